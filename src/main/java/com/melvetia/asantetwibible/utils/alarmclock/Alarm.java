package com.melvetia.asantetwibible.utils.alarmclock;

/** Shell: its own issue completes it. */
public class Alarm {
    public int hour, minute;
    public String name;
    public boolean repeating, enabled;

    public void setRepeatingDay(int day, boolean repeat) {
    }
}
