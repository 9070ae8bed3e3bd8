/*
 * Shows the saved notes as a checkable list and lets the user select, share, mark as read or
 * unread, and delete them, with an undo that inserts the deleted rows back. onCreate wires the
 * command buttons, reads the optional noteLongPressed and sortParam extras, and starts loadNotes.
 * The load task queries BookmarkDatabase in the background, then on the UI thread rebuilds the
 * shared notes list and a fresh NotesAdapter. Deletes keep the removed Note objects in
 * deletedNotes so restoreNotes can insert them again before reloading in the same way. A load that
 * yields no notes hands over to NotesListActivity with a noNote extra, while native ads alternate
 * between types on failure and fall back to a banner.
 */
package com.melvetia.asantetwibible;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NotesActivity extends Activity implements OnClickListener {
	Resources resources;
	/**
	 * Backing list for the list view, rebuilt on every load and scanned by the command handlers
	 * for checked notes; the adapter rows hold these same Note objects, so ticking a checkbox
	 * updates them directly.
	 */
	ArrayList<Note> notes;
	/**
	 * Notes removed by recent deletes, kept so Undo can insert them again; restoreNotes empties it
	 * after inserting them.
	 */
	ArrayList<Note> deletedNotes;
	ListView notesListView;
	NotesAdapter adapter = null;
	/**
	 * Holds only the most recent load or restore task; the back key cancels it if it is still
	 * running.
	 */
	AsyncTask<String, Integer, Cursor> loadTask;
	/**
	 * Expected to be none, byContent or byBook, which picks the query; any other value gives no
	 * cursor, so the load treats it as empty and leaves for the notes list.
	 */
	String sortParam = "none";
	ImageButton selectAllButton, closeButton, deleteButton, shareButton, unreadButton;
	/**
	 * allSelected is set by select-all and cleared by any single checkbox click, and it decides
	 * whether delete uses the delete-all dialog; hasUnread drives the unread button icon.
	 */
	boolean allSelected, hasUnread;
	TextView titleView, allLabel;
	LinearLayout commandsPanel;
	RelativeLayout parentLayout;
	
	FrameLayout adPlaceholder;
	AdLoader adLoader;
	/**
	 * Counts native ad failures while online: 0 and 2 request a content ad, 1 and 3 an install ad,
	 * 4 switches to the banner, and the banner counts on to 5 before resetting to 0.
	 */
	int adRetryCount;
	AdView adView;
	/**
	 * Id of a note to pre-check on load; cleared after a non-empty load so later reloads do not
	 * select it again.
	 */
	String noteLongPressed = null;
	/**
	 * True until the user confirms the single-note delete dialog once; after that, deletes of
	 * checked notes run at once with only the Undo snackbar.
	 */
	boolean firstDelete;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Android requires window features to be requested before setContentView adds content, so
		// this must stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notes);

		//############################### ADMOB ###########################
		adRetryCount = 0;
		adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		// The first ad request asks for an app-install ad only; the failure listener in loadAds
		// picks what to try next.
		loadAds(true, false);
		//################################################################
		
		parentLayout = (RelativeLayout) findViewById(
				R.id.parent_layout);
		
		resources = getResources();
		notesListView = (ListView) findViewById(R.id.listView1);
		notes = new ArrayList<Note>();
		deletedNotes = new ArrayList<Note>();
		allSelected = false;
		commandsPanel = (LinearLayout) findViewById(R.id.commands_panel);

	    selectAllButton = (ImageButton) findViewById(R.id.select_all);
	    closeButton = (ImageButton) findViewById(R.id.close);
	    deleteButton = (ImageButton) findViewById(R.id.delete);
	    shareButton = (ImageButton) findViewById(R.id.share);
	    unreadButton = (ImageButton) findViewById(R.id.unread);
	    titleView = (TextView) findViewById(R.id.title);
	    allLabel = (TextView) findViewById(R.id.all);
	    shareButton.setOnClickListener(this);
	    unreadButton.setOnClickListener(this);
	    deleteButton.setOnClickListener(this);
	    selectAllButton.setOnClickListener(this);
	    closeButton.setOnClickListener(this);
	    
	    Intent intent = getIntent();
	    // Set when the user arrived by long-pressing a note, so that note starts checked.
	    if(intent.hasExtra("noteLongPressed")){
	    	noteLongPressed = intent.getStringExtra("noteLongPressed");
	    }
	    
	    if(intent.hasExtra("sortParam")){
	    	sortParam = intent.getStringExtra("sortParam");
	    }

	    //show the notes
	    loadNotes();
	    
	    //check if user has disabled the 'delete confirmation' dialog
	    SharedPreferences prefs = 
				PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to true so the delete confirmation shows on first use; showDeleteNoteDialog
		// writes false once the user confirms.
		firstDelete = prefs.getBoolean("prefFirstTymDel", true);
    	
		// The screen stays awake unless the user turned this preference off; it is on by default.
		if (prefs.getBoolean("prefKeepScreenOn", true))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	
	/**
	 * Reports whether the active network is connected or connecting; only the native ad failure
	 * handler calls it, to retry install ads without counting while offline.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) 
	    		getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	} 
	
	//Delete Note; false when the store failed, so the note is not reported or queued for undo
	private boolean deleteNote(String id) {
		// Each call makes a new database helper, and the finally block closes it whether the
		// delete returned or threw.
		BookmarkDatabase db = new BookmarkDatabase(NotesActivity.this);
		
		try {
    		db.open();
    		db.deleteNote(id);
    		return true;
		} 
		
		catch (Exception e) { 
			e.printStackTrace();
			return false;
		}
		finally {
			db.close();
		}
	}
	
	//Updates the 'Selected' label
	private void updateSelectedCount(){
		// Counts the checked notes and writes "N selected" into the title; the text is set inside
		// the loop, so an empty list leaves the title unchanged. Example: three notes with two
		// checked end with "2 selected".
		int count = 0;
		for(int i=0;i<notes.size();i++){
			if(notes.get(i).isSelected()){
				count++;
			}
			titleView.setText(count+" selected");
		}
	}
	
	//Updates the Unread Button
	private void updateUnreadButton(){
		// hasUnread becomes true as soon as any note is checked, without asking the database; true
		// shows the read icon and false the unread icon.
		hasUnread = false;
  		for(int j=0;j<notes.size();j++){
  			if(notes.get(j).isSelected()){
  				hasUnread = true;
  			}
  		}
  		
  		if(!hasUnread){
			unreadButton.setImageResource(R.drawable.ic_action_unread);
		}else{
			unreadButton.setImageResource(R.drawable.ic_action_read);
		}
	}
	
	//Select all notes
	private void selectAll(){
		// Does nothing on an empty list, so allSelected stays false there; it relies on adapter
		// having been built by an earlier non-empty load.
		if(notes != null && notes.size() > 0){
			for(int i=0;i<notes.size();i++){
			  	 notes.get(i).setSelected(true);
			  }
			updateUnreadButton();
			adapter.notifyDataSetChanged();
			allSelected = true;
			selectAllButton.setImageResource(R.drawable.select_all);
		}
	}
	
	//Deselect all notes
	private void deselectAll(){
		if(notes != null && notes.size() > 0){
			for(int i=0;i<notes.size();i++){
			  	 notes.get(i).setSelected(false);
			  }
			adapter.notifyDataSetChanged();
			allSelected = false;
			selectAllButton.setImageResource(R.drawable.deselect_all);
		}
	}
	
	//Load notes
	private void loadNotes(){
		// Each call builds a new task and replaces loadTask; the note and bookmarks fields belong
		// to this task alone, so the database opened in the background is closed either in
		// showNotes or in onCancelled.
		loadTask = new AsyncTask<String, Integer, Cursor>() {
			Note note;
			BookmarkDatabase bookmarks = new BookmarkDatabase(NotesActivity.this);

			@Override
			protected Cursor doInBackground(String... bookNumbers) {
				return queryNotes(bookNumbers);
			}
			
			@Override
			protected void onPostExecute(Cursor result) {
				showNotes(result);
			}

			@Override
			protected void onCancelled(Cursor result) {
				// A cancelled load never reaches showNotes, so it closes what it opened here.
				if(result != null){
					result.close();
				}
				bookmarks.close();
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			// Runs on the worker thread and returns an open cursor for showNotes to read and close
			// on the UI thread; an exception or an unknown sortParam returns null, which showNotes
			// treats as empty.
			protected Cursor queryNotes(String... bookNumbers) {
				try {
					bookmarks.open();
					
					if(sortParam.equals("none")){
						return bookmarks.getAllNotes();
					}
					else if(sortParam.equals("byContent")){
						return bookmarks.getNotesSortedBy("content");
					}
					else if(sortParam.equals("byBook")){
						return bookmarks.getNotesSortedBy("book");
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				return null;
			}

			protected void showNotes(Cursor result) {
				// AsyncTask's default onPostExecute does nothing, so this call has no effect on
				// the result.
				super.onPostExecute(result);
				String id;
				String date;
				String book;
				String chptr;
				String content;
				// Cleared first so the list reflects only this query and not earlier loads.
				notes.clear();
				
				try {
				// A null or empty result hides the command panel and closes what queryNotes
				// opened; the no-notes check below then leaves the screen.
				if(result == null || result.getCount() == 0){
					commandsPanel.setVisibility(View.GONE);
					if(result != null){
						result.close();
					}
					bookmarks.close();
				}else{
					while (result.moveToNext()) {
						// Columns 1 to 5 are read as id, date, book, chapter and content; column 0
						// is not read.
						id = result.getString(1);
						date = result.getString(2);
						book = result.getString(3);
						chptr = result.getString(4);
						content = result.getString(5);
						
						note = new Note(id, date, book, chptr, content);
						if (noteLongPressed != null && result.getString(1).equals(noteLongPressed)) {
							note.setSelected(true);
						}

						// With no sort each row is prepended, reversing cursor order, so a cursor
						// A, B, C shows C, B, A; sorted queries keep cursor order.
						if(sortParam.equals("none")){
							notes.add(0, note);
						}
						else{
							notes.add(note);
						}
					}
					result.close();
					bookmarks.close();
					noteLongPressed = null; // reset value so it's not used elsewhere

					// A new adapter is built on each load because NotesAdapter copies the list
					// when it is constructed.
					adapter = new NotesAdapter(NotesActivity.this,
							R.layout.app_item_info, notes);
					notesListView.setAdapter(adapter);
					// Row taps do nothing; selection goes only through the checkbox listener in
					// NotesAdapter.
					notesListView
							.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										AdapterView<?> parent,
										View view, int position, long rowId) {
								}
							});
					// With one note, select-all has nothing to add, so its button and label are
					// hidden.
					if(notes.size() == 1){
						selectAllButton.setVisibility(View.GONE);
						allLabel.setVisibility(View.GONE);
					}
					// Refreshes the icon and count after the rebuild, which may include the
					// pre-checked long-pressed note.
					updateUnreadButton();
					updateSelectedCount();
				}
				// Reached for both null and empty results, for example after the last note is
				// deleted; the noNote extra tells NotesListActivity there are no notes, and finish
				// removes this screen.
				if(notes.size() == 0){
					Intent intent = new Intent(NotesActivity.this, NotesListActivity.class);
					intent.putExtra("noNote", "");
					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_left,
							  R.anim.slide_out_right);
					finish();
				}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		};

		// From API 11, execute runs tasks one at a time; the thread pool lets this load run beside
		// other AsyncTasks, and the older path passes an argument queryNotes ignores.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			loadTask.execute(new String[]{""});
		}
	}
	
	//Restore deleted notes
	private void restoreNotes(){
		// Same task as in loadNotes, except the background step first inserts every note in
		// deletedNotes back into the database and then queries in the current sort order.
		loadTask = new AsyncTask<String, Integer, Cursor>() {
			Note note;
			BookmarkDatabase bookmarks = new BookmarkDatabase(NotesActivity.this);

			@Override
			protected Cursor doInBackground(String... bookNumbers) {
				return queryNotes(bookNumbers);
			}

			@Override
			protected void onPostExecute(Cursor result) {
				showNotes(result);
			}

			@Override
			protected void onCancelled(Cursor result) {
				// A cancelled load never reaches showNotes, so it closes what it opened here.
				if(result != null){
					result.close();
				}
				bookmarks.close();
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			protected Cursor queryNotes(String... bookNumbers) {
				try {
					//Restore deleted notes
					bookmarks.open();
					// Each note is inserted with its original id, date, book, chapter and content,
					// so restored rows match what was deleted.
					for(int i=0;i<deletedNotes.size();i++){
						bookmarks.insertNote(deletedNotes.get(i).getId(), 
								deletedNotes.get(i).getDate(), 
								deletedNotes.get(i).getBook(), 
								deletedNotes.get(i).getChapter(), 
								deletedNotes.get(i).getContent());
					}
					// Emptied after inserting, so a later Undo tap finds size 0 and skips
					// restoreNotes.
					deletedNotes.clear();
					
					//Query notes from saved bookmarks
					bookmarks.open();
					
					if(sortParam.equals("none")){
						return bookmarks.getAllNotes();
					}
					else if(sortParam.equals("byContent")){
						return bookmarks.getNotesSortedBy("content");
					}
					else if(sortParam.equals("byBook")){
						return bookmarks.getNotesSortedBy("book");
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				return null;
			}

			protected void showNotes(Cursor result) {
				super.onPostExecute(result);
				String id;
				String date;
				String book;
				String chptr;
				String content;
				notes.clear();
				try{
					// Same empty handling as loadNotes: hide the panel, close the cursor and
					// database, then leave through the no-notes check below.
					if(result == null || result.getCount() == 0){
						commandsPanel.setVisibility(View.GONE);
						if(result != null){
							result.close();
						}
						bookmarks.close();
					}else{
						while (result.moveToNext()) {
							id = result.getString(1);
							date = result.getString(2);
							book = result.getString(3);
							chptr = result.getString(4);
							content = result.getString(5);

							note = new Note(id, date, book, chptr, content);
							if(noteLongPressed != null){
								if (result.getString(1).equals(
										noteLongPressed)) {
									note.setSelected(true);
								}
							}

							if(sortParam.equals("none")){
								notes.add(0, note);
							}
							else{
								notes.add(note);
							}
						}
						result.close();
						bookmarks.close();
						// Cleared so the pre-checked note is not selected again on the next
						// reload.
						noteLongPressed = null;

						adapter = new NotesAdapter(NotesActivity.this,
								R.layout.app_item_info, notes);
						notesListView.setAdapter(adapter);
						notesListView
								.setOnItemClickListener(new OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent,
											View view, int position, long rowId) {
									}
								});
						if(notes.size() == 1){
							selectAllButton.setVisibility(View.GONE);
							allLabel.setVisibility(View.GONE);
						}
						updateUnreadButton();
						updateSelectedCount();
					}
					if(notes.size() == 0){
						Intent intent = new Intent(NotesActivity.this, NotesListActivity.class);
						intent.putExtra("noNote", "");
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_left,
								  R.anim.slide_out_right);
						finish();
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
	};

	if (android.os.Build.VERSION.SDK_INT >= 11) {
		loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	} else {
		loadTask.execute(new String[]{""});
	}
}
	
	@Override
	public void onClick(View v) {
		// Handles the five command buttons registered in onCreate; the checkbox listener in
		// NotesAdapter handles single selections.
		switch(v.getId()){
	    case R.id.select_all:
	    	// The button toggles between selecting every note and clearing every check, and the
	    	// count is refreshed either way.
	    	if(!allSelected){
	    		selectAll();
	    	}else{
	    		deselectAll();
	    	}
	    	updateSelectedCount();
	    	break;
	    case R.id.close:
	    	goBackToNotesList();
	    	break;
	    case R.id.share:
	    	// For each checked note, the body gets the id on one line, then the book with
	    	// "(English)" removed, a space and the chapter. Example: id "Faith", book "John
	    	// (English)" and chapter "3" give "Faith", a newline, then "John  3" with two spaces;
	    	// entries follow each other with no separator.
	    	if(notes.size() != 0){
		    	String shareBody = "";
		    	
		    	StringBuilder passageBuilder = new StringBuilder();
		    	for(int i=0;i<notes.size();i++){
		    		if(notes.get(i).isSelected()){
		    		  	 passageBuilder.append(notes.get(i).getId());
		    		  	 passageBuilder.append("\n");
		    		  	 String book = notes.get(i).getBook();
		    		  	 if(book.contains("(English)")){
		    		  		 book = book.replace("(English)", "");
		    		  	 }
		    		  	 passageBuilder.append(book+" "+notes.get(i).getChapter());
		    		  	}
		    		  }
		    	shareBody = passageBuilder.toString();
		    	Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// Lists every activity that accepts a plain-text ACTION_SEND, so each one can get
				// its own copy of the intent.
				final PackageManager pm = getPackageManager();
		    	final List<ResolveInfo> matches = pm.queryIntentActivities(shareIntent, 0);
		    	     // Activities whose name contains "facebook" get only the store link. Others
		    	     // get the passage text followed by the app credit and link. Each target has
		    	     // its own intent, so the text follows the app the user picks.
		    	     List<Intent> targets = new ArrayList<Intent>();
		    	     for (final ResolveInfo info : matches){
		    	    	 Intent target = new Intent(shareIntent).setClassName(
		    	    			 info.activityInfo.packageName, info.activityInfo.name);
		    	    	 if (info.activityInfo.name.toLowerCase(Locale.getDefault()).contains(
		    	    		 "facebook")){
		    	    		 target.putExtra(android.content.Intent.EXTRA_TEXT, 
		    	    		 "http://play.google.com/store/apps/details?id=com.melvetia.asantetwibible");
		    	    	 }else{
		    	    		 target.putExtra(android.content.Intent.EXTRA_TEXT, shareBody+"...Using \"Asante Twi Bible\" app http://play.google.com/store/apps/details?id=com.melvetia.asantetwibible");
		    	    	 }
		    	    	 targets.add(target);
		    	     }
		    	// The first tailored intent becomes the chooser's main target and the rest go in
		    	// as initial intents, so every app is offered with its own text; if none matched,
		    	// the plain intent with no text is used.
		    	Intent chooser = Intent.createChooser(targets.isEmpty() ? shareIntent : targets.remove(0), "Share via");
		    	startActivity(chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[0])));
	    	}
	    	break;
	    case R.id.unread:
	    	// Checks each checked note's unread row: if any checked note is unread, every checked
	    	// note is marked read, otherwise every checked note is marked unread. Example: two
	    	// notes checked, one unread, and both end up read with the read icon shown.
	    	if(notes.size() != 0){
	    		hasUnread = false;
	    		BookmarkDatabase bookmarks = new BookmarkDatabase(NotesActivity.this);
				bookmarks.open();
		  		for(int j=0;j<notes.size();j++){
		  			if(notes.get(j).isSelected()){
		  				Cursor unread = bookmarks.getUnreadNote(notes.get(j).getId());
		  				if(unread.getCount() > 0){
		  					hasUnread = true;
		  				}
		  				unread.close();
		  			}
		  		}
		  		
		  		if(!hasUnread){
					unreadButton.setImageResource(R.drawable.ic_action_unread);
					for(int i=0;i<notes.size();i++){
						if(notes.get(i).isSelected()){
							bookmarks.markAsUnread(notes.get(i).getId());
						}
					}
				}else{
					unreadButton.setImageResource(R.drawable.ic_action_read);
					for(int i=0;i<notes.size();i++){
						if(notes.get(i).isSelected()){
							bookmarks.markAsRead(notes.get(i).getId());
						}	
					}
				}
		  		
		  		bookmarks.close();
		  		// Reloads so each row's bold or normal face matches the new read state.
		  		loadNotes();
	    	}
			break;
	    case R.id.delete:
	    	// When select-all is on, the delete-all dialog runs; otherwise the one-time
	    	// confirmation or an immediate delete of the checked notes.
	    	if(notes.size() !=0 ){
		    	if(allSelected){
		    		showDeleteAllDialog();
		    	}
				else{
					if(firstDelete){
						showDeleteNoteDialog();
					}else{
						boolean deleted = false;
						for(int i=0;i<notes.size();i++){
						  	 // Only notes whose delete call did not throw go into deletedNotes, so
						  	 // Undo inserts back only rows that were removed.
						  	 if(notes.get(i).isSelected() && deleteNote(notes.get(i).getId())){
						  		deletedNotes.add(notes.get(i));
						  		deleted = true;
						  	}
						}
						if(deleted){
							// Reloads at once so the removed rows disappear, while the snackbar
							// keeps Undo available for its long duration.
							loadNotes();
							//Show the note deleted message with Undo button
							Snackbar.make(parentLayout, resources.getString(R.string.note_deleted), Snackbar.LENGTH_LONG)
							.setAction(resources.getString(R.string.undo), new OnClickListener() {
								@Override
								public void onClick(View v) {
									// deletedNotes may already be empty if Undo ran before; the
									// restored message shows either way.
									if(deletedNotes.size() > 0){
										restoreNotes();
									}
									Snackbar.make(parentLayout, resources.getString(R.string.note_restored), Snackbar.LENGTH_SHORT).show();
								}
							})
							.show();
						}else{
							// Shown when no note was checked or every delete failed.
							Toast.makeText(getApplicationContext(), resources.getString(R.string.select_note), Toast.LENGTH_SHORT).show();
						}
					}
				}
	    	}
		}
	}
	
	@Override
	public boolean onKeyDown(int keycode, KeyEvent e){
		// Back cancels a running load so its cursor and database are closed in onCancelled, then
		// returns to the notes list; the key event is still passed to super.
		if(keycode == KeyEvent.KEYCODE_BACK){
			if(loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING){
				loadTask.cancel(true);
			}
			goBackToNotesList();
		}
		
		return super.onKeyDown(keycode, e);
	}
	
	private void goBackToNotesList(){
		// Unlike the empty-list exits, this sends no noNote extra.
		Intent intent = new Intent(NotesActivity.this, NotesListActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left,
				  R.anim.slide_out_right);
		finish();
	}
	
	//Delete all notes
	
	private void showDeleteAllDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(resources.getString(R.string.delete_all_notes));
		builder.setMessage(resources.getString(R.string.delete_all_notes_msg));
		builder.setPositiveButton(resources.getString(R.string.yes),
				new DialogInterface.OnClickListener() {
				@Override
				@SuppressLint("NewApi")
				public void onClick(DialogInterface dialog, int which) {
					
					// Deletes each checked note, ignoring each result, and saves nothing for undo;
					// it then leaves for the notes list with noNote instead of reloading.
					for(int i=0;i<notes.size();i++){
					  	 if(notes.get(i).isSelected()){
					  		deleteNote(notes.get(i).getId());
					  	}
					  }
					  Toast.makeText(getApplicationContext(), "Notes Deleted", Toast.LENGTH_SHORT).show();
					  Intent intent = new Intent(NotesActivity.this, NotesListActivity.class);
					  intent.putExtra("noNote", "");
					  startActivity(intent);
					  overridePendingTransition(R.anim.slide_in_left,
							  R.anim.slide_out_right);
					  finish();
				}
				});
		builder.setNegativeButton(resources.getString(R.string.no),
				new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//Nothing
				}
				});
		builder.show();
	}
	
	private void showDeleteNoteDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(resources.getString(R.string.delete_note));
		builder.setMessage(resources.getString(R.string.proceed_note_delete));
		builder.setPositiveButton(resources.getString(R.string.yes),
				new DialogInterface.OnClickListener() {
					@Override
					@SuppressLint("NewApi")
					public void onClick(DialogInterface dialog, int which) {

						// Same delete-and-undo steps as the immediate path in onClick, run after
						// the user confirms.
						boolean deleted = false;
						for(int i=0;i<notes.size();i++){
							if(notes.get(i).isSelected() && deleteNote(notes.get(i).getId())){
								deletedNotes.add(notes.get(i));
								deleted = true;
							}
						}
						if(deleted){
							loadNotes();
							//Show the note deleted message with Undo button
							Snackbar.make(parentLayout, resources.getString(R.string.note_deleted), Snackbar.LENGTH_LONG)
							.setAction(resources.getString(R.string.undo), new OnClickListener() {
								@Override
								public void onClick(View v) {
									if(deletedNotes.size() > 0){
										restoreNotes();
									}
									Snackbar.make(parentLayout, resources.getString(R.string.note_restored), Snackbar.LENGTH_SHORT).show();
								}
							})
							.show();
						}else{
							Toast.makeText(getApplicationContext(), "Select Note", Toast.LENGTH_SHORT).show();
						}
						// Written only on Yes, so declining keeps the dialog for the next delete;
						// commit writes the preference at once.
						SharedPreferences prefs = 
								PreferenceManager.getDefaultSharedPreferences(NotesActivity.this);
						Editor editor = prefs.edit();
						editor.putBoolean("prefFirstTymDel", false);
						editor.commit();
						// Also updates the field so this session stops asking without rereading
						// preferences.
						firstDelete = false;

					}
				});
		builder.setNegativeButton(resources.getString(R.string.no),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//Nothing
					}
				});
		builder.show();
	}
	
	/**
	 * Builds each row from a copy of the notes list that holds the same Note objects, so
	 * selectAll's notifyDataSetChanged shows changed checks, while a reload needs a new adapter.
	 */
	private class NotesAdapter extends ArrayAdapter<Note> {

		private ArrayList<Note> items;

		public NotesAdapter(Context context, int textViewResourceId,
				ArrayList<Note> items) {
			super(context, textViewResourceId, items);
			// The copy is taken once here, so notes added to the list later do not show in this
			// adapter.
			this.items = new ArrayList<Note>();
			this.items.addAll(items);
		}

		/**
		 * Caches a row's child views in the row's tag so a reused row needs no new findViewById
		 * calls.
		 */
		private class ViewHolder {
			ImageView icon;
			TextView label;
			CheckBox checkBox;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder;
			// Only a new row is inflated and gets a listener; the listener reads its note from the
			// checkbox tag, which each bind resets, so it acts on the row's current note after
			// reuse.
			if (view == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				view = vi.inflate(R.layout.app_item_info, null);
				holder = new ViewHolder();
				holder.label = (TextView) view.findViewById(R.id.code);
				holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
				holder.icon = (ImageView) view.findViewById(R.id.app_icon);
				view.setTag(holder);
				
				holder.checkBox.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Any single tick or untick clears the select-all state, so delete then
						// takes the per-note path.
						selectAllButton.setImageResource(R.drawable.deselect_all);
						allSelected = false;
						CheckBox cb = (CheckBox) v;
				        Note note = (Note) cb.getTag();
				        note.setSelected(cb.isChecked());
				        BookmarkDatabase bookmarks = new BookmarkDatabase(NotesActivity.this);
						bookmarks.open();
				        // When a note is checked, the unread icon follows that note's unread state
				        // alone; unchecking leaves the icon unchanged.
				        if(note.isSelected()){
					        Cursor unread = bookmarks.getUnreadNote(note.getId());
					        if(unread.getCount() > 0){
					        	unreadButton.setImageResource(R.drawable.ic_action_read);
					        }else{
					        	unreadButton.setImageResource(R.drawable.ic_action_unread);
					        }
					        unread.close();
				        }
				        bookmarks.close();
				        updateSelectedCount();
				      }
				    });

			} else {
				holder = (ViewHolder) view.getTag();
			}
			
			if (items.size() > 0) {
				Note note = items.get(position);
				holder.checkBox.setText(note.getId());
				holder.checkBox.setChecked(note.isSelected());
				holder.checkBox.setTag(note);
				// Opens and closes the database once per row bind to read that note's unread
				// state.
				BookmarkDatabase bookmarks = new BookmarkDatabase(NotesActivity.this);
				bookmarks.open();
				// Unread notes are shown in bold, read ones in the normal face (a row may be reused).
				Cursor unread = bookmarks.getUnreadNote(note.getId());
				holder.checkBox.setTypeface(unread.getCount() > 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
				unread.close();
				bookmarks.close();
			}
			
			return view;
		}
	}
	
	/**
	 * Registers each asset view with the ad view, fills in the text and icon, and hides price,
	 * store and rating when the ad lacks them; setNativeAd comes last, after every view is
	 * registered and filled.
	 */
	private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
            NativeAppInstallAdView adView) {
		// Register the views that hold the ad assets.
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
		// A missing icon or drawable throws here and is caught, leaving the icon blank while the
		// rest of the ad still shows.
		try{
			((ImageView) adView.getIconView()).setImageDrawable(
					nativeAppInstallAd.getIcon().getDrawable());
		}catch(Exception e){}
		
		// Optional assets are hidden when the ad does not provide them.
		if (nativeAppInstallAd.getPrice() == null) {
			// INVISIBLE rather than GONE keeps the layout space, so the other views do not move.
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
			((RatingBar) adView.getStarRatingView())
					.setRating(nativeAppInstallAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}
		
		// Assign native ad object to the native view.
		adView.setNativeAd(nativeAppInstallAd);
	}
	
	/**
	 * Same pattern for content ads: headline, body, call to action and advertiser are always set,
	 * the image only when one exists, and the logo is hidden when absent.
	 */
	private void populateContentAdView(NativeContentAd nativeContentAd,
            NativeContentAdView adView) {
		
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
		
		List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeContentAd.getImages();
		
		// Only the first image is shown, and with no images the image view keeps whatever it held.
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
		}
		
		com.google.android.gms.ads.formats.NativeAd.Image logoImage = nativeContentAd.getLogo();
		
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
	 * Builds an AdLoader for the requested native ad types and starts one request; the listener
	 * shows the placeholder on load and picks the next request on failure. Each call replaces
	 * adLoader, so onAdClosed reloads the newest loader.
	 */
	private void loadAds(boolean install, boolean content){
		AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_AD_UNIT_ID");
		
		if(install){
			//Load app install text Ad
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
					// Show the app install ad.
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
						.inflate(R.layout.ad_app_install, null);
					populateAppInstallAdView(appInstallAd, adView);
					// Clearing first keeps only the newest ad in the placeholder.
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(adView);
				}
			});
		}
		
		if(content){
		  //Load content text Ad
		  builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
              @Override
              public void onContentAdLoaded(NativeContentAd contentAd) {
                  // Show the content ad.
                  FrameLayout frameLayout =
				          (FrameLayout) findViewById(R.id.fl_adplaceholder);
			      // Looks up the same placeholder view held in adPlaceholder and swaps in the
			      // content ad.
			      NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
				  .inflate(R.layout.ad_content, null);
			      populateContentAdView(contentAd, adView);
			      frameLayout.removeAllViews();
			      frameLayout.addView(adView);
              }
          });
		}
		
		//Build Ad with defined listener
		adLoader = builder.withAdListener(new AdListener() {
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
						// Load the next ad in the sequence.
						adPlaceholder.setVisibility(View.INVISIBLE);
						// Offline failures retry the install ad without counting. Online, count 0
						// requests a content ad and becomes 1, 1 an install ad and becomes 2, 2
						// content and 3, 3 install and 4, and 4 starts the banner, whose listener
						// counts on.
						if(!isNetworkAvailable()){
							loadAds(true, false);
						}else{
							if(adRetryCount == 0 || adRetryCount == 2){
								loadAds(false, true);
								adRetryCount++;
							}else if(adRetryCount == 1 || adRetryCount == 3){
								loadAds(true, false);
								adRetryCount++;
							}else if(adRetryCount==4){
								loadBannerAd();
							}
						}
					}
				}).build();
		//Call the ad builder
		adLoader.loadAd(new AdRequest.Builder().build());
	}
	
	//Banner Ads
	private void loadBannerAd() {
		//Setup banner Ad
		adView = (AdView) getLayoutInflater()
				.inflate(R.layout.ad_adview, null);
		// The inflated banner is added to the placeholder only after it loads, replacing any
		// native ad view there.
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
				//On repeated failures, go back to native Ads
				if(adRetryCount == 5){
					adRetryCount = 0;
					loadAds(true, false);
				}else{
					adView.loadAd(new AdRequest.Builder().build());
					adRetryCount++;
				}
			}
			
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				FrameLayout frameLayout =
				          (FrameLayout) findViewById(R.id.fl_adplaceholder);
				// Clearing first makes the banner replace the native ad shown before.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
				frameLayout.setVisibility(View.VISIBLE);
			}
		});
		
	}
}
