/*
 * Gives the notes tests a shared setup and navigation helpers. AsyncTasks run in line by default,
 * holdTasks swaps that for a queue the test drains itself, and idle drains the main looper. next
 * and sortThrough follow the intent a screen started into a newly built screen, the way the system
 * would.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.melvetia.asantetwibible.utils.DrawerItem;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.List;

/** Test helper: runs the screens' AsyncTasks in line and follows the intents they start. */
public abstract class Screens {

    @Before
    public void runTasksInLine() {
        // Runs before every test. A test that calls holdTasks replaces this executor for the rest
        // of that test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Holds the screens' background work until the test runs it, so that two tasks overlap. */
    static List<Runnable> holdTasks() {
        List<Runnable> held = new ArrayList<>();
        // Tasks are stored in the order they are submitted and run only when the test calls run on
        // them.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return held;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles a list of DrawerItem rows shows. */
    static List<String> titles(ListView list) {
        // Idling first lets any pending list load deliver its rows before they are read.
        idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((DrawerItem) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    /** Starts the screen that from started last, checking that it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // This call consumes the queued intent, so a later call sees the next one. If nothing was
        // started, the intent is null and the check fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Taps sort on a list, picks a choice on the sort screen and hands its result back. */
    static void sortThrough(Activity list, Class<? extends Activity> sortScreen, int choice) {
        list.findViewById(R.id.sort).performClick();
        // The sort screen is started for a result, so the request intent is kept and used to route
        // the answer back.
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(sortScreen.getName(), started.intent.getComponent().getClassName());
        Activity sort = Robolectric.buildActivity(sortScreen, started.intent).setup().get();
        sort.findViewById(choice).performClick();
        // Passing the result back calls the list's onActivityResult, which applies the chosen
        // order.
        shadowOf(list).receiveResult(started.intent, shadowOf(sort).getResultCode(),
                shadowOf(sort).getResultIntent());
    }
}
