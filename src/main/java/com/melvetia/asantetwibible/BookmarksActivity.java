/*
 * Reads all bookmarks from BookmarkDatabase into two parallel lists and shows their contents in a
 * multiple-choice list. The selection lives only in the ListView's checked positions, which share,
 * delete and the title count all read by row index, so the lists and the rows must stay aligned.
 * Delete removes each checked content from the store and then reloads. When nothing is left, or on
 * close or back, the screen starts BookmarksListActivity again and finishes.
 */
package com.melvetia.asantetwibible;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvetia.asantetwibible.utils.BookmarkDatabase;

import java.util.ArrayList;

/**
 * Selects bookmarks to share or delete, the bookmarks counterpart of NotesActivity. It lists them
 * in the sort BookmarksListActivity passes ("sortParam"), with the long-pressed one
 * ("bookmarkLongPressed") selected.
 */
public class BookmarksActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	ListView bookmarksListView;
	// The contents and their "book chapter" passages, index for index with the rows.
	final ArrayList<String> contents = new ArrayList<String>();
	final ArrayList<String> passages = new ArrayList<String>();
	/**
	 * Any value other than "byContent" or "byBook", the default included, lists the rows of
	 * queryAll in reverse order.
	 */
	String sortParam = "none";
	boolean allSelected;
	TextView titleView;
	ImageButton selectAllButton;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notes);
		findViewById(R.id.unread).setVisibility(View.GONE);
		titleView = (TextView) findViewById(R.id.title);
		selectAllButton = (ImageButton) findViewById(R.id.select_all);
		selectAllButton.setOnClickListener(this);
		findViewById(R.id.close).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(this);
		findViewById(R.id.delete).setOnClickListener(this);
		bookmarksListView = (ListView) findViewById(R.id.listView1);
		bookmarksListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		bookmarksListView.setOnItemClickListener(this);
		if (getIntent().hasExtra("sortParam")) {
			sortParam = getIntent().getStringExtra("sortParam");
		}
		loadBookmarks(getIntent().getStringExtra("bookmarkLongPressed"));
	}

	// Lists the bookmarks with the one whose content is selected checked. With none left, this
	// screen ends the way NotesActivity does with "noNote".
	private void loadBookmarks(String selected) {
		BookmarkDatabase db = new BookmarkDatabase(this);
		db.open();
		Cursor c;
		if ("byContent".equals(sortParam)) {
			c = db.queryBy("content");
		} else if ("byBook".equals(sortParam)) {
			c = db.queryBy("book");
		} else {
			c = db.queryAll();
		}
		// Both lists are cleared first because a delete calls this again on the same activity.
		contents.clear();
		passages.clear();
		// The "none" sort inserts each row at 0, which reverses the cursor's order: rows A, B, C
		// become C, B, A. The sorted queries append and keep their order.
		while (c.moveToNext()) {
			// By time the newest comes first, as in BookmarksListActivity.
			int at = "none".equals(sortParam) ? 0 : contents.size();
			contents.add(at, c.getString(1));
			// Dropping the "(English)" marker turns a stored "(English)Genesis" into "Genesis"
			// ahead of the chapter.
			passages.add(at, c.getString(3).replace("(English)", "") + " " + c.getString(4));
		}
		c.close();
		db.close();
		if (contents.isEmpty()) {
			Intent intent = new Intent(this, BookmarksListActivity.class);
			intent.putExtra("noBookmark", "");
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
			return;
		}
		bookmarksListView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, contents));
		// A null or unknown content, as after a delete, leaves nothing checked.
		if (contents.contains(selected)) {
			bookmarksListView.setItemChecked(contents.indexOf(selected), true);
		}
		updateSelectedCount();
	}

	private void updateSelectedCount() {
		titleView.setText(bookmarksListView.getCheckedItemCount() + " selected");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A single tap breaks any full selection, so the toggle shows its deselect state and the
		// next select-all press checks every row again.
		allSelected = false;
		selectAllButton.setImageResource(R.drawable.deselect_all);
		updateSelectedCount();
	}

	@Override
	public void onClick(View v) {
		// Read before any branch; the checked positions are keyed by row index, matching contents
		// and passages.
		SparseBooleanArray checked = bookmarksListView.getCheckedItemPositions();
		if (v.getId() == R.id.select_all) {
			allSelected = !allSelected;
			for (int i = 0; i < contents.size(); i++) {
				bookmarksListView.setItemChecked(i, allSelected);
			}
			selectAllButton.setImageResource(allSelected ? R.drawable.select_all : R.drawable.deselect_all);
			updateSelectedCount();
		} else if (v.getId() == R.id.close) {
			goBackToBookmarksList();
		} else if (bookmarksListView.getCheckedItemCount() == 0) {
			Toast.makeText(this, R.string.select_bookmark, Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.share) {
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < contents.size(); i++) {
				if (checked.get(i)) {
					text.append(contents.get(i)).append("\n").append(passages.get(i)).append("\n\n");
				}
			}
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			// Each selected bookmark is its content, a newline and its passage, with a blank line
			// between entries; trim drops the trailing newlines.
			share.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
			startActivity(Intent.createChooser(share, getString(R.string.share_via)));
		} else if (v.getId() == R.id.delete) {
			BookmarkDatabase db = new BookmarkDatabase(this);
			db.open();
			for (int i = 0; i < contents.size(); i++) {
				if (checked.get(i)) {
					db.deleteBookmark(contents.get(i));
				}
			}
			db.close();
			Toast.makeText(this, R.string.bookmarks_deleted, Toast.LENGTH_SHORT).show();
			allSelected = false;
			// Reloading with null rebuilds the list with nothing checked, or leaves the screen if
			// every bookmark was deleted.
			loadBookmarks(null);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBackToBookmarksList();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// The list finished itself when it started this screen, so it is started again.
	private void goBackToBookmarksList() {
		startActivity(new Intent(this, BookmarksListActivity.class));
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}
}
