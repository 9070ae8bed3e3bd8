/*
 * Builds download addresses for whole New Testament chapter sets and hands each one to
 * DownloadManager, which downloads in the background after the call returns. fetch walks BOOKS in
 * order, asks BookmarksListActivity how many chapters each book has, and calls queue once per
 * chapter. queue skips files already on disk and creates the folder for the rest.
 */
package com.melvetia.asantetwibible.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.melvetia.asantetwibible.BookmarksListActivity;
import com.melvetia.asantetwibible.ContentActivity;
import com.melvetia.asantetwibible.R;

import java.io.File;

/**
 * Queues audio with Android's DownloadManager: a whole English set, one file a chapter, for the
 * chapter keys of ChapterAudioUrls (Matthew1 … Revelation22), or one Twi chapter from that table.
 */
public class ChapterFetcher {

    /** The New Testament books, as ChapterAudioUrls spells them in its keys. */
    public static final String[] BOOKS = {"Matthew", "Mark", "Luke", "John", "Acts", "Romans",
            "1Corinthians", "2Corinthians", "Galatians", "Ephesians", "Philippians", "Colossians",
            "1Thess", "2Thess", "1Timothy", "2Timothy", "Titus", "Philemon", "Hebrews", "James",
            "1Peter", "2Peter", "1John", "2John", "3John", "Jude", "Revelation"};

    /** Queues the English KJV drama set into dir, from the kjv_drama_audio_base_url setting. */
    public static void fetch(String dir, Context context) {
        fetch(context.getString(R.string.kjv_drama_audio_base_url), dir, context);
    }

    /** The routine all chapter sets share: each chapter is base + key + ".mp3". */
    static void fetch(String base, String dir, Context context) {
        for (int b = 0; b < BOOKS.length; b++) {
            // The chapter counts are BookmarksListActivity's; Matthew is book 39 there.
            int chapters = BookmarksListActivity.getChapterCount(ContentActivity.englishStem(39 + b));
            for (int c = 1; c <= chapters; c++) {
                queue(base + BOOKS[b] + c + ".mp3", dir, context);
            }
        }
    }

    /** The primary-storage TwiBible folder that holds the audio folders. */
    public static String audioRoot(Context context) {
        // From API 19 the folder lies inside the app's own Android/data directory; below that it
        // sits directly under the storage root as TwiBible/.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + (Build.VERSION.SDK_INT >= 19 ? "/Android/data/" + context.getPackageName() : "") + "/TwiBible/";
    }

    /**
     * Queues one address into dir under the file name the address ends in. A file already there
     * is left alone, since DownloadManager would only fail on it.
     */
    public static void queue(String url, String dir, Context context) {
        Uri uri = Uri.parse(url);
        // The local name is the address's last path segment, so base + Mark3.mp3 is saved as
        // dir/Mark3.mp3.
        File file = new File(dir, uri.getLastPathSegment());
        if (file.exists()) {
            return;
        }
        // The folder is made first, so a new set's destination path exists before DownloadManager
        // writes to it.
        file.getParentFile().mkdirs();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(new DownloadManager.Request(uri).setDestinationUri(Uri.fromFile(file)));
    }
}
