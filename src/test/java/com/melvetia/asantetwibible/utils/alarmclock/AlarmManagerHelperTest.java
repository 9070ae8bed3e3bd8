/*
 * Checks how the three daily verse alarms are stored and scheduled. The first home-screen launch
 * saves them in AlarmStore and schedules them with AlarmManager, a boot broadcast schedules the
 * stored alarms again, and only enabled alarms are scheduled. Expected triggers come from at(),
 * which uses the same faked default zone as the code under test, so both sides agree on local
 * hours. Each scheduled alarm repeats daily and carries an intent for AlarmService.
 */
package com.melvetia.asantetwibible.utils.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melvetia.asantetwibible.BooksActivity;
import com.melvetia.asantetwibible.TestClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmManagerHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarmManager =
            shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @After
    public void resetClock() {
        TestClock.reset();
    }

    /**
     * Returns, in millis, the given hour with minutes, seconds and millis zeroed, daysAhead days
     * from today in the default zone. Under a Monday 14:00 clock, at(1, 6) is Tuesday
     * 06:00:00.000.
     */
    private static long at(int daysAhead, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysAhead);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void firstLaunchStoresAndSchedulesThreeDailyAlarmsAndSecondAddsNone() {
        TestClock.set(Calendar.MONDAY, 14);
        Robolectric.buildActivity(BooksActivity.class).setup();
        // The second launch must add nothing, so the count of 3 also catches duplicates in the
        // store.
        Robolectric.buildActivity(BooksActivity.class).setup();

        assertEquals(3, new AlarmStore(context).getAlarms().size());
        List<Long> triggers = new ArrayList<Long>();
        for (ScheduledAlarm alarm : alarmManager.getScheduledAlarms()) {
            // Every alarm repeats every 24 hours and must target AlarmService.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertEquals(AlarmService.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            triggers.add(alarm.getTriggerAtMs());
        }
        // Sorting makes the check independent of the order in which alarms were scheduled.
        Collections.sort(triggers);
        // At 14:00 the 06:00 and 12:00 alarms next ring tomorrow, the 20:00 one today.
        assertEquals(Arrays.asList(at(0, 20), at(1, 6), at(1, 12)), triggers);
    }

    @Test
    public void bootSchedulesTheStoredAlarmsAgainAndTheMorningOnePostsTheMorningVerse() {
        // At 05:00 all three alarm hours are still ahead, so every trigger falls today.
        TestClock.set(Calendar.MONDAY, 5);
        Robolectric.buildActivity(BooksActivity.class).setup();
        // A restart empties AlarmManager; the stored alarms stay.
        AlarmManagerHelper.cancelAlarms(context);
        assertEquals(0, alarmManager.getScheduledAlarms().size());

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot broadcast is delivered through the main looper, and idling runs the receiver
        // before the alarms are read.
        shadowOf(Looper.getMainLooper()).idle();
        ScheduledAlarm morning = null;
        List<Long> triggers = new ArrayList<Long>();
        for (ScheduledAlarm alarm : alarmManager.getScheduledAlarms()) {
            triggers.add(alarm.getTriggerAtMs());
            // The 06:00 trigger identifies the morning alarm, whose own intent is run below.
            if (alarm.getTriggerAtMs() == at(0, 6)) {
                morning = alarm;
            }
        }
        Collections.sort(triggers);
        assertEquals(Arrays.asList(at(0, 6), at(0, 12), at(0, 20)), triggers);

        // Moves the clock to the alarm's hour, so the service sees morning when it handles the
        // alarm's intent.
        TestClock.set(Calendar.MONDAY, 6);
        Robolectric.buildService(AlarmService.class, shadowOf(morning.operation).getSavedIntent())
                .create().startCommand(0, 1);
        Notification verse = shadowOf((NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(1200);
        assertEquals("Anɔpa asɛm pa (Your Morning Verse)",
                verse.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void onlyEnabledAlarmsAreScheduledAndCancelRemovesThem() {
        // No activity is launched in this test, so the store holds only the two alarms added here.
        AlarmStore store = new AlarmStore(context);
        Alarm enabled = new Alarm();
        enabled.name = "On";
        enabled.enabled = true;
        store.addAlarm(enabled);
        Alarm disabled = new Alarm();
        disabled.name = "Off";
        // This alarm keeps Alarm's default enabled value, and the count of 1 requires that default
        // not to be scheduled.
        store.addAlarm(disabled);

        AlarmManagerHelper.scheduleAlarms(context);
        assertEquals(1, alarmManager.getScheduledAlarms().size());
        AlarmManagerHelper.cancelAlarms(context);
        // cancelAlarms clears AlarmManager; the boot test shows that the store keeps its alarms
        // afterward.
        assertEquals(0, alarmManager.getScheduledAlarms().size());
    }
}
