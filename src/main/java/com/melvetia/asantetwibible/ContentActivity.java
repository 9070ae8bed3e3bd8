/*
 * Loads one chapter into two WebViews: the Twi text from the book's Twi asset and the English text
 * from its "(English)" asset. Each chapter is cut out of its asset by its heading line and the
 * next "X-X-X" marker. The static tables and name helpers map between English names, Twi codes and
 * asset stems, and the chapter list and search screens use them too. onCreate may re-store the
 * bookmark it was opened from and shows a download button for New Testament drama audio. onPause
 * saves the book, the chapter and both scroll offsets under the keys whose extras onCreate reads.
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
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.ChapterAudioUrls;
import com.melvetia.asantetwibible.utils.ChapterFetcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Date;

/**
 * Shows one chapter in Twi and in English, side by side, from the UTF-16 text assets, and keeps
 * the reading position for the home screen's resume row.
 */
public class ContentActivity extends Activity {
    /** The Twi codes of the books, index-aligned with BookmarksListActivity's table. */
    static final String[] bookNames = BookmarksListActivity.bookNames;

    /** The English names of the books, index-aligned with bookNames. */
    static final String[] englishNames = {"Genesis", "Exodus", "Leviticus", "Numbers",
            "Deuteronomy", "Joshua", "Judges", "Ruth", "1 Samuel", "2 Samuel", "1 Kings", "2 Kings",
            "1 Chronicles", "2 Chronicles", "Ezra", "Nehemiah", "Esther", "Job", "Psalms",
            "Proverbs", "Ecclesiastes", "Song of Solomon", "Isaiah", "Jeremiah", "Lamentations",
            "Ezekiel", "Daniel", "Hosea", "Joel", "Amos", "Obadiah", "Jonah", "Micah", "Nahum",
            "Habakkuk", "Zephaniah", "Haggai", "Zechariah", "Malachi", "Matthew", "Mark", "Luke",
            "John", "Acts", "Romans", "1 Corinthians", "2 Corinthians", "Galatians", "Ephesians",
            "Philippians", "Colossians", "1 Thessalonians", "2 Thessalonians", "1 Timothy",
            "2 Timothy", "Titus", "Philemon", "Hebrews", "James", "1 Peter", "2 Peter", "1 John",
            "2 John", "3 John", "Jude", "Revelation"};

    String book, bookTitle, testament;
    int chapter, numOfChapters;
    String fontSizeName;
    WebView twiWebView, engWebView;

    /**
     * Returns -1 for a name not in englishNames; bookIndex("Ruth") is 7.
     */
    static int bookIndex(String englishName) {
        return Arrays.asList(englishNames).indexOf(englishName);
    }

    /**
     * The name of a book's English asset: "(English)" and the English name for Genesis, Exodus,
     * Daniel and Amos, "Nnwom_mu_dwom" for the Song of Solomon, the Twi code for the rest.
     */
    public static String englishStem(int index) {
        if (index == 0 || index == 1 || index == 26 || index == 29)
            return "(English)" + englishNames[index];
        if (index == 21)
            return "(English)Nnwom_mu_dwom";
        return "(English)" + bookNames[index];
    }

    /**
     * Turns the English asset stem in a line into the English book name, "(English)Lewitikos 3"
     * into "Leviticus 3". Later books are tried first, so "(English)Yohane I" is not taken for
     * "(English)Yohane".
     */
    public static String localizeBookName(String line) {
        if (line.contains("(English)")) {
            for (int i = englishNames.length - 1; i >= 0; i--) {
                // The stem is rebuilt by englishStem for every index, so a line holding no known
                // stem comes back unchanged.
                if (line.contains(englishStem(i)))
                    return line.replace(englishStem(i), englishNames[i]);
            }
        }
        return line;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        Intent intent = getIntent();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // "book" is an English name, or from a bookmark the English asset stem.
        book = localizeBookName(intent.getStringExtra("book"));
        // The index picks both asset names and the audio book below. The chapter parsed next turns
        // "Chapter 12" or "12" into 12.
        int index = bookIndex(book);
        // "chapter" is "Chapter N" or "N".
        chapter = Integer.parseInt(intent.getStringExtra("chapter").replace("Chapter", "").trim());
        // A chapter opened from a bookmark has no "bookTitle": it is built as ChaptersActivity's
        // callers build it, "<English name> (<Twi name>)".
        bookTitle = intent.hasExtra("bookTitle") ? intent.getStringExtra("bookTitle")
                : intent.hasExtra("bookInTwi") ? book + " (" + intent.getStringExtra("bookInTwi") + ")" : book;
        // The chapter count is only carried through to onPause; it is 1 when the extra is absent.
        numOfChapters = intent.getIntExtra("numOfChapters", 1);
        testament = intent.getStringExtra("testament");
        ((TextView) findViewById(R.id.content_title)).setText(bookTitle + " " + chapter);

        // Keeping the screen on is the default when the setting has never been stored.
        if (prefs.getBoolean("prefKeepScreenOn", true))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The name, e.g. "large", goes straight into the page's CSS font-size; verse numbers get
        // SearchActivity's pixel size for it.
        fontSizeName = prefs.getString("prefFontSize", "large");

        // The Twi text writes open e as x and open o as q, so the bookmark is looked for in that
        // form there.
        String bookmark = intent.getStringExtra("bookmark");
        twiWebView = (WebView) findViewById(R.id.webview_twi);
        engWebView = (WebView) findViewById(R.id.webview_eng);
        // The two pages keep separate saved scroll offsets because the Twi and English texts
        // differ in length; both start at the top by default.
        loadPage(twiWebView, "font.TTF", bookNames[index], intent.getIntExtra("webViewPosY", 0),
                bookmark == null ? null : bookmark.replace('\u025B', 'x').replace('\u0254', 'q'));
        loadPage(engWebView, "Calibri.ttf", englishStem(index),
                intent.getIntExtra("webViewEngPosY", 0), bookmark);

        // BookmarksListActivity deletes the row it opens; it is stored again here with the fields
        // it handed on and the time of opening, as SearchActivity stores one.
        if (bookmark != null && savedInstanceState == null) {
            // savedInstanceState is null only on a first creation, so recreating the activity, as
            // on rotation, does not store the bookmark a second time.
            BookmarkDatabase db = new BookmarkDatabase(this).open();
            db.addBookmark(bookmark, DateFormat.format("dd-MM-yyyy hh:mm:aa", new Date()).toString(),
                    intent.getStringExtra("bookInTwi"), intent.getStringExtra("chapter"), "true",
                    intent.getStringExtra("bookInTwi"), intent.getStringExtra("book"),
                    intent.getStringExtra("speechBook"));
            db.close();
        }

        // The Twi drama audio of this chapter, queued into its own folder; ChapterAudioUrls holds
        // only the New Testament, so other chapters offer no download.
        final String audioUrl = index < 39 ? ""
                : ChapterAudioUrls.getChapterUrl(ChapterFetcher.BOOKS[index - 39] + chapter);
        // audioUrl above pairs New Testament index 39 (Matthew) with BOOKS[0]. Mark, index 40,
        // chapter 2, for example, looks up BOOKS[1] + 2.
        View download = findViewById(R.id.download_audio);
        download.setVisibility(audioUrl.equals("") ? View.GONE : View.VISIBLE);
        download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The click only queues the file with ChapterFetcher, into the .BooksTwiDrama
                // folder under audioRoot; audioUrl is final so the listener can capture it.
                ChapterFetcher.queue(audioUrl, ChapterFetcher.audioRoot(ContentActivity.this)
                        + ".BooksTwiDrama/", ContentActivity.this);
            }
        });
    }

    /**
     * Loads the chapter from the asset "<name>.txt" with SearchActivity's page style. Once the page
     * has loaded it is scrolled to scrollY and the bookmark, if any, is found and highlighted.
     */
    private void loadPage(WebView webView, String font, String name, final int scrollY,
            final String bookmark) {
        // The client is set before loading, so the page-finished callback rather than the load
        // call applies the scroll; scrolling any earlier would act on a page with no height yet.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                view.scrollTo(0, scrollY);
                // findAllAsync highlights every match of the bookmark text in the page.
                if (bookmark != null)
                    view.findAllAsync(bookmark);
            }
        });
        String header = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/" + font + "\")}body {font-family: MyFont;font-size: " + fontSizeName + ";text-align: justify;} strong {font-weight:bold;font-size:" + SearchActivity.fontSizeToPx(fontSizeName) + ";color:#000}</style></head><body>";
        // The page is the header, the chapter's lines with their own markup, and the closing tags.
        webView.loadDataWithBaseURL(null, header + readChapter(name) + "</body></html>",
                "text/html", "UTF-8", null);
    }

    /**
     * The chapter's lines: from the line that reads "<name> <chapter>" up to the next "X-X-X".
     * A missing asset gives an empty page.
     */
    private String readChapter(String name) {
        StringBuilder page = new StringBuilder();
        boolean inChapter = false;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    getAssets().open(name + ".txt"), "UTF-16"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Tags are stripped before comparing, so a heading such as "<h3>(English)Genesis
                // 3</h3>" matches the name "(English)Genesis" with chapter 3. equals keeps "… 3"
                // from matching "… 30".
                if (line.replaceAll("<[^>]*>", "").trim().equals(name + " " + chapter))
                    inChapter = true;
                // This check comes after the heading test, so the chapter ends at the first X-X-X
                // after its heading and that marker line is left out.
                if (inChapter && line.contains("X-X-X"))
                    break;
                // A blank div goes before each strong tag so every verse starts on its own spaced
                // line; English stems in the text become English names.
                if (inChapter)
                    page.append(localizeBookName(
                            line.replace("<strong>", "<div>&nbsp;</div><strong>")));
            }
            reader.close();
        }
        catch (IOException e) {
            // On a read failure the lines gathered so far are returned.
            e.printStackTrace();
        }
        return page.toString();
    }

    @Override
    protected void onPause() {
        // The values below are written with commit, which writes before returning, so they are
        // stored when onPause ends; the scroll offsets are the pages' current ones.
        super.onPause();
        // The reading position for BooksActivity's "Continue with" row.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("book", book)
                .putString("bookTitle", bookTitle)
                .putString("chapter", "Chapter " + chapter)
                .putInt("numOfChapters", numOfChapters)
                .putString("testament", testament)
                .putInt("webViewPosY", twiWebView.getScrollY())
                .putInt("webViewEngPosY", engWebView.getScrollY())
                .commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the book's chapter list.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // ChaptersActivity finished itself when it opened this chapter, so back starts it
            // again instead of resuming it.
            Intent intent = new Intent(this, ChaptersActivity.class);
            intent.putExtra("book", book);
            intent.putExtra("bookTitle", bookTitle);
            intent.putExtra("testament", testament);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
