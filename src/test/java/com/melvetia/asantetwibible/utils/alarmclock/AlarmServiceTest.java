/*
 * Runs AlarmService directly under the faked clock and checks which notifications it posts: the
 * verse notification 1200, with a title for the time band, and notification 1500 on Sunday morning
 * only. startAt sets the clock, runs the service once with an intent without extras and returns
 * the shadow notification manager for lookups. The After method puts the default time zone back.
 */
package com.melvetia.asantetwibible.utils.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.melvetia.asantetwibible.TestClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {

    @After
    public void resetClock() {
        TestClock.reset();
    }

    private ShadowNotificationManager startAt(int dayOfWeek, int hour) {
        TestClock.set(dayOfWeek, hour);
        Robolectric.buildService(AlarmService.class, new Intent()).create().startCommand(0, 1);
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void sundayMorningPostsMorningVerseAndRecordNotification() {
        ShadowNotificationManager notifications = startAt(Calendar.SUNDAY, 9);
        assertEquals("Anɔpa asɛm pa (Your Morning Verse)", notifications.getNotification(1200)
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(notifications.getNotification(1500));
    }

    @Test
    public void tappingTheVerseOpensItWithoutTheReadAloudAction() {
        Notification verse = startAt(Calendar.SUNDAY, 9).getNotification(1200);
        // The action's intent carries isAction, while the content intent for a plain tap carries
        // fromNoti and must not carry isAction; the extras alone tell the two paths apart.
        assertTrue(shadowOf(verse.actions[0].actionIntent).getSavedIntent().hasExtra("isAction"));
        Intent tap = shadowOf(verse.contentIntent).getSavedIntent();
        assertTrue(tap.hasExtra("fromNoti"));
        assertFalse(tap.hasExtra("isAction"));
    }

    @Test
    public void sundayAfternoonPostsAfternoonVerseOnly() {
        ShadowNotificationManager notifications = startAt(Calendar.SUNDAY, 14);
        assertEquals("Awia asɛm pa (Your Afternoon Verse)", notifications.getNotification(1200)
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // At 14:00 on Sunday, notification 1500 is not posted, while at 09:00 it is.
        assertNull(notifications.getNotification(1500));
    }
}
