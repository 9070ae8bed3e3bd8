package com.melvetia.asantetwibible;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Shell: its own issue completes it. */
public class VODActivity extends Activity {
    public static List<String> findStoragePaths() {
        return new ArrayList<String>();
    }
}
