/*
 * Shows the three sort choices and finishes with the index of the tapped one as its result.
 */
package com.melvetia.asantetwibible;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Asks how to sort the notes and returns the choice to NotesListActivity as the int extra
 * "prefSortNotes": 0 by content, 1 by time, 2 by book.
 */
public class SortNotes extends Activity implements View.OnClickListener {
	/** The choices, index for index with the values returned. */
	static final int[] CHOICES = {R.id.sort_by_content, R.id.sort_by_time, R.id.sort_by_book};
	/**
	 * Set before onCreate runs, so a subclass constructor can change the extra name, as
	 * SortBookmarks does.
	 */
	String resultName = "prefSortNotes";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sort_choices);
		for (int id : CHOICES) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View clicked) {
		// The loop index is the returned value, so tapping sort_by_time gives 1. A view not in
		// CHOICES sets no result, so the caller sees a cancellation.
		for (int i = 0; i < CHOICES.length; i++) {
			if (CHOICES[i] == clicked.getId()) {
				setResult(RESULT_OK, new Intent().putExtra(resultName, i));
			}
		}
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
