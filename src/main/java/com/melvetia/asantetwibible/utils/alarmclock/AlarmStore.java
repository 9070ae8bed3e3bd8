/*
 * Saves and loads Alarm objects as JSON in the default preferences. addAlarm rewrites the whole
 * list with the new alarm appended. getAlarms builds fresh Alarm objects on each call, in stored
 * order, and AlarmManagerHelper uses that order as request codes. No JSON is held in memory
 * between calls.
 */
package com.melvetia.asantetwibible.utils.alarmclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored alarms, kept as a JSON list under "prefAlarms" in the default preferences so they
 * outlive the app's process.
 */
public class AlarmStore {
    SharedPreferences prefs;

    public AlarmStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void addAlarm(Alarm alarm) {
        try {
            JSONArray days = new JSONArray();
            // days keeps the seven weekday flags in index order, day 0 first.
            for (boolean day : alarm.repeatingDays) {
                days.put(day);
            }
            // An absent list reads as [], so the first alarm starts a new list; the commit below
            // stores it before addAlarm returns.
            JSONArray alarms = new JSONArray(prefs.getString("prefAlarms", "[]"));
            alarms.put(new JSONObject()
                    .put("hour", alarm.hour)
                    .put("minute", alarm.minute)
                    .put("name", alarm.name)
                    .put("repeating", alarm.repeating)
                    .put("enabled", alarm.enabled)
                    .put("days", days));
            prefs.edit().putString("prefAlarms", alarms.toString()).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<Alarm> getAlarms() {
        List<Alarm> list = new ArrayList<Alarm>();
        try {
            JSONArray alarms = new JSONArray(prefs.getString("prefAlarms", "[]"));
            for (int i = 0; i < alarms.length(); i++) {
                // Reading stops at the first entry that lacks a field or holds the wrong type; the
                // alarms before it are returned and the rest are left out.
                JSONObject o = alarms.getJSONObject(i);
                Alarm alarm = new Alarm();
                alarm.hour = o.getInt("hour");
                alarm.minute = o.getInt("minute");
                alarm.name = o.getString("name");
                alarm.repeating = o.getBoolean("repeating");
                alarm.enabled = o.getBoolean("enabled");
                JSONArray days = o.getJSONArray("days");
                for (int d = 0; d < days.length(); d++) {
                    alarm.setRepeatingDay(d, days.getBoolean(d));
                }
                list.add(alarm);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
