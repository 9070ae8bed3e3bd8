/*
 * Robolectric tests that drive the home screen, the chapter reader and BackgroundService, then
 * read the requests queued on the shadow DownloadManager to check their URLs, destination folders
 * and counts. The shadow is taken from the application's DownloadManager when the test instance is
 * built, and every count in a test is measured against it. chooseAudio reaches the audio language
 * chooser through the drawer and delivers the chooser's result back to the home screen, so a
 * chosen row acts as it would on a device. request turns the 1-based numbers used in the
 * assertions into the shadow's 0-based index.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.melvetia.asantetwibible.utils.BackgroundService;
import com.melvetia.asantetwibible.utils.ChapterAudioUrls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioDownloadTest {

    /**
     * JUnit builds a new instance for each test, so these fields are set up again every time.
     */
    Context app = RuntimeEnvironment.getApplication();
    ShadowDownloadManager downloads =
            shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));

    @Before
    public void grantStorage() {
        // Both storage permissions are granted to the application before each test, so the code
        // under test finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Drawer entry 9, then the given row of AudioLanguage, handed back to the home screen. */
    private void chooseAudio(BooksActivity home, int row) {
        // Earlier starts are cleared so that the next started-for-result activity is the one this
        // drawer click opens.
        shadowOf(home).clearNextStartedActivities();
        ((ListView) home.findViewById(R.id.drawer_main)).performItemClick(null, 9, 9);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AudioLanguage.class.getName(), started.intent.getComponent().getClassName());
        // The chooser is built from the exact intent the home screen sent, so its request code and
        // extras match.
        AudioLanguage chooser = Robolectric.buildActivity(AudioLanguage.class, started.intent).setup().get();
        chooser.getListView().performItemClick(null, row, row);
        // Picking a row must finish the chooser, and its result code and intent are then handed to
        // the home screen through receiveResult.
        assertTrue(chooser.isFinishing());
        shadowOf(home).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
    }

    /** The n-th request queued in this test (the shadow numbers them from 0). */
    private ShadowDownloadManager.ShadowRequest request(int n) {
        // The numbering is 1-based, so request(1) reads shadow index 0 and request(260) reads
        // index 259.
        return shadowOf(downloads.getRequest(n - 1));
    }

    @Test
    public void englishAndDramaChoicesQueueTheirSetsIntoTheirFolders() {
        BooksActivity home = Robolectric.buildActivity(BooksActivity.class).setup().get();
        // Both arrays are indexed by choice - 2, so row 2 maps to the KJV folder and base, row 3
        // to NIV Drama and row 4 to KJV Drama.
        String[] folders = {"/.BooksKJV/", "/.BooksNIVDrama/", "/.BooksKJVDrama/"};
        String[] bases = {app.getString(R.string.kjv_audio_base_url),
                app.getString(R.string.niv_drama_audio_base_url),
                app.getString(R.string.kjv_drama_audio_base_url)};
        for (int choice = 2; choice <= 4; choice++) {
            // Counting from the total before each choice keeps the sets apart, and the first
            // request of a set is always number before + 1.
            int before = downloads.getRequestCount();
            chooseAudio(home, choice);
            assertEquals(260, downloads.getRequestCount() - before);
            ShadowDownloadManager.ShadowRequest first = request(before + 1);
            assertTrue(first.getUri().toString().startsWith(bases[choice - 2]));
            assertTrue(first.getDestination().getPath().contains(folders[choice - 2]));
        }
        // Each choice queues 260 requests, so request 521 (2 * 260 + 1) is the first of the third,
        // KJV Drama, set, and it starts at Matthew 1.
        assertEquals(bases[2] + "Matthew1.mp3", request(521).getUri().toString());
        // Request 780 (3 * 260) is the last of the KJV Drama set and request 260 is the last of
        // the KJV set, so each set runs from Matthew 1 to Revelation 22 in order.
        assertTrue(request(780).getDestination().getPath().endsWith("/.BooksKJVDrama/Revelation22.mp3"));
        assertTrue(request(260).getDestination().getPath().endsWith("/.BooksKJV/Revelation22.mp3"));
        // None of the 780 URLs may contain this marker string.
        for (int n = 1; n <= 780; n++) {
            assertFalse(request(n).getUri().toString().contains("AK2ASAN2DA"));
        }
    }

    @Test
    public void readerQueuesTheTwiAudioOfTheNewTestamentChapterOnScreen() {
        // The reader takes the chapter as the text "Chapter N" and not as a number.
        String[][] chapters = {{"John", "3"}, {"Romans", "8"}};
        for (int i = 0; i < chapters.length; i++) {
            ContentActivity reader = Robolectric.buildActivity(ContentActivity.class, new Intent()
                    .putExtra("book", chapters[i][0]).putExtra("chapter", "Chapter " + chapters[i][1])).setup().get();
            reader.findViewById(R.id.download_audio).performClick();
            // Each click queues exactly one request, so the count after pass i is i + 1.
            assertEquals(i + 1, downloads.getRequestCount());
            // The expected URL comes from ChapterAudioUrls, keyed by the book name with the
            // chapter number appended, for example "John3".
            assertEquals(ChapterAudioUrls.getChapterUrl(chapters[i][0] + chapters[i][1]),
                    request(i + 1).getUri().toString());
            assertTrue(request(i + 1).getDestination().getPath().contains("/TwiBible/.BooksTwiDrama/"));
        }
        ContentActivity genesis = Robolectric.buildActivity(ContentActivity.class, new Intent()
                .putExtra("book", "Genesis").putExtra("chapter", "Chapter 1")).setup().get();
        // Genesis is an Old Testament book, so the reader hides the download button there.
        assertEquals(View.GONE, genesis.findViewById(R.id.download_audio).getVisibility());
    }

    @Test
    public void twiChoicesShowProDialogAndOfflineDrawerSaysConnect() {
        BooksActivity home = Robolectric.buildActivity(BooksActivity.class).setup().get();
        for (int row = 0; row <= 1; row++) {
            // The shadow is reset first, so the latest dialog can only come from this row.
            ShadowAlertDialog.reset();
            chooseAudio(home, row);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Unlock feature in Pro Version", shadowOf(dialog).getTitle().toString());
        }
        // The two Twi rows only show the dialog and queue nothing.
        assertEquals(0, downloads.getRequestCount());

        // A null active network makes the app behave as if offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Earlier starts are cleared, so the null check below shows that the offline click started
        // no activity.
        shadowOf(home).clearNextStartedActivities();
        ((ListView) home.findViewById(R.id.drawer_main)).performItemClick(null, 9, 9);
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void homeStartsBackgroundServiceWhichQueuesBothDailyVerseFolders() {
        Activity home = Robolectric.buildActivity(BooksActivity.class).setup().get();
        // Launching the home screen only records the service start, and the test then builds and
        // runs the service itself from that intent.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), service.getComponent().getClassName());

        BackgroundService running = Robolectric.buildService(BackgroundService.class, service)
                .create().startCommand(0, 1).get();
        // 101 Twi daily verses plus 107 English ones give 208 requests: Twi files 1 to 101 come
        // first, and English 1 to 107 occupy requests 102 to 208.
        assertEquals(101 + 107, downloads.getRequestCount());
        assertTrue(request(1).getDestination().getPath().endsWith("/.MyDailyVerses/1.mp3"));
        assertTrue(request(102).getDestination().getPath().endsWith("/.MyEngDailyVerses/1.mp3"));
        assertEquals(app.getString(R.string.eng_daily_verse_audio_base_url) + "107.mp3",
                request(208).getUri().toString());
        // The service stops itself once it has queued everything.
        assertTrue(shadowOf(running).isStoppedBySelf());
    }

    @Test
    public void filesAlreadyInTheFolderAreNotQueuedAgain() throws Exception {
        Activity home = Robolectric.buildActivity(BooksActivity.class).setup().get();
        Intent service = shadowOf(home).getNextStartedService();
        Robolectric.buildService(BackgroundService.class, service).create().startCommand(0, 1);
        // The destinations of the first Twi file and the first English file are turned into local
        // files.
        File twi = new File(request(1).getDestination().getPath());
        File english = new File(request(102).getDestination().getPath());
        // createNewFile returns true only when it creates the file, so both files must be new
        // here.
        assertTrue(twi.createNewFile() && english.createNewFile());

        // The second run, with start id 2, skips the two files now on disk: 208 + 206 = 2 * 208 -
        // 2.
        Robolectric.buildService(BackgroundService.class, service).create().startCommand(0, 2);
        assertEquals(2 * 208 - 2, downloads.getRequestCount());
    }
}
