/*
 * Home screen that lists the Bible books, switches between an Old Testament list and a New
 * Testament list, and offers a side drawer of features, a book search box and native ads. onCreate
 * runs startup work in a fixed order: ad loading, launch counters that may open rating, donation
 * or social prompts, the verse-of-the-day screen, daily alarm setup and an optional background
 * audio service, and then views, lists and saved preferences. Tapping a book stops that service,
 * opens the chapter or reading screen and finishes this activity. State shared with other screens
 * lives in default SharedPreferences: the last book and chapter, scroll offsets, launch counters
 * and first-run flags. The drawer's first row holds the label of the testament that is not on
 * screen; the drawer, header and list-row switches update it, the header text and the saved
 * preference together, while the search and back paths only reset the list and header.
 */
package com.melvetia.asantetwibible;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.melvetia.asantetwibible.utils.BackgroundService;
import com.melvetia.asantetwibible.utils.alarmclock.Alarm;
import com.melvetia.asantetwibible.utils.alarmclock.AlarmManagerHelper;
import com.melvetia.asantetwibible.utils.alarmclock.AlarmStore;
import com.melvetia.asantetwibible.utils.BookListAdapter;
import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.ChapterFetcher;
import com.melvetia.asantetwibible.utils.DrawerAdapter;
import com.melvetia.asantetwibible.utils.DrawerItem;
import com.melvetia.asantetwibible.utils.KjvAudioDownloader;
import com.melvetia.asantetwibible.utils.NivDramaAudioDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Implements View.OnClickListener for the header buttons and the floating button, and
 * AdapterView.OnItemClickListener for the drawer rows only; the book list gets its own listener
 * each time its contents change.
 */
public class BooksActivity extends ListActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


	/**
	 * Drawer container; it must be assigned before applyPreferences runs, because a first launch
	 * opens the drawer from there.
	 */
	private DrawerLayout drawerLayout;
    private ListView drawerList;
    private android.support.v4.app.ActionBarDrawerToggle drawerToggle;
    /**
     * Drawer rows in a fixed order; a row's index is the position that onItemClick switches on, so
     * adding or reordering rows means changing that switch too. Row 0's title is rewritten at run
     * time to the testament the user can switch to.
     */
    ArrayList<DrawerItem> drawerItems;
    DrawerAdapter drawerAdapter;
    /**
     * All 66 books in canonical order, each with a title and a subtitle; filled once by
     * loadAllBooks and used only for search and for the autocomplete suggestions.
     */
    ArrayList<DrawerItem> allBooks;
    /**
     * Rows shown by bookAdapter. Every list change in this class clears and refills this same list
     * and then calls notifyDataSetChanged, and click handlers read rows from it by position.
     */
    ArrayList<DrawerItem> displayedBooks;
    BookListAdapter bookAdapter;
    ListView bookList;
    ImageButton drawerButton, searchButton, cancelButton, backButton;
    TextView bookTitleView;
    LinearLayout searchPanel;
    AutoCompleteTextView bookSearchView;
    /**
     * Autocomplete entries: the first half holds every book title and the second half every
     * subtitle, in allBooks order.
     */
    String[] searchSuggestions;
    RelativeLayout navigationBar;
    /**
     * searchActive is true only after a search has put results on screen, so back can restore a
     * normal list; lastOpenedOldTestament is loaded from "prefLastOpenedOldTesta" in
     * applyPreferences and picks the first list when no testament extra is passed.
     */
    boolean searchActive, lastOpenedOldTestament;
    String newTestamentLabel, oldTestamentLabel;
    /**
     * Set by the interstitial close handler; when true, the second back press shows the remove-ads
     * dialog instead of leaving the activity.
     */
    boolean shouldShowAdPrompt;

    ImageView switchHelpView;
    SharedPreferences prefs;
    Intent backgroundServiceIntent;
    /**
     * Each launch counter is a copy of a stored preference value, reread and rewritten on every
     * onCreate; bookTitleClickCount counts header taps in this activity instance only.
     */
    int rateCounter, facebookLikeCounter, twitterCounter, donateCounter, bookTitleClickCount;
    /**
     * Stays at 1 after the first back press for the rest of this activity instance.
     */
    int backPressCount = 0;
    InterstitialAd interstitialAd;
    /**
     * Copy of "prefShowAdCounter", reread whenever an interstitial closes.
     */
    int adShowCounter;
    FloatingActionButton fab;

    // Dirs and paths
    String dailyVersesPath, engDailyVersesPath, dailyVersesDir, engDailyVersesDir,
            kjvBooksDir, kjvDramaDir, nivDramaDir, kjvBooksPath, kjvDramaPath, nivDramaPath;

    AdLoader adLoader;
    AdView adView;
    /**
     * Position in the ad fallback cycle: 0 to 3 alternate native ad kinds on failure, 4 switches
     * to a banner, and 5 sends control back to native ads with the step reset to 0.
     */
    int adFallbackStep;
    FrameLayout adPlaceholder;


	/** Called when the activity is first created. */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, since every view lookup
        // depends on it.
        setContentView(R.layout.books_main);

        // The same intent object is used both to start the service and, in stopBackgroundService,
        // to stop it.
        backgroundServiceIntent = new Intent(BooksActivity.this, BackgroundService.class);

        prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);


        // Native homepage ads
        adFallbackStep = 0;
        // The placeholder must be found before loadNativeAds runs, because its load and failure
        // callbacks change this view's visibility.
        adPlaceholder = (FrameLayout)findViewById(R.id.fl_adplaceholder);
        loadNativeAds(true, false);

        fab = (FloatingActionButton)findViewById(R.id.fab);


        // Each check reads its stored count, and either shows its prompt or increments and stores
        // the count, so the prompts appear only after a number of launches.
        checkRateCounter();
        checkFacebookLikeCounter();
        checkTwitterCounter();
        checkDonateCounter();

        shouldShowAdPrompt = false;
        boolean shouldShowVOD = true;

        // A launch from the notification skips the time-based verse-of-the-day check and opens
        // that screen directly; the notification itself is cancelled only when the "isAction"
        // extra is also present.
        final Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("fromNoti")) {
                if (intent.hasExtra("isAction")) {
                    cancelNotification();
                }

                shouldShowVOD = false;
                Intent vodIntent = new Intent(BooksActivity.this, VODActivity.class);
                startActivity(vodIntent);
            }
        }

        // Only reached for launches that did not come from the notification.
        if (shouldShowVOD) {
            maybeStartVOD();
        }

        // Alarm setup and the service start share one try block; any exception from either is
        // dropped so the rest of onCreate still builds the screen.
        try {
            setupAlarms();

            // shouldShowVODPrompt reads "isFirstTime" here, before applyPreferences clears it, so
            // the service can start on the very first launch when online and the audio files are
            // missing.
            if (isNetworkAvailable() && shouldShowVODPrompt() && !hasAudioFiles()) {
                // From API 23 storage permissions are granted at run time, so the service starts
                // only when both are already granted; below that they are granted at install.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startService(backgroundServiceIntent);
                    }
                } else {
                    startService(backgroundServiceIntent);
                }
            }
        } catch (Exception ex) {}

        // Labels used both as header text and as the drawer row 0 title; the "contains" checks on
        // the header compare against these strings.
        searchActive = false;
        newTestamentLabel = "New Testament";
        oldTestamentLabel = "Old Testament";
        drawerLayout = (DrawerLayout) findViewById(R.id.container_drawer);
        drawerList = (ListView) findViewById(R.id.drawer_main);
        drawerButton = (ImageButton) findViewById(R.id.myDrawerButton);
        navigationBar = (RelativeLayout) findViewById(R.id.myNavigationBar);
        backButton = (ImageButton) findViewById(R.id.back);
        bookTitleView = (TextView) findViewById(R.id.book_title);
        cancelButton = (ImageButton) findViewById(R.id.cancel_button);
        switchHelpView = (ImageView)findViewById(R.id.switch_help);

        fab.setOnClickListener(this);
        drawerButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        bookTitleView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // ListActivity's own list view, which the book adapter is attached to.
        bookList = getListView();


        // Order matters: onItemClick maps positions 0 to 11 onto these rows, and row 0's title is
        // overwritten later by the testament selection.
        drawerItems = new ArrayList<DrawerItem>();
        drawerItems.add(new DrawerItem("New Testament", ""));
        drawerItems.add(new DrawerItem("Open verse quickly", ""));
        drawerItems.add(new DrawerItem("Recordings", ""));
        drawerItems.add(new DrawerItem("Search", ""));
        drawerItems.add(new DrawerItem("My Notes", ""));
        drawerItems.add(new DrawerItem("Bookmarks", ""));
        drawerItems.add(new DrawerItem("Donate", ""));
        drawerItems.add(new DrawerItem("Settings", ""));
        drawerItems.add(new DrawerItem("About and help", ""));
        drawerItems.add(new DrawerItem("Download complete offline audio", ""));
        drawerItems.add(new DrawerItem("Remove Ads (Go Pro)", ""));
        drawerItems.add(new DrawerItem("Chat(Pro)", ""));

        drawerAdapter = new DrawerAdapter(this, drawerItems);


        // The lists must exist before the adapter is built and before any show method fills them.
        displayedBooks = new ArrayList<DrawerItem>();
        allBooks = new ArrayList<DrawerItem>();
        loadAllBooks();
        bookAdapter = new BookListAdapter(this, displayedBooks);
        bookList.setAdapter(bookAdapter);

        bookSearchView = (AutoCompleteTextView) findViewById(R.id.autocomplete_book);
        bookSearchView.setThreshold(1);
        // Sized to twice the book count. Example: with 66 books, indices 0 to 65 hold titles and
        // 66 to 131 subtitles, so index 66 holds "Gyenesis".
        searchSuggestions = new String[allBooks.size() * 2];
        for (int i = 0; i < allBooks.size(); i++) {
            searchSuggestions[i] = allBooks.get(i).getTitle();
        }

        for (int i = 0; i < allBooks.size(); i++) {
            searchSuggestions[allBooks.size() + i] = allBooks.get(i).getSubtitle();
        }

        ArrayAdapter<String> autoCompleteAdapter = new ArrayAdapter<String>(BooksActivity.this, android.R.layout.simple_list_item_1, searchSuggestions);
        bookSearchView.setAdapter(autoCompleteAdapter);
        searchButton = (ImageButton) findViewById(R.id.search);
        searchButton.setOnClickListener(this);
        searchPanel = (LinearLayout) findViewById(R.id.search_panel);

        // Handles hardware keys on the search box; it always returns false, so the text view still
        // handles the key normally.
        bookSearchView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                try {
                    // Any key-down event, and any event for the Enter key, goes past this check;
                    // for example a letter key-down searches the current text, while other key-up
                    // events are ignored.
                    if (keyCode != KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return false;
                    } else {
                        // A blank or whitespace-only query does not search, but the cancel button
                        // is still updated below.
                        if (!bookSearchView.getText().toString().trim().equals("")) {
                            // done searching
                            searchBooks(bookSearchView.getText().toString().trim());
                        }

                        if (bookSearchView.getText().toString().trim().equals("")) {
                            cancelButton.setVisibility(View.INVISIBLE);
                        } else {
                            cancelButton.setVisibility(View.VISIBLE);
                        }

                        // Only Enter hides the keyboard; other key-downs leave it open while the
                        // results update.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            hideKeyboard();
                        }
                    }
                } catch (Exception ee) {
                }

                return false;
            }
        });


        // Handles the keyboard's search action; returning true consumes that action, and every
        // other action is passed on.
        bookSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                // A blank query skips the search but still hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (!bookSearchView.getText().toString().trim().equals("")) {
                            // done searching
                            searchBooks(bookSearchView.getText().toString().trim());
                        }

                        View view = BooksActivity.this.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager inputManager = (InputMethodManager) BooksActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    } catch (Exception ee) {
                    }

                    handled = true;
                }
                return handled;
            }
        });


        // Choosing a suggestion searches with that exact string, so a subtitle suggestion matches
        // through the subtitle comparison in searchBooks.
        bookSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                searchBooks(adapterView.getAdapter().getItem(position).toString().trim());

                try {
                    View focusedView = BooksActivity.this.getCurrentFocus();
                    if (focusedView != null) {
                        InputMethodManager inputManager = (InputMethodManager) BooksActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                } catch (Exception ee) {

                }
            }
        });

        // Only onTextChanged acts: the cancel button is visible exactly while the trimmed text is
        // non-empty.
        bookSearchView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if(bookSearchView.getText().toString().trim().equals("")){
                    cancelButton.setVisibility(View.INVISIBLE);
                }else{
                    cancelButton.setVisibility(View.VISIBLE);
                }
            }
        });


        //load preferences
        applyPreferences();


        // applyPreferences has just run, so lastOpenedOldTestament is loaded and drawerLayout
        // exists. An explicit testament extra wins over the saved choice; any value other than the
        // New Testament label shows the Old Testament.
        if (intent.hasExtra("testament")) {
            if (intent.getStringExtra("testament").equals(newTestamentLabel)) {
                showNewTestamentBooks();
                bookTitleView.setText(newTestamentLabel);
                drawerItems.get(0).setTitle(oldTestamentLabel);
            } else {
                showOldTestamentBooks();
                bookTitleView.setText(oldTestamentLabel);
                drawerItems.get(0).setTitle(newTestamentLabel);
            }
        } else {
            if (lastOpenedOldTestament) {
                showOldTestamentBooks();
                bookTitleView.setText(oldTestamentLabel);
                drawerItems.get(0).setTitle(newTestamentLabel);
            } else {
                showNewTestamentBooks();
                bookTitleView.setText(newTestamentLabel);
                drawerItems.get(0).setTitle(oldTestamentLabel);
            }
        }


        // The toggle links the drawer to the launcher icon; 0 is passed for both description
        // resources.
        drawerToggle = new android.support.v4.app.ActionBarDrawerToggle(
                this,                  /* host Activity */
                drawerLayout,         /* DrawerLayout object */
                R.mipmap.ic_launcher,  /* nav drawer icon */
                0,  /* "open drawer" description */
                0	/* "close drawer" description */
        ) {

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                try {
                    // invalidateOptionsMenu exists only from API 11, hence the version guard in
                    // all three callbacks.
                    if (Build.VERSION.SDK_INT >= 11) {
                        invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDrawerStateChanged(int i) {
                super.onDrawerStateChanged(i);
                try {
                    if (Build.VERSION.SDK_INT >= 11) {
                        invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                try {
                    if (Build.VERSION.SDK_INT >= 11) {
                        invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        // The toggle has to be registered as the drawer listener for its open, close and state
        // callbacks to run.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(this);


        // The interstitial is created and its first ad requested here; the listener below reloads
        // it after each close.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        // After each close a fresh ad is requested and the stored counter decides whether to flag
        // the remove-ads prompt.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if (interstitialAd != null) {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
                adShowCounter = prefs.getInt("prefShowAdCounter", 0);

                // Example: the default 0 with a connection flags the prompt and stores -20; later
                // closes read -20 up to -1 and store -19 up to 0, and the next close flags again,
                // so the flag is set once every 21 closes. While offline the value only grows.
                if (adShowCounter < 0 || !isNetworkAvailable()) {
                    prefs.edit().putInt("prefShowAdCounter", ++adShowCounter).commit();
                } else {
                    shouldShowAdPrompt = true;
                    prefs.edit().putInt("prefShowAdCounter", -20).commit();
                }
            }
        });


        // Requested last, so the permission dialog appears over the fully built screen.
        requestStoragePermission();
    }


    /**
     * Handles the storage permission request made in requestStoragePermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 225 must match the request code passed in requestStoragePermission.
        if (requestCode == 225) {
            // Only the first result, the read permission, is checked; when granted, the service
            // starts if online and the audio files are missing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (isNetworkAvailable() && !hasAudioFiles()) {
                        startService(new Intent(BooksActivity.this, BackgroundService.class));
                    }
                } catch (Exception ex) {
                }
            } else {
                // On API 23 and above the rationale check returns false once the user has chosen
                // not to be asked again, so the explanatory dialog is skipped in that case.
                boolean shouldProvideRationale = Build.VERSION.SDK_INT >= 23 ?
                        shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) : true;

                if (shouldProvideRationale) {
                    showPermissionDeniedDialog();
                }
            }
        }
    }


    /**
     * Asks for both storage permissions when either is missing; below API 23 nothing is requested
     * because permissions are granted at install.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        225);
            }
        }
    }


    /*********************** rate dialog********************************************************/

    private void checkRateCounter() {
        // Shows the rating prompt once the stored count reaches 7 while online; otherwise
        // increments it. Example: from the default 0, launches reading 0 to 6 store 1 to 7, and
        // the 8th launch shows the dialog. When it shows, the count is not incremented, so it
        // shows again on the next launch until a button resets it.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
        rateCounter = prefs.getInt("prefRateCounter", 0);

        if(rateCounter >= 7 && isNetworkAvailable()){
            // show dialog
            showRateDialog();
        }else{

            SharedPreferences writePrefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
            writePrefs.edit()
                    .putInt("prefRateCounter", ++rateCounter)
                    .commit();
        }
    }

    /*********************** donate dialog********************************************************/

    private void checkDonateCounter() {
        // No network check here. Example: from 0, ten launches store 1 to 10 and the 11th opens
        // the donate screen and stores -80, after which 90 more launches pass before it opens
        // again.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
        donateCounter = prefs.getInt("prefDonateCounter", 0);

        // The reset is stored before the donate screen starts, so leaving that screen cannot bring
        // it back on the next launch.
        if(donateCounter >= 10){
            // show dialog
            SharedPreferences writePrefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
            writePrefs.edit()
                    .putInt("prefDonateCounter", -80)
                    .commit();
            Intent i = new Intent(BooksActivity.this, Donate.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        }else{

            SharedPreferences writePrefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
            writePrefs.edit()
                    .putInt("prefDonateCounter", ++donateCounter)
                    .commit();
        }
    }

    /**
     * Explains the denied storage permission; "RE-TRY" runs the same request again and "I'M SURE"
     * only closes the dialog.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder ab = null;
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setTitle("Permission Denied");
        ab.setMessage("Without this permission the app is unable to read out loud scriptures to you. Are you sure you want to deny this permission?");

        ab.setPositiveButton("RE-TRY", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface di, int which) {
                requestStoragePermission();
            }
        });

        ab.setNegativeButton("I'M SURE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
            }
        });

        ab.show();
    }


    /**
     * The buttons set how long until the prompt returns: "Yes" opens the store page and stores -80
     * (87 launches before it returns, online), "No" stores 0 (7 launches).
     */
    private void showRateDialog() {
        AlertDialog.Builder ab = null;
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setTitle("Please rate Asante Twi Bible");
        ab.setMessage("Asante Twi Bible has translated all verses for you. Is that worth a 5 star rating?");

        ab.setPositiveButton("Yes, Why Not", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface di, int which) {
                Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.melvetia.asantetwibible"));
                startActivity(r);
                // Stores a negative value so the counter needs many launches to climb back to the
                // threshold of 7.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
                prefs.edit()
                        .putInt("prefRateCounter", -80)
                        .commit();
            }
        });

        ab.setNegativeButton("No, Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // Resets the counter to 0, so the prompt returns after 7 more launches.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
                prefs.edit()
                        .putInt("prefRateCounter", 0)
                        .commit();
            }
        });

        ab.show();
    }


    /*********************** facebook dialog********************************************************/

    private void checkFacebookLikeCounter() {
        // Same scheme as the rating counter with a threshold of 10: from 0, the 11th launch shows
        // the dialog when online.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
        facebookLikeCounter = prefs.getInt("prefFBLikeCounter", 0);

        if (facebookLikeCounter >= 10 && isNetworkAvailable()) {
            // show dialog
            showFacebookDialog();
        } else {

            SharedPreferences writePrefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
            writePrefs.edit().putInt("prefFBLikeCounter",
                    ++facebookLikeCounter).commit();
        }
    }


    /**
     * "Yes" opens the social page and stores -100, so 110 launches pass before the prompt returns;
     * "No" stores 0, giving 10 launches.
     */
    private void showFacebookDialog() {
        AlertDialog.Builder ab = null;
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setTitle("Like us on facebook");
        ab.setMessage("Like us on facebook to get the best of apps");
        ab.setIcon(R.drawable.fb);

        ab.setPositiveButton("Yes, Why Not", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface di, int which) {
                Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplestudios"));
                startActivity(r);
                // A fresh preferences handle is fetched inside the callback; the stored value is
                // the only state the counter depends on.
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(BooksActivity.this);
                prefs.edit().putInt("prefFBLikeCounter", -100).commit();
            }
        });

        ab.setNegativeButton("No, Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(BooksActivity.this);
                prefs.edit().putInt("prefFBLikeCounter", 0).commit();
            }
        });

        ab.show();
    }

    /*********************** twitter dialog********************************************************/


    private void checkTwitterCounter() {
        // Threshold 16: from 0 the 17th launch shows the dialog when online; until then each
        // launch increments the stored count.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
        twitterCounter = prefs.getInt("prefTwitterCounter", 0);

        if (twitterCounter >= 16 && isNetworkAvailable()) {
            // show dialog
            showTwitterDialog();
        } else {

            SharedPreferences writePrefs = PreferenceManager.getDefaultSharedPreferences(BooksActivity.this);
            writePrefs.edit().putInt("prefTwitterCounter", ++twitterCounter).commit();
        }
    }

    /**
     * Built with the default dialog theme, unlike the other dialogs. "Yes" opens the page and
     * stores -85 (101 launches before it returns); "No" stores 0 (16 launches).
     */
    private void showTwitterDialog() {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("Twitter");
        ab.setMessage("Follow us on twitter");
        ab.setIcon(R.drawable.twitter);

        ab.setPositiveButton("Yes, Why Not", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface di, int which) {
                Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/examplestudios"));
                startActivity(r);
                // The negative value makes the counter climb for many launches before it reaches
                // 16 again.
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(BooksActivity.this);
                prefs.edit().putInt("prefTwitterCounter", -85).commit();
            }
        });

        ab.setNegativeButton("No, Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(BooksActivity.this);
                prefs.edit().putInt("prefTwitterCounter", 0).commit();
            }
        });

        ab.show();
    }


    /******************* check connection*****************************/

    public boolean isNetworkAvailable(){
        // Returns true when the active network is connected or still connecting, and false when
        // there is no active network at all.
        ConnectivityManager nw	= (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo		na	= nw.getActiveNetworkInfo();

        if(na == null || !na.isConnectedOrConnecting()){
            return false;
        }
        else{
            return true;
        }

    }


    /**
     * The toggle's indicator is synced after the activity restores its state, so it matches
     * whether the drawer is open.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * Passing configuration changes to the toggle keeps its indicator correct after rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Positions follow the drawerItems order built in onCreate; whatever row is chosen, the drawer
     * is closed at the end.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // The header text decides the direction: if the Old Testament is shown, switch to
                // the New, and the reverse. Row 0, the header and the saved preference are changed
                // together.
                if (bookTitleView.getText().toString().contains(oldTestamentLabel)) {
                    drawerItems.get(0).setTitle(oldTestamentLabel);
                    drawerAdapter.notifyDataSetChanged();
                    showNewTestamentBooks();
                    bookTitleView.setText(newTestamentLabel);

                    PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .edit()
                            .putBoolean("prefLastOpenedOldTesta", false)
                            .commit();
                } else {
                    drawerItems.get(0).setTitle(newTestamentLabel);
                    drawerAdapter.notifyDataSetChanged();
                    showOldTestamentBooks();
                    bookTitleView.setText(oldTestamentLabel);

                    PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .edit()
                            .putBoolean("prefLastOpenedOldTesta", true)
                            .commit();
                }
                break;

            // Rows 1, 10 and 11 only show upgrade dialogs.
            case 1:
                showVerseProDialog();
                break;

            case 2: //recordings
                Intent recordingsIntent = new Intent(BooksActivity.this, RecordingsActivity.class);
                startActivity(recordingsIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // Opens the search screen with fixed starting extras: Genesis, chapter 1, and a false
            // flag.
            case 3: // search
                Intent searchIntent = new Intent(BooksActivity.this, SearchResults.class);
                searchIntent.putExtra("book", "Genesis");
                searchIntent.putExtra("bookInTwi", "Genesis");
                searchIntent.putExtra("chapter", 1);
                searchIntent.putExtra("twiWebViewOn", false);
                startActivity(searchIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 4: // notes
                Intent notesIntent = new Intent(BooksActivity.this, NotesListActivity.class);
                startActivity(notesIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 5: // bookmarks
                Intent bookmarksIntent = new Intent(BooksActivity.this, BookmarksListActivity.class);
                startActivity(bookmarksIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 6: // donate
                Intent donateIntent = new Intent(BooksActivity.this, Donate.class);
                startActivity(donateIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 7: //settings
                Intent settingsIntent = new Intent(BooksActivity.this, PreferencesMenu.class);
                startActivity(settingsIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case 8: // help
                Intent aboutIntent = new Intent(BooksActivity.this, AboutApp.class);
                startActivity(aboutIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            // From API 23 a missing read permission shows a message, asks again and leaves the
            // switch without opening the picker.
            case 9: // download audio
                if (Build.VERSION.SDK_INT >= 23) {

                    // Only the read permission is checked here; the write permission is asked for
                    // together with it by requestStoragePermission.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(BooksActivity.this, "Grant Storage Permission first", Toast.LENGTH_LONG).show();
                        requestStoragePermission();
                        break;
                    }
                }

                if (isNetworkAvailable()) {
                    // Select audio to download
                    Intent downloadFullAudio = new Intent(BooksActivity.this, AudioLanguage.class);
                    // Request code 2 is what onActivityResult switches on to read the chosen audio
                    // option.
                    startActivityForResult(downloadFullAudio, 2);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Toast.makeText(BooksActivity.this, "Please connect to the internet", Toast.LENGTH_LONG).show();
                }
                break;

            case 10: // remove ads
                showRemoveAdsDialog(false);
                break;

            case 11: // chat
                showChatProDialog();
                break;
            default:
                break;

        }

        // Runs for every position, including those that start another activity or show a dialog.
        drawerLayout.closeDrawer(drawerList);

    }


    /**
     * Upgrade prompt for the quick verse row; "Yes" opens the store page and shows a payment hint,
     * "No" only closes the dialog.
     */
    private void showVerseProDialog() {
        AlertDialog.Builder ab = null;
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setTitle("Unlock feature in Pro Version");
        ab.setMessage("This feature is available in the PRO version. " +
                "This feature allows you to quickly open and listen to particular bible verses instead of whole chapters. " +
                "Get PRO?");

        ab.setPositiveButton("Yes, Get Full version", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface di, int which) {
                Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.melvetia.twibiblepro"));
                startActivity(r);
                Toast.makeText(getApplicationContext(), "You can use MTN MoMo to buy from the play store", Toast.LENGTH_LONG).show();
            }
        });

        ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
            }
        });

        ab.show();
    }


    /**
     * Same upgrade prompt as the verse dialog, with chat wording.
     */
    private void showChatProDialog() {
        AlertDialog.Builder ab = null;
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setTitle("Unlock feature in Pro Version");
        ab.setMessage("The chat feature is available in the PRO version. " +
                "This feature allows you to chat in Twi and open verses quickly by speaking in Twi. " +
                "Get PRO?");

        ab.setPositiveButton("Yes, Get Full version", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface di, int which) {
                Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.melvetia.twibiblepro"));
                startActivity(r);
                Toast.makeText(getApplicationContext(), "You can use MTN MoMo to buy from the play store", Toast.LENGTH_LONG).show();
            }
        });

        ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
            }
        });

        ab.show();
    }


    /**
     * Applies stored settings and first-run steps; onCreate calls it before the testament choice
     * because it loads lastOpenedOldTestament.
     */
    private void applyPreferences() {

        // add shortcut to home screen
        SharedPreferences shortcutPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to true, so the shortcut is created on first run; createShortcut then stores
        // false so it runs only once.
        boolean installShortcut = shortcutPrefs.getBoolean("prefInstallShortcut", true);

        if (installShortcut) {
            createShortcut();
        }

        // android keep screen on
        SharedPreferences screenPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Keep-screen-on defaults to enabled; the window flag lasts as long as this activity's
        // window.
        boolean keepscreenon = screenPrefs.getBoolean("prefKeepScreenOn", true);

        if(keepscreenon){
            final Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }


        // Defaults to true, so the first launch shows the Old Testament list.
        lastOpenedOldTestament = PreferenceManager
                .getDefaultSharedPreferences(BooksActivity.this)
                .getBoolean("prefLastOpenedOldTesta", true);


        // Show switch tab help indicator
        boolean shouldShowSwitchHelp = PreferenceManager
                .getDefaultSharedPreferences(BooksActivity.this)
                .getBoolean("isShowSwitchHelp", false);

        // The hint is shown once: the first launch reads false here and then stores true below, so
        // the second launch shows it and stores false.
        if (shouldShowSwitchHelp) {
            switchHelpView.setVisibility(View.VISIBLE);
            PreferenceManager
                    .getDefaultSharedPreferences(BooksActivity.this)
                    .edit()
                    .putBoolean("isShowSwitchHelp", false)
                    .commit();
        }


        // check if it is the first time the app is launched
        boolean isFirstTime = PreferenceManager
                .getDefaultSharedPreferences(BooksActivity.this)
                .getBoolean("isFirstTime", true);

        // First launch only: open the drawer to show the features, set the flags, initialise the
        // ads library and construct a BookmarkDatabase; any failure in the last two is ignored.
        if (isFirstTime) {

            drawerLayout.openDrawer(Gravity.LEFT);

            SharedPreferences.Editor pr = PreferenceManager
                    .getDefaultSharedPreferences(BooksActivity.this)
                    .edit();
            pr.putBoolean("isFirstTime", false);
            pr.putBoolean("isShowSwitchHelp", true);
            pr.commit();

            try {
                MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
                new BookmarkDatabase(this);
            } catch (Exception e) {}
        }
    }


    /**
     * Fills the list with an optional "continue" row, the 39 Old Testament books and a switch row
     * at the end, then sets a click handler matched to that layout.
     */
    private void showOldTestamentBooks() {
        displayedBooks.clear();

        // Show last opened book on top
        try {
            // The continue row appears only when a last book is stored.
            if (!prefs.getString("book", "").equals("")) {
                String book = prefs.getString("book", "");
                String bookTitle = prefs.getString("bookTitle", "");
                String chapter = prefs.getString("chapter", "");

                // Turns the stored title into the second name. Example: book "Genesis", bookTitle
                // "Genesis (Gyenesis)", chapter "Chapter 3" give bookTitle " Gyenesis" and chapter
                // " 3", so the row reads "Continue with Genesis 3".
                if (bookTitle.contains(book)) {
                    bookTitle = bookTitle.replace(book, "");
                }

                if (bookTitle.contains("(")) {
                    bookTitle = bookTitle.replace("(", "");
                }

                if (bookTitle.contains(")")) {
                    bookTitle = bookTitle.replace(")", "");
                }

                if (chapter.contains("Chapter")) {
                    chapter = chapter.replace("Chapter", "");
                }


                // The row is found later by its "Continue with" prefix, so that prefix has to stay
                // the same in both places.
                displayedBooks.add(new DrawerItem("Continue with " + book + chapter,
                        "Toa so kenkan" + bookTitle + chapter));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        displayedBooks.add(new DrawerItem("Genesis", "Gyenesis"));
        displayedBooks.add(new DrawerItem("Exodus", "Eksodos"));
        displayedBooks.add(new DrawerItem("Leviticus", "Lewitikos"));
        displayedBooks.add(new DrawerItem("Numbers", "Numeri"));
        displayedBooks.add(new DrawerItem("Deuteronomy", "Deuteronomium"));
        displayedBooks.add(new DrawerItem("Joshua", "Yosua"));
        displayedBooks.add(new DrawerItem("Judges", "Atemmufo"));
        displayedBooks.add(new DrawerItem("Ruth", "Rut"));
        displayedBooks.add(new DrawerItem("1 Samuel", "Samuel I"));
        displayedBooks.add(new DrawerItem("2 Samuel", "Samuel II"));
        displayedBooks.add(new DrawerItem("1 Kings", "Ahemfo I"));
        displayedBooks.add(new DrawerItem("2 Kings", "Ahemfo II"));
        displayedBooks.add(new DrawerItem("1 Chronicles", "Beresosem I"));
        displayedBooks.add(new DrawerItem("2 Chronicles", "Beresosem II"));
        displayedBooks.add(new DrawerItem("Ezra", "Esra"));
        displayedBooks.add(new DrawerItem("Nehemiah", "Nehemia"));
        displayedBooks.add(new DrawerItem("Esther", "Ester"));
        displayedBooks.add(new DrawerItem("Job", "Hiob"));
        displayedBooks.add(new DrawerItem("Psalms", "Nnwom"));
        displayedBooks.add(new DrawerItem("Proverbs", "Mmebusem"));
        displayedBooks.add(new DrawerItem("Ecclesiastes", "Osenkafo"));
        displayedBooks.add(new DrawerItem("Song of Solomon", "Nnwom Mu Dwom"));
        displayedBooks.add(new DrawerItem("Isaiah", "Yesaia"));
        displayedBooks.add(new DrawerItem("Jeremiah", "Yeremia"));
        displayedBooks.add(new DrawerItem("Lamentations", "Kwadwom"));
        displayedBooks.add(new DrawerItem("Ezekiel", "Hesekiel"));
        displayedBooks.add(new DrawerItem("Daniel", "Daniel"));
        displayedBooks.add(new DrawerItem("Hosea", "Hosea"));
        displayedBooks.add(new DrawerItem("Joel", "Yoel"));
        displayedBooks.add(new DrawerItem("Amos", "Amos"));
        displayedBooks.add(new DrawerItem("Obadiah", "Obadia"));
        displayedBooks.add(new DrawerItem("Jonah", "Yona"));
        displayedBooks.add(new DrawerItem("Micah", "Mika"));
        displayedBooks.add(new DrawerItem("Nahum", "Nahum"));
        displayedBooks.add(new DrawerItem("Habakkuk", "Habakuk"));
        displayedBooks.add(new DrawerItem("Zephaniah", "Sefania"));
        displayedBooks.add(new DrawerItem("Haggai", "Hagai"));
        displayedBooks.add(new DrawerItem("Zechariah", "Sakaria"));
        displayedBooks.add(new DrawerItem("Malachi", "Malaki"));
        // The switch row's title must equal "New Testament" exactly, because the click handler
        // compares with equals.
        displayedBooks.add(new DrawerItem("New Testament", "Apam Foforo"));
        bookAdapter.notifyDataSetChanged();
        // Set again on every refill, because positions now point at this list's layout with its
        // continue and switch rows.
        bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching leaves this activity open and saves the choice so the next launch
                // starts on the New Testament.
                if (displayedBooks.get(position).getTitle().equals("New Testament")) {
                    showNewTestamentBooks();
                    bookTitleView.setText(newTestamentLabel);
                    drawerItems.get(0).setTitle(oldTestamentLabel);
                    drawerAdapter.notifyDataSetChanged();

                    PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .edit()
                            .putBoolean("prefLastOpenedOldTesta", false)
                            .commit();

                } else if (displayedBooks.get(position).getTitle().contains("Continue with")) {
                    // The background service is stopped before leaving for a reading screen.
                    stopBackgroundService();

                    Intent i = new Intent(BooksActivity.this, ContentActivity.class);
                    i.putExtra("book", prefs.getString("book", "Genesis"));
                    i.putExtra("chapter", prefs.getString("chapter", "Chapter 1"));
                    i.putExtra("bookTitle", prefs.getString("bookTitle", "Genesis"));
                    i.putExtra("numOfChapters", prefs.getInt("numOfChapters", 1));
                    i.putExtra("testament", prefs.getString("testament", "Old Testament"));

                    // Scroll offsets are passed only when non-zero, so the reading screen sees no
                    // extra when nothing was saved.
                    int scrollY = PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .getInt("webViewPosY", 0);

                    int scrollYEng = PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .getInt("webViewEngPosY", 0);

                    if (scrollY != 0) {
                        i.putExtra("webViewPosY", scrollY);
                    }

                    if (scrollYEng != 0) {
                        i.putExtra("webViewEngPosY", scrollYEng);
                    }

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    // This activity finishes after starting the next screen, so the next launch of
                    // the list goes through onCreate again.
                    finish();
                } else {
                    stopBackgroundService();

                    Intent i = new Intent(BooksActivity.this, ChaptersActivity.class);
                    i.putExtra("book", displayedBooks.get(position).getTitle());
                    // Builds the "Title (Subtitle)" form, for example "Genesis (Gyenesis)", which
                    // the continue row later strips back to the subtitle.
                    i.putExtra("bookTitle", displayedBooks.get(position).getTitle() + " (" + displayedBooks.get(position).getSubtitle() + ")");
                    i.putExtra("testament", drawerItems.get(0).getTitle());
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            }
        });
    }


    /**
     * Mirror of showOldTestamentBooks: an optional continue row, the 27 New Testament books and a
     * switch row at the end.
     */
    private void showNewTestamentBooks() {
        displayedBooks.clear();

        // Show last opened book on top
        try {
            // The same parsing of the stored book, title and chapter as in the Old Testament list.
            if (!prefs.getString("book", "").equals("") ) {
                String book = prefs.getString("book", "");
                String bookTitle = prefs.getString("bookTitle", "");
                String chapter = prefs.getString("chapter", "");

                if (bookTitle.contains(book)) {
                    bookTitle = bookTitle.replace(book, "");
                }

                if (bookTitle.contains("(")) {
                    bookTitle = bookTitle.replace("(", "");
                }

                if (bookTitle.contains(")")) {
                    bookTitle = bookTitle.replace(")", "");
                }

                if (chapter.contains("Chapter")) {
                    chapter = chapter.replace("Chapter", "");
                }


                displayedBooks.add(new DrawerItem("Continue with " + book + chapter,
                        "Toa so kenkan" + bookTitle + chapter));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        displayedBooks.add(new DrawerItem("Matthew", "Mateo"));
        displayedBooks.add(new DrawerItem("Mark", "Marko"));
        displayedBooks.add(new DrawerItem("Luke", "Luka"));
        displayedBooks.add(new DrawerItem("John", "Yohane"));
        displayedBooks.add(new DrawerItem("Acts", "Asomafo"));
        displayedBooks.add(new DrawerItem("Romans", "Romafo"));
        displayedBooks.add(new DrawerItem("1 Corinthians", "Korintofo I"));
        displayedBooks.add(new DrawerItem("2 Corinthians", "Korintofo II"));
        displayedBooks.add(new DrawerItem("Galatians", "Galatifo"));
        displayedBooks.add(new DrawerItem("Ephesians", "Efesofo"));
        displayedBooks.add(new DrawerItem("Philippians", "Filipifo"));
        displayedBooks.add(new DrawerItem("Colossians", "Kolosefo"));
        displayedBooks.add(new DrawerItem("1 Thessalonians", "Tesalonikafo I"));
        displayedBooks.add(new DrawerItem("2 Thessalonians", "Tesalonikafo II"));
        displayedBooks.add(new DrawerItem("1 Timothy", "Timoteo I"));
        displayedBooks.add(new DrawerItem("2 Timothy", "Timoteo II"));
        displayedBooks.add(new DrawerItem("Titus", "Tito"));
        displayedBooks.add(new DrawerItem("Philemon", "Filemon"));
        displayedBooks.add(new DrawerItem("Hebrews", "Hebrifo"));
        displayedBooks.add(new DrawerItem("James", "Yakobo"));
        displayedBooks.add(new DrawerItem("1 Peter", "Petro I"));
        displayedBooks.add(new DrawerItem("2 Peter", "Petro II"));
        displayedBooks.add(new DrawerItem("1 John", "Yohane I"));
        displayedBooks.add(new DrawerItem("2 John", "Yohane II"));
        displayedBooks.add(new DrawerItem("3 John", "Yohane III"));
        displayedBooks.add(new DrawerItem("Jude", "Yuda"));
        displayedBooks.add(new DrawerItem("Revelation", "Yohane Adiyisem"));
        // Must equal "Old Testament" exactly for the click handler below.
        displayedBooks.add(new DrawerItem("Old Testament", "Apam Dada"));
        bookAdapter.notifyDataSetChanged();
        bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching back saves true so the next launch opens the Old Testament.
                if (displayedBooks.get(position).getTitle().equals("Old Testament")) {
                    showOldTestamentBooks();
                    bookTitleView.setText(oldTestamentLabel);
                    drawerItems.get(0).setTitle(newTestamentLabel);

                    drawerAdapter.notifyDataSetChanged();

                    PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .edit()
                            .putBoolean("prefLastOpenedOldTesta", true)
                            .commit();

                } else if (displayedBooks.get(position).getTitle().contains("Continue with")) {
                    stopBackgroundService();

                    Intent i = new Intent(BooksActivity.this, ContentActivity.class);
                    i.putExtra("book", prefs.getString("book", "Genesis"));
                    i.putExtra("chapter", prefs.getString("chapter", "Chapter 1"));
                    i.putExtra("bookTitle", prefs.getString("bookTitle", "Genesis"));
                    i.putExtra("numOfChapters", prefs.getInt("numOfChapters", 1));
                    i.putExtra("testament", prefs.getString("testament", "Old Testament"));

                    int scrollY = PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .getInt("webViewPosY", 0);

                    int scrollYEng = PreferenceManager
                            .getDefaultSharedPreferences(BooksActivity.this)
                            .getInt("webViewEngPosY", 0);

                    if (scrollY != 0) {
                        i.putExtra("webViewPosY", scrollY);
                    }

                    if (scrollYEng != 0) {
                        i.putExtra("webViewEngPosY", scrollYEng);
                    }

                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    finish();
                } else {
                    stopBackgroundService();

                    Intent i = new Intent(BooksActivity.this, ChaptersActivity.class);
                    i.putExtra("book", displayedBooks.get(position).getTitle());
                    i.putExtra("bookTitle", displayedBooks.get(position).getTitle() + " (" + displayedBooks.get(position).getSubtitle() + ")");
                    i.putExtra("testament", drawerItems.get(0).getTitle());
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    finish();
                }
            }
        });
    }

    /**
     * Case-insensitive substring match on title or subtitle, using the default locale. Example:
     * "john" matches John, 1 John, 2 John and 3 John; "yohane" matches those four through their
     * subtitles and also Revelation, whose subtitle is "Yohane Adiyisem".
     */
    private void searchBooks(String keyword) {
        displayedBooks.clear();
        for (int i = 0; i < allBooks.size(); i++) {
            // The keyword is lowercased inside the loop on every check; the result rows are new
            // DrawerItem objects rather than the allBooks entries.
            if (allBooks.get(i).getTitle().toLowerCase(Locale.getDefault()).contains(keyword.toLowerCase(Locale.getDefault()))
                    || allBooks.get(i).getSubtitle().toLowerCase(Locale.getDefault()).contains(keyword.toLowerCase(Locale.getDefault()))) {
                displayedBooks.add(new DrawerItem(allBooks.get(i).getTitle(), allBooks.get(i).getSubtitle()));
            }
        }

        // No match shows a message and falls back to the Old Testament list whatever was shown
        // before; searchActive stays unchanged here.
        if (displayedBooks.size() == 0) {
            Toast.makeText(getApplicationContext(), "No result found", Toast.LENGTH_SHORT).show();
            showOldTestamentBooks();
            bookTitleView.setText(oldTestamentLabel);
        } else {
            searchActive = true;
            bookAdapter.notifyDataSetChanged();
            // Result rows have no continue or switch row, so every position opens the chapter list
            // directly.
            bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    stopBackgroundService();

                    Intent i = new Intent(BooksActivity.this, ChaptersActivity.class);
                    i.putExtra("book", displayedBooks.get(position).getTitle());
                    i.putExtra("bookTitle", displayedBooks.get(position).getTitle() + " (" + displayedBooks.get(position).getSubtitle() + ")");
                    i.putExtra("testament", drawerItems.get(0).getTitle());
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    finish();
                }
            });
        }
    }

    /**
     * Called once from onCreate, before the suggestion array is sized from this list's length.
     */
    private void loadAllBooks() {
        allBooks.add(new DrawerItem("Genesis", "Gyenesis"));
        allBooks.add(new DrawerItem("Exodus", "Eksodos"));
        allBooks.add(new DrawerItem("Leviticus", "Lewitikos"));
        allBooks.add(new DrawerItem("Numbers", "Numeri"));
        allBooks.add(new DrawerItem("Deuteronomy", "Deuteronomium"));
        allBooks.add(new DrawerItem("Joshua", "Yosua"));
        allBooks.add(new DrawerItem("Judges", "Atemmufo"));
        allBooks.add(new DrawerItem("Ruth", "Rut"));
        allBooks.add(new DrawerItem("1 Samuel", "Samuel I"));
        allBooks.add(new DrawerItem("2 Samuel", "Samuel II"));
        allBooks.add(new DrawerItem("1 Kings", "Ahemfo I"));
        allBooks.add(new DrawerItem("2 Kings", "Ahemfo II"));
        allBooks.add(new DrawerItem("1 Chronicles", "Beresosem I"));
        allBooks.add(new DrawerItem("2 Chronicles", "Beresosem II"));
        allBooks.add(new DrawerItem("Ezra", "Esra"));
        allBooks.add(new DrawerItem("Nehemiah", "Nehemia"));
        allBooks.add(new DrawerItem("Esther", "Ester"));
        allBooks.add(new DrawerItem("Job", "Hiob"));
        allBooks.add(new DrawerItem("Psalms", "Nnwom"));
        allBooks.add(new DrawerItem("Proverbs", "Mmebusem"));
        allBooks.add(new DrawerItem("Ecclesiastes", "Osenkafo"));
        allBooks.add(new DrawerItem("Song of Solomon", "Nnwom Mu Dwom"));
        allBooks.add(new DrawerItem("Isaiah", "Yesaia"));
        allBooks.add(new DrawerItem("Jeremiah", "Yeremia"));
        allBooks.add(new DrawerItem("Lamentations", "Kwadwom"));
        allBooks.add(new DrawerItem("Ezekiel", "Hesekiel"));
        allBooks.add(new DrawerItem("Daniel", "Daniel"));
        allBooks.add(new DrawerItem("Hosea", "Hosea"));
        allBooks.add(new DrawerItem("Joel", "Yoel"));
        allBooks.add(new DrawerItem("Amos", "Amos"));
        allBooks.add(new DrawerItem("Obadiah", "Obadia"));
        allBooks.add(new DrawerItem("Jonah", "Yona"));
        allBooks.add(new DrawerItem("Micah", "Mika"));
        allBooks.add(new DrawerItem("Nahum", "Nahum"));
        allBooks.add(new DrawerItem("Habakkuk", "Habakuk"));
        allBooks.add(new DrawerItem("Zephaniah", "Sefania"));
        allBooks.add(new DrawerItem("Haggai", "Hagai"));
        allBooks.add(new DrawerItem("Zechariah", "Sakaria"));
        allBooks.add(new DrawerItem("Malachi", "Malaki"));
        allBooks.add(new DrawerItem("Matthew", "Mateo"));
        allBooks.add(new DrawerItem("Mark", "Marko"));
        allBooks.add(new DrawerItem("Luke", "Luka"));
        allBooks.add(new DrawerItem("John", "Yohane"));
        allBooks.add(new DrawerItem("Acts", "Asomafo"));
        allBooks.add(new DrawerItem("Romans", "Romafo"));
        allBooks.add(new DrawerItem("1 Corinthians", "Korintofo I"));
        allBooks.add(new DrawerItem("2 Corinthians", "Korintofo II"));
        allBooks.add(new DrawerItem("Galatians", "Galatifo"));
        allBooks.add(new DrawerItem("Ephesians", "Efesofo"));
        allBooks.add(new DrawerItem("Philippians", "Filipifo"));
        allBooks.add(new DrawerItem("Colossians", "Kolosefo"));
        allBooks.add(new DrawerItem("1 Thessalonians", "Tesalonikafo I"));
        allBooks.add(new DrawerItem("2 Thessalonians", "Tesalonikafo II"));
        allBooks.add(new DrawerItem("1 Timothy", "Timoteo I"));
        allBooks.add(new DrawerItem("2 Timothy", "Timoteo II"));
        allBooks.add(new DrawerItem("Titus", "Tito"));
        allBooks.add(new DrawerItem("Philemon", "Filemon"));
        allBooks.add(new DrawerItem("Hebrews", "Hebrifo"));
        allBooks.add(new DrawerItem("James", "Yakobo"));
        allBooks.add(new DrawerItem("1 Peter", "Petro I"));
        allBooks.add(new DrawerItem("2 Peter", "Petro II"));
        allBooks.add(new DrawerItem("1 John", "Yohane I"));
        allBooks.add(new DrawerItem("2 John", "Yohane II"));
        allBooks.add(new DrawerItem("3 John", "Yohane III"));
        allBooks.add(new DrawerItem("Jude", "Yuda"));
        allBooks.add(new DrawerItem("Revelation", "Yohane Adiyisem"));
    }

    /**
     * Refreshes the drawer so a row 0 title changed while the activity was in the background is
     * drawn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (drawerAdapter != null) {
            drawerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Removes the notification with id 1200 from this app's notification manager.
     */
    private void cancelNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(1200);
    }

    /**
     * Routes header and button taps by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search) {
            searchPanel.setVisibility(View.VISIBLE);
            navigationBar.setVisibility(View.GONE);
        } else if (view.getId() == R.id.cancel_button) {
            bookSearchView.setText("");
        } else if (view.getId() == R.id.myDrawerButton) {
            drawerLayout.openDrawer(Gravity.LEFT);
        } else if (view.getId() == R.id.book_title) {
            // Example: the first tap leaves the hint visible and the second tap hides it; every
            // tap still switches testaments.
            bookTitleClickCount += 1;
            if (bookTitleClickCount > 1) {
                switchHelpView.setVisibility(View.GONE);
            }

            // Same direction rule as drawer row 0: the header text decides which list comes next,
            // and the choice is saved.
            if (bookTitleView.getText().toString().contains(oldTestamentLabel)) {
                showNewTestamentBooks();
                bookTitleView.setText(newTestamentLabel);
                drawerItems.get(0).setTitle(oldTestamentLabel);
                drawerAdapter.notifyDataSetChanged();

                PreferenceManager
                        .getDefaultSharedPreferences(BooksActivity.this)
                        .edit()
                        .putBoolean("prefLastOpenedOldTesta", false)
                        .commit();
            } else {
                showOldTestamentBooks();
                bookTitleView.setText(oldTestamentLabel);
                drawerItems.get(0).setTitle(newTestamentLabel);
                drawerAdapter.notifyDataSetChanged();

                PreferenceManager
                        .getDefaultSharedPreferences(BooksActivity.this)
                        .edit()
                        .putBoolean("prefLastOpenedOldTesta", true)
                        .commit();
            }
        } else if (view.getId() == R.id.back) {
            // Back does something only while the search panel is open; it then restores the
            // navigation bar.
            if (searchPanel.getVisibility() == View.VISIBLE) {
                searchPanel.setVisibility(View.GONE);
                navigationBar.setVisibility(View.VISIBLE);

                // After a search the list resets to the Old Testament; the inner GONE repeats the
                // step above.
                if (searchActive) {
                    showOldTestamentBooks();
                    bookTitleView.setText(oldTestamentLabel);
                    searchActive = false;
                    searchPanel.setVisibility(View.GONE);
                }
            }
        } else if (view.getId() == R.id.fab) {
            // The floating button opens the verse-of-the-day screen regardless of the time-of-day
            // settings.
            startActivity(new Intent(BooksActivity.this, VODActivity.class));
        }
	}



    /**
     * Opens the verse-of-the-day screen when enabled and the greeting for the current period is
     * on. Hours 0 to 11 are morning, 12 to 16 afternoon, and 17 to 23 evening; for example 14 uses
     * "prefNoonGrt". All four settings default to true.
     */
    private void maybeStartVOD() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(BooksActivity.this);

        boolean isEnabledVOD = prefs.getBoolean("prefEnableVOD", true);

        if (isEnabledVOD) {
            boolean isMorningEnabled = prefs.getBoolean("prefMornGrt", true);
            boolean isAfternoonEnabled = prefs.getBoolean("prefNoonGrt", true);
            boolean isEveningEnabled = prefs.getBoolean("prefEvenGrt", true);

            Calendar c = Calendar.getInstance();
            int time = c.get(Calendar.HOUR_OF_DAY);

            // The last branch is always true when reached, since every hour below 17 has been
            // handled above.
            if (time < 12) {
                if (isMorningEnabled) {
                    Intent vodIntent = new Intent(BooksActivity.this, VODActivity.class);
                    startActivity(vodIntent);
                }
            } else if (time < 17) {
                if (isAfternoonEnabled) {
                    Intent vodIntent = new Intent(BooksActivity.this, VODActivity.class);
                    startActivity(vodIntent);
                }
            } else if (time >= 17) {
                if (isEveningEnabled) {
                    Intent vodIntent = new Intent(BooksActivity.this, VODActivity.class);
                    startActivity(vodIntent);
                }
            }
        }
    }


    /**
     * Sends the launcher's install-shortcut broadcast pointing back at this activity, then stores
     * false so applyPreferences does not send it again.
     */
    public void createShortcut() {
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // "duplicate" set to false asks launchers that honour it not to add a second copy.
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        Parcelable icon = Intent.ShortcutIconResource.fromContext(getApplicationContext(),
                R.mipmap.ic_launcher);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(getApplicationContext(),
                BooksActivity.class));
        sendBroadcast(shortcutIntent);


        // The flag is stored after the broadcast whether or not a launcher acted on it.
        SharedPreferences shortcutPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor ed = shortcutPrefs.edit();
        ed.putBoolean("prefInstallShortcut", false);
        ed.commit();
    }

    /**
     * Back has three outcomes: close the open search panel, show a "press again" message on the
     * first press, or on later presses show the remove-ads dialog when flagged or fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key so the activity stays open.
            if (searchPanel.getVisibility() == View.VISIBLE) {
                searchPanel.setVisibility(View.GONE);
                navigationBar.setVisibility(View.VISIBLE);

                if (searchActive) {
                    showOldTestamentBooks();
                    bookTitleView.setText(oldTestamentLabel);
                    searchActive = false;
                    searchPanel.setVisibility(View.GONE);
                }

                return true;
            } else if (backPressCount == 0) {
                // backPressCount is never reset, so after this one message every later back press
                // in this instance goes to the last branch.
                Toast.makeText(getBaseContext(), "Mia biom (Press Again)", Toast.LENGTH_SHORT).show();
                backPressCount = backPressCount + 1;
                return true;
            } else {
                // The dialog is created with finishOnClose true, so either button then closes the
                // activity.
                if (shouldShowAdPrompt) {
                    showRemoveAdsDialog(true);
                    return true;
                }
            }
        }

        // Reached for other keys, and for a later back press when the prompt is not flagged.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * finishOnClose is true from the back key, so either answer ends the activity; from drawer row
     * 10 it is false and the activity stays.
     */
    private void showRemoveAdsDialog(final boolean finishOnClose) {
        // No dialog is built once the activity is finishing.
        if (!isFinishing()) {
            AlertDialog.Builder ab = null;
            if (Build.VERSION.SDK_INT >= 11) {
                ab = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            } else {
                ab = new AlertDialog.Builder(this);
            }
            ab.setTitle("Remove ads");
            ab.setMessage("Would you like to remove the ads? Get Asante Twi Bible Pro. " +
                    "Completely ads-free with more great features.");

            ab.setPositiveButton("Yes, Go Pro", new DialogInterface.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(DialogInterface di, int which) {
                    Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.melvetia.twibiblepro"));
                    startActivity(r);

                    // finish runs before the toast; the toast uses the application context so it
                    // can still show.
                    if (finishOnClose) {
                        finish();
                    }

                    Toast.makeText(getApplicationContext(), "You can use MTN MoMo to buy from the play store", Toast.LENGTH_LONG).show();
                }
            });

            ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    if (finishOnClose) {
                        finish();
                    }
                }
            });

            ab.show();
        }
    }


    /**
     * Hides the soft keyboard for whatever view has focus; nothing happens when no view has focus,
     * and errors are ignored.
     */
    private void hideKeyboard() {
        try {
            View view = BooksActivity.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) BooksActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ee) {
        }
    }


    /**
     * Works out the two verse audio folders and returns true only when both exist and hold at
     * least the file counts given by BackgroundService. The folder paths are stored in fields as a
     * side effect.
     */
    private boolean hasAudioFiles() {
        try {
            // From API 19 the folders sit under the app's Android/data directory; older versions
            // use a TwiBible folder at the storage root.
            if (Build.VERSION.SDK_INT >= 19) {
                dailyVersesPath = "/Android/data/"		+
                        getPackageName()	+
                        "/TwiBible/.MyDailyVerses/";

                engDailyVersesPath = "/Android/data/"		+
                        getPackageName()	+
                        "/TwiBible/.MyEngDailyVerses/";


            } else {
                dailyVersesPath		= "/TwiBible/.MyDailyVerses/";
                engDailyVersesPath 	= "/TwiBible/.MyEngDailyVerses/";
            }


            // All returned storage paths are concatenated with nothing between them, so a single
            // path is used as it is.
            StringBuilder pathsBuilder = new StringBuilder();
            List<String> storagePaths = VODActivity.findStoragePaths();

            for (String out : storagePaths) {
                pathsBuilder.append(out);
            }

            String storageRoot = pathsBuilder.toString();


            // The joined storage paths become the root only if they are non-empty, contain "/" and
            // contain no "]". Otherwise primary external storage is used. Example: a single path
            // "/storage/sdcard1" on API 19+ gives
            // "/storage/sdcard1/Android/data/com.melvetia.asantetwibible/TwiBible/.MyDailyVerses/".
            if (storageRoot == null || storageRoot.equals("") ||
                    !storageRoot.contains("/") || storageRoot.contains("]")) {
                // Internal sdcard
                dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesPath;
                engDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVersesPath;
            } else {
                // External sdcard
                dailyVersesDir = storageRoot + dailyVersesPath;
                engDailyVersesDir = storageRoot + engDailyVersesPath;
            }

        } catch (Exception ex) {
            // Any error while choosing the root falls back to primary external storage.
            dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesPath;
            engDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVersesPath;
        }


        try {

            // A folder missing from the chosen root falls back to primary external storage, even
            // if it is missing there too; the counts below then decide.
            if (dailyVersesDir == null) {
                dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath()+dailyVersesPath;

            }

            File twiDir = new File(dailyVersesDir);

            if (twiDir == null || !twiDir.exists()) {
                dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath()+dailyVersesPath;
            }


            if (engDailyVersesDir == null) {
                engDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath()+engDailyVersesPath;

            }

            File engDir = new File(engDailyVersesDir);

            if (engDir == null || !engDir.exists()) {
                engDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath()+engDailyVersesPath;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Both folders must pass: a complete Twi set alone still returns false.
        File twiVersesFolder = new File(dailyVersesDir);
        File engVersesFolder = new File(engDailyVersesDir);

        if (twiVersesFolder != null && twiVersesFolder.exists() && twiVersesFolder.listFiles().length >= BackgroundService.TWI_VERSES) {
            if (engVersesFolder != null && engVersesFolder.exists() && engVersesFolder.listFiles().length >= BackgroundService.ENGLISH_VERSES) {
                return true;
            }

        }

        return false;
    }


    /**
     * *******Set Alarm******
     */
    private void setupAlarms() {
        // Adds the three daily alarms when no enabled stored alarm has a name containing
        // "Brief0432"; the whole method ignores any exception.
        try {
            boolean hasalarm = false;

            AlarmStore store = new AlarmStore(this);
            List<Alarm> alarmList = store.getAlarms();

            if (alarmList != null) {
                for (Alarm storedAlarm : alarmList) {
                    // One enabled match is enough to skip setup, even if the other two alarms are
                    // gone.
                    if (storedAlarm.name.contains("Brief0432") && storedAlarm.enabled) {
                        hasalarm = true;
                    }
                }
            }

            // Each alarm fires at minute 0 of its hour: 6, 12 and 20.
            if (!hasalarm) {
                Alarm morningAlarm = new Alarm();
                morningAlarm.minute = 0;
                morningAlarm.hour = 6;
                morningAlarm.name = "MorningBrief0432";
                morningAlarm.repeating = true;

                // Repeat flags for day indices 0 to 6, that is, all seven days.
                morningAlarm.setRepeatingDay(0, true);
                morningAlarm.setRepeatingDay(1, true);
                morningAlarm.setRepeatingDay(2, true);
                morningAlarm.setRepeatingDay(3, true);
                morningAlarm.setRepeatingDay(4, true);
                morningAlarm.setRepeatingDay(5, true);
                morningAlarm.setRepeatingDay(6, true);

                morningAlarm.enabled = true;

                Alarm afternoonAlarm = new Alarm();
                afternoonAlarm.minute = 0;
                afternoonAlarm.hour = 12;
                afternoonAlarm.name = "AfternoonBrief0432";
                afternoonAlarm.repeating = true;

                afternoonAlarm.setRepeatingDay(0, true);
                afternoonAlarm.setRepeatingDay(1, true);
                afternoonAlarm.setRepeatingDay(2, true);
                afternoonAlarm.setRepeatingDay(3, true);
                afternoonAlarm.setRepeatingDay(4, true);
                afternoonAlarm.setRepeatingDay(5, true);
                afternoonAlarm.setRepeatingDay(6, true);

                afternoonAlarm.enabled = true;

                Alarm eveningAlarm = new Alarm();
                eveningAlarm.minute = 0;
                eveningAlarm.hour = 20;
                eveningAlarm.name = "EveningBrief0432";
                eveningAlarm.repeating = true;

                eveningAlarm.setRepeatingDay(0, true);
                eveningAlarm.setRepeatingDay(1, true);
                eveningAlarm.setRepeatingDay(2, true);
                eveningAlarm.setRepeatingDay(3, true);
                eveningAlarm.setRepeatingDay(4, true);
                eveningAlarm.setRepeatingDay(5, true);
                eveningAlarm.setRepeatingDay(6, true);

                eveningAlarm.enabled = true;

                // Scheduled alarms are cancelled before the new ones are stored, and everything in
                // the store is rescheduled afterwards, so the stored list and the scheduled alarms
                // match.
                AlarmManagerHelper.cancelAlarms(this);

                store.addAlarm(morningAlarm);
                store.addAlarm(afternoonAlarm);
                store.addAlarm(eveningAlarm);

                AlarmManagerHelper.scheduleAlarms(this);
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Handles the audio option picked from the screen started by drawer row 9; any other result
     * code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
        } else {
            switch (requestCode) {
                case 2:
                    // Select audio to download
                    if (data.hasExtra("prefAudioLang")) {
                        int audioPref = data.getIntExtra("prefAudioLang", 0);
                        // Options 0 and 1 only show the upgrade dialog; 2, 3 and 4 create the
                        // folders and then start a download into one of them, and other values
                        // only create the folders.
                        if (audioPref == 0 || audioPref == 1) {
                            showFullAudioProDialog();
                        } else {
                            try {
                                // Must run before any download so the kjvBooksDir, kjvDramaDir and
                                // nivDramaDir fields are set.
                                createAudioDirs();
                                if (audioPref == 2) {
                                    KjvAudioDownloader.download(kjvBooksDir, this);
                                } else if (audioPref == 4) {
                                    ChapterFetcher.fetch(kjvDramaDir, this);
                                } else if (audioPref == 3) {
                                    NivDramaAudioDownloader.download(nivDramaDir, this);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Same root choice as hasAudioFiles for three audio folders, but this method also creates
     * them.
     */
    private void createAudioDirs() {
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                kjvBooksPath = "/Android/data/"          +
                        getPackageName()          +
                        "/TwiBible/.BooksKJV/";          //KJV scriptures

                kjvDramaPath = "/Android/data/"          +
                        getPackageName()          +
                        "/TwiBible/.BooksKJVDrama/";     //KJV drama

                nivDramaPath = "/Android/data/"          +
                        getPackageName()          +
                        "/TwiBible/.BooksNIVDrama/";     //NIV drama

            } else {
                kjvBooksPath      = "/TwiBible/.BooksKJV/";
                kjvDramaPath      = "/TwiBible/.BooksKJVDrama/";
                nivDramaPath      = "/TwiBible/.BooksNIVDrama/";
            }




            StringBuilder pathsBuilder = new StringBuilder();
            List<String> storagePaths = VODActivity.findStoragePaths();

            for (String out : storagePaths) {
                pathsBuilder.append(out);
            }

            String storageRoot = pathsBuilder.toString();


            // Same rule as for the verse folders: a non-empty joined root with "/" and without "]"
            // is used; otherwise primary external storage.
            if (storageRoot == null || storageRoot.equals("") ||
                    !storageRoot.contains("/") || storageRoot.contains("]")) {
                // Internal sdcard
                kjvBooksDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvBooksPath;
                kjvDramaDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaPath;
                nivDramaDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaPath;
            } else {
                // External sdcard
                kjvBooksDir = storageRoot  + kjvBooksPath;
                kjvDramaDir  = storageRoot + kjvDramaPath;
                nivDramaDir  = storageRoot + nivDramaPath;
            }


        } catch (Exception ex) {
            // Any error picks primary external storage for all three folders.
            kjvBooksDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvBooksPath;
            kjvDramaDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaPath;
            nivDramaDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaPath;
        }



        try {

            if (kjvBooksDir == null) {
                kjvBooksDir = Environment.getExternalStorageDirectory().getAbsolutePath()+kjvBooksPath;
            }

            File kjvBooksFolder = new File(kjvBooksDir);

            // The result of mkdirs is not used; the exists check below decides whether to fall
            // back.
            if (kjvBooksFolder != null && !kjvBooksFolder.exists()) {
                kjvBooksFolder.mkdirs();
            }


            // If the folder still does not exist, the path moves to primary external storage and
            // creation is tried once more; the drama folders follow the same two steps.
            if (kjvBooksFolder == null || !kjvBooksFolder.exists()) {
                kjvBooksDir = Environment.getExternalStorageDirectory().getAbsolutePath()+kjvBooksPath;

                kjvBooksFolder = new File(kjvBooksDir);

                if (kjvBooksFolder != null && !kjvBooksFolder.exists()) {
                    kjvBooksFolder.mkdirs();
                }
            }


            if (kjvDramaDir == null) {
                kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath()+kjvDramaPath;
            }


            File kjvDramaFolder = new File(kjvDramaDir);

            if (kjvDramaFolder != null && !kjvDramaFolder.exists()) {
                kjvDramaFolder.mkdirs();
            }


            if (kjvDramaFolder == null || !kjvDramaFolder.exists()) {
                kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath()+kjvDramaPath;

                kjvDramaFolder = new File(kjvDramaDir);

                if (kjvDramaFolder != null && !kjvDramaFolder.exists()) {
                    kjvDramaFolder.mkdirs();
                }
            }

            if (nivDramaDir == null) {
                nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath()+nivDramaPath;
            }


            File nivDramaFolder = new File(nivDramaDir);

            if (nivDramaFolder != null && !nivDramaFolder.exists()) {
                nivDramaFolder.mkdirs();
            }



            if (nivDramaFolder == null || !nivDramaFolder.exists()) {
                nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath()+nivDramaPath;

                nivDramaFolder = new File(nivDramaDir);

                if (nivDramaFolder != null && !nivDramaFolder.exists()) {
                    nivDramaFolder.mkdirs();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }



    /**
     * Upgrade prompt for full offline audio, shown for audio options 0 and 1; "No" only closes it.
     */
    private void showFullAudioProDialog() {
        AlertDialog.Builder ab = null;
        if (Build.VERSION.SDK_INT >= 11) {
            ab = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        } else {
            ab = new AlertDialog.Builder(this);
        }
        ab.setTitle("Unlock feature in Pro Version");
        ab.setMessage("To download complete offline audio for Twi, get Asante Twi Bible Pro. " +
                "Completely ads-free with more great features. \n" +
                " You can still download individually for each scripture in this free version. " +
                "Get PRO?");

        ab.setPositiveButton("Yes, Get Full version", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface di, int which) {
                Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.melvetia.twibiblepro"));
                startActivity(r);
                Toast.makeText(getApplicationContext(), "You can use MTN MoMo to buy from the play store", Toast.LENGTH_LONG).show();
            }
        });

        ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
            }
        });

        ab.show();
    }


    /**
     * Registers each asset view with the app-install ad view, fills it from the ad, and hands the
     * ad over last with setNativeAd.
     */
    private void populateAppInstallAd(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        // A missing icon is ignored and leaves the icon view empty.
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        } catch (Exception e) {}

        // Optional assets are hidden with INVISIBLE, which keeps their space in the layout so the
        // ad keeps its size.
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        // The rating is set before the bar is shown.
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // setNativeAd registers the ad with the view; the asset views are set before this call.
        adView.setNativeAd(ad);
    }

    /**
     * Same steps for a content ad: register the asset views, fill them and hand the ad over last.
     */
    private void populateContentAd(NativeContentAd ad, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());

        List<NativeAd.Image> images = ad.getImages();
        // Only the first image is shown; with no images the image view keeps whatever it had.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // The logo is optional and hidden with INVISIBLE when absent.
        NativeAd.Image logo = ad.getLogo();
        if (logo == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);
    }


    /**
     * Builds a loader for the chosen native ad kinds and requests one ad. Failures move through
     * the adFallbackStep cycle and may call this method again with the other kind.
     */
    private void loadNativeAds(boolean shouldLoadAppInstallAd, boolean shouldLoadContentAd) {
        AdLoader.Builder builder = new AdLoader.Builder(BooksActivity.this,
                "YOUR_NATIVE_AD_UNIT_ID");

        if (shouldLoadAppInstallAd) {
            // A loaded ad replaces whatever the placeholder held before.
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

        if (shouldLoadContentAd) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    // Looks up the same placeholder view again instead of using the field.
                    FrameLayout frameLayout =
                            (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    populateContentAd(ad, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });
        }

        // The listener shows the placeholder when an ad loads and hides it on failure.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Ad Loaded
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            // Requests another ad from the same loader when an ad is closed.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            // The placeholder is hidden first so an empty slot takes no space.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adPlaceholder.setVisibility(View.GONE);

                // Offline, an app-install ad is requested again without advancing the step.
                if (!isNetworkAvailable()) {
                    loadNativeAds(true, false);
                } else {
                    // Example: starting at 0, failures request a content ad (step 1), an
                    // app-install ad (2), a content ad (3), an app-install ad (4), and the next
                    // failure hands over to the banner.
                    if (adFallbackStep == 0 || adFallbackStep == 2) {
                        loadNativeAds(false, true);
                        adFallbackStep++;
                    } else if (adFallbackStep == 1 || adFallbackStep == 3) {
                        loadNativeAds(true, false);
                        adFallbackStep++;
                    } else if (adFallbackStep == 4) {
                        // Show AdView
                        showAdViewFallback();
                    }
                }
            }

        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Inflates a banner and requests an ad; it is added to the placeholder only after it loads.
     */
    private void showAdViewFallback() {
        adView = (AdView)getLayoutInflater().inflate(R.layout.ad_adview, null);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The listener is attached after loadAd has already been called on the banner.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Example: entered at step 4, the first failure retries and sets 5, and the next
                // failure resets to 0 and goes back to native app-install ads.
                super.onAdFailedToLoad(i);
                // Go back to native ads once the fallback counter reaches 5
                if (adFallbackStep == 5) {
                    adFallbackStep = 0;
                    loadNativeAds(true, false);
                } else {
                    adView.loadAd(new AdRequest.Builder().build());
                    adFallbackStep++;
                }
            }

            // A loaded banner replaces the placeholder's contents and makes it visible.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Returns true on a first launch, and otherwise at random about one time in four.
     */
    private boolean shouldShowVODPrompt() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(BooksActivity.this);

        // Read before applyPreferences stores false, so the first launch counts as first here.
        boolean isFirstTime = prefs.getBoolean("isFirstTime", true);

        // True about one time in four
        boolean shouldShow = new Random().nextInt(4) == 0;

        // nextInt(4) returns 0 to 3, so the random part is true for one of the four values.
        return isFirstTime || shouldShow;
    }


    /**
     * Stops the background service using the intent built in onCreate; it is called before opening
     * a chapter or reading screen, and errors are printed and ignored.
     */
    private void stopBackgroundService() {
        try {
            if (backgroundServiceIntent != null) {
                stopService(backgroundServiceIntent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
