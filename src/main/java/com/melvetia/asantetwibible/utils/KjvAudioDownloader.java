/*
 * Queues the KJV chapter set into dir through ChapterFetcher's shared routine, skipping chapters
 * already on disk.
 */
package com.melvetia.asantetwibible.utils;

import android.content.Context;

import com.melvetia.asantetwibible.R;

/** Queues the English KJV audio, one file a chapter, from the kjv_audio_base_url setting. */
public class KjvAudioDownloader {
    public static void download(String dir, Context context) {
        ChapterFetcher.fetch(context.getString(R.string.kjv_audio_base_url), dir, context);
    }
}
