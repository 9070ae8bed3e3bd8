/*
 * Queues every daily-verse audio file, numbered from 1, in Twi and in English, then stops at once,
 * since DownloadManager carries on the downloads without this service. Files already on disk are
 * skipped, so running it again only fills in what is missing.
 */
package com.melvetia.asantetwibible.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melvetia.asantetwibible.R;

/**
 * Queues the daily-verse audio, Twi and English, with DownloadManager into the folders that
 * BooksActivity's hasAudioFiles checks, then stops itself.
 */
public class BackgroundService extends Service {

    /** hasAudioFiles counts the Twi set complete at 101 files and the English set at 107. */
    public static final int TWI_VERSES = 101, ENGLISH_VERSES = 107;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The primary-storage folders, as hasAudioFiles names them.
        String root = ChapterFetcher.audioRoot(this);
        queueVerses(getString(R.string.daily_verse_audio_base_url), TWI_VERSES, root + ".MyDailyVerses/");
        queueVerses(getString(R.string.eng_daily_verse_audio_base_url), ENGLISH_VERSES, root + ".MyEngDailyVerses/");
        stopSelf();
        return START_NOT_STICKY;
    }

    private void queueVerses(String base, int count, String dir) {
        // Files are numbered from 1 to count, so for Twi the addresses run from base + 1.mp3 up to
        // base + 101.mp3.
        for (int i = 1; i <= count; i++) {
            ChapterFetcher.queue(base + i + ".mp3", dir, this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
