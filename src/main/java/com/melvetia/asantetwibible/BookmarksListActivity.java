/*
 * Shows the saved bookmarks as a list and lets the user open them, filter them with a search field
 * that remembers up to 15 past queries, pick a sort order, and reach other screens through a side
 * drawer. loadBookmarks reads rows from BookmarkDatabase on a background task into allBookmarks
 * and the displayed bookmarks list. searchBookmarks then filters allBookmarks into bookmarks
 * without touching the database, and closing the search panel reloads from the database when
 * searchResultsShown is set. The sort order lives in sortParam: onCreate reads it from
 * preferences, onActivityResult changes it from the SortBookmarks result, and onPause writes it
 * back. Ads run alongside: an interstitial shown when leaving the screen, and a native ad slot
 * whose loader alternates ad types on failure and falls back to a banner after a fixed number of
 * tries.
 */
package com.melvetia.asantetwibible;

import android.annotation.SuppressLint;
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
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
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
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.ColorListAdapter;
import com.melvetia.asantetwibible.utils.DrawerAdapter;
import com.melvetia.asantetwibible.utils.DrawerItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Handles its own button clicks through onClick and drawer taps through onItemClick; the bookmark
 * list itself uses separate anonymous click and long-click listeners set up in onCreate.
 */
public class BookmarksListActivity extends ListActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

	final static String[] bookNames = new String[] {"Genesis", "Eksodos", "Lewitikos","Numeri","Deuteronomium","Yosua","Atemmufo"
		,"Rut", "Samuel I","Samuel II","Ahemfo I","Ahemfo II", "Beresosem I","Beresosem II","Esra", "Nehemia","Ester",
		"Hiob","Nnwom","Mmebusem","Osenkafo","Nnwom_Mu_Dwom","Yesaia","Yeremia","Kwadwom","Hesekiel","Daniel","Hosea",
		"Yoel","Amos","Obadia","Yona","Mika","Nahum","Habakuk","Sefania","Hagai","Sakaria","Malaki",
		"Mateo","Marko", "Luka","Yohane","Asomafo", "Romafo","Korintofo I","Korintofo II",
		"Galatifo","Efesofo","Filipifo","Kolosefo","Tesalonikafo I","Tesalonikafo II", "Timoteo I",
		"Timoteo II", "Tito","Filemon","Hebrifo", "Yakobo","Petro I" ,"Petro II","Yohane I","Yohane II","Yohane III","Yuda",
		"Yohane_Adiyisem"};
	
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;
	ImageButton sortButton;
	/**
	 * One of "none", "byContent" or "byBook". loadBookmarks picks its query by this value, the row
	 * order depends on it, and onPause saves it under prefSortParam.
	 */
	String sortParam;
	DrawerAdapter drawerAdapter;
	ArrayList<DrawerItem> drawerItems;
	ListView bookmarksList;
	AutoCompleteTextView searchField;
	/**
	 * Set by every finished search and cleared when the search panel is closed; when it is set,
	 * closing the panel reloads the full list from the database.
	 */
	boolean searchResultsShown;
	ColorListAdapter bookmarksAdapter;
	Resources resources;
	/**
	 * Rows currently displayed. The adapter is built on this list, so it is cleared and refilled
	 * in place and then notifyDataSetChanged is called. When nothing is found it holds one
	 * placeholder row titled with R.string.no_bookmark, and the click handlers compare index 0
	 * against that string to detect the empty state.
	 */
	ArrayList<DrawerItem> bookmarks = new ArrayList<DrawerItem>();
	/**
	 * Every bookmark from the last non-empty load. Searches filter this list rather than
	 * bookmarks, so a second search still sees all bookmarks after a first search has narrowed the
	 * display.
	 */
	final ArrayList<DrawerItem>allBookmarks = new ArrayList<DrawerItem>();
	/**
	 * Both task references are kept so that a new load can cancel a running one and cancelTasks
	 * can stop both before the activity finishes.
	 */
	AsyncTask<String,Integer,ArrayList<String>>searchTask;
	AsyncTask<String,Integer,Cursor>loadTask;
	ImageButton cancelButton;
	ImageButton backButton;
	LinearLayout searchPanel;
	RelativeLayout navigationBar;
	ImageButton searchButton;
	/**
	 * Past search terms, newest at index 0, at most 15 entries; mirrored in the preference keys
	 * sug1 to sug15.
	 */
	ArrayList<String> suggestions;
	ArrayAdapter<String> suggestionAdapter;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	
	//admob
	FrameLayout adPlaceholder;
	/**
	 * Replaced by each loadNativeAds call; onAdClosed reloads whichever loader is current at that
	 * moment.
	 */
	AdLoader adLoader;
	/**
	 * Banner view, created only once the native retries have run out.
	 */
	AdView adView;
	/**
	 * Counts online ad failures. Values 0 to 3 step through alternating native types, 4 starts the
	 * banner, and banner failures raise it to 5 before it resets to 0.
	 */
	int adRetryCount;

	/**
	 * When the launching intent carries a noBookmark extra, the activity finishes at once and none
	 * of the fields below are set; this is why onResume checks drawerAdapter for null. Otherwise
	 * it sets up ads, the list and its listeners, reads the sort order, starts the first load, and
	 * then wires the search field and the drawer. sortParam must be read before loadBookmarks is
	 * called, because the background query branches on it.
	 */
	@SuppressLint("NewApi") @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		if(getIntent().hasExtra("noBookmark"))
		{
			finish();
		}
		else
		{
			resources = getResources();
			searchResultsShown = false;
			setContentView(R.layout.bookmarks_list);
			
			//Ads
			adRetryCount = 0;
			adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
			// Starts with app-install native ads only; the failure listener inside loadNativeAds
			// decides what to try next.
			loadNativeAds(true,false);
			interstitialAd =new com.google.android.gms.ads.InterstitialAd(this);
			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			AdRequest interstitialAdRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(interstitialAdRequest);
			
			// Requests a new interstitial each time one closes, so showInterstitial has a loaded
			// one ready the next time the user leaves; each loaded interstitial can be shown only
			// once.
			interstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdClosed() {
					super.onAdClosed();
					
					if(interstitialAd!=null) interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			});
						
			//initializing Bookmarks list adapter
			bookmarksAdapter = new ColorListAdapter(this, bookmarks);
			// ListActivity supplies the list from the layout, which must contain a ListView with
			// the id android.R.id.list.
			bookmarksList = getListView();
			bookmarksList.setAdapter(bookmarksAdapter);
			bookmarksList.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				public void onItemClick(AdapterView<?>av,View v,int position,long id)
				{
					// A tap on the lone placeholder row does nothing, because that row has no
					// database record behind it.
					if(!bookmarks.get(0).getTitle().equals(resources.getString(R.string.no_bookmark)))
					{
					      	try
					{
					      	BookmarkDatabase db  = new BookmarkDatabase(BookmarksListActivity.this);
					      	db.open();

						// Each row title holds column 1 from the load, so the lookup is by
						// content. When no record matches, the tap only closes the cursor and the
						// database and stays on this screen.
						Cursor c = db.queryBookmark(bookmarks.get(position).getTitle());
						if(c.getCount()==0)
						{	
							c.close();
							db.close();
						}
						else
						{
							c.moveToFirst();
					
							Intent intent = new Intent(BookmarksListActivity.this, ContentActivity.class);
							intent.putExtra("bookmark", c.getString(1));//bookmark content
							intent.putExtra("book", c.getString(7)); //book name in english
							intent.putExtra("speechBook", c.getString(8));
							intent.putExtra("bookInTwi", c.getString(6)); //book name in twi
							intent.putExtra("chapter", c.getString(4));
							// getChapterCount matches names of the form "(English)Genesis", so
							// column 7 must carry that prefix for any count other than 1.
							intent.putExtra("numOfChapters",getChapterCount(c.getString(7)));
							intent.putExtra("testament","New Testament");
							// Opening a bookmark deletes its row, using the content as the key.
							// The content itself travels to ContentActivity in the "bookmark"
							// extra, and ContentActivity stores the bookmark again.
							db.deleteBookmark(c.getString(1));
							c.close();
							db.close();
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							// Finishing here means that pressing Back in ContentActivity does not
							// return to this list.
							finish();
							
							//display interstitial if loaded
							showInterstitial();
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		    });
			// Hands the pressed bookmark's title and the current sort order to BookmarksActivity,
			// then finishes. Returning true consumes the press so the short-click handler does not
			// also run; a failure prints the error and returns false.
			bookmarksList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> parent,
						View view, int position, long id) 
				{
					try
					{
						if(bookmarks.get(0).getTitle().equals(resources.getString(R.string.no_bookmark)))
						{
							
						}
						else
						{
							Intent intent = new Intent(BookmarksListActivity.this,BookmarksActivity.class);
						        intent.putExtra("bookmarkLongPressed", bookmarks.get(position).getTitle());
						        intent.putExtra("sortParam", sortParam);
						        startActivity(intent);
						        finish();
				        	}
					}
					catch (Exception e) {
						e.printStackTrace();
						return false;
					}
				        
					return true;
				}
		    });
			
			// Read before loadBookmarks below, which branches on it in the background. The default
			// "none" means the query order, reversed when the rows are displayed.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BookmarksListActivity.this);
			sortParam = prefs.getString("prefSortParam","none");//sort bookmarks
			loadBookmarks();//load bookmarks
			navigationBar = (RelativeLayout)findViewById(R.id.myNavigationBar);
			searchPanel = (LinearLayout) findViewById(R.id.search_panel);
			searchButton = (ImageButton)findViewById(R.id.search);
			searchButton.setOnClickListener(this);
			backButton = (ImageButton) findViewById(R.id.back);
			backButton.setOnClickListener(this);
			cancelButton = (ImageButton) findViewById(R.id.cancel_button);
			sortButton = (ImageButton) findViewById(R.id.sort);
			sortButton.setOnClickListener(this);
			cancelButton.setOnClickListener(this);
			findViewById(R.id.nav_back).setOnClickListener(this);
			
			
			// Looks up the theme's borderless selectable background and uses it for the navigation
			// back button; if any step throws, the error is printed and the button keeps its
			// existing background.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
			{
				//circular ripple effect on navigation back button
				try 
				{
					TypedValue outValue = new TypedValue();
					getTheme().resolveAttribute( android.R.attr.selectableItemBackgroundBorderless, outValue, true);
					findViewById(R.id.nav_back).setBackgroundResource(outValue.resourceId);
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
			//set up suggestion
			searchField = (AutoCompleteTextView) findViewById(R.id.autocomplete_search);
			// Opens the suggestion drop-down as soon as one character has been typed.
			searchField.setThreshold(1);
			suggestions = new ArrayList<String>();
			// Fills suggestions in place before the adapter is built on the same list, so the
			// saved terms are available from the start; later saveSuggestion changes then only
			// need notifyDataSetChanged.
			loadSuggestions();//load all suggestions saved to Shared Preferences
			suggestionAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,suggestions);
			searchField.setAdapter(suggestionAdapter);
			
			// The condition is true for the Enter key-down only, so typing does not save a
			// suggestion or search. Back is excluded inside.
			searchField.setOnKeyListener(new View.OnKeyListener() 
			{
			    public boolean onKey(View v, int keyCode, KeyEvent event) 
			    {
			        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_DOWN) 
			        {
			            try 
			            {
			            	
					 if(keyCode == KeyEvent.KEYCODE_BACK)
			            	{
			            	}
			            	else
			            	{
					        // Blank or whitespace-only text is neither saved nor searched, but the
					        // cancel button state and keyboard hiding below still run.
					        if(!(searchField.getText().toString().trim().equals(""))) 
			            		{
			                		saveSuggestion(searchField.getText().toString());
			                		searchBookmarks();//search
			            		}
			                	if((searchField.getText().toString().trim().equals("")))cancelButton.setVisibility(View.INVISIBLE);
			                	else cancelButton.setVisibility(View.VISIBLE);
			                	
			                	if(keyCode == KeyEvent.KEYCODE_ENTER)
			                	{
			                		hideKeyboard();
			                	}
			            	}
			            } 	
			            catch (Exception e) 
			            {
			            	
			            }
			        }
			        	// Returning false leaves every key event unconsumed, so the field still
			        	// gets its normal handling, including for Enter.
			        	return false;   
			    }
			});
			// Handles the keyboard's search action with the same save-then-search path as Enter,
			// then hides the keyboard. It returns true only for IME_ACTION_SEARCH, so other editor
			// actions keep their default behavior.
			searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() 
			{

				@Override
				public boolean onEditorAction(TextView v, int actionId,KeyEvent event) 
				{
					if(actionId == EditorInfo.IME_ACTION_SEARCH)
					{
						try 
						{
							if(!(searchField.getText().toString().trim().equals("")))
				                {
								saveSuggestion(searchField.getText().toString());
				                	searchBookmarks();
				                	
				                }
							//Hide the keyboard  
							View currentFocus = getCurrentFocus();
							if(currentFocus!=null) {   	
								InputMethodManager mgr=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
								mgr.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);       
							}
						} 
						catch (Exception e)
						{
						}
							
			                	return true;
					}
					return false;
				}
				
			});
			// The drop-down writes the chosen suggestion into the field before this listener runs,
			// so the search uses that term. It is not saved again because it is already in the
			// list.
			searchField.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
				{
					searchBookmarks();
					//Hide Keyboard
					try 
					{
						View currentFocus = getCurrentFocus();
		                	        if(currentFocus!=null) 
		                	        {   	
		                	        	InputMethodManager mgr=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		                	        	mgr.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);       
		                	        }
		                	        
					} 
	                	        catch (Exception e) 
	                	        {
	                	        }
				}
			});
			// Keeps the clear button visible only while the field holds non-blank text; this also
			// runs when onClick clears the field, which hides the button.
			searchField.addTextChangedListener(new TextWatcher()
			{
				public void onTextChanged(CharSequence cs, int start, int before,int count) 
				{
			 		 
					if(searchField.getText().toString().trim().equals(""))cancelButton.setVisibility(View.INVISIBLE);
					
					else cancelButton.setVisibility(View.VISIBLE);
							        
				}
 			
				public void beforeTextChanged(CharSequence cs, int start, int count,int after){}
 			
				public void afterTextChanged(Editable s) 
				{
					
				}
 			
			});
			drawerLayout =(DrawerLayout)findViewById(R.id.container_drawer);
			drawerList =(ListView) findViewById(R.id.drawer_main);
			// The order of the items must match the position cases in onItemClick: index 0 is
			// Books and index 7 is Remove Ads.
			drawerItems = new ArrayList<DrawerItem>();
			drawerItems.add(new DrawerItem("Books",""));
			drawerItems.add(new DrawerItem("Recordings",""));
			drawerItems.add(new DrawerItem("Search",""));
			drawerItems.add(new DrawerItem("My Notes",""));
			drawerItems.add(new DrawerItem("Donate",""));
			drawerItems.add(new DrawerItem("Settings",""));
			drawerItems.add(new DrawerItem("About and help",""));
			drawerItems.add(new DrawerItem("Remove Ads (Go Pro)",""));
			drawerAdapter = new DrawerAdapter(this,drawerItems);
			
			//keep screen on
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(BookmarksListActivity.this);
			// Defaults to true, so the screen stays on unless the user has switched the preference
			// off.
			boolean keepScreenOn = pref.getBoolean("prefKeepScreenOn", true);
			
			if(keepScreenOn)getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//keep screen on
			
			// Each drawer event invalidates the options menu so the menu is rebuilt. The call is
			// limited to API 11 and up, where invalidateOptionsMenu exists, and any failure is
			// only printed.
			drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,R.drawable.ic_drawer,0,0)
			{

				@Override
				public void onDrawerOpened(View drawerView) 
				{
					super.onDrawerOpened(drawerView);
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					{
						try 
						{
							BookmarksListActivity.this.invalidateOptionsMenu();
						} 
						catch (Exception e) {
							e.printStackTrace();
						}
					}
					
				}

				@Override
				public void onDrawerStateChanged(int newState) {
					super.onDrawerStateChanged(newState);
					if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB)
					{
						try 
						{
							BookmarksListActivity.this.invalidateOptionsMenu();
						} 
						catch (Exception e) {
							e.printStackTrace();
						}
					}
					
				}

				@Override
				public void onDrawerClosed(View drawerView) 
				{
					super.onDrawerClosed(drawerView);
					if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB)
					{
						try 
						{
							BookmarksListActivity.this.invalidateOptionsMenu();
						} 
						catch (Exception e) {
							e.printStackTrace();
						}
					}
					
				}
				
			};
			drawerLayout.setDrawerListener(drawerToggle);
		        drawerList.setAdapter(drawerAdapter);
		        drawerList.setOnItemClickListener(this);
		        disablePermanentMenuKey();
		}
		
	}
	/**
	 * Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey flag to false for
	 * this context, so the platform treats the device as having no hardware menu key and shows the
	 * overflow menu. Any exception, for example a release without that field, is swallowed and the
	 * default behavior stays.
	 */
	private void disablePermanentMenuKey()
	{
		try 
		{
			ViewConfiguration oConfig = ViewConfiguration.get(this);
			Field f =   ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			if (f != null) {
			    f.setAccessible(true);
			    f.setBoolean(oConfig, false);
			}
		}
		catch (Exception ex) 
		{
		}
	}
	/**
	 * syncState runs after the saved state has been restored, so the drawer indicator matches
	 * whether the drawer was left open.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();;
	}
/**
 * Forwards configuration changes so the toggle can refresh its indicator for the new
 * configuration.
 */
@Override
public void onConfigurationChanged(Configuration newConfig)
{
	super.onConfigurationChanged(newConfig);
	drawerToggle.onConfigurationChanged(newConfig);
}
	/**
	 * Adds a term to the front of suggestions unless an equal, case-sensitive string is already
	 * there, then writes the list to the keys sug1 to sugN in list order. At 15 entries the oldest
	 * one, at index 14, is removed before the duplicate check, so repeating an existing term at 15
	 * leaves 14 entries. Example: with [b, a], saving c gives [c, b, a] and writes sug1=c, sug2=b,
	 * sug3=a.
	 */
	private void saveSuggestion(String suggestion)
	{
		 // Holds the list at 15 entries, matching the sug1 to sug15 keys that loadSuggestions
		 // reads back.
		 if(suggestions.size()==15)suggestions.remove(14);
		 boolean duplicate = false;
		 for(int i=0;i<suggestions.size();i++)
		 {
			 if(suggestion.equals(suggestions.get(i)))duplicate = true;
		 }
		 if(!duplicate)suggestions.add(0, suggestion);
		 // Each list size has its own branch that writes keys sug1 through sugN; keys above N keep
		 // whatever value they held before.
		 if(suggestions.size()!=0)
		 {
			 SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(BookmarksListActivity.this);
			 SharedPreferences.Editor editor = pref.edit();
			 if(suggestions.size()==1)
				 editor.putString("sug1", suggestions.get(0));
			 else if(suggestions.size()==2)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
			 }
			 else if(suggestions.size()==3)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
			 }
			 else if(suggestions.size()==4)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
				 editor.putString("sug4", suggestions.get(3));
			 }
			 else if(suggestions.size()==5)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
				 editor.putString("sug4", suggestions.get(3));
				 editor.putString("sug5", suggestions.get(4));
			 }
			 else if(suggestions.size()==6)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
				 editor.putString("sug4", suggestions.get(3));
				 editor.putString("sug5", suggestions.get(4));
				 editor.putString("sug6", suggestions.get(5));
			 }
			 else if(suggestions.size()==7)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
				 editor.putString("sug4", suggestions.get(3));
				 editor.putString("sug5", suggestions.get(4));
				 editor.putString("sug6", suggestions.get(5));
				 editor.putString("sug7", suggestions.get(6));
			 }
			 else if(suggestions.size()==8)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
				 editor.putString("sug4", suggestions.get(3));
				 editor.putString("sug5", suggestions.get(4));
				 editor.putString("sug6", suggestions.get(5));
				 editor.putString("sug7", suggestions.get(6));
				 editor.putString("sug8", suggestions.get(7));
			 }
			 else if(suggestions.size()==9)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
				 editor.putString("sug4", suggestions.get(3));
				 editor.putString("sug5", suggestions.get(4));
				 editor.putString("sug6", suggestions.get(5));
				 editor.putString("sug7", suggestions.get(6));
				 editor.putString("sug8", suggestions.get(7));
				 editor.putString("sug9", suggestions.get(8));
			 }
			 else if(suggestions.size()==10)
			 {
				 editor.putString("sug1",suggestions.get(0));
				 editor.putString("sug2", suggestions.get(1));
				 editor.putString("sug3", suggestions.get(2));
				 editor.putString("sug4", suggestions.get(3));
				 editor.putString("sug5", suggestions.get(4));
				 editor.putString("sug6", suggestions.get(5));
				 editor.putString("sug7", suggestions.get(6));
				 editor.putString("sug8", suggestions.get(7));
				 editor.putString("sug9", suggestions.get(8));
				 editor.putString("sug10", suggestions.get(9));
			 }
			 else if(suggestions.size()==11)
			 {
				 editor.putString("sug1",suggestions.get(0));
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
			 }
			 else if(suggestions.size()==12)
			 {
				 editor.putString("sug1",suggestions.get(0));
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
			 }
			 else if(suggestions.size()==13)
				 {
				 editor.putString("sug1",suggestions.get(0));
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
				 } 
			 else if(suggestions.size()==14)
				 {
				 editor.putString("sug1",suggestions.get(0));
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
				 } 	
			 else if(suggestions.size()==15)
				 {
				 editor.putString("sug1",suggestions.get(0));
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
			 // commit writes the keys synchronously before the adapter is told that the list
			 // changed.
			 editor.commit();
			 suggestionAdapter.notifyDataSetChanged();
			 
		 }
	}
	/**
	 * Reads sug1 to sug15 in order and skips empty or absent keys, so the newest saved term lands
	 * at index 0, as saveSuggestion left it.
	 */
	private void loadSuggestions()
	{
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(BookmarksListActivity.this);
		if(!pref.getString("sug1","").equals(""))suggestions.add(pref.getString("sug1", ""));
		if(!pref.getString("sug2","").equals(""))suggestions.add(pref.getString("sug2", ""));
		if(!pref.getString("sug3","").equals(""))suggestions.add(pref.getString("sug3", ""));
		if(!pref.getString("sug4","").equals(""))suggestions.add(pref.getString("sug4", ""));
		if(!pref.getString("sug5","").equals(""))suggestions.add(pref.getString("sug5", ""));
		if(!pref.getString("sug6","").equals(""))suggestions.add(pref.getString("sug6", ""));
		if(!pref.getString("sug7","").equals(""))suggestions.add(pref.getString("sug7", ""));
		if(!pref.getString("sug8","").equals(""))suggestions.add(pref.getString("sug8", ""));
		if(!pref.getString("sug9","").equals(""))suggestions.add(pref.getString("sug9", ""));
		if(!pref.getString("sug10","").equals(""))suggestions.add(pref.getString("sug10", ""));
		if(!pref.getString("sug11","").equals(""))suggestions.add(pref.getString("sug11", ""));
		if(!pref.getString("sug12","").equals(""))suggestions.add(pref.getString("sug12", ""));
		if(!pref.getString("sug13","").equals(""))suggestions.add(pref.getString("sug13", ""));
		if(!pref.getString("sug14","").equals(""))suggestions.add(pref.getString("sug14", ""));
		if(!pref.getString("sug15","").equals(""))suggestions.add(pref.getString("sug15", ""));
	}
	/**
	 * Drawer tap handler; positions follow the order of drawerItems. Books (0) stops any running
	 * load or search and finishes back to the previous screen. The other items open their screen
	 * on top of this one, and Remove Ads shows a dialog. The drawer is closed after every tap.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		switch(position)
		{	
			case 0:
				cancelTasks();//cancel current tasks
				finish();
				break;
			case 1:
				startActivity(new Intent(BookmarksListActivity.this,RecordingsActivity.class));	//show recordings
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;
			case 2:
				// Search starts at Genesis chapter 1 with twiWebViewOn set to false as its initial
				// position.
				Intent intent = new Intent(BookmarksListActivity.this, SearchResults.class);
				intent.putExtra("book","Genesis");
				intent.putExtra("bookInTwi","Genesis");
				intent.putExtra("chapter",1);
				intent.putExtra("twiWebViewOn", false);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;
			case 3:
				startActivity(new Intent(BookmarksListActivity.this,NotesListActivity.class));	//show notes
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;
			case 4:
				startActivity(new Intent(BookmarksListActivity.this,Donate.class));	//show donate
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;
			case 5:
				startActivity(new Intent(BookmarksListActivity.this,PreferencesMenu.class));
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;// preferences
			case 6:
				startActivity(new Intent(BookmarksListActivity.this,AboutApp.class));//about twi bible
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;
			case 7:
				showRemoveAdsDialog(false);
				break;
		}
		drawerLayout.closeDrawer(drawerList);
	}
	/**
	 * On API 11 and up the builder uses R.style.MyDialogTheme, since the themed Builder
	 * constructor needs that level. Yes opens the store page through ACTION_VIEW and shows a
	 * toast; No only dismisses the dialog.
	 */
	private void showRemoveAdsDialog(boolean lollipopTheme)
	{
		android.app.AlertDialog.Builder b = null;
		
			if(Build.VERSION.SDK_INT>=11)b = new android.app.AlertDialog.Builder(BookmarksListActivity.this,R.style.MyDialogTheme);
			else b = new android.app.AlertDialog.Builder(BookmarksListActivity.this);
			
		b.setTitle("Remove ads");
		b.setMessage("Would you like to remove the ads? Get Asante Twi Bible Pro. Completely ads-free with more great features.");
		b.setPositiveButton("Yes, Go Pro",new DialogInterface.OnClickListener() {

			@Override
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent(android.content.Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.example.twibiblepro"));
				BookmarksListActivity.this.startActivity(i);
				Toast.makeText(getApplicationContext(), "You can use MTN MoMo to buy from the play store", Toast.LENGTH_LONG).show();
			}
		});
		b.setNegativeButton("No",new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		b.show();
	}
	
	/**
	 * Cancels a running load, queries the database off the main thread according to sortParam, and
	 * rebuilds bookmarks and allBookmarks on the main thread. With no rows, the display gets the
	 * placeholder row while allBookmarks keeps its previous contents.
	 */
	private void loadBookmarks()
	{
		if(loadTask!=null&&loadTask.getStatus()==AsyncTask.Status.RUNNING)loadTask.cancel(true);//cancel task
		
		loadTask = new AsyncTask<String,Integer,Cursor>()
		{
			// The database is opened in doInBackground and closed in onPostExecute on the main
			// thread (in onCancelled for a cancelled load), so it stays open across the thread switch.
			BookmarkDatabase db = new BookmarkDatabase(BookmarksListActivity.this);

			protected void onPreExecute() {
				super.onPreExecute();
			}
			// "none" uses queryAll and the other two values use queryBy with the column name; any
			// other sortParam value leaves the cursor null.
			protected Cursor queryBookmarks(String... params)
			{
				db.open();
				Cursor c = null;
				
				if(sortParam.equals("none"))
					{
						c = db.queryAll();
						
					}
				else if(sortParam.equals("byContent"))
					{
						c = db.queryBy("content");
					}
				else if(sortParam.equals("byBook"))
					{
						c = db.queryBy("book");
					}
				return c;
			}
			@Override
			protected Cursor doInBackground(String... params) {
				return queryBookmarks(params);
			}
			protected void displayBookmarks(Cursor c)
			{
				super.onPostExecute(c);

				
				
				// An empty result shows the single placeholder row that the click, search and sort
				// handlers check for.
				if(c==null||c.getCount()==0)
				{
					bookmarks.clear();
					bookmarks.add(new DrawerItem(resources.getString(R.string.no_bookmark),""));
					bookmarksAdapter.notifyDataSetChanged();
					c.close();
					db.close();
				}
				else
				{
					bookmarks.clear();
					allBookmarks.clear();
					// The cursor has not been moved yet, so moveToNext starts at the first row and
					// visits each row once.
					while(c.moveToNext())
					{
						// With "none", each row is inserted at the front, which reverses the query
						// order; the other sorts keep the order the query returned. Example: rows
						// A, B, C are shown as C, B, A.
						if(sortParam.equals("none"))
						{
						
							// The subtitle is column 3 with "(English)" removed, a space, column
							// 4, and column 2 in parentheses; for example, columns
							// "(English)Genesis", "3" and "x" give "Genesis 3 (x)".
							bookmarks.add(0, new DrawerItem(c.getString(1),c.getString(3).replace("(English)","")+" "+c.getString(4)+" ("+c.getString(2)+")"));
							allBookmarks.add(0, new DrawerItem(c.getString(1),c.getString(3).replace("(English)","")+" "+c.getString(4)+" ("+c.getString(2)+")"));
							
						}
						else
						{
							bookmarks.add(new DrawerItem(c.getString(1),c.getString(3).replace("(English)","")+" "+c.getString(4)+" ("+c.getString(2)+")"));
							allBookmarks.add(new DrawerItem(c.getString(1),c.getString(3).replace("(English)","")+" "+c.getString(4)+" ("+c.getString(2)+")"));
						}
					}
					bookmarksAdapter.notifyDataSetChanged();
					c.close();
					db.close();
				}
				
			}
			@Override
			protected void onPostExecute(Cursor c) {
				displayBookmarks(c);
			}
			@Override
			protected void onCancelled(Cursor c) {
				// A cancelled load never reaches displayBookmarks, so it closes what it opened.
				if(c!=null)c.close();
				db.close();
			}
			
		};
		// From API 11 the thread pool executor is used so that loads and searches can run in
		// parallel instead of queuing on the serial default executor; the "" argument is never
		// read.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);	
		}
		else
		{
			loadTask.execute("");
		}
		
	}
	/**
	 * Shows a cancelable progress dialog and filters allBookmarks on a background task into
	 * bookmarks, without touching the database. Dismissing the dialog does not stop the task,
	 * which still replaces the list when it finishes.
	 */
	private void searchBookmarks()
	{
		ProgressDialog progressDialog = ProgressDialog.show(BookmarksListActivity.this,resources.getString(R.string.searching_bookmark),resources.getString(R.string.just_a_moment),true);
		progressDialog.setCancelable(true);
		searchTask = new AsyncTask<String,Integer,ArrayList<String>>()
		{	
			// Initialized when the task is created on the main thread, so the background step
			// never reads the text view.
			String searchText = searchField.getText().toString();
			// Filled in step with this task's matched-title list, so index i in both lists refers
			// to the same bookmark. Each task has its own, so searches that overlap do not mix them.
			ArrayList<String>matchedSubtitles = new ArrayList<String>();
			
			protected ArrayList<String> matchBookmarks(String... params)
			{
				//search in all bookmarks to see if match is available
				ArrayList<String>matchedBookmarks = new ArrayList<String>();
				matchedSubtitles.clear();
				try {
					for(int i=0;i<allBookmarks.size();i++)
					{
						//test normal contains
						if(allBookmarks.get(i).getTitle().toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault())))
						{
							matchedBookmarks.add(allBookmarks.get(i).getTitle());
							matchedSubtitles.add(allBookmarks.get(i).getSubtitle());
						}
						else if(allBookmarks.get(i).getSubtitle().toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault())))
						{
							matchedBookmarks.add(allBookmarks.get(i).getTitle());
							matchedSubtitles.add(allBookmarks.get(i).getSubtitle());
						}
					}
				} 
				catch (Exception e) {
					
				}
				return matchedBookmarks;
			}

			@Override
			protected ArrayList<String> doInBackground(String... params) {
				return matchBookmarks(params);
			}
			protected void showMatches(ArrayList<String>matchedBookmarks)
			{
				super.onPostExecute(matchedBookmarks);
				// Every search sets this flag, matched or not. Closing the search panel reloads
				// the full list only when the flag is set.
				searchResultsShown = true;
				// No match shows the placeholder row, and while it is shown the search and sort
				// buttons ignore taps until the list is reloaded.
				if(matchedBookmarks.size()==0)
				{
					//no bookmarks found
					bookmarks.clear();
					bookmarks.add(new DrawerItem(resources.getString(R.string.no_bookmark),""));
					bookmarksAdapter.notifyDataSetChanged();
					progressDialog.dismiss();;
				}
				else
				{
					bookmarks.clear();
					for(int i=0;i<matchedBookmarks.size();i++)
					{
						bookmarks.add(new DrawerItem(matchedBookmarks.get(i),matchedSubtitles.get(i)));
					}
					bookmarksAdapter.notifyDataSetChanged();
					progressDialog.dismiss();
				}
			}
			@Override
			protected void onPostExecute(ArrayList<String>matchedBookmarks) {
				showMatches(matchedBookmarks);
			}
			
		};
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);	
		}
		else
		{
			searchTask.execute("");
		}
		
	}
	/**
	 * drawerAdapter is null when onCreate finished early because of the noBookmark extra.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		if(drawerAdapter!=null) drawerAdapter.notifyDataSetChanged();
		
	}
	/**
	 * Saves sortParam so the next onCreate restores the chosen order.
	 */
	@Override
	public void onPause() 
	{
		super.onPause();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.edit().putString("prefSortParam", sortParam).commit(); //save sort preference
	}
	/**
	 * Shows the interstitial only once it has loaded; otherwise leaving the screen goes ahead
	 * without an ad.
	 */
	private void showInterstitial()
	{
		if(interstitialAd!=null&&interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}	
	}
	/**
	 * Back first closes an open search panel, reloads from the database if a search replaced the
	 * list, and consumes the key. With the panel closed, it shows any loaded interstitial and
	 * finishes.
	 */
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			if(searchPanel.getVisibility()==View.VISIBLE) 
			{
				searchPanel.setVisibility(View.GONE);
				navigationBar.setVisibility(View.VISIBLE);
				
				if(searchResultsShown) {
					loadBookmarks();
					searchResultsShown = false;
					searchPanel.setVisibility(View.GONE);
				}
				
				return true;
			}
			else
			{
				showInterstitial();
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Cancels, with interruption, only tasks that are still RUNNING; finished or pending tasks are
	 * left alone.
	 */
	private void cancelTasks()
	{
		if(loadTask!=null&&loadTask.getStatus()==AsyncTask.Status.RUNNING)loadTask.cancel(true);
		if(searchTask!=null&&searchTask.getStatus()==AsyncTask.Status.RUNNING)searchTask.cancel(true);
	}
	/**
	 * Search opens the panel only when real bookmarks are listed. Sort is ignored while the
	 * placeholder row is shown but still opens SortBookmarks when the list is empty. Cancel clears
	 * the field, after which the text watcher hides the button. Back mirrors the Back key's panel
	 * handling but never finishes the activity.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.search)
		{
			if(bookmarks.size()==0)
			{
				
			}
			else if(bookmarks.get(0).getTitle().equals(resources.getString(R.string.no_bookmark)))
			{
					
			}
			else 
			{
				searchPanel.setVisibility(View.VISIBLE);
				navigationBar.setVisibility(View.GONE);
			}
		}
		else if(v.getId()==R.id.nav_back)
		{
			showInterstitial();
			finish();
		}
		else if(v.getId()==R.id.sort)
		{
			if(bookmarks.size()>0){
				if(bookmarks.get(0).getTitle().equals(resources.getString(R.string.no_bookmark)))
				{
					
				}
				else
				{
					// Request code 1 is the code that onActivityResult checks before applying the
					// chosen sort.
					startActivityForResult(new Intent(BookmarksListActivity.this,SortBookmarks.class),1);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				}
			}
			else{
				startActivityForResult(new Intent(BookmarksListActivity.this,SortBookmarks.class),1);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		}
		else if(v.getId()==R.id.cancel_button)
			{ // cancel 
				searchField.setText("");
			}
			 else if(v.getId()==R.id.back)
			 {
				 if(searchPanel.getVisibility()==View.VISIBLE) 
					{
					 	searchPanel.setVisibility(View.GONE);
					 	navigationBar.setVisibility(View.VISIBLE);
						 if(searchResultsShown)
			                	{
			                		loadBookmarks();
			                		searchResultsShown = false;
			                		searchPanel.setVisibility(View.GONE);
			                	}
					}
			 }
	}
	//hide keyboard
	private void hideKeyboard()
	{
		// Hides the soft keyboard for whichever view has focus; if no view has focus nothing
		// happens, and errors are ignored.
		try 
		{
			View currentFocus = getCurrentFocus();
			if(currentFocus!=null) 
        	        {   	
        	        	InputMethodManager mgr=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        	        	mgr.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);       
        	        } 
		} 
		catch (Exception e) 
		{
		}
	}
	/**
	 * Adds Sort with id 1 and Delete All with id 2. Only Sort asks to appear in the action bar
	 * when there is room, and only on API 11 and up, where setShowAsAction exists.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		MenuItem sortMenuItem =  menu.add(Menu.NONE,1,Menu.NONE,"Sort").setIcon(android.R.drawable.ic_menu_zoom);
		
		menu.add(Menu.NONE,2,Menu.NONE,"Delete All").setIcon(android.R.drawable.ic_delete);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {sortMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);}
		return true;	
	}
	/**
	 * Id 1 opens SortBookmarks with request code 1, the same as the sort button. Id 2 is reported
	 * as handled, and any other id goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = true;
		switch(item.getItemId())
		{
			case 1:
				startActivityForResult(new Intent(BookmarksListActivity.this,SortBookmarks.class),1);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				break;
			case 2:
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}
	/**
	 * For request code 1 with RESULT_OK, the prefSortBookmarks extra maps 0 to byContent, 1 to
	 * none and 2 to byBook, and each of these reloads the list. Any other value, a missing extra
	 * or a cancelled result leaves the order unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode,int resultCode, Intent data)
	{
		if(resultCode==RESULT_OK&&requestCode==1)
		{
			if(data.hasExtra("prefSortBookmarks"))
			{
				switch(data.getIntExtra("prefSortBookmarks", 0))
				{
					case 0: 
						//save sort by content
						sortParam = "byContent";
						loadBookmarks();
						break;
						
					case 1:
						//save sort by time
						sortParam = "none";
						loadBookmarks();
						break;
					case 2:
						//save sort by book
						sortParam = "byBook";
						loadBookmarks();
						break;
				}
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Returns the chapter count for a book name of the form "(English)" plus the name, compared
	 * against a few fixed names and against entries of ContentActivity.bookNames by index. Every
	 * branch assigns c, so an unmatched name yields 1. Example: "(English)Genesis" gives 50, while
	 * "Genesis" without the prefix gives 1.
	 */
	public static int getChapterCount(String book)
	{
		int c = 4;
		
		if(book.equals("(English)Genesis"))c = 50;
		else if(book.equals("(English)Exodus"))c = 40;
		else if(book.equals("(English)"+ContentActivity.bookNames[2]))c = 27;
		else if(book.equals("(English)"+ContentActivity.bookNames[3]))c = 36;
		else if(book.equals("(English)"+ContentActivity.bookNames[4]))c = 34;
		else if(book.equals("(English)"+ContentActivity.bookNames[5]))c = 24;
		else if(book.equals("(English)"+ContentActivity.bookNames[6]))c = 21;
		else if(book.equals("(English)"+ContentActivity.bookNames[7]))c = 4;
		else if(book.equals("(English)"+ContentActivity.bookNames[8]))c = 31;
		else if(book.equals("(English)"+ContentActivity.bookNames[9]))c = 24;
		else if(book.equals("(English)"+ContentActivity.bookNames[10]))c = 22;
		else if(book.equals("(English)"+ContentActivity.bookNames[11]))c = 25;
		else if(book.equals("(English)"+ContentActivity.bookNames[12]))c = 29;
		else if(book.equals("(English)"+ContentActivity.bookNames[13]))c = 36;
		else if(book.equals("(English)"+ContentActivity.bookNames[14]))c = 10;
		else if(book.equals("(English)"+ContentActivity.bookNames[15]))c = 13;
		else if(book.equals("(English)"+ContentActivity.bookNames[16]))c = 10;
		else if(book.equals("(English)"+ContentActivity.bookNames[17]))c = 42;
		else if(book.equals("(English)"+ContentActivity.bookNames[18]))c = 150;
		else if(book.equals("(English)"+ContentActivity.bookNames[19]))c = 31;
		else if(book.equals("(English)"+ContentActivity.bookNames[20]))c = 12;
		else if(book.equals("(English)Nnwom_mu_dwom"))c = 8;
		else if(book.equals("(English)"+ContentActivity.bookNames[22]))c = 66;
		else if(book.equals("(English)"+ContentActivity.bookNames[23]))c = 52;
		else if(book.equals("(English)"+ContentActivity.bookNames[24]))c = 5;
		else if(book.equals("(English)"+ContentActivity.bookNames[25]))c = 48;
		else if(book.equals("(English)Daniel"))c = 12;
		else if(book.equals("(English)"+ContentActivity.bookNames[27]))c = 14;
		else if(book.equals("(English)"+ContentActivity.bookNames[28]))c = 3;
		else if(book.equals("(English)Amos"))c = 9;
		else if(book.equals("(English)"+ContentActivity.bookNames[30]))c = 1;
		else if(book.equals("(English)"+ContentActivity.bookNames[31]))c = 4;
		else if(book.equals("(English)"+ContentActivity.bookNames[32]))c = 7;
		else if(book.equals("(English)"+ContentActivity.bookNames[33]))c = 3;
		else if(book.equals("(English)"+ContentActivity.bookNames[34]))c = 3;
		else if(book.equals("(English)"+ContentActivity.bookNames[35]))c = 3;
		else if(book.equals("(English)"+ContentActivity.bookNames[36]))c = 2;
		else if(book.equals("(English)"+ContentActivity.bookNames[37]))c = 14;
		else if(book.equals("(English)"+ContentActivity.bookNames[38]))c = 4;
		else if(book.equals("(English)"+ContentActivity.bookNames[39]))c = 28;
		else if(book.equals("(English)"+ContentActivity.bookNames[40]))c = 16;
		else if(book.equals("(English)"+ContentActivity.bookNames[41]))c = 24;
		else if(book.equals("(English)"+ContentActivity.bookNames[42]))c = 21;
		else if(book.equals("(English)"+ContentActivity.bookNames[43]))c = 28;
		else if(book.equals("(English)"+ContentActivity.bookNames[44]))c = 16;
		else if(book.equals("(English)"+ContentActivity.bookNames[45]))c = 16;
		else if(book.equals("(English)"+ContentActivity.bookNames[46]))c = 13;
		else if(book.equals("(English)"+ContentActivity.bookNames[47]))c = 6;
		else if(book.equals("(English)"+ContentActivity.bookNames[48]))c = 6;
		else if(book.equals("(English)"+ContentActivity.bookNames[49]))c = 4;
		else if(book.equals("(English)"+ContentActivity.bookNames[50]))c = 4;
		else if(book.equals("(English)"+ContentActivity.bookNames[51]))c = 5;
		else if(book.equals("(English)"+ContentActivity.bookNames[52]))c = 3;
		else if(book.equals("(English)"+ContentActivity.bookNames[53]))c = 6;
		else if(book.equals("(English)"+ContentActivity.bookNames[54]))c = 4;
		else if(book.equals("(English)"+ContentActivity.bookNames[55]))c = 3;
		else if(book.equals("(English)"+ContentActivity.bookNames[56]))c = 1;
		else if(book.equals("(English)"+ContentActivity.bookNames[57]))c = 13;
		else if(book.equals("(English)"+ContentActivity.bookNames[58]))c = 5;
		else if(book.equals("(English)"+ContentActivity.bookNames[59]))c = 5;
		else if(book.equals("(English)"+ContentActivity.bookNames[60]))c = 3;
		else if(book.equals("(English)"+ContentActivity.bookNames[61]))c = 5;
		else if(book.equals("(English)"+ContentActivity.bookNames[62]))c = 1;
		else if(book.equals("(English)"+ContentActivity.bookNames[63]))c = 1;
		else if(book.equals("(English)"+ContentActivity.bookNames[64]))c = 1;
		else if(book.equals("(English)"+ContentActivity.bookNames[65]))c = 22;
		else c = 1;
		
		return c;
	}
	//check internet connectivity
			public boolean isNetworkAvailable() 
			{
			    ConnectivityManager connectivityManager 
			          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
			}
			/**
			 * Registers each asset view with the ad view by id, fills in the text from the ad,
			 * hides price, store and rating when the ad lacks them, and binds the ad last with
			 * setNativeAd. The icon is set inside a try, so a missing icon leaves that view empty
			 * instead of stopping the rest.
			 */
			private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
			        NativeAppInstallAdView adView) {
			    adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
			    adView.setBodyView(adView.findViewById(R.id.appinstall_body));
			    adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
			    adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
			    adView.setPriceView(adView.findViewById(R.id.appinstall_price));
			    adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
			    adView.setStoreView(adView.findViewById(R.id.appinstall_store));

			    // Some assets are guaranteed to be in every NativeAppInstallAd.
			    ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
			    ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
			    ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
			    try {
			    	((ImageView) adView.getIconView()).setImageDrawable(
				            nativeAppInstallAd.getIcon().getDrawable());	
				}
			    catch (Exception e) {
				}
			    // Some assets aren't guaranteed, however, and should be checked for null before setting
			    // them.
			    if (nativeAppInstallAd.getPrice() == null) {
			        // INVISIBLE rather than GONE keeps the layout's spacing the same whether or
			        // not the asset is present.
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
			        ((RatingBar) adView.getStarRatingView()).setRating(
			        		nativeAppInstallAd.getStarRating().floatValue());
			        adView.getStarRatingView().setVisibility(View.VISIBLE);
			    }
			    // Assign native ad object to the native view.
			    adView.setNativeAd(nativeAppInstallAd);
			  }
			  /**
			   * Follows the same pattern for content ads: it registers the asset views, fills in
			   * headline, body, action and advertiser, shows the first image only when the image
			   * list is non-empty, hides the logo when it is absent, and then binds the ad.
			   */
			  private  void populateContentAd(NativeContentAd nativeContentAd,
			        NativeContentAdView adView) {

			    adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
			    adView.setImageView(adView.findViewById(R.id.contentad_image));
			    adView.setBodyView(adView.findViewById(R.id.contentad_body));
			    adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
			    adView.setLogoView(adView.findViewById(R.id.contentad_logo));
			    adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

			    // Some assets are guaranteed to be in every NativeContentAd.
			    ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
			    ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
			    ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
			    ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

			    // Some assets aren't guaranteed, however. Check that they aren't null before using them.
			    List<NativeAd.Image> images = nativeContentAd.getImages();
			    if (images.size() > 0) {
			        ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
			    }

			    NativeAd.Image logoImage = nativeContentAd.getLogo();
			    if (logoImage == null) {
			        adView.getLogoView().setVisibility(View.INVISIBLE);
			    } else {
			        ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			        adView.getLogoView().setVisibility(View.VISIBLE);
			    }

			    // Assign native ad object to the native view.
			    adView.setNativeAd(nativeContentAd);
			  }
			  /**
			   * Builds a new AdLoader for app-install ads, content ads or both, depending on the
			   * flags, and stores it in adLoader. A loaded ad is inflated into its layout, filled
			   * in, and placed as the only child of the placeholder. When offline, a failure
			   * retries app-install ads at once without counting. When online, the first four
			   * failures alternate content and app-install loads, and the fifth starts
			   * loadBannerAd.
			   */
			  private void loadNativeAds(boolean includeDownload,boolean includeContent)
			  {
				  
				  AdLoader.Builder builder  = new AdLoader.Builder(this,"YOUR_NATIVE_AD_UNIT_ID");
				  if(includeDownload)
				  {
					  builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

						@Override
						public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
							NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
							        .inflate(R.layout.ad_app_install, null);
							        populateAppInstallAd(appInstallAd, adView);
							    // removeAllViews runs first so that a banner or an earlier native
							    // ad is replaced rather than stacked.
							    adPlaceholder.removeAllViews();
							    adPlaceholder.addView(adView);
						}
					});
					  
				  }
				  if(includeContent)
				  {
					  builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() 
					  {

								@Override
								public void onContentAdLoaded(
										NativeContentAd contentAd) {
									// Looks the placeholder up again by the same id that
									// adPlaceholder was found with, so both refer to the same
									// view.
									FrameLayout frameLayout =
									        (FrameLayout) findViewById(R.id.fl_adplaceholder);
									    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
									        .inflate(R.layout.ad_content, null);
									    populateContentAd(contentAd, adView);
									    frameLayout.removeAllViews();
									    frameLayout.addView(adView);
								}
					});
				  }
				  adLoader = builder.withAdListener(new AdListener(){
					  
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						adPlaceholder.setVisibility(View.VISIBLE);
					}
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						// Reloads with the current adLoader once an ad is closed, so the slot gets
						// a fresh ad.
						adLoader.loadAd(new AdRequest.Builder().build());
					}
					  @Override
					  public void onAdFailedToLoad(int errorCode) {
						  adPlaceholder.setVisibility(View.GONE);
						  
						  // When offline, the retry is issued at once and adRetryCount is left
						  // unchanged.
						  if(!isNetworkAvailable())
						  {
							  loadNativeAds(true,false);
						  }
						  else
						  {
							//alternate native ad types, then fall back to a banner
							    if(adRetryCount==0)
							    {
							    	loadNativeAds(false,true);
							    	adRetryCount++;			    	
								}
							    else if(adRetryCount==1)
							    {
							    	loadNativeAds(true,false);
							    	adRetryCount++;
							    }
							    else if(adRetryCount==2)
							    {
							    	loadNativeAds(false,true);
							    	adRetryCount++;
							    }
							    else if(adRetryCount==3)
							    {
							    	loadNativeAds(true,false);
							    	adRetryCount++;			    	
							    }
							    else if(adRetryCount==4)loadBannerAd();//max is reached
						  }
					  }
					}).build();
				  adLoader.loadAd(new AdRequest.Builder().build());
			  }
			/**
			 * Inflates a banner AdView from ad_adview and requests an ad; the banner is placed in
			 * the placeholder only once it loads. Each failure at 4 retries the banner and raises
			 * the count to 5, and a failure at 5 resets the count to 0 and goes back to native
			 * app-install ads. Example: one failure moves 4 to 5, and the next resets it to 0.
			 */
			private void loadBannerAd()
			{
				// Create the AdView.
				adView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview,null);

				// Kick off a new request to load an ad.
				AdRequest req = new AdRequest.Builder().build();
				adView.loadAd(req);
				adView.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						adView.loadAd(new AdRequest.Builder().build());
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						if(adRetryCount==5)
						{
							adRetryCount = 0;
							loadNativeAds(true,false);
						}
						else
						{
							adView.loadAd(new AdRequest.Builder().build());
							adRetryCount++;
						}
					}

					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						// Clearing first removes any native ad view, and the same banner is added
						// again after each reload that succeeds.
						FrameLayout frameLayout =(FrameLayout) findViewById(R.id.fl_adplaceholder);
						frameLayout.removeAllViews();
						frameLayout.addView(adView);
						frameLayout.setVisibility(View.VISIBLE);
					}
				});
			}
}
