/*
 * Shows one Bible chapter from a bundled text asset in a WebView, highlights a search term in it,
 * and lets the user copy, share and bookmark selected text. onCreate reads the book, chapter and
 * term from the launching intent, turns the book into an asset file name and loads either the
 * English or the Twi text; once the page finishes loading, the term is found and the view moves to
 * the first match. Selections go through the clipboard: on API 11 and up, a listener added when a
 * text-selection action mode starts either saves the clip as a bookmark, when the added Bookmark
 * item set bookmarkPending, or rewrites the clip with Twi letters; below API 11, options-menu
 * items read the legacy clipboard instead. Bookmarks are toggled in a database on a background
 * task, a navigation drawer opens other screens, and native, banner and interstitial ads follow a
 * failure-driven sequence kept in adLoadStep.
 */
package com.melvetia.asantetwibible;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.DrawerItem;
import com.melvetia.asantetwibible.utils.DrawerAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own drawer click listener, so onItemClick receives the drawer list positions.
 */
public class SearchActivity extends AppCompatActivity implements
        AdapterView.OnItemClickListener
{

    /**
     * The Copy item of whichever text-selection menu is open, found by resource name or title; the
     * Bookmark item fires it to put the selection on the clipboard. When it is null, Bookmark only
     * closes the mode.
     */
    private MenuItem copyMenuItem;
    /**
     * Non-null while an AppCompat selection menu is open; it stops a second setup and lets
     * onResume re-add the clipboard listener.
     */
    private android.support.v7.view.ActionMode supportActionMode;
    /**
     * Framework selection mode, set only while no AppCompat mode is open and cleared in
     * onActionModeFinished.
     */
    private ActionMode actionMode;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private ListView drawerList;
    /**
     * Labels for the text choices; on API 5 to 7 onCreate swaps in a set whose second label uses
     * plain ASCII letters.
     */
    private String[] translationOptions = {"Twi & English", "Twi p\u025b", "English Only"};
    /**
     * englishMode and twiLetters are set by the long-press listener of the loaded text. twiLetters
     * makes copied and shared text pass through toTwiLetters, and englishMode picks the book key
     * saved with a bookmark. copied is set by the legacy Copy item and gates Bookmark and Share.
     */
    boolean englishMode, copied, twiLetters;
    /**
     * searchText is the term highlighted after loading; after onCreate, bookName holds the English
     * asset name with its (English) prefix.
     */
    String searchText, bookName, bookNameTwi;
    /**
     * Chapter to show; -1 makes both loaders take every line of the book.
     */
    int chapter;
    ArrayList<DrawerItem> drawerItems;
    WebView webView;
    ActionBar actionBar;
    /**
     * Last text read by the clipboard listener, already converted when twiLetters is set; it keeps
     * its old value when the clip is empty.
     */
    String copiedText;
    /**
     * Built on the first selection and reused by both action-mode paths; added at each selection
     * start, and removed in onPause and after a bookmark save.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipChangeListener;
    DrawerAdapter drawerAdapter;
    /**
     * Picks loadTwiText, and keeps the Twi book name from the intent instead of deriving it from
     * the English one.
     */
    boolean searchedInTwi;
    Resources resources;
    /**
     * pageContent is the chapter markup read from the asset; a header sets the font face, body
     * size and bold size, and the footer closes the page.
     */
    String pageContent, htmlHeaderCalibri, htmlHeaderFont, htmlFooter;
    InterstitialAd interstitialAd;
    /**
     * Defaults used until onCreate reads the preference; the name becomes the CSS body size and
     * the pixel value the bold size.
     */
    String fontSizeName = "large";
    String fontSizePx = "19px";
    /**
     * Set by the Bookmark item just before it fires Copy; the clipboard listener reads it to
     * choose between saving a bookmark and rewriting the clip, and clears it.
     */
    boolean bookmarkPending;
    /**
     * Holds only the latest bookmark task; Back and the Books drawer item cancel it while it runs.
     */
    AsyncTask<String, Integer, Void> bookmarkTask;
    AdLoader adLoader;
    AdView bannerAdView;
    FrameLayout adPlaceholder;
    /**
     * Passed unchanged into each bookmark record.
     */
    private String speechBookName;
    /**
     * Position in the ad fallback sequence, from 0 to 5; loadNativeAd and loadBannerAd advance and
     * reset it.
     */
    int adLoadStep;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onSupportActionModeStarted(android.support.v7.view.ActionMode mode) {
        // The AppCompat mode gets its Bookmark item only once; a mode started while one is already
        // open is not passed to the superclass.
        if (supportActionMode == null) {
            super.onSupportActionModeStarted(mode);
            setupBookmarkMenu(mode);
        }
    }

    @Override
    public void onSupportActionModeFinished(android.support.v7.view.ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        // Clearing the field lets the next selection build its menu again.
        if (supportActionMode != null) {
            supportActionMode = null;
        }
    }

    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState)
    {
        // The window feature has to be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        resources = getResources();
        setContentView(R.layout.search);
        // Ads start at step 0 with a native app-install ad; the placeholder must be found first
        // because the loader's callbacks show and fill it.
        adLoadStep = 0;
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        loadNativeAd(true, false);

        // Loaded now so an ad can be ready when Back is pressed; showInterstitial shows it only
        // once it has loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // After each close, a new request loads the next interstitial.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Load the next interstitial
                if (interstitialAd != null) {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
        copied = false;
        bookmarkPending = false;
        englishMode = false;
        twiLetters = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            translationOptions = new String[] {"Twi & English", "Twi Only", "English Only"};
        }

        // Setup action bar
        actionBar = getSupportActionBar();
        actionBar.setTitle("Search result");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // text size
        String defValue = "large";

        // The preference name, such as medium, is used as a CSS keyword, and fontSizeToPx gives
        // the bold size: medium yields body medium and bold 17px.
        fontSizeName = PreferenceManager.getDefaultSharedPreferences(this).getString("prefFontSize", defValue);
        fontSizePx = fontSizeToPx(fontSizeName);
        // The Twi header uses the font.TTF asset and the English one Calibri.ttf; the rest of the
        // two headers is the same.
        htmlHeaderFont = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font.TTF\")}body {font-family: MyFont;font-size: " + fontSizeName + ";text-align: justify;} strong {font-weight:bold;font-size:" + fontSizePx + ";color:#000}</style></head><body>";
        htmlHeaderCalibri = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/Calibri.ttf\")}body {font-family: MyFont;font-size: " + fontSizeName + ";text-align: justify;} strong {font-weight:bold;font-size:" + fontSizePx + ";color:#000}</style></head><body>";
        htmlFooter = "</body></html>";
        Intent intent = getIntent();
        // Without both book extras the fields keep their defaults. chapter falls back to 1 when
        // its extra is missing, and isSearchedTwi counts only when present and true.
        if (intent.hasExtra("book") && intent.hasExtra("bookInTwi")) {
            bookName = intent.getStringExtra("book");
            speechBookName = intent.getStringExtra("speechBook");
            bookNameTwi = intent.getStringExtra("bookInTwi");
            chapter = intent.getIntExtra("chapter", 1);
            searchText = intent.getStringExtra("result");
            if (intent.hasExtra("isSearchedTwi")
                    && intent.getBooleanExtra("isSearchedTwi", false))
                searchedInTwi = true;
            else
                searchedInTwi = false;
        }

        // For an English search the Twi name comes from the book table, so both asset names are
        // known.
        if (!searchedInTwi)
            bookNameTwi = getBookCode(bookName);

        /**
         * Special case for books that have double file names due to the name change in twi
         */
        if (bookName.equals("Genesis") || bookName.equals("Exodus")
                || bookName.equals("Daniel")
                || bookName.equals("Amos")) {
            // Example: Exodus becomes (English)Exodus, which loadEnglishText opens as
            // (English)Exodus.txt.
            bookName = "(English)" + bookName;
        }
        else if (bookName.equals("Song of Solomon")) {
            bookName = "(English)" + "Nnwom_mu_dwom";
        }
        else {
            // Every other book takes its Twi code after the prefix.
            bookName = "(English)" + bookNameTwi;
        }

        // screen on
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The screen stays on unless the preference is turned off; the default is on.
        boolean checkKeepScreenOnPref = prefs.getBoolean("prefKeepScreenOn", true);
        if (checkKeepScreenOnPref)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // nav drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.container_drawer);
        drawerList = (ListView) findViewById(R.id.drawer_main);
        // Order matters: onItemClick switches on the list position, so Books is 0 and Remove Ads
        // (Go Pro) is 7.
        drawerItems = new ArrayList<DrawerItem>();
        drawerItems
                .add(new DrawerItem("Books",
                        ""));
        drawerItems
                .add(new DrawerItem("Recordings",
                        ""));
        drawerItems
                .add(new DrawerItem("My Notes",
                        ""));
        drawerItems
                .add(new DrawerItem("Bookmarks",
                        ""));
        drawerItems
                .add(new DrawerItem("Donate",
                        ""));
        drawerItems
                .add(new DrawerItem("Settings",
                        ""));
        drawerItems
                .add(new DrawerItem("About and help",
                        ""));
        drawerItems
                .add(new DrawerItem("Remove Ads (Go Pro)",
                        ""));

        drawerAdapter = new DrawerAdapter(this, drawerItems);
        // The toggle drives the home icon, and each drawer event rebuilds the options menu on API
        // 11 and up, where invalidateOptionsMenu exists.
        drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                R.drawable.ic_drawer,
                0, 0) {

            public void onDrawerOpened(View _view) {
                super.onDrawerOpened(_view);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        invalidateOptionsMenu();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onDrawerStateChanged(int _drawerState) {
                super.onDrawerStateChanged(_drawerState);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        invalidateOptionsMenu();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onDrawerClosed(View _view) {
                super.onDrawerClosed(_view);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        invalidateOptionsMenu();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        // The toggle must be the drawer listener for its open, close and state callbacks to run.
        drawerLayout.setDrawerListener(drawerToggle);

        // set adapter to DrawerAdapter
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(this);

        // sets global flags for window ->> avoids the setting overlay on phones
        // that have an always displayed menu
        disablePermanentMenuKey();

        // The chosen loader also installs the long-press listener that sets the letter-conversion
        // flags.
        if (!searchedInTwi)
            loadEnglishText();
        else
            loadTwiText();
    }

    /**
     * Reflection writes the private static sHasPermanentMenuKey through the config instance, so
     * hasPermanentMenuKey reports false and the action bar shows its overflow button. Any failure,
     * such as the field being absent on a platform, is ignored, and the menu key stays as
     * reported.
     */
    private void disablePermanentMenuKey() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Below API 11, Copy, Bookmark and Share are options-menu items with ids 1, 2 and 3; on newer
     * platforms the same actions come from the text-selection menu.
     */
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Copy
            menu.add(0, 1, 0, "Copy");
            // bookmark
            MenuItem item = menu.add(0, 2, 0, "Bookmark");
            item.setIcon(R.drawable.bookmark);
            // share
            MenuItem shareItem = menu.add(0, 3, 0, "Share");
            shareItem.setIcon(android.R.drawable.ic_menu_share);
        }
        return true;
    }

    /**
     * Home finishes the screen. Ids 1 to 3 exist only below API 11: Copy starts selection and sets
     * copied, and Bookmark or Share then read the legacy clipboard.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean value = true;
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
            // COPY
            case 1:
                triggerCopy(webView);
                copied = true;
                break;
            // Bookmark
            case 2:
                // Without a prior Copy nothing is read; the flag is cleared after a save, so each
                // bookmark needs a new copy.
                if (copied) {
                    // The time stamp is day-month-year followed by 12-hour time with an am/pm
                    // marker.
                    CharSequence timeStamp = DateFormat.format("dd-MM-yyyy hh:mm:aa",
                            new Date());
                    String copiedText = "";
                    try {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The same Shift key-down that triggerCopy uses is sent to the WebView
                        // before the clip is read.
                        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
                        down.dispatch(webView);

                        if (clipboard != null) {
                            copiedText = clipboard.getText().toString();
                        }
                        else {
                            copiedText = "";
                        }
                        if (copiedText.trim().equals("")) {
                            Toast.makeText(this, "Please copy first",
                                    Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                    catch (Exception e) {
                        // A clipboard with no text to read is taken as nothing copied.
                        Toast.makeText(this, "Please copy first",
                                Toast.LENGTH_LONG).show();
                        break;
                    }
                    // Text bookmarked here keeps its letters as copied; only Share and the
                    // clipboard listener convert them.
                    saveBookmark(copiedText, timeStamp.toString(), bookName, chapter + "");
                    copied = false;
                }
                else {
                    Toast.makeText(this, "Please copy first", Toast.LENGTH_LONG)
                            .show();
                }
                break;

            // SHARE
            case 3:
                if (copied) {
                    CharSequence timeStamp = DateFormat.format("dd-MM-yyyy hh:mm:aa",
                            new Date());
                    String copiedText = "";
                    try {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
                        down.dispatch(webView);

                        if (clipboard != null) {
                            copiedText = clipboard.getText().toString();
                            // Shared text is converted to Twi letters when the Twi text was
                            // long-pressed.
                            if (twiLetters)
                                copiedText = toTwiLetters(copiedText);
                        }
                        else {
                            copiedText = "";
                        }
                        if (copiedText.trim().equals("")) {
                            Toast.makeText(this, "Please copy first",
                                    Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                    catch (Exception e) {
                        // A clipboard with no text to read is taken as nothing copied.
                        Toast.makeText(this, "Please copy first",
                                Toast.LENGTH_LONG).show();
                        break;
                    }

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");

                    // share text, one intent per target so that each gets its own text
                    List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share,
                            0);
                    List<Intent> targets = new ArrayList<Intent>();
                    // Each resolved target gets its own copy of the share intent, named by package
                    // and class. A target whose activity class name contains the checked word gets
                    // the app's store link instead of the selected text.
                    if (!resInfo.isEmpty()) {
                        for (ResolveInfo info : resInfo) {
                            Intent target = new Intent(share).setClassName(
                                    info.activityInfo.packageName, info.activityInfo.name);
                            if (info.activityInfo.name.toLowerCase().contains("facebook"))
                                target
                                        .putExtra(
                                                Intent.EXTRA_TEXT,
                                                "http://play.google.com/store/apps/details?id=com.example.holybibleoffline");
                            else
                                target.putExtra(Intent.EXTRA_TEXT, copiedText);
                            targets.add(target);
                        }
                    }
                    // The first target becomes the chooser's main intent and the rest go in
                    // EXTRA_INITIAL_INTENTS; with three targets, one is main and two are extra. If
                    // none resolved, the bare share intent, with no text, is used.
                    Intent chooser = Intent.createChooser(
                            targets.isEmpty() ? share : targets.remove(0), "Share via");
                    startActivity(chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                            targets.toArray(new Parcelable[0])));
                    copied = false;
                }
                else {
                    Toast.makeText(this, "Please copy first", Toast.LENGTH_LONG)
                            .show();
                }
                break;
            default:
                value = super.onOptionsItemSelected(item);
        }
        return value;
    }

    /**
     * Sends a left-Shift key-down to the WebView and tells the user to select text; on API 10 the
     * hint also says to tap. Any exception from the dispatch is reported as unsupported.
     */
    private void triggerCopy(WebView webview)
    {
        try {
            KeyEvent copy = new KeyEvent(0, 0,
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_SHIFT_LEFT,
                    0, 0);
            copy.dispatch(webview);
            if (Build.VERSION.SDK_INT == 10)
                Toast.makeText(this, "Select text then tap to copy", Toast.LENGTH_LONG)
                        .show();
            else
                Toast.makeText(this, "Select text to copy", Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            Toast.makeText(this, "Sorry, your device doesn't support this feature",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    protected void onPause()
    {
        super.onPause();

        // Below API 11 the legacy clipboard text is converted in place when twiLetters is set, so
        // leaving the screen leaves Twi letters on it; a null clip makes getText throw, and the
        // catch drops it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            try {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
                down.dispatch(webView);
                if (clipboard != null) {
                    String copy = clipboard.getText().toString();
                    if (twiLetters)
                        copy = toTwiLetters(copy);
                    clipboard.setText(copy);
                }
            }
            catch (Exception e) {
            }
        }
        else if (clipChangeListener != null) {
            // The clipboard listener converts copies from this page only. It is removed while the
            // screen is away, so copies made in other apps keep their letters.
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                    .removePrimaryClipChangedListener(clipChangeListener);
        }
        // WebView onPause and onResume are called on API 11 and up only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (webView != null)
                webView.onPause();
        }
    }

    /**
     * Called on Back; nothing is shown while the ad is still loading.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    protected void onResume()
    {
        super.onResume();
        // The drawer list is redrawn each time the screen returns.
        if (drawerAdapter != null)
            drawerAdapter.notifyDataSetChanged();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (webView != null)
                webView.onResume();
            // A selection still open gets the listener back that onPause removed.
            if (clipChangeListener != null && (supportActionMode != null || actionMode != null))
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                        .addPrimaryClipChangedListener(clipChangeListener);
        }
    }

    /**
     * Loads the English asset named by bookName, keeps only the chapter's lines, wraps them in the
     * Calibri header and loads the page into the WebView. The long-press flags, page-finished
     * search and find listener are set before the load so they act on its result.
     */
    private void loadEnglishText()
    {
        webView = (WebView) findViewById(R.id.webview_english);

        if (webView != null) {
            webView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v)
                {
                    englishMode = true;
                    twiLetters = false;
                    return false;
                }
            });
        }

        // After loading, the term is highlighted and findNext moves the view to the first match.
        webView.setWebViewClient(new WebViewClient()
        {
            public void onPageFinished(WebView view, String url) {
                if (searchText != null && !searchText.equals("")) {
                    findInEnglish(searchText);
                    if (webView != null)
                        webView.findNext(true);
                }
            }
        });

        // The find listener, registered on API 16 and up, does nothing with the results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.setFindListener(new WebView.FindListener()
            {
                public void onFindResultReceived(int activeMatchOrdinal,
                        int numberOfMatches,
                        boolean isDoneCounting) {
                }
            });
        }

        StringBuffer buff = new StringBuffer();
        boolean startPopulating = false;
        try {
            // Assets are UTF-16 text. Example: bookName (English)Exodus opens (English)Exodus.txt.
            // A missing file is caught, and the page is shown empty.
            InputStream is = getAssets().open(bookName + ".txt");

            BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                    "UTF-16"));

            String str;
            while ((str = reader.readLine()) != null) {
                if (str.trim().length() == 0)
                    continue;
                // A line with a digit and a bold tag gets an empty div before the bold, so each
                // such line starts after a spacer.
                if (str.matches(".*\\d.*") && str.contains("<strong>"))
                    str = str.replace("<strong>", "<div>&nbsp;</div><strong>");

                // Chapter -1 appends every non-blank line of the book.
                if (chapter == (-1)) {
                    buff.append(ContentActivity.localizeBookName(str));
                    continue;
                }
                // Copying starts at the first line holding the book name, a space and the chapter,
                // and ends before the next X-X-X marker; for (English)Exodus chapter 3 it starts
                // at the line containing (English)Exodus 3.
                if (str.contains(bookName + " " + chapter))
                    startPopulating = true;

                if (startPopulating && str.contains("X-X-X"))
                    break;
                else if (startPopulating)
                    buff.append(ContentActivity.localizeBookName(str));

            }
            reader.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        pageContent = buff.toString();
        String htmlContent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR && Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            htmlContent = htmlHeaderCalibri + pageContent + htmlFooter;
        }
        else {
            htmlContent = htmlHeaderCalibri + pageContent + htmlFooter;
        }
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        WebSettings settings = webView.getSettings();
        // Text zoom of 107 percent applies on API 14 and up, where setTextZoom exists; built-in
        // zoom lets the user pinch.
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            settings.setTextZoom(107);

        settings.setBuiltInZoomControls(true);

    }

    /**
     * On API 16 and up, findAllAsync runs and then the hidden setFindIsUp is called by reflection
     * to show the matches; older versions call it first and use the blocking findAll. A missing
     * method is ignored.
     */
    private void findInEnglish(String text)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (webView != null) {
                webView.findAllAsync(text);
                try {
                    WebView.class.getMethod("setFindIsUp", Boolean.TYPE)
                            .invoke(webView, true);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            if (webView != null) {
                try {
                    WebView.class.getMethod("setFindIsUp", Boolean.TYPE)
                            .invoke(webView, true);
                }
                catch (Throwable throwable) {
                }
                webView.findAll(text);
            }
        }
    }

    /**
     * Works like loadEnglishText, but reads bookNameTwi.txt without localizing book names, uses
     * the font.TTF header, and its long press turns twiLetters on.
     */
    private void loadTwiText()
    {
        webView = (WebView) findViewById(R.id.webview_english);

        if (webView != null) {
            webView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v)
                {
                    englishMode = false;
                    twiLetters = true;
                    return false;
                }
            });
        }

        webView.setWebViewClient(new WebViewClient()
        {
            public void onPageFinished(WebView view, String url) {
                if (searchText != null && !searchText.equals("")) {
                    findInTwi(searchText);
                    if (webView != null)
                        webView.findNext(true);
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.setFindListener(new WebView.FindListener()
            {
                public void onFindResultReceived(int activeMatchOrdinal,
                        int numberOfMatches,
                        boolean isDoneCounting) {
                }
            });
        }

        StringBuffer buff = new StringBuffer();
        boolean startPopulating = false;
        try {
            InputStream is = getAssets().open(bookNameTwi + ".txt");

            BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                    "UTF-16"));

            String str;
            while ((str = reader.readLine()) != null) {
                if (str.trim().length() == 0)
                    continue;
                if (str.matches(".*\\d.*") && str.contains("<strong>"))
                    str = str.replace("<strong>", "<div>&nbsp;</div><strong>");

                // Twi lines are appended as read, unlike the English path, which passes each line
                // through localizeBookName.
                if (chapter == (-1)) {
                    buff.append(str);
                    continue;
                }
                if (str.contains(bookNameTwi + " " + chapter))
                    startPopulating = true;

                if (startPopulating && str.contains("X-X-X"))
                    break;
                else if (startPopulating)
                    buff.append(str);

            }
            reader.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        pageContent = buff.toString();
        String htmlContent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR && Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            // Only on API 5 to 7 are the x and q characters in the markup replaced before display;
            // toTwiLetters maps the same two characters to open e and open o when text is copied.
            if (pageContent.contains("x"))
                pageContent = pageContent.replaceAll("x", "3");
            if (pageContent.contains("q"))
                pageContent = pageContent.replaceAll("q", ")");
            htmlContent = htmlHeaderFont + pageContent + htmlFooter;
        }
        else {
            htmlContent = htmlHeaderFont + pageContent + htmlFooter;
        }
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        WebSettings settings = webView.getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            settings.setTextZoom(107);

        settings.setBuiltInZoomControls(true);

    }

    /**
     * Same steps as findInEnglish.
     */
    private void findInTwi(String text)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (webView != null) {
                webView.findAllAsync(text);
                try {
                    WebView.class.getMethod("setFindIsUp", Boolean.TYPE)
                            .invoke(webView, true);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            if (webView != null) {
                try {
                    WebView.class.getMethod("setFindIsUp", Boolean.TYPE)
                            .invoke(webView, true);
                }
                catch (Throwable throwable) {
                }
                webView.findAll(text);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    /**
     * The toggle must be told of configuration changes to redraw its icon.
     */
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Positions follow drawerItems order. Books cancels a running bookmark task and finishes this
     * screen; the others open screens with a slide-in, and Remove Ads shows a dialog. The drawer
     * closes after any choice.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        switch (position) {
            // BIBLE BOOKS
            case 0:
                if (bookmarkTask != null && bookmarkTask.getStatus() == AsyncTask.Status.RUNNING)
                    bookmarkTask.cancel(true);
                finish();
                break;

            // Recordings
            case 1:
                startActivity(new Intent(this, RecordingsActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // NOTES
            case 2:
                startActivity(new Intent(this, NotesListActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // BOOKMARK
            case 3:
                startActivity(new Intent(this, BookmarksListActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // DONATE
            case 4:
                startActivity(new Intent(this, Donate.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // SETTINGS
            case 5:
                startActivity(new Intent(this, PreferencesMenu.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // ABOUTAPP
            case 6:
                startActivity(new Intent(this, AboutApp.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // REMOVE ADS
            case 7:
                showGoProDialog(false);
                break;

            default:
                break;
        }
        drawerLayout.closeDrawer(drawerList);
    }

    /**
     * The themed builder needs API 11. Yes opens the Pro app's store page and shows a payment
     * hint; No only dismisses the dialog.
     */
    private void showGoProDialog(boolean cachedBibleEventAd) {
        AlertDialog.Builder goProDialog = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            goProDialog = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        else
            goProDialog = new AlertDialog.Builder(this);

        // setup dialog
        goProDialog.setTitle("Remove ads");
        goProDialog
                .setMessage("Would you like to remove the ads? Get Asante Twi Bible Pro. Completely ads-free with more great features.");
        goProDialog.setPositiveButton("Yes, Go Pro", new DialogInterface.OnClickListener()
        {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int which)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.twibiblepro")));
                Toast.makeText(getApplicationContext(),
                        "You can use MTN MoMo to buy from the play store",
                        Toast.LENGTH_LONG).show();
            }
        });
        goProDialog.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) { }
        });
        goProDialog.show();
    }

    /**
     * Back cancels a running bookmark task, shows the interstitial if it has loaded and finishes
     * the screen, and the superclass still handles the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // tap the hardware back button
            case KeyEvent.KEYCODE_BACK:
                if (bookmarkTask != null && bookmarkTask.getStatus() == AsyncTask.Status.RUNNING)
                    bookmarkTask.cancel(true);
                showInterstitial();
                this.finish();
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces every x with open e and every q with open o; for example, qxq gives ɔɛɔ. replaceAll
     * takes a regex, but x and q match only themselves. A null input throws inside the try and
     * returns an empty string.
     */
    private String toTwiLetters(String copiedText) {
        String cleanUpText = "";
        try {
            cleanUpText = copiedText;
            if (copiedText.contains("x"))
                cleanUpText = copiedText.replaceAll("x", "\u025B");// open e
            if (cleanUpText.contains("q"))
                cleanUpText = cleanUpText.replaceAll("q", "\u0254");// open o
        }
        catch (Exception ex) {
            cleanUpText = "";
        }
        return cleanUpText;
    }

    /**
     * Toggles a bookmark on a background task. The trimmed, newline-free text is the key: an
     * existing match is deleted, and otherwise a new record is added with date, book key, chapter,
     * the flag true, both book names and the speech name. Example: text ' a b\nc ' becomes 'a bc'.
     */
    private void saveBookmark(final String text,
            final String date,
            final String book,
            final String chapter) {
        bookmarkTask = new AsyncTask<String, Integer, Void>() {
            BookmarkDatabase db = new BookmarkDatabase(SearchActivity.this);
            // Replaced in onPreExecute before doInBackground uses it.
            String bookKey = "Genesis";
            boolean added = false;
            // Each task keeps its own reference, so tasks that overlap do not swap them.
            private String bookmarkReference;

            // Runs on the main thread, so englishMode is read when the task starts.
            protected void onPreExecute() {
                super.onPreExecute();
                if (englishMode)
                    bookKey = book;
                else
                    bookKey = bookNameTwi;
            }

            protected Void doInBackground(String... params) {
                bookmarkReference = text.trim();
                // Newlines are dropped, not replaced with spaces.
                if (bookmarkReference.contains("\n"))
                    bookmarkReference = bookmarkReference.replaceAll("\n", "");
                try {
                    db.open();
                    // A row already holding this text means it was bookmarked before, so this call
                    // removes it.
                    Cursor cursor = db.getBookmark(bookmarkReference);
                    if (cursor.getCount() > 0)
                        db.deleteBookmark(bookmarkReference);
                    else {
                        db.addBookmark(bookmarkReference, date, bookKey, chapter, "true",
                                bookNameTwi, book, speechBookName);
                        added = true;
                    }
                    cursor.close();
                    db.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            // added decides which toast shows; after an add, the saved text is searched in the
            // WebView.
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (added) {
                    findInEnglish(bookmarkReference);
                    Toast.makeText(getApplicationContext(), "Bookmark Added",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getApplicationContext(), "Bookmark Deleted",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        // From API 11 the thread pool lets tasks run in parallel; below that, execute uses the
        // default executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            bookmarkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            bookmarkTask.execute();
        }

    }

    protected void onDestroy() {
        super.onDestroy();

        // releasing unprocessed resources
        releaseWebView();
    }

    /**
     * Clears history and cache, loads a blank page and frees memory before dropping the reference;
     * the null field then makes the pause, resume and find null checks skip the view.
     */
    public void releaseWebView() {
        try {
            if (webView != null) {

                webView.clearHistory();
                webView.clearCache(true);

                webView.loadUrl("about:blank");

                webView.freeMemory();

                webView = null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the AppCompat selection menu once per mode: it finds Copy, installs the clipboard
     * listener and adds a Bookmark item. A Bookmark tap sets bookmarkPending and fires Copy; the
     * listener then sees the new clip, saves it with a time stamp, clears the flag and removes
     * itself.
     */
    private void setupBookmarkMenu(android.support.v7.view.ActionMode mode) {
        if (supportActionMode == null)
            supportActionMode = mode;
        else
            return;

        // Find the copy item of the action mode menu
        Menu menu = mode.getMenu();
        // The copy item is found by a resource entry name containing "copy"; items with no
        // resource entry are passed over. If none matches,
        // copyMenuItem keeps its earlier value, possibly null, and the Bookmark item then only
        // closes the mode.
        for (int i = 0; i < menu.size(); ++i) {
            try {
                if (getResources().getResourceName(menu.getItem(i).getItemId())
                        .contains("copy")) {
                    copyMenuItem = menu.getItem(i);
                    break;
                }
            }
            catch (Exception e) {
                // getResourceName throws for an item with no resource entry; it is not copy.
            }
        }

        // Clipboard change listeners need API 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The listener keeps this clipboard instance for its reads, writes and own removal.
            final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (clipChangeListener == null) {
                clipChangeListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    public void onPrimaryClipChanged() {
                        ClipData clip = null;
                        // With no clip or an empty one, clip stays null and copiedText keeps its
                        // previous value.
                        if (!clipboard.hasPrimaryClip()) {

                        }
                        else if (clipboard.getPrimaryClip().getItemCount() <= 0) {

                        }
                        else {
                            clip = clipboard.getPrimaryClip();
                            // coerceToText turns a non-text item, such as a URI, into text.
                            copiedText = String.valueOf(clip.getItemAt(0)
                                    .coerceToText(getApplicationContext()));
                            if (twiLetters)
                                copiedText = toTwiLetters(copiedText);
                        }

                        // Removing the listener after the save keeps the same clip from being
                        // handled again; the next selection start adds it back.
                        if (bookmarkPending) {
                            bookmarkPending = false;

                            CharSequence timeStamp = DateFormat.format(
                                    "dd-MM-yyyy hh:mm:aa", new Date());
                            saveBookmark(copiedText, timeStamp.toString(), bookName,
                                    chapter + "");
                            clipboard.removePrimaryClipChangedListener(clipChangeListener);
                        }
                        else {
                            if (twiLetters)
                                copiedText = toTwiLetters(copiedText);
                            // Outside a bookmark, the clip is replaced with the converted text, so
                            // pasting elsewhere gives the open e and open o letters. Only a text
                            // that differs is set, since setting it calls this listener again.
                            if (clip == null || !copiedText.contentEquals(clip.getItemAt(0)
                                    .coerceToText(getApplicationContext()))) {
                                clip = android.content.ClipData.newPlainText(
                                        "newTwiClipName", copiedText);
                                clipboard.setPrimaryClip(clip);
                            }
                        }
                    }
                };
            }

            // Remove first so the listener is not registered twice
            clipboard.removePrimaryClipChangedListener(clipChangeListener);
            clipboard.addPrimaryClipChangedListener(clipChangeListener);

            // The Bookmark item is added to the system's selection menu and shown in the bar when
            // there is room.
            final MenuItem bookmarkItem = menu.add(getResources().getString(
                    R.string.bookmark));
            bookmarkItem.setIcon(R.drawable.bookmark);
            MenuItemCompat.setShowAsAction(bookmarkItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
            bookmarkItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
            {
                @Override
                public boolean onMenuItemClick(MenuItem item)
                {
                    if (copyMenuItem != null) {
                        // The title is compared with the bookmark string it was created with,
                        // choosing the branch that sets bookmarkPending before Copy.
                        if (bookmarkItem
                                .getTitle()
                                .toString()
                                .equals(getResources().getString(R.string.bookmark))) {
                            bookmarkPending = true;
                            supportActionMode.getMenu().performIdentifierAction(
                                    copyMenuItem.getItemId(), 0);
                        }
                        else {
                            supportActionMode.getMenu().performIdentifierAction(
                                    copyMenuItem.getItemId(), 0);
                            bookmarkPending = false;
                        }
                    }
                    // Finishing the mode closes the selection; returning false leaves the click
                    // unconsumed.
                    if (supportActionMode != null) {
                        supportActionMode.finish();
                    }
                    return false;
                }

            });

        }
    }

    /**
     * Framework selection-mode path, used only while no AppCompat mode is open; it follows
     * setupBookmarkMenu but finds Copy with more fallbacks.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (supportActionMode == null) {
            super.onActionModeStarted(mode);
            if (actionMode == null)
                actionMode = mode;
            else
                return;

            // Find the copy item of the action mode menu
            Menu menu = mode.getMenu();

            // On API 28 Copy is matched by a lowercase title containing copy. On other versions it
            // is matched by resource name; because the try wraps the whole loop, one item without
            // a resource name ends the scan and the title search runs instead, and if that also
            // throws, the first item is taken.
            if (Build.VERSION.SDK_INT == 28) {
                try {
                    for (int i = 0; i < menu.size(); ++i) {
                        if (menu.getItem(i).toString()
                                .toLowerCase(Locale.getDefault())
                                .contains("copy")) {
                            copyMenuItem = menu.getItem(i);
                            break;
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    copyMenuItem = menu.getItem(0);
                }
            }
            else {
                try {
                    for (int i = 0; i < menu.size(); ++i) {
                        if (getResources().getResourceName(menu.getItem(i).getItemId())
                                .contains("copy")) {
                            copyMenuItem = menu.getItem(i);
                            break;
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    try {
                        for (int i = 0; i < menu.size(); ++i) {
                            if (menu.getItem(i).toString()
                                    .toLowerCase(Locale.getDefault())
                                    .contains("copy")) {
                                copyMenuItem = menu.getItem(i);
                                break;
                            }
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        copyMenuItem = menu.getItem(0);
                    }
                }
            }

            // Clipboard change listeners need API 11
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Only one listener is built, so both selection paths share it along with the
                // bookmarkPending and twiLetters handling.
                if (clipChangeListener == null) {
                    clipChangeListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                        public void onPrimaryClipChanged() {
                            ClipData clip = null;
                            if (!clipboard.hasPrimaryClip()) {

                            }
                            else if (clipboard.getPrimaryClip().getItemCount() <= 0) {

                            }
                            else {
                                clip = clipboard.getPrimaryClip();
                                copiedText = String.valueOf(clip.getItemAt(0)
                                        .coerceToText(getApplicationContext()));
                                if (twiLetters)
                                    copiedText = toTwiLetters(copiedText);
                            }

                            // A pending bookmark is saved from the fresh clip, and the listener is
                            // removed until the next selection.
                            if (bookmarkPending) {
                                bookmarkPending = false;

                                CharSequence timeStamp = DateFormat.format(
                                        "dd-MM-yyyy hh:mm:aa", new Date());
                                saveBookmark(copiedText, timeStamp.toString(), bookName,
                                        chapter + "");
                                clipboard.removePrimaryClipChangedListener(clipChangeListener);
                            }
                            else {
                                if (twiLetters)
                                    copiedText = toTwiLetters(copiedText);
                                if (clip == null || !copiedText.contentEquals(clip.getItemAt(0)
                                        .coerceToText(getApplicationContext()))) {
                                    clip = android.content.ClipData.newPlainText(
                                            "newTwiClipName", copiedText);
                                    clipboard.setPrimaryClip(clip);
                                }
                            }
                        }
                    };
                }

                // Remove first so the listener is not registered twice
                clipboard.removePrimaryClipChangedListener(clipChangeListener);
                clipboard.addPrimaryClipChangedListener(clipChangeListener);

                final MenuItem bookmarkItem = menu.add(getResources().getString(
                        R.string.bookmark));
                bookmarkItem.setIcon(R.drawable.bookmark);
                MenuItemCompat.setShowAsAction(bookmarkItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                bookmarkItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        if (copyMenuItem != null) {
                            if (bookmarkItem
                                    .getTitle()
                                    .toString()
                                    .equals(getResources().getString(R.string.bookmark))) {
                                // Bookmark sets the flag first so that the clip change caused by
                                // Copy is handled as a bookmark.
                                bookmarkPending = true;
                                actionMode.getMenu().performIdentifierAction(
                                        copyMenuItem.getItemId(), 0);
                            }
                            else {
                                actionMode.getMenu().performIdentifierAction(
                                        copyMenuItem.getItemId(), 0);
                                bookmarkPending = false;
                            }
                        }
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        return false;
                    }

                });

            }
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        if (actionMode != null) {
            actionMode = null;
        }
    }

    /**
     * 
     * ------------------------Admob network detector --- start
     * 
     */

    public boolean isOnline() {
        // True while the active network is connected or connecting; a null active network means
        // offline. The native ad failure path uses it to retry the install ad without moving
        // adLoadStep.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * 
     * ------------------------Admob network detector --- end
     * 
     */

    private void populateInstallAd(NativeAppInstallAd nativeAppInstallAd,
            NativeAppInstallAdView adView) {
        // Each asset view is registered with the ad view before it is filled, and the ad is bound
        // last with setNativeAd.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        // A missing icon makes getIcon or getDrawable throw; the icon view is then left empty.
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAppInstallAd.getIcon().getDrawable());
        }
        catch (Exception e) {
        }

        // Optional assets are hidden with INVISIBLE, which keeps their space, so the layout does
        // not shift.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }
        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd
                    .getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    private void populateContentAd(NativeContentAd nativeContentAd,
            NativeContentAdView adView) {
        // Asset views are registered first, as in populateInstallAd, so the ad view knows which
        // child shows each asset.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView
                .findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // Only the first image is shown; with no images the image view is left as inflated.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images
                    .get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        }
        else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Builds a new loader that accepts app-install ads, content ads or both, stores it in adLoader
     * and requests one ad. Each ad that loads is inflated, filled and placed alone in the
     * placeholder.
     */
    private void loadNativeAd(boolean install, boolean content) {

        AdLoader.Builder builder = new AdLoader.Builder(SearchActivity.this, "ca-app-pub-0000000000000000/0000000002");

        // app install ad type
        if (install) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateInstallAd(ad, adView);

                    // add the view
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(adView);
                }
            });
        }

        // content ad type
        if (content) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    // Looks up, by id, the same placeholder that adPlaceholder holds.
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
                    populateContentAd(ad, adView);

                    frameLayout.removeAllViews();

                    frameLayout.addView(adView);
                }
            });
        }

        adLoader = builder.withAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // show
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Load the next native ad
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            // An offline failure retries the install ad without moving the step. Online, the step
            // alternates formats: 0 tries content and becomes 1, 1 tries install and becomes 2, 2
            // content to 3, 3 install to 4, and 4 switches to a banner without changing the step.
            // So five native attempts run before the banner.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adPlaceholder.setVisibility(View.GONE);
                if (!isOnline())
                    loadNativeAd(true, false);
                else if (adLoadStep == 0 || adLoadStep == 2) {
                    loadNativeAd(false, true);
                    adLoadStep++;
                }
                else if (adLoadStep == 1 || adLoadStep == 3) {
                    loadNativeAd(true, false);
                    adLoadStep++;
                }
                else if (adLoadStep == 4) {
                    loadBannerAd();
                }
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Inflates a banner and requests it; it goes into the placeholder only once loaded, replacing
     * any native ad view there.
     */
    private void loadBannerAd() {
        bannerAdView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        bannerAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Load the next banner
                bannerAdView.loadAd(new AdRequest.Builder().build());
            }

            // Banner failures continue the count: at step 4 the banner retries and the step
            // becomes 5, and a failure at 5 resets to 0 and starts over with an install ad. So a
            // banner gets two attempts per cycle.
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                if (adLoadStep == 5) {
                    adLoadStep = 0;
                    loadNativeAd(true, false);
                }
                else {
                    bannerAdView.loadAd(new AdRequest.Builder().build());
                    adLoadStep++;
                }
            }

            public void onAdLoaded() {
                super.onAdLoaded();
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(bannerAdView);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Maps a CSS size keyword to the pixel size used for bold text; medium gives 17px, and any
     * unknown name gives 19px, the same as large.
     */
    static String fontSizeToPx(String fontSizeName) {
        String fontSizePxLocal;
        switch (fontSizeName) {
            case "xx-large":
                fontSizePxLocal = "37px";
                break;
            case "x-large":
                fontSizePxLocal = "26px";
                break;
            case "large":
                fontSizePxLocal = "19px";
                break;
            case "medium":
                fontSizePxLocal = "17px";
                break;
            case "small":
                fontSizePxLocal = "13px";
                break;
            case "x-small":
                fontSizePxLocal = "10px";
                break;
            case "xx-small":
                fontSizePxLocal = "8px";
                break;
            default:
                fontSizePxLocal = "19px";
                break;
        }
        return fontSizePxLocal;
    }

    /** The Twi code of an English book name: "Exodus" gives "Eksodos". */
    private String getBookCode(String englishName) {
        // The index bookIndex returns for the English name selects the entry in
        // ContentActivity.bookNames.
        return ContentActivity.bookNames[ContentActivity.bookIndex(englishName)];
    }
}
