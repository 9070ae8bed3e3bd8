/*
 * Covers the recordings feature. A notification posted by AlarmService at a fixed time leads to
 * the recording screen, and a recording made there is listed newest first and plays when tapped.
 * An empty folder shows an empty-state view with a way to start recording, and without the
 * microphone permission the record button only asks for it. TestClock fixes the time that the
 * service and recorder see, and it is reset after each test so later tests get the normal clock.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.alarmclock.AlarmService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RecordingsActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void resetClock() {
        TestClock.reset();
    }

    @Test
    public void sundayNotificationRecordsFileThatIsListedFirstAndPlays() throws Exception {
        // Sets the clock to Sunday at hour 9, so the service posts its notification and the new
        // recording's name carries hour 09.
        TestClock.set(Calendar.SUNDAY, 9);
        Robolectric.buildService(AlarmService.class, new Intent()).create().startCommand(0, 1);
        Notification record = shadowOf((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1500);
        File dir = RecordingsActivity.getRecordingsDir(context);
        // A ready-made older file gives the list two entries, so the new recording has to sort
        // above it.
        assertTrue(new File(dir, "2000-01-01_08-00-00.3gp").createNewFile());
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // The notification's first action holds a pending intent, and the intent saved inside it
        // opens SimpleRecsActivity.
        SimpleRecsActivity recs = Robolectric.buildActivity(SimpleRecsActivity.class,
                shadowOf(record.actions[0].actionIntent).getSavedIntent()).setup().get();
        TextView toggle = (TextView) recs.findViewById(R.id.rec_toggle);
        // One tap starts recording and relabels the button as stop; the next tap stops it and
        // restores the start label.
        toggle.performClick();
        assertEquals(context.getString(R.string.rec_stop), toggle.getText().toString());
        toggle.performClick();
        assertEquals(context.getString(R.string.rec_start), toggle.getText().toString());

        RecordingsActivity recordings = Robolectric.buildActivity(RecordingsActivity.class).setup().get();
        ListView list = (ListView) recordings.findViewById(R.id.recordings_list);
        assertEquals(2, list.getAdapter().getCount());
        String newest = (String) list.getAdapter().getItem(0);
        // The file name is built from the clock time, so the date and "09-00" are fixed while the
        // seconds may vary.
        assertTrue(newest, newest.matches("\\d{4}-\\d\\d-\\d\\d_09-00-\\d\\d\\.3gp"));

        // ShadowMediaPlayer can prepare only sources it has been told about, so the new file is
        // registered with a duration before it is played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(dir, newest).getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(list).performItemClick(0);
        // Tapping the first row plays the newest recording through the screen's player field.
        assertTrue(recordings.player.isPlaying());
    }

    @Test
    public void withNoRecordingsSaysSoAndOffersANewOne() {
        RecordingsActivity recordings = Robolectric.buildActivity(RecordingsActivity.class).setup().get();
        // With no files in the folder, the empty-state view is shown.
        assertEquals(View.VISIBLE, recordings.findViewById(R.id.recordings_empty).getVisibility());

        recordings.findViewById(R.id.recordings_new).performClick();
        assertEquals(SimpleRecsActivity.class.getName(),
                shadowOf(recordings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutMicrophonePermissionAsksForItAndDoesNotRecord() {
        SimpleRecsActivity recs = Robolectric.buildActivity(SimpleRecsActivity.class).setup().get();
        // Without RECORD_AUDIO granted, the tap requests that one permission and creates no file
        // in the recordings folder.
        recs.findViewById(R.id.rec_toggle).performClick();

        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(recs).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, RecordingsActivity.getRecordingsDir(context).list().length);
    }
}
