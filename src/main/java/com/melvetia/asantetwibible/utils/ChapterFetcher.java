package com.melvetia.asantetwibible.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Queues a whole audio set with Android's DownloadManager, one file a chapter, for the chapter
 * keys of ChapterAudioUrls (Matthew1 … Revelation22).
 */
public class ChapterFetcher {

    /** The books as ChapterAudioUrls spells them in its keys, with their chapter counts. */
    static final String[] BOOKS = {"Matthew", "Mark", "Luke", "John", "Acts", "Romans",
            "1Corinthians", "2Corinthians", "Galatians", "Ephesians", "Philippians", "Colossians",
            "1Thess", "2Thess", "1Timothy", "2Timothy", "Titus", "Philemon", "Hebrews", "James",
            "1Peter", "2Peter", "1John", "2John", "3John", "Jude", "Revelation"};
    static final int[] CHAPTERS = {28, 16, 24, 21, 28, 16, 16, 13, 6, 6, 4, 4, 5, 3, 6, 4, 3, 1,
            13, 5, 5, 3, 5, 1, 1, 1, 22};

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
            for (int c = 1; c <= CHAPTERS[b]; c++) {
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
