/*
 * Stand-in for Google Mobile Ads, which no registry here serves (see README). No ad ever loads:
 * loads do nothing and no listener is called, so the screens run without ads.
 */
package com.google.android.gms.ads.formats;

/**
 * Declares fewer getters than the real class, which also gives images and a video controller.
 */
public abstract class NativeAppInstallAd extends NativeAd {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract CharSequence getPrice();

    public abstract CharSequence getStore();

    public abstract Double getStarRating();
}
