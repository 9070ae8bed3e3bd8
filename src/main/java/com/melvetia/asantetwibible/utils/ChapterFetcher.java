package com.melvetia.asantetwibible.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.melvetia.asantetwibible.BookmarksListActivity;
import com.melvetia.asantetwibible.ContentActivity;

import java.io.File;

/**
 * Queues a whole audio set with Android's DownloadManager, one file a chapter, for the chapter
 * keys of ChapterAudioUrls (Matthew1 … Revelation22).
 */
public class ChapterFetcher {

    /** The New Testament books, as ChapterAudioUrls spells them in its keys. */
    static final String[] BOOKS = {"Matthew", "Mark", "Luke", "John", "Acts", "Romans",
            "1Corinthians", "2Corinthians", "Galatians", "Ephesians", "Philippians", "Colossians",
            "1Thess", "2Thess", "1Timothy", "2Timothy", "Titus", "Philemon", "Hebrews", "James",
            "1Peter", "2Peter", "1John", "2John", "3John", "Jude", "Revelation"};

    /** Queues every chapter address that ChapterAudioUrls answers into dir. */
    public static void fetch(String dir, Context context) {
        fetch(null, dir, context);
    }

    /**
     * The routine all chapter sets share. With base null the addresses come from ChapterAudioUrls,
     * otherwise each chapter is base + key + ".mp3".
     */
    static void fetch(String base, String dir, Context context) {
        for (int b = 0; b < BOOKS.length; b++) {
            // The chapter counts are BookmarksListActivity's; Matthew is book 39 there.
            int chapters = BookmarksListActivity.getChapterCount(ContentActivity.englishStem(39 + b));
            for (int c = 1; c <= chapters; c++) {
                String key = BOOKS[b] + c;
                String url = base == null ? ChapterAudioUrls.getChapterUrl(key) : base + key + ".mp3";
                // The table answers "" for a key it does not hold; nothing is queued for it.
                if (!url.equals("")) {
                    queue(url, dir, context);
                }
            }
        }
    }

    /**
     * Queues one address into dir under the file name the address ends in. A file already there
     * is left alone, since DownloadManager would only fail on it.
     */
    static void queue(String url, String dir, Context context) {
        Uri uri = Uri.parse(url);
        File file = new File(dir, uri.getLastPathSegment());
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(new DownloadManager.Request(uri).setDestinationUri(Uri.fromFile(file)));
    }
}
