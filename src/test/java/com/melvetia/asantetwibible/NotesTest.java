/*
 * Drives the notes screens end to end: writing a note from the list, listing and opening it,
 * sorting, searching, marking notes read or unread, deleting with a confirmation and an undo, and
 * deleting everything. Most tests put notes straight into BookmarkDatabase through insert and then
 * read the screens back through their adapters, so each assertion checks that the store and the
 * visible rows agree. The AsyncTasks run in line, as set up by Screens. Two tests switch to
 * holdTasks so that background work can be released in a chosen order. Any click whose reload
 * posts to the main looper must be followed by idle before rows are read.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.BookmarkDatabase;
import com.melvetia.asantetwibible.utils.DrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotesTest extends Screens {

    @Test
    public void writtenNoteIsListedUnreadAndOpeningItShowsItAndMarksItRead() {
        // The write screen's subtitle check below expects this book and chapter, so both are
        // stored before the list opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("book", "Genesis").putString("chapter", "Chapter 3").commit();
        NotesListActivity list = Robolectric.buildActivity(NotesListActivity.class).setup().get();
        // Tapping the add button closes the list rather than stacking on it, so the test follows
        // the intent it started instead of reusing this instance.
        list.findViewById(R.id.fab).performClick();
        assertTrue(list.isFinishing());
        GenNoteActivity write = next(list, GenNoteActivity.class);
        ((EditText) write.findViewById(R.id.note_title)).setText("Creation");
        ((EditText) write.findViewById(R.id.note_text)).setText("God made all things");
        // Saving starts a fresh NotesListActivity. The next call fails if any other screen was
        // started.
        write.findViewById(R.id.save_note).performClick();

        list = next(write, NotesListActivity.class);
        // Lets the list's load deliver its rows before the adapter is read.
        idle();
        DrawerItem row = (DrawerItem) list.getListView().getAdapter().getItem(0);
        assertEquals("Creation", row.getTitle());
        assertTrue(row.getSubtitle(), row.getSubtitle().startsWith("Genesis Chapter 3 ("));
        // Unread notes are drawn bold. noteRow builds a new notes screen from the store, so the
        // typeface reflects the stored read state and not a cached row.
        assertSame(Typeface.DEFAULT_BOLD, noteRow(notesScreen("Creation"), 0).getTypeface());

        // Calls the listener directly at position 0 with a null view, so the listener has to work
        // from the position alone.
        list.getListView().getOnItemClickListener().onItemClick(list.getListView(), null, 0, 0);
        // Peeking leaves the intent queued, so next can still consume it and build the detail
        // screen.
        Intent open = shadowOf(list).peekNextStartedActivity();
        assertEquals("Genesis", open.getStringExtra("book"));
        NoteDetailActivity detail = next(list, NoteDetailActivity.class);
        assertEquals("God made all things", ((TextView) detail.findViewById(R.id.note_text)).getText().toString());
        // A second notes screen built after opening shows the note no longer bold, which proves
        // that opening wrote the read state to the store.
        assertNotSame(Typeface.DEFAULT_BOLD, noteRow(notesScreen("Creation"), 0).getTypeface());
    }

    @Test
    public void blankNoteIsNotSaved() {
        // A title with no text counts as blank: a toast is shown, the screen stays open and
        // nothing reaches the store.
        GenNoteActivity write = Robolectric.buildActivity(GenNoteActivity.class).setup().get();
        ((EditText) write.findViewById(R.id.note_title)).setText("Only a title");
        write.findViewById(R.id.save_note).performClick();
        assertEquals(write.getString(R.string.blank_note), ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        assertEquals(0, notes().getCount());
    }

    @Test
    public void sortChoicesReorderTheList() {
        // All three notes share one time string. Their default order, newest first, is therefore
        // the reverse of insertion: Wisdom, Law, Psalm.
        insert("Psalm", "Nnwom", "a song");
        insert("Law", "Eksodos", "commandments");
        insert("Wisdom", "Mmebusem", "be wise");
        NotesListActivity list = Robolectric.buildActivity(NotesListActivity.class).setup().get();
        assertEquals(Arrays.asList("Wisdom", "Law", "Psalm"), titles(list.getListView()));

        // By content, "a song" < "be wise" < "commandments", which gives Psalm, Wisdom, Law.
        sortThrough(list, SortNotes.class, R.id.sort_by_content);
        assertEquals(Arrays.asList("Psalm", "Wisdom", "Law"), titles(list.getListView()));
        // By book, Eksodos < Mmebusem < Nnwom, which gives Law, Wisdom, Psalm.
        sortThrough(list, SortNotes.class, R.id.sort_by_book);
        assertEquals(Arrays.asList("Law", "Wisdom", "Psalm"), titles(list.getListView()));
        // Sorting by time returns to the reverse insertion order seen on first load.
        sortThrough(list, SortNotes.class, R.id.sort_by_time);
        assertEquals(Arrays.asList("Wisdom", "Law", "Psalm"), titles(list.getListView()));
    }

    @Test
    public void searchListsOnlyMatchingNotes() {
        insert("Psalm", "Nnwom", "a song");
        insert("Law", "Eksodos", "commandments");
        NotesListActivity list = Robolectric.buildActivity(NotesListActivity.class).setup().get();
        // The search button opens the search panel holding the autocomplete field.
        list.findViewById(R.id.search).performClick();
        AutoCompleteTextView field = list.findViewById(R.id.autocomplete_search);
        // A search that finds nothing, then Back: the whole list returns and search opens again.
        field.setText("zzz");
        // Only the IME search action runs a query. A query with no match leaves a single
        // placeholder row titled no_note.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList(list.getString(R.string.no_note)), titles(list.getListView()));
        // Back clears the search and reloads every note, and the search button still reopens the
        // panel afterwards.
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList("Law", "Psalm"), titles(list.getListView()));
        list.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.search_panel).getVisibility());

        field.setText("eksodo");
        field.setSelection(6);
        // The cursor sits at the end of "eksodo", so the key press completes "eksodos" without
        // running a query.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_S));
        assertEquals("typing alone does not search", Arrays.asList("Law", "Psalm"), titles(list.getListView()));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The lower-case term matches Law through its book "Eksodos". Psalm matches neither by
        // title, book nor content.
        assertEquals(Arrays.asList("Law"), titles(list.getListView()));
    }

    @Test
    public void overlappingSearchesKeepEachTitleWithItsSubtitle() {
        insert("Psalm", "Nnwom", "a song");
        insert("Law", "Eksodos", "commandments");
        NotesListActivity list = Robolectric.buildActivity(NotesListActivity.class).setup().get();
        // The initial load must finish while tasks still run in line, before holdTasks starts
        // queueing them.
        idle();
        List<Runnable> held = holdTasks();
        AutoCompleteTextView field = list.findViewById(R.id.autocomplete_search);
        field.setText("a");
        // "a" matches both titles, so this first held search would list Psalm and Law.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        field.setText("law");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The held searches run in the order they were submitted. The later "law" result must win,
        // and its row must pair Law with Law's own subtitle, not with a subtitle left over from
        // the earlier search.
        held.forEach(Runnable::run);
        assertEquals(Arrays.asList("Law"), titles(list.getListView()));
        DrawerItem row = (DrawerItem) list.getListView().getAdapter().getItem(0);
        assertTrue(row.getSubtitle(), row.getSubtitle().startsWith("Eksodos 1 ("));
    }

    @Test
    public void unreadButtonMarksSelectedNoteReadThenUnread() {
        insert("Psalm", "Nnwom", "a song");
        insert("Law", "Eksodos", "commandments");
        // Opening with Law long-pressed selects Law, so the unread button acts on it alone.
        NotesActivity screen = notesScreen("Law");
        // The first press marks the selected Law read, leaving Psalm unread, as the two counts
        // show.
        screen.findViewById(R.id.unread).performClick();
        idle();
        assertEquals(0, unread("Law"));
        assertEquals(1, unread("Psalm"));
        // A row drawn for the unread Psalm, reused for the read Law, is no longer bold.
        ListView rows = screen.findViewById(R.id.listView1);
        // Psalm's row is built first, then passed back as the reused view for Law.
        View psalmRow = rows.getAdapter().getView(1, null, rows);
        CheckBox lawRow = rows.getAdapter().getView(0, psalmRow, rows).findViewById(R.id.checkBox1);
        assertEquals("Law", lawRow.getText().toString());
        assertNotSame(Typeface.DEFAULT_BOLD, lawRow.getTypeface());
        // Clicking the row after the reload selects Law again, so the second press flips Law back
        // to unread.
        noteRow(screen, 0).performClick(); // a reload clears the selection
        screen.findViewById(R.id.unread).performClick();
        idle();
        assertEquals(1, unread("Law"));
    }

    @Test
    public void firstDeleteAsksThenSnackbarUndoRestoresTheNote() {
        insert("Psalm", "Nnwom", "a song");
        insert("Law", "Eksodos", "commandments");
        NotesActivity screen = notesScreen("Law");
        // prefFirstTymDel is unset, so the first delete shows a confirmation dialog and the store
        // keeps both notes until the positive button is pressed.
        screen.findViewById(R.id.delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, notes().getCount());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, notes().getCount());
        assertEquals("Psalm", noteRow(screen, 0).getText().toString());

        // The snackbar's undo action puts the deleted note back. The list reloads to two rows, and
        // the preference is now false, so later deletes skip the dialog.
        screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
        assertEquals(2, notes().getCount());
        assertEquals(2, ((ListView) screen.findViewById(R.id.listView1)).getCount());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("prefFirstTymDel", true));
    }

    @Test
    public void deleteAndUndoThatOverlapListEachNoteOnce() {
        // Turning the preference off lets delete run at once, without a dialog.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("prefFirstTymDel", false).commit();
        insert("Psalm", "Nnwom", "a song");
        insert("Law", "Eksodos", "commandments");
        NotesActivity screen = notesScreen("Law");
        // The delete's background work is held, so it overlaps the undo's work when all held tasks
        // run together.
        List<Runnable> held = holdTasks();
        screen.findViewById(R.id.delete).performClick();
        // Runs what the delete click posted to the main looper before the undo action is looked
        // up.
        idle();
        screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        held.forEach(Runnable::run);
        idle();
        // Each note must appear exactly once, whatever order the overlapping delete and undo
        // reloads finish in.
        assertEquals(2, ((ListView) screen.findViewById(R.id.listView1)).getCount());
    }

    @Test
    public void deleteAllEmptiesTheStoreAndLeavesNoNoteScreen() {
        insert("Psalm", "Nnwom", "a song");
        insert("Law", "Eksodos", "commandments");
        NotesActivity screen = notesScreen("Law");
        // Select all followed by the confirmed delete removes every note.
        screen.findViewById(R.id.select_all).performClick();
        screen.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, notes().getCount());
        assertTrue(screen.isFinishing());
        // With no notes left, the screen finishes and starts a list marked noNote, and that list
        // finishes during create.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertTrue(started.hasExtra("noNote"));
        assertTrue(Robolectric.buildActivity(NotesListActivity.class, started).create().get().isFinishing());
    }

    /**
     * Opens the multi-select notes screen with the named note pre-selected and no sort order, then
     * idles so its rows have loaded.
     */
    private static NotesActivity notesScreen(String longPressed) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotesActivity.class)
                .putExtra("noteLongPressed", longPressed).putExtra("sortParam", "none");
        NotesActivity screen = Robolectric.buildActivity(NotesActivity.class, open).setup().get();
        idle();
        return screen;
    }

    /**
     * Builds a fresh row with no view to reuse, so its check box and typeface come from the
     * adapter's current data.
     */
    private static CheckBox noteRow(NotesActivity screen, int position) {
        ListView rows = screen.findViewById(R.id.listView1);
        return rows.getAdapter().getView(position, null, rows).findViewById(R.id.checkBox1);
    }

    private static BookmarkDatabase store() {
        return new BookmarkDatabase(RuntimeEnvironment.getApplication()).open();
    }

    /**
     * Every note gets the same time string and chapter "1", which is why the subtitles show
     * "<book> 1 (".
     */
    private static void insert(String title, String book, String content) {
        store().insertNote(title, "15-12-2026 10:00:AM", book, "1", content);
    }

    private static android.database.Cursor notes() {
        return store().getAllNotes();
    }

    /**
     * Counts the rows getUnreadNote returns for a title: 1 while the note is unread, 0 once it is
     * read.
     */
    private static int unread(String title) {
        return store().getUnreadNote(title).getCount();
    }
}
