/*
 * Turns the alarms in AlarmStore into daily AlarmManager entries that start AlarmService.
 * scheduleAlarms reads the store, works out each enabled alarm's next firing time and registers it
 * under its list index. cancelAlarms rebuilds the same PendingIntents by index to remove them.
 * Both depend on the store's order staying the same between scheduling and cancelling.
 */
package com.melvetia.asantetwibible.utils.alarmclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

/**
 * Hands the stored alarms to Android's AlarmManager. Each enabled alarm starts AlarmService every
 * day at its hour and minute; its position in the store is the request code that tells the
 * alarms apart. A restart empties AlarmManager, so BOOT_COMPLETED schedules them again.
 */
public class AlarmManagerHelper extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast this receiver gets leads to a full reschedule.
        scheduleAlarms(context);
    }

    public static void scheduleAlarms(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<Alarm> alarms = new AlarmStore(context).getAlarms();

        for (int i = 0; i < alarms.size(); i++) {
            Alarm alarm = alarms.get(i);
            if (alarm.enabled) {
                // The next time the clock shows hour:minute, today or else tomorrow.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, alarm.hour);
                calendar.set(Calendar.MINUTE, alarm.minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // At 08:30, an alarm for 07:00 lands on tomorrow's 07:00 and one for 09:00 on
                // today's; an alarm set for exactly now also moves to tomorrow.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, createPendingIntent(context, i));
            }
        }
    }

    public static void cancelAlarms(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int count = new AlarmStore(context).getAlarms().size();

        for (int i = 0; i < count; i++) {
            manager.cancel(createPendingIntent(context, i));
        }
    }

    private static PendingIntent createPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmService.class);
        // All alarms share one Intent, so only the request code keeps their PendingIntents apart.
        // Scheduling an index again hands AlarmManager an equal PendingIntent, which replaces the
        // earlier alarm instead of adding a second one.
        return PendingIntent.getService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
