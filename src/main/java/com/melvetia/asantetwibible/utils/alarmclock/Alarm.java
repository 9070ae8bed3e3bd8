/*
 * Plain data holder whose fields are public and set one by one; enabled starts false.
 */
package com.melvetia.asantetwibible.utils.alarmclock;

/**
 * A daily alarm as BooksActivity sets it up: the time, a name, and the weekdays (0 to 6) it
 * repeats on. AlarmStore keeps it and AlarmManagerHelper schedules it.
 */
public class Alarm {
    public int hour, minute;
    public String name;
    public boolean repeating, enabled;
    boolean[] repeatingDays = new boolean[7];

    public void setRepeatingDay(int day, boolean repeat) {
        // day must be 0 to 6; any other index throws ArrayIndexOutOfBoundsException.
        repeatingDays[day] = repeat;
    }
}
