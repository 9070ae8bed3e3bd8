/*
 * Builds a "Chapter N" row for each chapter of the book named by the "book" extra and opens the
 * tapped chapter in ContentActivity, handing on the book, its title and its testament. The screen
 * finishes itself both when it opens a chapter and when it goes back. ContentActivity's back
 * therefore starts it again with the same three extras.
 */
package com.melvetia.asantetwibible;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** Lists the chapters of one book; a chapter opens in ContentActivity. */
public class ChaptersActivity extends ListActivity {

    String book, bookTitle, testament;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapters);
        book = getIntent().getStringExtra("book");
        bookTitle = getIntent().getStringExtra("bookTitle");
        // testament is only passed on unchanged to ContentActivity.
        testament = getIntent().getStringExtra("testament");
        ((TextView) findViewById(R.id.chapters_title)).setText(bookTitle);

        // The count is looked up by the book's English asset stem, so "book" must be one of
        // ContentActivity.englishNames; a book with 50 chapters gives the rows "Chapter 1" to
        // "Chapter 50".
        String[] chapters = new String[BookmarksListActivity.getChapterCount(
                ContentActivity.englishStem(ContentActivity.bookIndex(book)))];
        for (int i = 0; i < chapters.length; i++)
            chapters[i] = "Chapter " + (i + 1);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                chapters));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("book", book);
        intent.putExtra("chapter", "Chapter " + (position + 1));
        intent.putExtra("bookTitle", bookTitle);
        // The row count equals the chapter count built in onCreate.
        intent.putExtra("numOfChapters", list.getCount());
        intent.putExtra("testament", testament);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the home screen on the testament that holds the book (Malachi, index
        // 38, is the last of the Old Testament).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, BooksActivity.class);
            intent.putExtra("testament",
                    ContentActivity.bookIndex(book) <= 38 ? "Old Testament" : "New Testament");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
