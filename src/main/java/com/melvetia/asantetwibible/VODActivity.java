/*
 * Shows the verse of the day stored in the default preferences and, when audio is on, reads it
 * aloud with TextToSpeech. Opening the screen clears the flag for the current part of the day. If
 * no verse is stored yet, it starts AlarmService and waits for the stored text through its
 * preference listener. The verse can therefore arrive before or after the speech engine is ready,
 * so speakVerse is called from both showVerse and onInit and acts only once both are ready. A
 * static helper also lists removable storage roots.
 */
package com.melvetia.asantetwibible;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.alarmclock.AlarmService;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Verse of the day. Greets the reader for the part of the day and shows the verse AlarmService
 * last posted, read aloud with prefVODAudio and beside the avatar with prefShowAvatar.
 */
public class VODActivity extends Activity implements TextToSpeech.OnInitListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    SharedPreferences prefs;
    TextView titleView, textView, translationView;
    TextToSpeech textToSpeech;
    /**
     * Set only in onInit, so it stays false whenever textToSpeech was never created, and
     * speakVerse then never touches the engine.
     */
    boolean speechReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod);

        prefs = PreferenceManager.getDefaultSharedPreferences(VODActivity.this);
        titleView = (TextView) findViewById(R.id.vod_title);
        textView = (TextView) findViewById(R.id.vod_text);
        translationView = (TextView) findViewById(R.id.vod_translation);

        // The parts of the day are those of BooksActivity.maybeStartVOD. Clearing the current
        // part's flag keeps this screen from opening again until AlarmService sets the flag in
        // another part of the day.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        TextView greetingView = (TextView) findViewById(R.id.vod_greeting);
        String greetingFlag;
        // Hours 0 to 11 are morning, 12 to 16 afternoon and 17 to 23 evening. At 16:59 hour is 16,
        // so the afternoon flag prefNoonGrt is the one cleared.
        if (hour < 12) {
            greetingView.setText(R.string.vod_greeting_morning);
            greetingFlag = "prefMornGrt";
        } else if (hour < 17) {
            greetingView.setText(R.string.vod_greeting_afternoon);
            greetingFlag = "prefNoonGrt";
        } else {
            greetingView.setText(R.string.vod_greeting_evening);
            greetingFlag = "prefEvenGrt";
        }
        // commit writes before it returns, so the flag is already cleared if another screen reads
        // it right away.
        prefs.edit().putBoolean(greetingFlag, false).commit();

        if (!prefs.getBoolean("prefShowAvatar", true)) {
            findViewById(R.id.vod_avatar).setVisibility(View.GONE);
        }

        if (prefs.getBoolean("prefVODAudio", true)) {
            textToSpeech = new TextToSpeech(VODActivity.this, this);
        }

        // Registered before AlarmService is started, so its write of the verse cannot be missed.
        prefs.registerOnSharedPreferenceChangeListener(this);
        if (prefs.getString("prefVODText", "").equals("")) {
            // Nothing posted yet: AlarmService works a verse out, and onSharedPreferenceChanged
            // shows it once stored.
            startService(new Intent(VODActivity.this, AlarmService.class));
        } else {
            showVerse();
        }
    }

    private void showVerse() {
        titleView.setText(prefs.getString("prefVODTitle", ""));
        textView.setText(prefs.getString("prefVODText", ""));
        translationView.setText(prefs.getString("prefVODTranslation", ""));
        speakVerse();
    }

    /** Reads the English verse once both the verse and the speech engine are there. */
    private void speakVerse() {
        if (speechReady && textView.length() > 0) {
            // QUEUE_FLUSH drops whatever is still being spoken, so a verse shown again starts over
            // instead of queueing behind itself.
            textToSpeech.speak(textView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public void onInit(int status) {
        speechReady = status == TextToSpeech.SUCCESS;
        speakVerse();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // AlarmService stores title, text and translation in one commit.
        if ("prefVODText".equals(key)) {
            showVerse();
        }
    }

    @Override
    protected void onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The removable storage roots the device names in SECONDARY_STORAGE; none where it names
     * none. BooksActivity joins them into the root of its TwiBible folders.
     */
    public static List<String> findStoragePaths() {
        List<String> paths = new ArrayList<String>();
        String secondary = System.getenv("SECONDARY_STORAGE");

        if (secondary != null) {
            // Entries are split on the path separator, which is a colon on Android, then trimmed,
            // and blank ones are dropped: /mnt/a::/mnt/b yields /mnt/a and /mnt/b.
            for (String path : secondary.split(File.pathSeparator)) {
                if (!path.trim().equals("")) {
                    paths.add(path.trim());
                }
            }
        }
        return paths;
    }
}
