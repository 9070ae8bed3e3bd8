package com.melvetia.asantetwibible.utils;

import android.content.Context;

/** Shell: its own issue completes it. */
public class ChapterFetcher {
    public static void fetch(String dir, Context context) {
    }
}
