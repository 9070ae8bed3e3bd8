/*
 * Reads a title and a text and rejects them when either is blank after trimming. Otherwise it
 * stores the note in BookmarkDatabase with the current time and with the "book" and "chapter"
 * preferences that ContentActivity saves in onPause. Saving and back both start NotesListActivity
 * again and finish this screen.
 */
package com.melvetia.asantetwibible;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melvetia.asantetwibible.utils.BookmarkDatabase;

import java.util.Date;

/**
 * Writes a new note: a title, which the notes list shows and the store keys on, and its text. The
 * note is filed under the passage last read, the reading position the home screen resumes.
 */
public class GenNoteActivity extends Activity implements View.OnClickListener {
	EditText titleField, textField;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gen_note);
		titleField = (EditText) findViewById(R.id.note_title);
		textField = (EditText) findViewById(R.id.note_text);
		findViewById(R.id.save_note).setOnClickListener(this);
	}

	@Override
	public void onClick(View clicked) {
		String title = titleField.getText().toString().trim();
		String text = textField.getText().toString().trim();
		// Whitespace-only fields count as blank because both were trimmed above; nothing is stored
		// and the screen stays open.
		if (title.equals("") || text.equals("")) {
			Toast.makeText(this, R.string.blank_note, Toast.LENGTH_SHORT).show();
			return;
		}
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		BookmarkDatabase db = new BookmarkDatabase(this);
		db.open();
		// The time uses the same pattern as ContentActivity's bookmarks: day-month-year, then
		// 12-hour time with the AM/PM marker. With no chapter ever read, both preferences are
		// missing and the note is filed under empty strings.
		db.insertNote(title, DateFormat.format("dd-MM-yyyy hh:mm:aa", new Date()).toString(),
				prefs.getString("book", ""), prefs.getString("chapter", ""), text);
		db.close();
		Toast.makeText(this, R.string.note_saved, Toast.LENGTH_SHORT).show();
		goBackToNotesList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBackToNotesList();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// The notes list finished itself when it started this screen.
	private void goBackToNotesList() {
		startActivity(new Intent(this, NotesListActivity.class));
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}
}
