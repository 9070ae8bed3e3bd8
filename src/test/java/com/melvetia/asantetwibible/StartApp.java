/*
 * Asserts nothing: it fails only if the launcher entry cannot be resolved or loaded, if the home
 * screen is not a ListActivity, or if a row is not a DrawerItem. Otherwise, its result is the home
 * title and rows it prints.
 */
package com.melvetia.asantetwibible;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;
import android.widget.TextView;


import com.melvetia.asantetwibible.utils.DrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would (README: the start command): resolves the launcher
 * activity from the manifest, starts it through its launcher intent and prints the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // resolveActivity maps the launcher intent to its manifest entry, and that entry's class
        // is loaded by name, so the test hard-codes no activity.
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        Class<?> cls = Class.forName(info.activityInfo.name);
        // asSubclass throws ClassCastException if the entry is not an Activity, and the cast
        // requires the home screen to be a ListActivity.
        android.app.ListActivity home = (android.app.ListActivity) Robolectric
                .buildActivity(cls.asSubclass(android.app.Activity.class), launcher).setup().get();

        System.out.println(((TextView) home.findViewById(R.id.book_title)).getText());
        ListAdapter rows = home.getListView().getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            DrawerItem row = (DrawerItem) rows.getItem(i);
            // Each row prints indented, in the form title (subtitle).
            System.out.println("  " + row.getTitle() + " (" + row.getSubtitle() + ")");
        }
    }
}
