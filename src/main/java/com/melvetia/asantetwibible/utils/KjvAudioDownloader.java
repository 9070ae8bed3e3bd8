package com.melvetia.asantetwibible.utils;

import android.content.Context;

/** Shell: its own issue completes it. */
public class KjvAudioDownloader {
    public static void download(String dir, Context context) {
    }
}
