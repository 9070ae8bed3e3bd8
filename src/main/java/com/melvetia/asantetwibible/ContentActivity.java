package com.melvetia.asantetwibible;

import android.app.Activity;

/** Shell: its own issue completes it. */
public class ContentActivity extends Activity {
    /** The Twi codes of the books, index-aligned with BookmarksListActivity's table. */
    static final String[] bookNames = BookmarksListActivity.bookNames;

    public static String localizeBookName(String line) {
        return line;
    }
}
