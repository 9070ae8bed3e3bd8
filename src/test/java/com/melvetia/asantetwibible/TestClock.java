/*
 * set changes the default zone for the whole JVM, so every test that calls it must call reset
 * afterward; the tests here do this in an After method.
 */
package com.melvetia.asantetwibible;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Makes Calendar.getInstance() read a chosen weekday and hour: the default time zone gets the
 * offset (under a week) that turns the current instant into that local time.
 */
public final class TestClock {
    public static void set(int dayOfWeek, int hour) {
        Calendar local = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long now = local.getTimeInMillis();
        local.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        local.set(Calendar.HOUR_OF_DAY, hour);
        local.set(Calendar.MINUTE, 0);
        local.set(Calendar.SECOND, 0);
        // Example, with weeks starting on Sunday: at Wednesday 10:00 UTC, set(SUNDAY, 9) moves
        // back to Sunday 09:00. The offset is then -(3 days + 1 hour) = -262,800,000 ms, which
        // fits in an int because a week is 604,800,000 ms.
        TimeZone.setDefault(new SimpleTimeZone((int) (local.getTimeInMillis() - now), "TestClock"));
    }

    public static void reset() {
        // null restores the zone the JVM started with.
        TimeZone.setDefault(null);
    }
}
