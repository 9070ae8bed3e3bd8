/*
 * Opens BookmarkDatabase, looks the note up by the "note" extra and fills the four text views from
 * the first matching row. It then closes the cursor and the store.
 */
package com.melvetia.asantetwibible;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.BookmarkDatabase;

/** Shows the note named by the "note" extra: its title, passage, date and text. */
public class NoteDetailActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_detail);
		BookmarkDatabase db = new BookmarkDatabase(this);
		db.open();
		Cursor note = db.findNote(getIntent().getStringExtra("note"));
		// Column 1 is the title, 2 the date, 3 the book, 4 the chapter and 5 the text. Dropping
		// "(English)" from the book leaves the English name before the chapter. With no match the
		// views keep their layout text.
		if (note.moveToFirst()) {
			((TextView) findViewById(R.id.note_title)).setText(note.getString(1));
			((TextView) findViewById(R.id.note_passage)).setText(
					note.getString(3).replace("(English)", "") + " " + note.getString(4));
			((TextView) findViewById(R.id.note_date)).setText(note.getString(2));
			((TextView) findViewById(R.id.note_text)).setText(note.getString(5));
		}
		note.close();
		db.close();
	}

	// The notes list finished itself when it opened the note, so back starts it again.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(this, NotesListActivity.class));
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
