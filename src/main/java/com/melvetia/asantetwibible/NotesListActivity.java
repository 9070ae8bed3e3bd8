/*
 * Shows the user's saved notes as a list, with a background load from BookmarkDatabase, an
 * in-memory text search, saved search suggestions, a navigation drawer and ads. onCreate wires the
 * views and listeners and calls loadNotes. loadNotes fills both notes (the rows on screen) and
 * allNotes (the full set). searchNotes filters allNotes into notes, and closing the search panel
 * calls loadNotes again to restore the full list. A single placeholder row titled R.string.no_note
 * stands for "no notes", and the click, long-click, search and sort handlers all check for it. The
 * sort order comes back from SortNotes through onActivityResult and is saved in onPause, while
 * native, content and banner ads take turns after failures, driven by adFailureCount.
 */
package com.melvetia.asantetwibible;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewConfiguration;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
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
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.melvetia.asantetwibible.utils.BookListAdapter;
import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.DrawerItem;
import com.melvetia.asantetwibible.utils.DrawerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener for the app-bar buttons and the floating button, and
 * OnItemClickListener for the drawer list; the notes list uses its own anonymous listeners
 * instead.
 */
public class NotesListActivity extends ListActivity implements OnClickListener, OnItemClickListener{
	
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;
	DrawerAdapter drawerAdapter;
	/**
	 * notes is the list the notes adapter shows and is changed in place, so the adapter only needs
	 * notifyDataSetChanged; drawerItems stays null until onCreate builds it.
	 */
	ArrayList<DrawerItem> drawerItems, notes = new ArrayList<DrawerItem>();
	BookListAdapter notesAdapter;
	AsyncTask<String, Integer, Cursor> notesTask;
	AsyncTask<String, Integer, ArrayList<String>> searchTask;	
	Resources resources;
	/**
	 * Holds "none", "byContent" or "byBook"; query picks its database call from this value, and
	 * onPause saves it under prefSortParam.
	 */
	String sortParam;
	ImageButton sortButton;
	ListView listView;
	LinearLayout searchPanel;
	RelativeLayout navigationBar;
	AutoCompleteTextView searchField;
	ArrayAdapter<String> suggestionAdapter;
	ArrayList<String> suggestions;
	ImageButton backButton, searchButton, cancelButton;
	/**
	 * Set by every finished search, and cleared when the search panel closes and the full list is
	 * reloaded.
	 */
	boolean hasSearchResults;
	/**
	 * Full copy of the last loaded notes; searches read from here, so narrowing notes to the
	 * matches never loses rows that later searches need.
	 */
	final ArrayList<DrawerItem> allNotes = new ArrayList<DrawerItem>();

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With the "noNote" extra the activity finishes at once and none of the fields below are
		// set, which is why onResume checks drawerAdapter for null.
		if(getIntent().hasExtra("noNote")){
			finish();
		}else{
		resources = getResources();
		hasSearchResults = false;
		setContentView(R.layout.notes_list_main);

		// Starting at 0 makes the first native-ad failure fall back to a content ad (see
		// onAdFailedToLoad).
		adFailureCount = 0;
		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		loadNativeAds(true, false);

		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

		// The interstitial is requested up front, and the listener requests a new one after each
		// close, so showInterstitial usually has a loaded ad ready the next time.
		interstitialAd = new InterstitialAd(this);
		interstitialAd
				.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				if (interstitialAd != null) {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		});

		//Notes
		notesAdapter = new BookListAdapter(NotesListActivity.this, notes);
		listView = getListView();
		listView.setAdapter(notesAdapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				// When the only row is the placeholder, a tap does nothing.
				if(!notes.get(0).getTitle().equals(resources.getString(R.string.no_note))){
					try{
						BookmarkDatabase db = new BookmarkDatabase(NotesListActivity.this);
						db.open();
						// Looks up the note by its row title, then passes cursor columns 1 and 3
						// to NoteDetailActivity as "note" and "book". It marks the note viewed and
						// closes the cursor and database before starting the detail screen. finish
						// removes this list from the back stack.
						Cursor cursor = db.findNote(notes.get(index).getTitle());
						// No matching row: the resources are released and the user stays on the
						// list.
						if(cursor.getCount()==0){
							cursor.close();
							db.close();
						}else{
							cursor.moveToFirst();
							Intent viewNote = new Intent(NotesListActivity.this, NoteDetailActivity.class);
							viewNote.putExtra("note", cursor.getString(1));
							viewNote.putExtra("book", cursor.getString(3));
							db.markNoteViewed(cursor.getString(1));
							cursor.close();
							db.close();
							startActivity(viewNote);
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							finish();
						}
						
					}catch(Exception e){
						e.printStackTrace();
					}
				}
	
			}
			
		});

		// A long press opens NotesActivity with the pressed note's title and the current sort
		// order, then finishes this list. Returning true consumes the press so the normal tap
		// handler does not also fire; an exception returns false.
		listView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int index,
					long id) {
				try{
					if(notes.get(0).getTitle().equals(resources.getString(R.string.no_note))){
						//Do nothing
					}else{
						Intent intent = new Intent(NotesListActivity.this, NotesActivity.class);
						intent.putExtra("noteLongPressed", notes.get(index).getTitle());
						intent.putExtra("sortParam", sortParam);
						startActivity(intent);
						finish();
						showInterstitial();
					}
				}catch(Exception e){
					e.printStackTrace();
					return false;
				}
				return true;
			}
			
		});
	
		
		//Get last settings
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// sortParam must be set before loadNotes, because query reads it on the background thread.
		sortParam = prefs.getString("prefSortParam", "none");
		loadNotes();

		
		//App bar
		navigationBar = (RelativeLayout) findViewById(R.id.myNavigationBar);
		searchPanel = (LinearLayout) findViewById(R.id.search_panel);
		searchButton = (ImageButton)findViewById(R.id.search);
		searchButton.setOnClickListener(this);
		backButton = (ImageButton) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		cancelButton = (ImageButton) findViewById(R.id.cancel_button);
		sortButton = (ImageButton) findViewById(R.id.sort);
		sortButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		View navigationBack = findViewById(R.id.nav_back);
		navigationBack.setOnClickListener(this);
	
		// Gives the back area the theme's borderless touch feedback; if resolving it fails, the
		// error is logged and the default background stays.
		if (android.os.Build.VERSION.SDK_INT >= 11){
			try {
			    TypedValue typedValue = new TypedValue();
			    NotesListActivity.this.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
			    navigationBack.setBackgroundResource(typedValue.resourceId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		//Search 
		searchField = (AutoCompleteTextView) findViewById(R.id.autocomplete_search);
		// Suggestions drop down as soon as one character is typed.
		searchField.setThreshold(1);
		suggestions = new ArrayList<String>();
		// Suggestions are loaded before the adapter is built over the same list, so later calls to
		// addSuggestion only need notifyDataSetChanged.
		loadSuggestions();
		suggestionAdapter = new ArrayAdapter<String>(this, 
		        android.R.layout.simple_list_item_1, suggestions);

		searchField.setAdapter(suggestionAdapter);
		searchField.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
			    // This is true for the Enter key-down only, so typing does not search. It returns
			    // false so the key still reaches the text field and, for Back, onKeyDown.
			    if ((keyCode == KeyEvent.KEYCODE_ENTER)&&(event.getAction()==KeyEvent.ACTION_DOWN)) {
			        
			        try {
			        	if(keyCode!=KeyEvent.KEYCODE_BACK){
			        		if(!(searchField.getText().toString().trim().equals(""))){
				        		addSuggestion(searchField.getText().toString());
				        		searchNotes();
				        	}
			        		//Cancel Button
				        	if(searchField.getText().toString().trim().equals("")){
								cancelButton.setVisibility(View.INVISIBLE);
							}else{
								cancelButton.setVisibility(View.VISIBLE);
							}
				        	if(keyCode==KeyEvent.KEYCODE_ENTER){
				        		hideKeyboard();
				        	}
			        	}
					} catch (Exception e) {
						
					}
			    }
			    return false;
			}
		});

		// The keyboard's search action behaves like Enter: non-blank text is saved as a suggestion
		// and searched, then the keyboard is hidden. Returning true consumes only this action.
		searchField.setOnEditorActionListener(new OnEditorActionListener() {
			   @Override
			   public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				        try {
				        	if(!(searchField.getText().toString().trim().equals(""))){
				        		addSuggestion(searchField.getText().toString());
				        		searchNotes();
				        	}
			        	 	View view = getCurrentFocus();
					        if (view != null) {  
					            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					        }
						} catch (Exception e) {
							
						}
				        return true;
				    }
				    return false;
				}
		});

		// Picking a suggestion puts its text into the field before this runs, so searchNotes reads
		// the chosen text. It is not added again, because it is already a suggestion.
		searchField.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
				searchNotes();
				try {
				 	View view = getCurrentFocus();
			        if (view != null) {  
			            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			        }
				} catch (Exception e) {
				}
			}
			
		});
		
		// Keeps the cancel button visible only while the field holds non-blank text; clearing the
		// field from onClick hides it through this listener.
		searchField.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(searchField.getText().toString().trim().equals("")){
					cancelButton.setVisibility(View.INVISIBLE);
				}else{
					cancelButton.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		

		// Drawer layout
		drawerLayout = (DrawerLayout) findViewById(R.id.container_drawer);
		drawerList = (ListView)findViewById(R.id.drawer_main);
		drawerItems = new ArrayList<DrawerItem>();
		// The order of these eight items must match the position cases in onItemClick, for example
		// position 7 opens the remove-ads dialog.
		drawerItems.add(new DrawerItem("Books", ""));
		drawerItems.add(new DrawerItem("Recordings" , ""));
		drawerItems.add(new DrawerItem("Search", ""));
		drawerItems.add(new DrawerItem("Bookmarks", ""));
		drawerItems.add(new DrawerItem("Donate", ""));
		drawerItems.add(new DrawerItem("Settings", ""));
		drawerItems.add(new DrawerItem("About and help", ""));
		drawerItems.add(new DrawerItem("Remove Ads (Go Pro)", ""));
		drawerAdapter = new DrawerAdapter(this, drawerItems);
		
		// The keep-screen-on setting defaults to true, so the flag is added unless the user turned
		// it off.
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefKeepScreenOn", true)==true){
			getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// Each drawer open, close or state change calls invalidateOptionsMenu so the action bar
		// menu is rebuilt; that call needs API 11, hence the version checks.
		drawerToggle = new ActionBarDrawerToggle(this,
			    drawerLayout,
			    R.drawable.ic_drawer,
			    0,
			    0){
			@Override
			public void onDrawerOpened(View drawerView){
			    super.onDrawerOpened(drawerView);
			    try{
			    	if (android.os.Build.VERSION.SDK_INT >= 11) {invalidateOptionsMenu();}
			    }catch(Exception e){e.printStackTrace();}
			}

			@Override
			public void onDrawerStateChanged(int newState) {
				super.onDrawerStateChanged(newState);
				try{
					if (android.os.Build.VERSION.SDK_INT >= 11) {invalidateOptionsMenu();}
				}catch(Exception e){e.printStackTrace();}
			}

			@Override
			public void onDrawerClosed(View drawerView){
				super.onDrawerClosed(drawerView);
				try{
					if (android.os.Build.VERSION.SDK_INT >= 11) {invalidateOptionsMenu();}
				}catch(Exception e){e.printStackTrace();}
			}
		};
		drawerLayout.setDrawerListener(drawerToggle);
		drawerList.setAdapter(drawerAdapter);
		drawerList.setOnItemClickListener(this);
		
		fab.setOnClickListener(this);
		disableMenuKey();
	}
	}
	
	/**
	 * Shows the interstitial only if one has finished loading; otherwise it returns at once and
	 * does not wait.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	/**
	 * Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey flag to false, so
	 * devices with a hardware menu key still show the overflow menu in the action bar. If the
	 * field is missing or not writable, the exception is swallowed and nothing changes.
	 */
	private void disableMenuKey() { 
	    try {
	        ViewConfiguration config = ViewConfiguration.get(this);
	        Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
	        if(menuKeyField != null) {
	            menuKeyField.setAccessible(true);
	            menuKeyField.setBoolean(config, false);
	        }
	    } catch (Exception ex) {}
	}
	
	FrameLayout adPlaceholder;
	AdLoader adLoader;
	AdView adView;
	InterstitialAd interstitialAd;
	/**
	 * Counts ad failures across the fallback sequence: at 0 and 2 a content ad is tried, at 1 and
	 * 3 an app-install ad, at 4 a banner. Banner failures raise it to 5, which resets it to 0.
	 */
	int adFailureCount;
	
	/**
	 * True only when there is an active network that is connected or connecting; with no active
	 * network it returns false.
	 */
	public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager 
             = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/** Syncs the drawer indicator with the drawer state */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();}
		
		@Override
		public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);
				drawerToggle.onConfigurationChanged(newConfig);}
			
				/**
				 * Keeps at most 15 suggestions, newest first. When the list is full, the last
				 * (oldest) entry is dropped before the duplicate check runs. The duplicate check
				 * uses exact string equality, so "Love" and "love " are stored as separate
				 * entries.
				 */
				private void addSuggestion(String suggestion){

					// if list is at its size (15), remove one item prior to adding
					if(suggestions.size()==15){
						suggestions.remove(14);
					}
					// make sure suggestion is not already made
					boolean alreadyPresent = false;
					for(int i = 0; i<suggestions.size(); i++){
						if(suggestion.equals(suggestions.get(i))){
							alreadyPresent = true;
						}
					}
					if(alreadyPresent==false){
						suggestions.add(0, suggestion);
					}
					
					if(suggestions.size() !=0){
						// Writes the entries in list order into keys sug1 to sugN, where N is the
						// current size. For example, the list ["c","b","a"] writes sug1=c, sug2=b
						// and sug3=a. commit writes synchronously before the dropdown is
						// refreshed.
						SharedPreferences sugStore = PreferenceManager.getDefaultSharedPreferences(this);
						SharedPreferences.Editor editor = sugStore.edit();
						if(suggestions.size()==1){
							editor.putString("sug1", suggestions.get(0));
						}
						else if(suggestions.size()==2){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
						}
						else if(suggestions.size()==3){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
						}
						else if(suggestions.size()==4){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
						}
						else if(suggestions.size()==5){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
						}
						else if(suggestions.size()==6){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));

						}else if(suggestions.size()==7){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
						}else if(suggestions.size()==8){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
						}else if(suggestions.size()==9){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
							editor.putString("sug9", suggestions.get(8));
						}else if(suggestions.size()==10){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
							editor.putString("sug9", suggestions.get(8));
							editor.putString("sug10", suggestions.get(9));
						}else if(suggestions.size()==11){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
							editor.putString("sug9", suggestions.get(8));
							editor.putString("sug10", suggestions.get(9));
							editor.putString("sug11", suggestions.get(10));
						}else if(suggestions.size()==12){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
							editor.putString("sug9", suggestions.get(8));
							editor.putString("sug10", suggestions.get(9));
							editor.putString("sug11", suggestions.get(10));
							editor.putString("sug12", suggestions.get(11));
						}else if(suggestions.size()==13){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
							editor.putString("sug9", suggestions.get(8));
							editor.putString("sug10", suggestions.get(9));
							editor.putString("sug11", suggestions.get(10));
							editor.putString("sug12", suggestions.get(11));
							editor.putString("sug13", suggestions.get(12));
						}else if(suggestions.size()==14){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
							editor.putString("sug9", suggestions.get(8));
							editor.putString("sug10", suggestions.get(9));
							editor.putString("sug11", suggestions.get(10));
							editor.putString("sug12", suggestions.get(11));
							editor.putString("sug13", suggestions.get(12));
							editor.putString("sug14", suggestions.get(13));
						}else if(suggestions.size()==15){
							editor.putString("sug1", suggestions.get(0));
							editor.putString("sug2", suggestions.get(1));
							editor.putString("sug3", suggestions.get(2));
							editor.putString("sug4", suggestions.get(3));
							editor.putString("sug5", suggestions.get(4));
							editor.putString("sug6", suggestions.get(5));
							editor.putString("sug7", suggestions.get(6));
							editor.putString("sug8", suggestions.get(7));
							editor.putString("sug9", suggestions.get(8));
							editor.putString("sug10", suggestions.get(9));
							editor.putString("sug11", suggestions.get(10));
							editor.putString("sug12", suggestions.get(11));
							editor.putString("sug13", suggestions.get(12));
							editor.putString("sug14", suggestions.get(13));
							editor.putString("sug15", suggestions.get(14));
						}
						editor.commit();
						suggestionAdapter.notifyDataSetChanged();
					}
				}
				
				/**
				 * Reads sug1 to sug15 in order and skips keys that are missing or empty, so the
				 * list comes back newest first, as addSuggestion stored it.
				 */
				private void loadSuggestions(){
					SharedPreferences sugStore = PreferenceManager.getDefaultSharedPreferences(this);
					if(!sugStore.getString("sug1", "").equals("")){
						suggestions.add(sugStore.getString("sug1", ""));
					}
					if(!sugStore.getString("sug2", "").equals("")){
						suggestions.add(sugStore.getString("sug2", ""));
					}
					if(!sugStore.getString("sug3", "").equals("")){
						suggestions.add(sugStore.getString("sug3", ""));
					}
					if(!sugStore.getString("sug4", "").equals("")){
						suggestions.add(sugStore.getString("sug4", ""));
					}
					if(!sugStore.getString("sug5", "").equals("")){
						suggestions.add(sugStore.getString("sug5", ""));
					}
					if(!sugStore.getString("sug6", "").equals("")){
						suggestions.add(sugStore.getString("sug6", ""));
					}
					if(!sugStore.getString("sug7", "").equals("")){
						suggestions.add(sugStore.getString("sug7", ""));
					}
					if(!sugStore.getString("sug8", "").equals("")){
						suggestions.add(sugStore.getString("sug8", ""));
					}
					if(!sugStore.getString("sug9", "").equals("")){
						suggestions.add(sugStore.getString("sug9", ""));
					}
					if(!sugStore.getString("sug10", "").equals("")){
						suggestions.add(sugStore.getString("sug10", ""));
					}
					if(!sugStore.getString("sug11", "").equals("")){
						suggestions.add(sugStore.getString("sug11", ""));
					}
					if(!sugStore.getString("sug12", "").equals("")){
						suggestions.add(sugStore.getString("sug12", ""));
					}
					if(!sugStore.getString("sug13", "").equals("")){
						suggestions.add(sugStore.getString("sug13", ""));
					}
					if(!sugStore.getString("sug14", "").equals("")){
						suggestions.add(sugStore.getString("sug14", ""));
					}
					if(!sugStore.getString("sug15", "").equals("")){
						suggestions.add(sugStore.getString("sug15", ""));
					}
				}
				
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int itemPosition,
						long id) {
					// Drawer position 0 (Books) cancels running tasks and finishes this screen.
					// The other positions start a new screen on top of it. The drawer is closed
					// after every choice.
					switch (itemPosition){
							case 0:
								cancelTasks();
								finish();
								break;
								
							case 1:
								startActivity(new Intent(NotesListActivity.this, RecordingsActivity.class));
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								break;
							
							case 2:
								// Opens the search screen at a fixed starting point: book
								// "Genesis", chapter 1, with the Twi web view off.
								Intent intent = new Intent(NotesListActivity.this, SearchResults.class);
								intent.putExtra("book", "Genesis");
								intent.putExtra("bookInTwi", "Genesis");
								intent.putExtra("chapter", 1);
								intent.putExtra("twiWebViewOn", false);
								startActivity(intent);
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								break;
								
							case 3:
								startActivity(new Intent(NotesListActivity.this, BookmarksListActivity.class));
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								break;
								
							case 4:
								startActivity(new Intent(NotesListActivity.this, Donate.class));
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								break;
								
							case 5:
								startActivity(new Intent(NotesListActivity.this, PreferencesMenu.class));
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								break;
								
							case 6:
								startActivity(new Intent(NotesListActivity.this, AboutApp.class));
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);	
								break;
								
							case 7:
								showRemoveAdsDialog(false);
							break;
					}
		              drawerLayout.closeDrawer(drawerList);
		} 

          /**
           * Builds the dialog with the app's dialog theme on API 11 and later. "Yes" opens the Pro
           * app's store listing through ACTION_VIEW and shows a payment hint toast. "No" only
           * dismisses the dialog.
           */
          private void showRemoveAdsDialog(final boolean forSwipeToPro){
	 				 AlertDialog.Builder adverts = null;
	 				 if(android.os.Build.VERSION.SDK_INT>=11){
	 				    adverts = new AlertDialog.Builder(NotesListActivity.this, R.style.MyDialogTheme);
	 				 }else{
	 				    adverts = new AlertDialog.Builder(NotesListActivity.this);
	 				 }
	 				adverts.setTitle("Remove ads");
	 				adverts.setMessage("Would you like to remove the ads? Get Asante Twi Bible Pro. Completely ads-free with more great features.");
	 				adverts.setPositiveButton("Yes, Go Pro",
	 						new DialogInterface.OnClickListener() {
	 		                     @SuppressLint("NewApi")
	 							public void onClick(DialogInterface dialog, int id) {
	 		                    	Intent goPro = new Intent(Intent.ACTION_VIEW, Uri.parse
	 		        					  ("http://play.google.com/store/apps/details?id=com.example.twibiblepro"));

	 		        				startActivity(goPro);

	 		        				Toast.makeText(getApplicationContext(), 
	 		        		        		"You can use MTN MoMo to buy from the play store", Toast.LENGTH_LONG)
	 		        		        		.show();
	 		                     }
	 					});

	 				adverts.setNegativeButton("No", new DialogInterface.OnClickListener() {
	 					public void onClick(DialogInterface dialog, int id) {
	 						// Do nothing
	 					}
	 				});

	 				adverts.show();
	 				
	 			}

	/**
	 * A running load is cancelled before a new one starts. The database is opened on the
	 * background thread and closed in showResults on the UI thread, or in onCancelled.
	 */
	private void loadNotes() {
		if (notesTask != null && notesTask.getStatus() == Status.RUNNING){
			notesTask.cancel(true);
		}
		notesTask = new AsyncTask<String, Integer, Cursor>(){
			// Each task owns its own database helper. It is opened in query on the background
			// thread and closed by showResults or onCancelled.
			BookmarkDatabase db = new BookmarkDatabase(NotesListActivity.this);
			@Override
			protected Cursor doInBackground(String... search) {
				return query(search);
			}
			
			@Override
			protected void onPostExecute(Cursor result) {
				// Runs on the UI thread only when the task was not cancelled.
				showResults(result);
			}
			
			@Override
			protected void onCancelled(Cursor result) {
				// A cancelled load never reaches showResults, so it closes what it opened here.
				if(result != null){
					result.close();
				}
				db.close();
			}
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			protected Cursor query(String... search){
				Cursor cursor = null;
				db.open();
			
				// Each sort value maps to one query: "none" lists notes by date, "byContent" sorts
				// by the content column and "byBook" sorts by the book column.
				if(sortParam.equals("none")){
					//By date
					cursor  = db.getAllNotes();		
				}else if(sortParam.equals("byContent")){
					//By note
					cursor = db.getNotesSortedBy("content");
				}else if(sortParam.equals("byBook")){
					cursor = db.getNotesSortedBy("book");
				}
				
			return cursor;
			}
			
			protected void showResults(Cursor cursor){
				super.onPostExecute(cursor);
				if(cursor!=null && cursor.getCount()!=0){
					notes.clear();
					allNotes.clear();
					// Both notes and allNotes are cleared and refilled from the same rows, so a
					// later search sees exactly what was loaded. Each subtitle is built as column
					// 3 without "(English)", a space, column 4, then column 2 in brackets. For
					// example, "X (English)", "Y" and "Z" give "X  Y (Z)".
					while (cursor.moveToNext()) {
						// In date order each row is inserted at index 0, which reverses the
						// cursor: rows A, B, C show as C, B, A. The other sorts keep the cursor's
						// order.
						if(sortParam.equals("none")){
							//By date
							notes.add(0,new DrawerItem(cursor.getString(1), 
								replaceEnglish(cursor.getString(3), "")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
							allNotes.add(0,new DrawerItem(cursor.getString(1), 
									replaceEnglish(cursor.getString(3), "")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
						}else{
							//By content or book
							notes.add(new DrawerItem(cursor.getString(1), 
									replaceEnglish(cursor.getString(3), "")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
							allNotes.add(new DrawerItem(cursor.getString(1), 
									replaceEnglish(cursor.getString(3), "")+" "+cursor.getString(4)+" ("+cursor.getString(2)+")"));
						}		
					}

					notesAdapter.notifyDataSetChanged();
					cursor.close();
					db.close();
				} else{
					//No notes
					notes.clear();
					// With no rows, the list shows only the placeholder, which the handlers use to
					// block taps, search and sorting.
					notes.add(new DrawerItem(resources.getString(R.string.no_note), ""));
					notesAdapter.notifyDataSetChanged();
					cursor.close();
					db.close();
				}
			}
		};
		// executeOnExecutor exists only from API 11; on newer systems it runs the load on the
		// thread pool instead of the default serial executor.
		if (android.os.Build.VERSION.SDK_INT >= 11){
	    	notesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);}
	    	 else {notesTask.execute("");}
		
	}
	
	private void searchNotes(){
		// The progress dialog can be cancelled by the user, and it is dismissed when the matches
		// are shown.
		final ProgressDialog searchProgress = ProgressDialog.show(NotesListActivity.this, 
				resources.getString(R.string.searching_note), resources.getString(R.string.just_a_moment),true);
	    searchProgress.setCancelable(true);
	    
		searchTask = new AsyncTask<String, Integer, ArrayList<String>>(){
			// The query text is captured when the task is built on the UI thread, so typing during
			// a running search does not change what it looks for.
			String query = searchField.getText().toString();
			// These subtitles match this task's search results index for index. Each task has its
			// own list, so searches that overlap do not mix their subtitles.
			ArrayList<String> matchedBooks = new ArrayList<String>();
			@Override
			protected ArrayList<String> doInBackground(String... search) {
				return findMatches(search);
			}
			
			@Override
			protected void onPostExecute(ArrayList<String> result) {
				showMatches(result);
			}

			protected ArrayList<String> findMatches(String... search){
				ArrayList<String> searchResults = new ArrayList<String>();
				matchedBooks.clear();
				
				try{
					for(int i=0; i< allNotes.size(); i++){
						// The match is a case-insensitive substring test on the title or the
						// subtitle, using the default locale. For example, the query "LOV" matches
						// the title "Love one another". If an exception occurs, the matches found
						// so far are still returned.
						if(allNotes.get(i).getTitle().toLowerCase(Locale.getDefault())
								.contains(query.toLowerCase(Locale.getDefault()))||
								allNotes.get(i).getSubtitle().toLowerCase(Locale.getDefault())
								.contains(query.toLowerCase(Locale.getDefault()))){
							
							// Match found
							searchResults.add(allNotes.get(i).getTitle());
							matchedBooks.add(allNotes.get(i).getSubtitle());
						}
					}	
				}catch(Exception e){}

				return searchResults;
			}
			
			protected void showMatches(ArrayList<String> result) {
				super.onPostExecute(result);
				// hasSearchResults is set by every search, matched or not. The back key and back
				// button use it to reload the full list when the search panel closes.
				hasSearchResults = true;
				// No match shows the placeholder row; in both branches the progress dialog is
				// dismissed.
				if(result.size()==0){
					notes.clear();
					notes.add(new DrawerItem(resources.getString(R.string.no_note), ""));
					notesAdapter.notifyDataSetChanged();
					searchProgress.dismiss();
				}else{
					notes.clear();
					for(int j=0; j<result.size(); j++){
						// Rebuilds each row from a matched title and the subtitle at the same
						// index in matchedBooks.
						notes.add(new DrawerItem(result.get(j), matchedBooks.get(j)));
					}
					notesAdapter.notifyDataSetChanged();
					searchProgress.dismiss();
				}
			}
		};
		if (android.os.Build.VERSION.SDK_INT >= 11){
	    	 searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);}
	    	 else {searchTask.execute("");}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the drawer rows on return. The null check covers the early finish in onCreate,
		// where drawerAdapter is never built.
		if(drawerAdapter!=null){drawerAdapter.notifyDataSetChanged();}
	}
	
	@Override
	public void onPause() {
		// Saving sortParam here lets the next onCreate restore the same order; commit writes
		// synchronously.
		super.onPause();
		//Save sort parameters
		PreferenceManager.getDefaultSharedPreferences(this).edit()
    	.putString("prefSortParam", sortParam).commit();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyevent) {		
		// Back first cancels any running load or search. With the search panel open, it closes the
		// panel, reloads the full list if a search ran, and consumes the key. Otherwise it
		// finishes the activity. Other keys go to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			cancelTasks();
			if(searchPanel.getVisibility()==View.VISIBLE){
				searchPanel.setVisibility(View.GONE);
				navigationBar.setVisibility(View.VISIBLE);
				//If this is as a result of a search, restore notes
				if(hasSearchResults){
					loadNotes();
					hasSearchResults = false;
					searchPanel.setVisibility(View.GONE);
				}
				return true;
			}else{
				finish();
			}
		}		
		return super.onKeyDown(keyCode, keyevent);
	}

	/**
	 * Only running tasks are cancelled, and cancel(true) may interrupt the background thread. A
	 * cancelled load skips showResults, and its onCancelled closes the database.
	 */
	private void cancelTasks() {
		if(notesTask!= null && notesTask.getStatus() == Status.RUNNING){
			notesTask.cancel(true);
		}	
		if(searchTask!= null && searchTask.getStatus() == Status.RUNNING){
			searchTask.cancel(true);
		}
	}

	@Override
	public void onClick(View clicked) {
		if(clicked.getId() == R.id.search){

			try{
				// The search panel opens only when real notes are listed, not when the list is
				// empty or shows only the placeholder.
				if(notes.size()!=0 && !notes.get(0).getTitle().equals(resources.getString(R.string.no_note))){
					searchPanel.setVisibility(View.VISIBLE);
					navigationBar.setVisibility(View.GONE);
				}
			}catch(Exception e){e.printStackTrace();}
			
		}else if(clicked.getId() == R.id.nav_back){
			showInterstitial();
			finish();

		}else if(clicked.getId() == R.id.sort){
			//Sort notes
			if(notes.size() > 0 && notes.get(0).getTitle().equals(resources.getString(R.string.no_note))){
				//No notes
			}else{
				// Request code 1 is the one onActivityResult checks to read the chosen sort order.
				startActivityForResult(new Intent(NotesListActivity.this, SortNotes.class),1);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		}else if(clicked.getId() == R.id.cancel_button){
			// Clearing the text also hides the cancel button through the TextWatcher.
			searchField.setText("");
		}else if(clicked.getId() == R.id.back) {
			// Same panel-closing steps as the Back key, except that this button neither cancels
			// tasks nor finishes the activity when the panel is already hidden.
			if(searchPanel.getVisibility()==View.VISIBLE){
				searchPanel.setVisibility(View.GONE);
				navigationBar.setVisibility(View.VISIBLE);
				//If this is as a result of a search, restore notes
				if(hasSearchResults){
					loadNotes();
					hasSearchResults = false;
					searchPanel.setVisibility(View.GONE);
				}
			}
		}else if (clicked.getId() == R.id.fab) {
			// Shows an interstitial if one is ready, opens the new-note screen and finishes this
			// list.
			showInterstitial();
			Intent intent = new Intent(this, GenNoteActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			finish();
		}
	}

	/**
	 * Hides the soft keyboard from whichever view has focus; with no focused view it does nothing.
	 */
	private void hideKeyboard(){
		try{
		 	View view = getCurrentFocus();
	        if (view != null) {  
	            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	        }
		}catch(Exception e){}	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		// Item ids 1 and 2 are the ids that onOptionsItemSelected switches on. The Sort item shows
		// in the action bar only on API 11 and later, where setShowAsAction exists.
		MenuItem sort = menu.add(Menu.NONE, 1, Menu.NONE, "Sort").setIcon(
				android.R.drawable.ic_menu_zoom);
		
		menu.add(Menu.NONE, 2, Menu.NONE, "Delete All").setIcon(
				android.R.drawable.ic_delete);
		
		if(android.os.Build.VERSION.SDK_INT >= 11){
		sort.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
			// Opens the same sort screen as the sort button, with the same request code.
			case 1:
				//Sort
				startActivityForResult(new Intent(NotesListActivity.this, SortNotes.class),1);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			    return true;
				
			case 2:
				//Delete All 
			    return true;

			default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onActivityResult(int requestcode, int resultcode, Intent result) {
		// Only an OK result for request 1 that carries "prefSortNotes" changes the order: 0 means
		// by content, 1 means by date ("none") and 2 means by book. Each of these reloads the
		// list, and any other value is ignored.
		if(resultcode==RESULT_OK  && requestcode==1){
			if(result.hasExtra("prefSortNotes")){
				int sortChoice = result.getIntExtra("prefSortNotes",0);
				switch (sortChoice){
					case 0:
						sortParam = "byContent";
						loadNotes();
						break;
					
					case 1:
						sortParam = "none";
						loadNotes();
						break;
								
					case 2:
						sortParam = "byBook";
						loadNotes();
						break;	
				}
			} 
		}
		super.onActivityResult(requestcode, resultcode, result);
	}

	/**
	 * Removes every "(English)" in the text, because String.replace replaces all occurrences. For
	 * example, "Name (English)" becomes "Name ", with the trailing space kept.
	 */
	private String replaceEnglish(String text, String replaceWith){
		if(text.contains("(English)")){
			return text.replace("(English)", replaceWith);
		}else{
			return text;
		}
	}
	
	/**
	 * Registers each asset view with the ad view, then fills it. Price, store and star rating are
	 * optional and are made INVISIBLE when absent, which keeps the layout's space for them. A
	 * missing icon is caught and skipped. setNativeAd is called last, after every asset view is
	 * set.
	 */
	private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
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

		// The icon may be missing
		try{((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
		}catch(Exception e){}

		if (nativeAppInstallAd.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
		}

		if (nativeAppInstallAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
		}

		if (nativeAppInstallAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}
		adView.setNativeAd(nativeAppInstallAd);
	}

	/**
	 * Fills the content-ad layout. Only the first image is shown, and nothing is set when the list
	 * is empty. The logo is hidden when the ad has none.
	 */
	private void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

		List<Image> images = nativeContentAd.getImages();

		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
		}

		Image logoImage = nativeContentAd.getLogo();

		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}
		adView.setNativeAd(nativeContentAd);
	}

	/**
	 * Each call builds a new loader for the requested formats. A loaded ad is inflated and
	 * replaces whatever the placeholder holds. The listener reloads the same loader after a close
	 * and follows the fallback order on failure.
	 */
	private void loadNativeAds(boolean appInstall, boolean content) {
		final AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");

		if (appInstall == true) {
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
							.inflate(R.layout.ad_app_install, null);
					populateAppInstallAd(nativeAppInstallAd, adView);
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(adView);
				}
			});
		}

		if (content == true) {
			builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd nativeContentAd) {
					// This local adPlaceholder looks up the same view as the field of that name.
					FrameLayout adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
					NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.ad_content, null);
					populateContentAd(nativeContentAd, adView);
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(adView);
				}
			});
		}

		adLoader = builder.withAdListener(
				new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						adPlaceholder.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();
						adLoader.loadAd(new AdRequest.Builder().build());
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						// On failure the placeholder is hidden. With no network, an app-install ad
						// is retried without counting the failure. Otherwise the count picks the
						// next try: 0 gives content, then 1 app-install, 2 content, 3 app-install,
						// and 4 switches to the banner.
						adPlaceholder.setVisibility(View.GONE);
						if (isNetworkAvailable() == false) {
							loadNativeAds(true, false);
						} else if (adFailureCount == 0 || adFailureCount == 2) {
							loadNativeAds(false, true);
							adFailureCount = adFailureCount + 1;
						} else if (adFailureCount == 1 || adFailureCount == 3) {
							loadNativeAds(true, false);
							adFailureCount = adFailureCount + 1;
						} else if (adFailureCount == 4) {
							loadBannerAd();
						}
					}
				}).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The banner is added to the placeholder only once it loads, replacing any native ad views
	 * there. Starting from a count of 4, the first failure retries the banner and sets the count
	 * to 5. The next failure resets the count to 0 and goes back to native app-install ads.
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
				if (adFailureCount == 5) {
					adFailureCount = 0;
					loadNativeAds(true, false);
				} else {
					adView.loadAd(new AdRequest.Builder().build());
					adFailureCount = adFailureCount + 1;
				}
			}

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
