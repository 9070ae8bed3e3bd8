/*
 * Robolectric tests for copying and bookmarking text selected on the search page, and for the
 * bookmark list and selection screens: sorting, searching, long-press selection, delete and share.
 * add writes bookmarks straight into BookmarkDatabase with the fields SearchActivity stores, so
 * the list screens read them as if they had been saved from a page. select starts a support action
 * mode holding an Assist and a Copy item, and taps an item by its position in the menu after the
 * activity has added its own Bookmark item. The helpers idle, titles, next, sortThrough and
 * holdTasks come from the Screens base class.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.melvetia.asantetwibible.utils.BookmarkDatabase;

import com.melvetia.asantetwibible.utils.DrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest extends Screens {

    @Test
    public void copyAndBookmarkFromTheSelectionToolbar() {
        SearchActivity english = search(false);
        longPressPage(english);
        // COPY picks menu position 1, which is the Copy item built by select.
        select(english, "The next day", COPY);
        // In English mode the selected text reaches the clipboard as it is.
        assertEquals("The next day", clipboardText(english));

        SearchActivity search = search(true);
        longPressPage(search);
        select(search, "Onyankopqn dqq wiase", COPY);
        // In Twi mode each q in the selection reaches the clipboard as U+0254, so "Onyankopqn" is
        // copied as "Onyankopɔn".
        assertEquals("Onyankop\u0254n d\u0254\u0254 wiase", clipboardText(search));

        // BOOKMARK picks menu position 2, the item the activity adds, and in Twi mode the new
        // row's subtitle uses the Twi book name given by bookInTwi.
        select(search, "God so loved the world", BOOKMARK);
        assertEquals("Bookmark Added", ShadowToast.getTextOfLatestToast());
        BookmarksListActivity list = Robolectric.buildActivity(BookmarksListActivity.class).setup().get();
        idle();
        DrawerItem row = (DrawerItem) list.getListView().getAdapter().getItem(0);
        assertEquals("God so loved the world", row.getTitle());
        // The subtitle's pattern is the book, the chapter, then a two-digit, two-digit, four-digit
        // date and a time inside parentheses.
        assertTrue(row.getSubtitle(), row.getSubtitle().matches("Yohane 3 \\(\\d\\d-\\d\\d-\\d{4} .+\\)"));

        // Bookmarking the same text again removes it and leaves the store empty.
        select(search, "God so loved the world", BOOKMARK);
        assertEquals("Bookmark Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BookmarkDatabase(search).open().queryAll().getCount());
    }

    @Test
    public void copiesMadeInOtherAppsKeepTheirLetters() {
        // The controller is kept so the page can be paused and stopped later.
        ActivityController<SearchActivity> page = page(true);
        longPressPage(page.get());
        select(page.get(), "Onyankopqn", COPY);
        page.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) page.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip set while the page is stopped stands for a copy made in another app, and it
        // contains a q on purpose.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "quick box"));
        idle();
        // The q stays as it is: no Twi letter change is applied to a clip the page did not make.
        assertEquals("quick box", clipboardText(page.get()));
    }

    @Test
    public void sortChoicesReorderTheList() {
        add("b: Boaz", "Rut", "2");
        add("c: Shepherd", "Amos", "1");
        add("a: Sermon", "Mateo", "5");
        BookmarksListActivity list = Robolectric.buildActivity(BookmarksListActivity.class).setup().get();
        // The rows were added b, c, a, and the opening list shows them in reverse order of
        // insertion.
        assertEquals(Arrays.asList("a: Sermon", "c: Shepherd", "b: Boaz"), titles(list.getListView()));

        sortThrough(list, SortBookmarks.class, R.id.sort_by_content);
        // Sorting by content orders the rows alphabetically by their text.
        assertEquals(Arrays.asList("a: Sermon", "b: Boaz", "c: Shepherd"), titles(list.getListView()));
        sortThrough(list, SortBookmarks.class, R.id.sort_by_book);
        // Sorting by book orders them by book name: Amos, Mateo, Rut.
        assertEquals(Arrays.asList("c: Shepherd", "a: Sermon", "b: Boaz"), titles(list.getListView()));
        sortThrough(list, SortBookmarks.class, R.id.sort_by_time);
        // Sorting by time restores the opening order.
        assertEquals(Arrays.asList("a: Sermon", "c: Shepherd", "b: Boaz"), titles(list.getListView()));
    }

    @Test
    public void searchListsMatchesAndRemembersTheTerm() {
        add("God so loved the world", "Yohane", "3");
        add("In the beginning", "Genesis", "1");
        BookmarksListActivity list = Robolectric.buildActivity(BookmarksListActivity.class).setup().get();
        list.findViewById(R.id.search).performClick();
        AutoCompleteTextView field = list.findViewById(R.id.autocomplete_search);
        // A search that finds nothing, then Back: the whole list returns and search opens again.
        field.setText("zzz");
        // Only the IME search action runs a search, and a search that matches nothing shows the
        // single no_bookmark row.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList(list.getString(R.string.no_bookmark)), titles(list.getListView()));
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back brings back the full list, newest first.
        assertEquals(Arrays.asList("In the beginning", "God so loved the world"), titles(list.getListView()));
        list.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.search_panel).getVisibility());

        field.setText("LOVE");
        // The cursor is placed after "LOVE" so the shifted D key appends "D".
        field.setSelection(4);
        field.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_D, 0, KeyEvent.META_SHIFT_ON));
        assertEquals("typing alone does not search",
                Arrays.asList("In the beginning", "God so loved the world"), titles(list.getListView()));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search ignores case: "LOVED" matches "loved".
        assertEquals(Arrays.asList("God so loved the world"), titles(list.getListView()));

        // A fresh instance of the screen offers the last term, in the case it was typed, as its
        // first suggestion.
        AutoCompleteTextView again = Robolectric.buildActivity(BookmarksListActivity.class).setup().get()
                .findViewById(R.id.autocomplete_search);
        assertEquals("LOVED", again.getAdapter().getItem(0));
    }

    @Test
    public void overlappingSearchesKeepEachTitleWithItsSubtitle() {
        add("God so loved the world", "Yohane", "3");
        add("In the beginning", "Genesis", "1");
        BookmarksListActivity list = Robolectric.buildActivity(BookmarksListActivity.class).setup().get();
        idle();
        // Background tasks are held so that two searches can start before either one finishes.
        List<Runnable> held = holdTasks();
        AutoCompleteTextView field = list.findViewById(R.id.autocomplete_search);
        field.setText("the");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "the" matches both bookmarks, while "genesis" matches only through the book name of "In
        // the beginning".
        field.setText("genesis");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the held tasks run, the list must show only the later search's result, with the
        // subtitle of the same bookmark beside it.
        held.forEach(Runnable::run);
        assertEquals(Arrays.asList("In the beginning"), titles(list.getListView()));
        DrawerItem row = (DrawerItem) list.getListView().getAdapter().getItem(0);
        assertTrue(row.getSubtitle(), row.getSubtitle().startsWith("Genesis 1 ("));
    }

    @Test
    public void emptyStoreShowsPlaceholder() {
        BookmarksListActivity list = Robolectric.buildActivity(BookmarksListActivity.class).setup().get();
        // An empty store still shows one row, the no_bookmark placeholder.
        assertEquals(Arrays.asList(list.getString(R.string.no_bookmark)), titles(list.getListView()));
    }

    @Test
    public void longPressSelectsBookmarkAndDeleteRemovesIt() {
        add("keep", "Rut", "1");
        add("drop", "Rut", "2");
        BookmarksListActivity list = Robolectric.buildActivity(BookmarksListActivity.class).setup().get();
        idle();
        // Position 0 is the newest bookmark, "drop", and a long press finishes the list and opens
        // the selection screen with that row checked.
        list.getListView().getOnItemLongClickListener().onItemLongClick(list.getListView(), null, 0, 0);
        assertTrue(list.isFinishing());
        BookmarksActivity selection = next(list, BookmarksActivity.class);
        ListView rows = selection.findViewById(R.id.listView1);
        assertEquals("drop", rows.getItemAtPosition(0));
        assertEquals(1, rows.getCheckedItemCount());
        assertTrue(rows.isItemChecked(0));

        // Delete removes only the checked row, and Close returns to a list that holds just "keep".
        selection.findViewById(R.id.delete).performClick();
        assertEquals(1, rows.getCount());
        selection.findViewById(R.id.close).performClick();
        assertEquals(Arrays.asList("keep"), titles(next(selection, BookmarksListActivity.class).getListView()));
    }

    @Test
    public void deletingTheLastBookmarkLeavesNoBookmarkScreenOpen() {
        add("only", "Rut", "1");
        // These extras stand for what a long press on "only" sends.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookmarksActivity.class)
                .putExtra("bookmarkLongPressed", "only").putExtra("sortParam", "none");
        BookmarksActivity selection = Robolectric.buildActivity(BookmarksActivity.class, open).setup().get();
        selection.findViewById(R.id.delete).performClick();
        // Deleting the last bookmark finishes the screen and starts the list with a noBookmark
        // extra, which makes the list finish itself during create.
        assertTrue(selection.isFinishing());
        Intent started = shadowOf(selection).getNextStartedActivity();
        assertTrue(started.hasExtra("noBookmark"));
        assertTrue(Robolectric.buildActivity(BookmarksListActivity.class, started).create().get().isFinishing());
    }

    @Test
    public void deleteAndShareNeedASelection() {
        add("one", "Rut", "1");
        add("two", "Rut", "2");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookmarksActivity.class);
        BookmarksActivity selection = Robolectric.buildActivity(BookmarksActivity.class, open).setup().get();
        // With nothing checked, Delete only shows the select_bookmark toast and removes nothing.
        selection.findViewById(R.id.delete).performClick();
        assertEquals(selection.getString(R.string.select_bookmark), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((ListView) selection.findViewById(R.id.listView1)).getCount());

        selection.findViewById(R.id.select_all).performClick();
        selection.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(selection).getNextStartedActivity();
        // Share wraps its send intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Each bookmark becomes its text, then its book and chapter on the next line, with a blank
        // line between entries, newest first.
        assertEquals("two\nRut 2\n\none\nRut 1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void add(String content, String book, String chapter) {
        // As SearchActivity saves a bookmark: the flag "true", the Twi book, the English asset stem.
        BookmarkDatabase db = new BookmarkDatabase(RuntimeEnvironment.getApplication()).open();
        db.addBookmark(content, "15-12-2026 10:00:AM", book, chapter, "true", book, "(English)" + book, book);
        db.close();
    }

    private static SearchActivity search(boolean twi) {
        return page(twi).get();
    }

    private static ActivityController<SearchActivity> page(boolean twi) {
        // The chapter is passed as an int here, and isSearchedTwi decides whether the page runs in
        // Twi mode.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("book", "John").putExtra("bookInTwi", "Yohane")
                .putExtra("chapter", 3).putExtra("isSearchedTwi", twi);
        return Robolectric.buildActivity(SearchActivity.class, open).setup();
    }

    /** The long press that starts a selection on the page (the WebView hands it to its engine). */
    private static void longPressPage(SearchActivity search) {
        // The long press always goes to webview_english, in both modes.
        View page = search.findViewById(R.id.webview_english);
        shadowOf(page).getOnLongClickListener().onLongClick(page);
    }

    private static String clipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This assumes a primary clip exists: getPrimaryClip returns null when there is none.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static final int COPY = 1, BOOKMARK = 2;

    /** Selects text the way the page's selection mode does and taps Copy or the added Bookmark. */
    private static void select(SearchActivity search, final String text, int item) {
        final ClipboardManager clipboard = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);
        // The activity's startSupportActionMode receives this callback, and it adds its Bookmark
        // item after the two items created below.
        ActionMode mode = search.startSupportActionMode(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) {
                menu.add(0, 1, 0, "Assist"); // an item with no resource entry
                menu.add(0, android.R.id.copy, 0, "Copy");
                return true;
            }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) {
                // Returning false reports that the menu was not changed.
                return false;
            }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) {
                // Whatever item is tapped, the callback puts the selected text on the clipboard,
                // just as a copy from the page would.
                clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                return true;
            }
            public void onDestroyActionMode(ActionMode m) {
            }
        });
        Menu menu = mode.getMenu();
        // The item is found by its position, then fired through its id.
        menu.performIdentifierAction(menu.getItem(item).getItemId(), 0);
        idle();
    }
}
