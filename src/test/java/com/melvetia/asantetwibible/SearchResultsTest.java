/*
 * Covers searching: a term typed and submitted on SearchResults lists matching verses, and a
 * tapped verse opens its chapter in SearchActivity, where the term is searched in the page once it
 * has loaded. English and Twi searches, blank and unknown terms, and the SearchActivity drawer are
 * each checked. The class reuses ReadingTest's open, tap and page helpers and runs AsyncTasks in
 * line, so results are ready after a single idle of the main looper.
 */
package com.melvetia.asantetwibible;

import static com.melvetia.asantetwibible.ReadingTest.open;
import static com.melvetia.asantetwibible.ReadingTest.page;
import static com.melvetia.asantetwibible.ReadingTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.melvetia.asantetwibible.utils.DrawerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindRecordingWebView.class)
public class SearchResultsTest {

    @Before
    public void runTasksAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static SearchResults search(SearchResults screen, String term) {
        ((EditText) screen.findViewById(R.id.search_term)).setText(term);
        // The search runs on the button press. Idling delivers the results to the list and shows
        // any toast.
        screen.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static String row(SearchResults screen, int position) {
        DrawerItem item = (DrawerItem) screen.getListAdapter().getItem(position);
        // Joins title and subtitle with one space. For example, "John 3:16" and the verse text
        // give the string compared in the first test.
        return item.getTitle() + " " + item.getSubtitle();
    }

    /** Opens the found chapter in SearchActivity and returns what its page was asked to find. */
    static String findInPage(SearchActivity found) {
        WebView page = (WebView) found.findViewById(R.id.webview_english);
        // Robolectric loads no real page, so onPageFinished is called by hand. That call is what
        // makes the page search for the term, and the shadow records that search.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        return ((FindRecordingWebView) Shadow.extract(page)).found;
    }

    @Test
    public void homeDrawerSearchListsLovedAndOpensTheEnglishChapter() {
        BooksActivity home = open(BooksActivity.class, new Intent());
        SearchResults screen = search(open(SearchResults.class,
                tap(home, (ListView) home.findViewById(R.id.drawer_main), 3)), "Loved");
        // "Loved" matches four verses, and John 3:16 is listed first.
        assertEquals(4, screen.getListAdapter().getCount());
        assertEquals("John 3:16 For God so loved the world, that he gave his only begotten Son,"
                + " that whosoever believeth in him should not perish, but have everlasting life.", row(screen, 0));

        // English search: SearchActivity takes John's Twi code "Yohane" for "(English)Yohane.txt".
        SearchActivity found = open(SearchActivity.class, tap(screen, screen.getListView(), 0));
        assertTrue(page(found, R.id.webview_english).contains("<h3>John 3</h3>"));
        assertTrue(page(found, R.id.webview_english).contains("For God so loved the world"));
        // The term is searched in lower case.
        assertEquals("loved", findInPage(found));
    }

    @Test
    public void twiSearchMatchesOpenLettersAndOpensTheTwiChapter() {
        SearchResults screen = search(open(SearchResults.class,
                new Intent().putExtra("twiWebViewOn", true)), "Onyankop\u0254n D\u0254\u0254");
        assertEquals(1, screen.getListAdapter().getCount());
        assertTrue(row(screen, 0).startsWith("John 3:16 Na s\u025Bde\u025B Onyankop\u0254n d\u0254\u0254 wiase"));

        Intent intent = tap(screen, screen.getListView(), 0);
        // The result intent carries the Twi book code, which SearchActivity uses to load the
        // chapter.
        assertEquals("Yohane", intent.getStringExtra("bookInTwi"));
        SearchActivity found = open(SearchActivity.class, intent);
        assertTrue(page(found, R.id.webview_english).contains("Na sxdex Onyankopqn dqq wiase"));
        // The page is asked to find the term in lower case, spelled as the page text spells it.
        assertEquals("onyankopqn dqq", findInPage(found));
    }

    @Test
    public void blankOrUnknownTermListsNothingAndSaysSo() {
        // A term made only of spaces counts as blank: a toast appears and no search runs.
        SearchResults screen = search(open(SearchResults.class, new Intent()), "  ");
        assertEquals("Type a word to search", ShadowToast.getTextOfLatestToast());
        // A term with no match leaves the list empty and shows a different toast.
        search(screen, "zebra");
        assertEquals(0, screen.getListAdapter().getCount());
        assertEquals("No result found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        SearchActivity found = open(SearchActivity.class, new Intent().putExtra("book", "Genesis")
                .putExtra("bookInTwi", "Genesis").putExtra("chapter", 1));
        ListView drawer = (ListView) found.findViewById(R.id.drawer_main);
        Class<?>[] screens = {RecordingsActivity.class, NotesListActivity.class,
                BookmarksListActivity.class, Donate.class, PreferencesMenu.class, AboutApp.class};
        // Drawer rows 1 to 6 start these screens in order. tap clears the queue each time, so
        // every intent is checked on its own.
        for (int i = 0; i < screens.length; i++)
            assertEquals(screens[i].getName(), tap(found, drawer, i + 1).getComponent().getClassName());
        // Row 0 starts no listed screen and instead finishes SearchActivity.
        tap(found, drawer, 0);
        assertTrue(found.isFinishing());
    }
}
