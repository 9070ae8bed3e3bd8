package com.melvetia.asantetwibible.utils.alarmclock;

import android.content.Context;

/** Shell: its own issue completes it. */
public class AlarmManagerHelper {
    public static void scheduleAlarms(Context context) {
    }

    public static void cancelAlarms(Context context) {
    }
}
