/*
 * Robolectric tests for the home screen: the book list of each testament, switching testaments and
 * keeping that choice in the default SharedPreferences, book search, first-run behaviour, launch
 * prompts driven by stored counters, and exiting with two presses of Back. Each test launches a
 * new BooksActivity and reads its rows as DrawerItem titles. The last test captures System.out
 * around StartApp.start and checks the home screen it prints.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.DrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BooksActivityTest {

    private static BooksActivity launch() {
        return Robolectric.buildActivity(BooksActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static List<String> rows(BooksActivity activity) {
        ListAdapter adapter = activity.getListView().getAdapter();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((DrawerItem) adapter.getItem(i)).getTitle());
        }
        return titles;
    }

    private static String title(BooksActivity activity) {
        return ((TextView) activity.findViewById(R.id.book_title)).getText().toString();
    }

    private static void tapRow(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    @Test
    public void firstLaunchListsOldTestamentWithTwiNames() {
        BooksActivity activity = launch();
        List<String> titles = rows(activity);

        assertEquals("Old Testament", title(activity));
        // The Old Testament list holds 39 books at indexes 0 to 38, and then a 40th row, "New
        // Testament", that switches testaments.
        assertEquals(40, titles.size());
        assertEquals("Genesis", titles.get(0));
        assertEquals("Malachi", titles.get(38));
        assertEquals("New Testament", titles.get(39));
        DrawerItem genesis = (DrawerItem) activity.getListView().getAdapter().getItem(0);
        // Each row's subtitle is the book's Twi name.
        assertEquals("Gyenesis", genesis.getSubtitle());
    }

    @Test
    public void titleDrawerAndSwitchRowSwapTestamentsAndKeepTheChoice() {
        BooksActivity activity = launch();

        // Tapping the title switches to the New Testament, and false is stored under
        // prefLastOpenedOldTesta.
        activity.findViewById(R.id.book_title).performClick();
        assertEquals("New Testament", title(activity));
        assertEquals("Matthew", rows(activity).get(0));
        // Each read of the preference uses the opposite default, so a key that was never written
        // fails the assertion.
        assertFalse(prefs().getBoolean("prefLastOpenedOldTesta", true));

        ListView drawer = (ListView) activity.findViewById(R.id.drawer_main);
        tapRow(drawer, 0);
        assertEquals("Old Testament", title(activity));
        assertTrue(prefs().getBoolean("prefLastOpenedOldTesta", false));

        // Row 39, the switch row, goes back to the New Testament.
        tapRow(activity.getListView(), 39);
        assertEquals("New Testament", title(activity));
        assertFalse(prefs().getBoolean("prefLastOpenedOldTesta", true));

        BooksActivity relaunched = launch();
        assertEquals("New Testament", title(relaunched));
        // A relaunch reopens the stored testament, whose 27 books are followed by the switch row
        // at index 27.
        assertEquals("Old Testament", rows(relaunched).get(27));
    }

    @Test
    public void bookSearchMatchesEnglishAndTwiNamesAndBackClosesIt() {
        BooksActivity activity = launch();
        activity.findViewById(R.id.search).performClick();
        AutoCompleteTextView field = (AutoCompleteTextView) activity.findViewById(R.id.autocomplete_book);

        // "sam" matches English names without regard to case.
        field.setText("sam");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("1 Samuel", "2 Samuel"), rows(activity));

        // "nnwom" matches the Twi names of these two books, not their English names.
        field.setText("nnwom");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("Psalms", "Song of Solomon"), rows(activity));

        activity.findViewById(R.id.back).performClick();
        // Back hides the search panel and restores the full list of 40 rows.
        assertEquals(View.GONE, activity.findViewById(R.id.search_panel).getVisibility());
        assertEquals(40, rows(activity).size());
    }

    @Test
    public void bookSearchWithoutMatchFallsBackToOldTestament() {
        BooksActivity activity = launch();
        // The test switches to the New Testament first, so the fallback to the Old Testament shows
        // up.
        activity.findViewById(R.id.book_title).performClick();
        AutoCompleteTextView field = (AutoCompleteTextView) activity.findViewById(R.id.autocomplete_book);

        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("No result found", ShadowToast.getTextOfLatestToast());
        assertEquals("Old Testament", title(activity));
        assertEquals("Genesis", rows(activity).get(0));
    }

    @Test
    public void firstRunShowsSwitchHintOnSecondLaunchOnlyAndSendsShortcutOnce() {
        BooksActivity first = launch();
        // The first launch clears isFirstTime, hides the switch hint and broadcasts one
        // INSTALL_SHORTCUT.
        assertFalse(prefs().getBoolean("isFirstTime", true));
        assertEquals(View.GONE, first.findViewById(R.id.switch_help).getVisibility());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, countShortcuts(broadcasts));

        BooksActivity second = launch();
        // Only the second launch shows the switch hint, and later launches send no second
        // shortcut.
        assertEquals(View.VISIBLE, second.findViewById(R.id.switch_help).getVisibility());

        BooksActivity third = launch();
        assertEquals(View.GONE, third.findViewById(R.id.switch_help).getVisibility());
        assertEquals(1, countShortcuts(broadcasts));
    }

    private static int countShortcuts(List<Intent> broadcasts) {
        int count = 0;
        for (Intent intent : broadcasts) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void launchPromptsAppearAtTheirCounters() {
        // The stored counters are checked before each launch adds one. Seeded at these values, the
        // rate, Facebook and Twitter dialogs and the Donate screen all appear.
        prefs().edit().putInt("prefRateCounter", 7).putInt("prefFBLikeCounter", 10)
                .putInt("prefTwitterCounter", 16).putInt("prefDonateCounter", 10).commit();

        BooksActivity activity = launch();

        List<String> titles = new ArrayList<String>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                titles.add(shadowOf((AlertDialog) dialog).getTitle().toString());
            }
        }
        assertTrue(titles.toString(), titles.containsAll(List.of(
                "Please rate Asante Twi Bible", "Like us on facebook", "Twitter")));
        // Reaching 10 starts Donate and sets the counter to -80, so at one per launch it takes 90
        // more launches to get back to 10.
        assertEquals(-80, prefs().getInt("prefDonateCounter", 0));
        assertTrue(startedActivities(activity).contains(Donate.class.getName()));
    }

    @Test
    public void launchPromptsWaitBelowTheirCounters() {
        prefs().edit().putInt("prefRateCounter", 6).putInt("prefDonateCounter", 9).commit();

        BooksActivity activity = launch();

        // Below their thresholds the counters only go up by one: 6 becomes 7 and 9 becomes 10,
        // with no prompt.
        assertEquals(7, prefs().getInt("prefRateCounter", 0));
        assertEquals(10, prefs().getInt("prefDonateCounter", 0));
        assertFalse(startedActivities(activity).contains(Donate.class.getName()));
    }

    private static List<String> startedActivities(BooksActivity activity) {
        List<String> started = new ArrayList<String>();
        Intent intent;
        // This drains every started activity and skips intents that have no component.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                started.add(intent.getComponent().getClassName());
            }
        }
        return started;
    }

    @Test
    public void backAsksToPressAgainThenExits() {
        BooksActivity activity = launch();

        // The first Back only shows the toast, and a second one finishes the activity.
        pressBack(activity);
        assertEquals("Mia biom (Press Again)", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(BooksActivity activity) {
        // Down and up events are both sent, as a real key press would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startCommandPrintsTheHomeScreen() throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream saved = System.out;
        // Output is captured as UTF-8 and System.out is restored in finally, so a failure cannot
        // leave it redirected.
        System.setOut(new java.io.PrintStream(out, true, "UTF-8"));
        try {
            new StartApp().start();
        } finally {
            System.setOut(saved);
        }
        String printed = out.toString("UTF-8");
        // The printout shows each testament heading, with each book indented beneath it and its
        // Twi name in parentheses.
        assertTrue(printed, printed.contains("Old Testament\n  Genesis (Gyenesis)\n"));
        assertTrue(printed, printed.contains("  New Testament (Apam Foforo)\n"));
    }
}
