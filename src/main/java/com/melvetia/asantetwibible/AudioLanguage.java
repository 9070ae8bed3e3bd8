/*
 * Shows the names in the audio_languages array as a plain list. On a tap it returns the tapped
 * position to the caller as the prefAudioLang result and closes.
 */
package com.melvetia.asantetwibible;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the offline audio sets. The chosen position goes back to BooksActivity as prefAudioLang:
 * 0 and 1 the Twi sets, 2 English KJV, 3 English NIV drama, 4 the drama set of ChapterFetcher.
 */
public class AudioLanguage extends ListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.audio_languages)));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The position is the row's index in audio_languages, so the array's order must stay in
        // step with the numbering the caller reads.
        setResult(RESULT_OK, new Intent().putExtra("prefAudioLang", position));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
