/*
 * Shows the app's about screen as a full-width dialog-style window with links to help, feedback,
 * sharing, rating, donation, the privacy policy and a rotating promotion of other store listings.
 * onCreate reads saved preference flags that choose the promotion's label, and onClick reads the
 * same fields to open a listing and write the next flags back. Ads run alongside: an interstitial
 * shown on resume and before some screens, and a native ad in a placeholder that cycles through
 * native types and a banner as loads fail, with adFailureCount shared between the native and
 * banner listeners.
 */
package com.melvetia.asantetwibible;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.melvetia.asantetwibible.utils.Feedback;
import com.melvetia.asantetwibible.utils.Help;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AboutApp extends Activity implements View.OnClickListener {
	/**
	 * Each view is wired to this activity's onClick, which tells them apart by view id.
	 */
	TextView helpView, closeView, rateView,
	         alikotoView, contactView, shareView, privacyPolicyView;
	Resources resources;
	/**
	 * Snapshot of the promotion flags taken in onCreate; clicks write new values to preferences,
	 * not to these fields, so the changes show only when onCreate runs again.
	 */
	boolean holyBibleAdEnabled, alikotoAdEnabled,
			africanProverbAdEnabled, ananseAdEnabled,
			promisesAdEnabled, radioAdEnabled,
			christianRadioAdEnabled;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView, or the window framework
		// rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		resources = getResources();
		setContentView(R.layout.about_app);

		// The failure counter starts at zero so the native ad chain begins from its first step
		// each time the screen is created.
		adFailureCount = 0;
		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);

		// Asks for an app-install native ad first; a content ad is tried only after a failure.
		requestAds(true, false);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest interRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interRequest);
		// After the user closes an interstitial, a new one is loaded at once so the next
		// showInterstitialAd call has something ready.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				if (interstitialAd != null) {
					AdRequest interRequest = new AdRequest.Builder().build();
					interstitialAd.loadAd(interRequest);
				}
			}
		});

		getResources().getDisplayMetrics();
		// Stretches the window to full width while its height fits the content;
		// onConfigurationChanged repeats this so rotation keeps the shape.
		getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		helpView = (TextView) findViewById(R.id.help);
		rateView = (TextView) findViewById(R.id.rate);
		contactView = (TextView) findViewById(R.id.contact);
		shareView = (TextView) findViewById(R.id.share);
		closeView = (TextView) findViewById(R.id.close);
		privacyPolicyView = (TextView) findViewById(R.id.privacy_policy);
		alikotoView = (TextView) findViewById(R.id.alikoto);
		alikotoView.setOnClickListener(this);
		helpView.setOnClickListener(this);
		rateView.setOnClickListener(this);
		contactView.setOnClickListener(this);
		shareView.setOnClickListener(this);
		closeView.setOnClickListener(this);
		privacyPolicyView.setOnClickListener(this);
		
		findViewById(R.id.melvetia_apps).setOnClickListener(this);
		findViewById(R.id.support_us).setOnClickListener(this);

		// Flag defaults make the first promotion the Bible listing, with every other flag false.
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		holyBibleAdEnabled = sp.getBoolean("isHolyBibleAd", true);
		alikotoAdEnabled = sp.getBoolean("isAlikotoAd", false);
		africanProverbAdEnabled = sp.getBoolean("isAfricanProvAd", false);
		ananseAdEnabled = sp.getBoolean("isAnanseAd", false);
		promisesAdEnabled = sp.getBoolean("isPromisesAd", false);
		holyBibleAdEnabled = sp.getBoolean("isHolyBibleAd", true);
		radioAdEnabled = sp.getBoolean("isRadioAd", false);
		christianRadioAdEnabled = sp.getBoolean("isChristianRadioAd", false);

		// The first true flag in this order sets the label and icon. When only the Bible flag is
		// set, which is the default, no branch runs and the label stays as the layout defines it.
		if (alikotoAdEnabled) {
			alikotoView.setText(resources.getString(R.string.alikoto_title));
			alikotoView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.alikoto, 0, 0, 0);
		} else if (radioAdEnabled) {
			alikotoView.setText("All African Radios 2018 (Ad)");
			alikotoView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.african_radio, 0, 0, 0);
		} else if (africanProverbAdEnabled) {
			alikotoView.setText("Install African Proverbs (Ad)");
			alikotoView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.african_proverb, 0, 0, 0);
		} else if (ananseAdEnabled) {
			alikotoView.setText("Install Kweku Ananse (Ad)");
			alikotoView.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ananse, 0, 0, 0);
		} else if (promisesAdEnabled) {
			alikotoView.setText("Install Bible Promises (Ad)");
			alikotoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		// Keeping the screen on is the default when the preference has never been saved.
		boolean isScreenOnEnabled = sp.getBoolean("prefKeepScreenOn", true);
		if (isScreenOnEnabled) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Only shows when an ad has finished loading, so calling it early or repeatedly does nothing.
	 */
	private void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Returning to this screen from Help or Feedback shows an interstitial if one is loaded.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showInterstitialAd();
	}

	@Override
	protected void onDestroy() {
		// The banner, made once native ads have failed, goes with the screen.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.help:
			showInterstitialAd();
			startActivity(new Intent(this, Help.class));
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
			break;

		case R.id.rate:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id=com.sampledev.asantetwibible")));
			break;

		case R.id.contact:
			showInterstitialAd();
			startActivity(new Intent(this, Feedback.class));
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
			break;

		// The chooser uses only apps that answer a plain-text send.
		case R.id.share:
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			PackageManager pm = getPackageManager();
			List<ResolveInfo> activityList = pm.queryIntentActivities(intent,
					0);
			// Each activity in the list gets its own intent, so the app the user picks decides
			// whether the bare link or the full message is sent.
			List<Intent> targets = new ArrayList<Intent>();
			for (final ResolveInfo app : activityList) {
				Intent target = new Intent(intent).setClassName(
						app.activityInfo.packageName, app.activityInfo.name);
				if ((app.activityInfo.name).toLowerCase(Locale.getDefault())
						.contains("facebook")) {
					target.putExtra(Intent.EXTRA_TEXT,
							"http://play.google.com/store/apps/details?id=com.sampledev.asantetwibible");
				} else {
					target.putExtra(
							Intent.EXTRA_TEXT,
							"Install \"Asante Twi Bible\" by Sampledev to read the Holy Bible in Twi(Ghana) and English(KJV) Versions. Complete and Offline use! http://play.google.com/store/apps/details?id=com.sampledev.asantetwibible");
				}
				targets.add(target);
			}
			// The first target becomes the chooser's main intent and the rest go in as extra
			// choices. For example, with three matching apps, one is removed as the main intent
			// and two remain. With none, the bare intent is used and carries no text.
			Intent chooser = Intent.createChooser(
					targets.isEmpty() ? intent : targets.remove(0), "Share via");
			startActivity(chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
					targets.toArray(new Parcelable[0])));
			break;
			
		case R.id.support_us:
			startActivity(new Intent(this, Donate.class));
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
			break;

		case R.id.alikoto:
			// Every promotion opens a store listing, so without a connection nothing is opened and
			// no flag changes.
			if (!isNetworkAvailable()) {
				Toast.makeText(getApplicationContext(),
						"Please connect to the internet", Toast.LENGTH_LONG)
						.show();
				break;
			}
			// Each click promotes the current app, then rotates to the next one
			if (holyBibleAdEnabled) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=com.sampledev.holybiblekjv")));

				// Each branch clears its own flag and sets the next one, giving the cycle Bible,
				// the Alikoto listing, radio, proverbs, Ananse, promises and back to Bible. commit
				// writes synchronously, before the next screen reads the preferences.
				SharedPreferences.Editor editor = PreferenceManager
						.getDefaultSharedPreferences(this).edit();
				editor.putBoolean("isHolyBibleAd", false);
				editor.putBoolean("isAlikotoAd", true);
				editor.commit();
			} else if (alikotoAdEnabled) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=com.sampledev.alikoto")));

				SharedPreferences.Editor editor = PreferenceManager
						.getDefaultSharedPreferences(this).edit();
				editor.putBoolean("isAlikotoAd", false);
				editor.putBoolean("isRadioAd", true);
				editor.commit();
			} else if (radioAdEnabled || christianRadioAdEnabled) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=com.partnerdev.africa")));

				SharedPreferences.Editor editor = PreferenceManager
						.getDefaultSharedPreferences(this).edit();
				editor.putBoolean("isRadioAd", false);
				editor.putBoolean("isChristianRadioAd", false);
				editor.putBoolean("isAfricanProvAd", true);
				editor.commit();
			} else if (africanProverbAdEnabled) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=com.partnerdev.greatafricanproverbs")));

				SharedPreferences.Editor editor = PreferenceManager
						.getDefaultSharedPreferences(this).edit();
				editor.putBoolean("isAfricanProvAd", false);
				editor.putBoolean("isAnanseAd", true);
				editor.commit();
			} else if (ananseAdEnabled) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.partnerstudio.returnofkwekuanansepro")));

				SharedPreferences.Editor editor = PreferenceManager
						.getDefaultSharedPreferences(this).edit();
				editor.putBoolean("isAnanseAd", false);
				editor.putBoolean("isPromisesAd", true);
				editor.commit();
			} else if (promisesAdEnabled) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.partnerdev.promises")));

				SharedPreferences.Editor editor = PreferenceManager
						.getDefaultSharedPreferences(this).edit();
				editor.putBoolean("isPromisesAd", false);
				editor.putBoolean("isHolyBibleAd", true);
				editor.commit();
			}
			break;

		case R.id.melvetia_apps:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/search?q=pub:Sampledev")));
			break;

		case R.id.privacy_policy:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://sampledev.example/twi_bible_sampledev_privacy_policy.html")));
			break;

		case R.id.close:
			finish();
			break;
		}
	}

	/**
	 * No active network gives null, which counts as offline; a network that is still connecting
	 * counts as available.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	/**
	 * Because configuration changes are handled here rather than by recreating the activity, the
	 * window layout has to be reset by hand.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getResources().getDisplayMetrics();
		getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Kept in a field so onResume and the click handlers can show it and its close listener can
	 * reload it.
	 */
	InterstitialAd interstitialAd;

	/**
	 * Steps through the ad fallback chain: values 0 to 3 choose the next native type, 4 switches
	 * to a banner, and 5 sends control back to native ads with the count reset.
	 */
	int adFailureCount;

	/**
	 * One container holds whichever ad loaded last; each load empties it first.
	 */
	FrameLayout adPlaceholder;
	AdLoader adLoader;
	AdView adView;

	/**
	 * The asset views are registered with the ad view before setNativeAd, so the SDK knows which
	 * views show which assets and which one handles clicks.
	 */
	private void populateAppInstallAd(NativeAppInstallAd ad,
			NativeAppInstallAdView view) {
		view.setHeadlineView(view.findViewById(R.id.appinstall_headline));
		view.setBodyView(view.findViewById(R.id.appinstall_body));
		view.setCallToActionView(view.findViewById(R.id.appinstall_call_to_action));
		view.setIconView(view.findViewById(R.id.appinstall_app_icon));
		view.setPriceView(view.findViewById(R.id.appinstall_price));
		view.setStarRatingView(view.findViewById(R.id.appinstall_stars));
		view.setStoreView(view.findViewById(R.id.appinstall_store));

		((TextView) view.getHeadlineView()).setText(ad.getHeadline());

		((TextView) view.getBodyView()).setText(ad.getBody());
		((Button) view.getCallToActionView()).setText(ad.getCallToAction());
		// Any exception while setting the icon, such as a missing icon, is swallowed and leaves
		// the icon view empty.
		try {
			((ImageView) view.getIconView())
					.setImageDrawable(ad.getIcon().getDrawable());
		} catch (Exception e) {

		}

		// Optional assets that are null are made INVISIBLE rather than GONE, so the layout keeps
		// their space.
		if (ad.getPrice() == null) {
			view.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			view.getPriceView().setVisibility(View.VISIBLE);
			((TextView) view.getPriceView()).setText(ad.getPrice());
		}

		if (ad.getStore() == null) {
			view.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			view.getStoreView().setVisibility(View.VISIBLE);
			((TextView) view.getStoreView()).setText(ad.getStore());
		}

		if (ad.getStarRating() == null) {
			view.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) view.getStarRatingView()).setRating(ad.getStarRating()
					.floatValue());
			view.getStarRatingView().setVisibility(View.VISIBLE);
		}

		view.setNativeAd(ad);
	}

	/**
	 * Works like populateAppInstallAd but for content ads, showing the first image and an optional
	 * logo.
	 */
	private void populateContentAd(NativeContentAd ad,
			NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
		((TextView) adView.getBodyView()).setText(ad.getBody());
		((TextView) adView.getCallToActionView()).setText(ad
				.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());

		List<NativeAd.Image> images = ad.getImages();

		// With an empty image list the image view keeps whatever the layout inflated.
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images
					.get(0).getDrawable());
		}

		NativeAd.Image logoImage = ad.getLogo();

		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage
					.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(ad);
	}

	/**
	 * Builds a fresh AdLoader for the chosen native type and starts a load; each call replaces the
	 * adLoader field, so listeners always reload through the newest loader.
	 */
	private void requestAds(boolean listenerForAppInstall,
			boolean listenerForContent) {
		AdLoader.Builder builder = new AdLoader.Builder(this,
				"YOUR_NATIVE_AD_UNIT_ID");

		if (listenerForAppInstall) {
			// The inflated view is not attached to the window until its assets are filled, and
			// then it replaces whatever the placeholder held.
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
							.inflate(R.layout.ad_app_install, null);
					populateAppInstallAd(ad, adView);
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(adView);
				}
			});
		}

		if (listenerForContent) {
			builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd ad) {
					FrameLayout adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
					NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
							.inflate(R.layout.ad_content, null);
					populateContentAd(ad, adView);
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(adView);
				}
			});
		}

		// This listener serves every load made by this loader: it shows the placeholder on
		// success, hides it on failure and picks the next step.
		adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				adPlaceholder.setVisibility(View.VISIBLE);
			}

			// After an ad's overlay closes, the same loader asks for another ad of its type.
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				adLoader.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adPlaceholder.setVisibility(View.GONE);

				// When offline, the app-install request is retried without advancing the counter,
				// so the chain resumes where it stopped once a network returns.
				if (!isNetworkAvailable()) {
					requestAds(true, false);
					return;
				}

				// Alternate native ad types on failure, then fall back to a banner
				if (adFailureCount == 0 || adFailureCount == 2) {
					requestAds(false, true);
					adFailureCount++;
				} else if (adFailureCount == 1 || adFailureCount == 3) {
					requestAds(true, false);
					adFailureCount++;
				} else if (adFailureCount == 4) {
					loadBannerAd();
				}
			}
		}).build();

		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The banner is inflated but not attached; only a successful load puts it into the
	 * placeholder, so a failing banner never replaces a native ad that is showing.
	 */
	private void loadBannerAd() {
		adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				adView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// Banner failures run on from the native count of 4: the first failure reloads the
				// banner and sets 5, and the next one resets the count to 0 and goes back to
				// app-install native ads.
				if (adFailureCount == 5) {
					adFailureCount = 0;
					requestAds(true, false);
				} else {
					adView.loadAd(new AdRequest.Builder().build());
					adFailureCount++;
				}
			}

			// The placeholder is found again by id here; it is the same container the native
			// listeners fill.
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				FrameLayout adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
				adPlaceholder.removeAllViews();
				adPlaceholder.addView(adView);
				adPlaceholder.setVisibility(View.VISIBLE);
			}
		});
	}
}
