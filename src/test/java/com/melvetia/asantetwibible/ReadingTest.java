/*
 * Follows the reading path from the books list through the chapters to the chapter page. It checks
 * that the Twi and English WebViews receive the right chapter text, and that the chapter last read
 * is offered again from the home list along with its scroll position. It also checks that
 * bookmarks open with their text searched on the page, that Back climbs to the chapters and then
 * the books, and that the font size and keep-screen-on settings reach the page and the window. Its
 * static helpers are shared with SearchResultsTest. FindRecordingWebView is installed as a shadow
 * so a test can read what a page was asked to find.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.DrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindRecordingWebView.class)
public class ReadingTest {

    /**
     * Runs the whole setup lifecycle, so views, adapters and loaded pages exist when the screen is
     * returned.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a row of the screen's list and returns the screen it starts. */
    static Intent tap(Activity activity, ListView list, int position) {
        // Clearing first ensures the returned intent is the one this tap started, not one queued
        // earlier. If the tap started nothing, the result is null.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(list).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String page(Activity activity, int id) {
        // Returns the HTML last passed to loadDataWithBaseURL on the WebView with that id.
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    static Intent back(Activity activity) {
        // Back must finish the screen and start its parent. The started intent is returned so the
        // caller can check where it leads.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    static ContentActivity openChapter(ListActivity home, int bookRow, int chapterRow) {
        // Each screen is built from the intent its predecessor started, as a real tap would do.
        ChaptersActivity chapters = open(ChaptersActivity.class, tap(home, home.getListView(), bookRow));
        return open(ContentActivity.class, tap(chapters, chapters.getListView(), chapterRow));
    }

    @Test
    public void homeBookChapterShowsTheSampleInBothLanguages() {
        BooksActivity home = open(BooksActivity.class, new Intent());
        // Book row 0, chapter row 0 is Genesis 1.
        ContentActivity genesis = openChapter(home, 0, 0);
        assertTrue(page(genesis, R.id.webview_twi).contains("Mfitiasex no Onyankopqn bqq qsoro ne asase."));
        assertTrue(page(genesis, R.id.webview_eng).contains("<h3>Genesis 1</h3>"));
        assertTrue(page(genesis, R.id.webview_eng).contains("In the beginning God created the heaven and the earth."));

        // The last row switches to the New Testament, where John is the fourth book.
        tap(home, home.getListView(), 39);
        // Book row 3, chapter row 2 is John 3, because chapter rows count from zero.
        ContentActivity john = openChapter(home, 3, 2);
        assertTrue(page(john, R.id.webview_twi).contains("Na sxdex Onyankopqn dqq wiase nie"));
        assertTrue(page(john, R.id.webview_eng).contains("<h3>John 3</h3>"));
        assertTrue(page(john, R.id.webview_eng).contains("For God so loved the world"));
        // The page holds only John 3, and text from 1 John 3 must not appear in it.
        assertFalse(page(john, R.id.webview_eng).contains("Hereby perceive we"));
    }

    @Test
    public void homeResumeRowReopensTheChapterRead() {
        Intent read = new Intent().putExtra("book", "Romans").putExtra("chapter", "Chapter 8")
                .putExtra("bookTitle", "Romans (Romafo)").putExtra("numOfChapters", 16)
                .putExtra("testament", "New Testament");
        ActivityController<ContentActivity> reading = Robolectric.buildActivity(ContentActivity.class, read).setup();
        // Destroying the screen after this scroll is what stores the book, chapter and scroll
        // offset that the home list offers next.
        reading.get().findViewById(R.id.webview_eng).scrollTo(0, 120);
        reading.pause().stop().destroy();

        BooksActivity home = open(BooksActivity.class, new Intent());
        DrawerItem first = (DrawerItem) home.getListView().getAdapter().getItem(0);
        assertEquals("Continue with Romans 8", first.getTitle());
        assertEquals("Toa so kenkan Romafo 8", first.getSubtitle());
        ContentActivity again = open(ContentActivity.class, tap(home, home.getListView(), 0));
        assertTrue(page(again, R.id.webview_eng).contains("<h3>Romans 8</h3>"));
        assertTrue(page(again, R.id.webview_twi).contains("<h3>Romafo 8</h3>"));
        // The chapter count travels with the resume intent, so chapter navigation still knows the
        // book has 16 chapters.
        assertEquals(16, again.getIntent().getIntExtra("numOfChapters", 0));
        WebView english = (WebView) again.findViewById(R.id.webview_eng);
        // The scroll position is restored only once the page reports it has finished loading.
        shadowOf(english).getWebViewClient().onPageFinished(english, null);
        assertEquals(120, english.getScrollY());
    }

    @Test
    public void bookmarkOpensHighlightedAndStaysListed() {
        // Stored as SearchActivity stores selections from the Twi pages of John 3 and 1 John 3.
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication()).open();
        db.addBookmark("For God so loved the world", "01-01-2026 10:00:AM", "Yohane", "3",
                "true", "Yohane", "(English)Yohane", "John");
        db.addBookmark("Hereby perceive we the love of God", "01-01-2026 10:05:AM", "Yohane I", "3",
                "true", "Yohane I", "(English)Yohane I", "1 John");
        db.close();
        // This class does not extend Screens, so it makes AsyncTasks run in line itself.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // Newest first: John 3 is the second row, and once opened, stored again, the first.
        for (int row = 1; row >= 0; row--) {
            BookmarksListActivity list = open(BookmarksListActivity.class, new Intent());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, list.getListView().getCount());
            DrawerItem john = (DrawerItem) list.getListView().getAdapter().getItem(row);
            assertEquals("For God so loved the world", john.getTitle());
            // The subtitle is the Twi book and chapter followed by a time in parentheses.
            assertTrue(john.getSubtitle(), john.getSubtitle().matches("Yohane 3 \\(\\d\\d-\\d\\d-\\d{4} .+\\)"));

            ActivityController<ContentActivity> content = Robolectric.buildActivity(ContentActivity.class,
                    tap(list, list.getListView(), row)).setup();
            assertTrue(page(content.get(), R.id.webview_eng).contains("<h3>John 3</h3>"));
            WebView english = (WebView) content.get().findViewById(R.id.webview_eng);
            shadowOf(english).getWebViewClient().onPageFinished(english, null);
            // After the page finishes loading, it is asked to find the bookmarked text.
            assertEquals("For God so loved the world", ((FindRecordingWebView) Shadow.extract(english)).found);
            // Destroying the screen records John 3 as the chapter to resume, which the check after
            // the loop relies on.
            content.pause().stop().destroy();
        }

        DrawerItem resume = (DrawerItem) open(BooksActivity.class, new Intent()).getListView().getAdapter().getItem(0);
        assertEquals("Continue with John 3", resume.getTitle());
        assertEquals("Toa so kenkan Yohane 3", resume.getSubtitle());
    }

    @Test
    public void backGoesToTheChaptersThenToTheBooksTestament() {
        Intent song = new Intent().putExtra("book", "Song of Solomon")
                .putExtra("bookTitle", "Song of Solomon (Nnwom Mu Dwom)").putExtra("testament", "New Testament");
        ChaptersActivity chapters = open(ChaptersActivity.class, song);
        assertEquals(8, chapters.getListView().getCount());
        // Row 7 is the eighth chapter, and the content intent carries both "Chapter 8" and the
        // count of 8.
        ContentActivity content = open(ContentActivity.class, tap(chapters, chapters.getListView(), 7));
        assertEquals("Chapter 8", content.getIntent().getStringExtra("chapter"));
        assertEquals(8, content.getIntent().getIntExtra("numOfChapters", 0));

        Intent toChapters = back(content);
        assertEquals(ChaptersActivity.class.getName(), toChapters.getComponent().getClassName());
        assertEquals("Song of Solomon", toChapters.getStringExtra("book"));
        Intent home = back(open(ChaptersActivity.class, toChapters));
        assertEquals(BooksActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Old Testament", home.getStringExtra("testament"));
    }

    @Test
    public void pageFollowsFontSizeAndKeepScreenOnSettings() {
        // Small text with keep-screen-on off must show up as two font-size rules in the page CSS
        // and as a cleared window flag.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("prefFontSize", "small").putBoolean("prefKeepScreenOn", false).commit();
        ContentActivity content = open(ContentActivity.class,
                new Intent().putExtra("book", "Genesis").putExtra("chapter", "1"));
        assertTrue(page(content, R.id.webview_twi).contains("font-size: small;"));
        assertTrue(page(content, R.id.webview_twi).contains("font-size:13px;"));
        assertEquals(0, content.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
