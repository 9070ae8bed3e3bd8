/*
 * Runs the same routine as KjvAudioDownloader with the NIV drama base address instead; chapters
 * already in dir are not queued again.
 */
package com.melvetia.asantetwibible.utils;

import android.content.Context;

import com.melvetia.asantetwibible.R;

/** Queues the English NIV drama audio, one file a chapter, from the niv_drama_audio_base_url setting. */
public class NivDramaAudioDownloader {
    public static void download(String dir, Context context) {
        ChapterFetcher.fetch(context.getString(R.string.niv_drama_audio_base_url), dir, context);
    }
}
