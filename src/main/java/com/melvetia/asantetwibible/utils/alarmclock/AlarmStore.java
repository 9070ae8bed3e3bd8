package com.melvetia.asantetwibible.utils.alarmclock;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Shell: its own issue completes it. */
public class AlarmStore {
    public AlarmStore(Context context) {
    }

    public void addAlarm(Alarm alarm) {
    }

    public List<Alarm> getAlarms() {
        return new ArrayList<Alarm>();
    }
}
