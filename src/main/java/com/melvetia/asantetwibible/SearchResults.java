/*
 * Reads every book's text asset on a background task. It tracks the current chapter from <h3>
 * headings and matches the term against the text of each <strong> verse. The matches go into new
 * lists, which onPostExecute swaps in on the main thread along with the term and the language, so
 * the adapter's list changes only there. On a tap, the row's book index and chapter, kept in
 * places by position, build the SearchActivity extras.
 */
package com.melvetia.asantetwibible;

import android.app.ListActivity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.melvetia.asantetwibible.utils.BookListAdapter;
import com.melvetia.asantetwibible.utils.DrawerItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Searches the Bible text assets for a term, in English or in Twi, and lists the verses that hold
 * it; a verse opens in SearchActivity with the term highlighted.
 */
public class SearchResults extends ListActivity implements View.OnClickListener {

    /**
     * The greedy .* takes the last number in the heading, so "<h3>(English)Genesis 12</h3>" gives
     * 12.
     */
    private static final Pattern CHAPTER = Pattern.compile("<h3>.* (\\d+)</h3>");
    /**
     * Group 1 is the verse number inside strong, and group 2 is the rest of the line, the verse
     * text.
     */
    private static final Pattern VERSE = Pattern.compile("<strong>([^<]+)</strong>\\s*(.*)");

    EditText termField;
    CheckBox twiBox;
    final ArrayList<DrawerItem> results = new ArrayList<DrawerItem>();
    /** Book index and chapter of each result. */
    ArrayList<int[]> places = new ArrayList<int[]>();
    String term;
    boolean searchedInTwi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_results);
        termField = (EditText) findViewById(R.id.search_term);
        twiBox = (CheckBox) findViewById(R.id.search_twi);
        twiBox.setChecked(getIntent().getBooleanExtra("twiWebViewOn", false));
        findViewById(R.id.search_button).setOnClickListener(this);
        setListAdapter(new BookListAdapter(this, results));
    }

    @Override
    public void onClick(View view) {
        // Matching is case-insensitive; the Twi text writes open e as x and open o as q.
        String typed = termField.getText().toString().trim().toLowerCase(Locale.getDefault());
        final boolean twi = twiBox.isChecked();
        if (typed.equals("")) {
            Toast.makeText(this, "Type a word to search", Toast.LENGTH_SHORT).show();
            return;
        }
        // Twi text is searched in the asset's spelling, so a typed "ɛ" is matched as "x".
        final String query = twi ? typed.replace('\u025B', 'x').replace('\u0254', 'q') : typed;

        new AsyncTask<Void, Void, Void>() {
            final ArrayList<DrawerItem> found = new ArrayList<DrawerItem>();
            final ArrayList<int[]> foundPlaces = new ArrayList<int[]>();

            protected Void doInBackground(Void... params) {
                for (int i = 0; i < ContentActivity.bookNames.length; i++) {
                    // Twi searches read the Twi asset; English ones read the "(English)" asset
                    // from englishStem.
                    String name = twi ? ContentActivity.bookNames[i] : ContentActivity.englishStem(i);
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(
                                getAssets().open(name + ".txt"), "UTF-16"));
                        // chapter restarts at "1" for each book, so verses before any heading
                        // count as chapter 1.
                        String line, chapter = "1";
                        while ((line = reader.readLine()) != null) {
                            Matcher heading = CHAPTER.matcher(line);
                            Matcher verse = VERSE.matcher(line);
                            // A heading line never counts as a match.
                            if (heading.find())
                                chapter = heading.group(1);
                            else if (verse.find() && verse.group(2).toLowerCase(Locale.getDefault())
                                    .contains(query)) {
                                String text = verse.group(2);
                                // The label uses the English book name, e.g. "John 3:16". A Twi
                                // verse is shown with x and q turned back into ɛ and ɔ.
                                found.add(new DrawerItem(ContentActivity.englishNames[i] + " "
                                        + chapter + ":" + verse.group(1), twi
                                        ? text.replace('x', '\u025B').replace('q', '\u0254') : text));
                                // parseInt cannot fail here because the heading pattern captures
                                // only digits.
                                foundPlaces.add(new int[] {i, Integer.parseInt(chapter)});
                            }
                        }
                        reader.close();
                    }
                    catch (IOException e) {
                        // A book without a text asset holds no match.
                    }
                }
                return null;
            }

            protected void onPostExecute(Void result) {
                // term, searchedInTwi, results and places are all set together here, so a tap
                // always reads the values of the search that filled the list.
                term = query;
                searchedInTwi = twi;
                results.clear();
                // results is filled in place because the adapter holds that list. places is
                // replaced by reference and stays index-aligned with it.
                results.addAll(found);
                places = foundPlaces;
                ((BookListAdapter) getListAdapter()).notifyDataSetChanged();
                if (found.isEmpty())
                    Toast.makeText(SearchResults.this, "No result found", Toast.LENGTH_SHORT).show();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        int[] place = places.get(position);
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("book", ContentActivity.englishNames[place[0]]);
        intent.putExtra("bookInTwi", ContentActivity.bookNames[place[0]]);
        intent.putExtra("chapter", place[1]);
        intent.putExtra("result", term);
        // SearchActivity gets the stored term, already in Twi spelling for a Twi search, and the
        // language it was searched in.
        intent.putExtra("isSearchedTwi", searchedInTwi);
        intent.putExtra("speechBook", ContentActivity.englishNames[place[0]]);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
