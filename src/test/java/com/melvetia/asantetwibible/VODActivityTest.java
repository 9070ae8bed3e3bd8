/*
 * Checks the verse-of-the-day flow from end to end. AlarmService, run under the faked clock, picks
 * the verse for the current time band and stores it in the default SharedPreferences, and the home
 * screen and VODActivity read it from there. Flags such as prefMornGrt and prefNoonGrt turn false
 * once the greeting has been shown, so a later launch in the same band starts no verse screen. The
 * helpers run the service once and collect the intents that were started.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.alarmclock.AlarmService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VODActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Same store the screens and AlarmService use, so the tests can seed preferences and read the
     * results there.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void resetClock() {
        // TestClock changes the default zone for the whole JVM, so leaving it set would shift the
        // clock for later tests.
        TestClock.reset();
    }

    private static void runAlarmService(Intent intent) {
        // create and then startCommand (flags 0, start id 1) call the service's callbacks
        // directly, so its notifications and stored values can be checked as soon as this returns.
        Robolectric.buildService(AlarmService.class, intent).create().startCommand(0, 1);
    }

    /** The VODActivity intent among those the screen started, or null. */
    private static Intent startedVOD(Activity activity) {
        // Drains the started-intent queue and skips intents for other activities, so a second call
        // on the same activity returns null.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (new ComponentName(activity, VODActivity.class).equals(i.getComponent())) {
                return i;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void morningLaunchOpensPostedVerseOnce() {
        TestClock.set(Calendar.SUNDAY, 9);
        // An intent without extras makes the service choose the verse by the current hour; at
        // 09:00 it chooses the morning verse.
        runAlarmService(new Intent());

        // The home screen starts VODActivity because a morning verse has been posted and its
        // greeting has not yet been shown.
        Intent vod = startedVOD(Robolectric.buildActivity(BooksActivity.class).setup().get());
        VODActivity screen = Robolectric.buildActivity(VODActivity.class, vod).setup().get();
        assertEquals("Anɔpa asɛm pa (Your Morning Verse)", text(screen, R.id.vod_title));
        assertEquals(context.getString(R.string.vod_greeting_morning), text(screen, R.id.vod_greeting));
        // The default of true makes this assertion fail if the key was never written, so the
        // screen must clear the flag when it shows the greeting.
        assertFalse(prefs.getBoolean("prefMornGrt", true));

        // With the flag cleared, a second home screen started in the same band opens no verse.
        assertNull(startedVOD(Robolectric.buildActivity(BooksActivity.class).setup().get()));
    }

    @Test
    public void notificationActionOpensVerseAndCancelsNotification() {
        TestClock.set(Calendar.SUNDAY, 9);
        runAlarmService(new Intent());
        // With the morning flag already cleared, only the notification's intent can make the home
        // screen open the verse.
        prefs.edit().putBoolean("prefMornGrt", false).commit();

        // The first action's PendingIntent is unwrapped into the intent it would send, and the
        // home screen is built from that intent.
        Intent tap = shadowOf(shadowOf(notifications).getNotification(1200).actions[0].actionIntent)
                .getSavedIntent();
        assertNotNull(startedVOD(Robolectric.buildActivity(BooksActivity.class, tap).setup().get()));
        // Handling the action also cancels the verse notification.
        assertNull(shadowOf(notifications).getNotification(1200));
    }

    @Test
    public void withNoVersePostedAsksAlarmServiceAndShowsItsVerse() {
        TestClock.set(Calendar.MONDAY, 14);
        // Built with no intent and no stored verse, so the title starts empty until a verse
        // arrives.
        VODActivity screen = Robolectric.buildActivity(VODActivity.class).setup().get();
        assertEquals("", text(screen, R.id.vod_title));

        // The screen asks for a verse by starting AlarmService. Running that request must update
        // the screen that is already open, and also clears the afternoon flag.
        runAlarmService(shadowOf(screen).getNextStartedService());
        assertEquals("Awia asɛm pa (Your Afternoon Verse)", text(screen, R.id.vod_title));
        assertEquals(context.getString(R.string.vod_greeting_afternoon), text(screen, R.id.vod_greeting));
        assertFalse(prefs.getBoolean("prefNoonGrt", true));
    }

    @Test
    public void firstEveningLaunchShowsTheEveningVerseAndLaterStartsInTheBandKeepIt() {
        TestClock.set(Calendar.MONDAY, 18);
        Intent vod = startedVOD(Robolectric.buildActivity(BooksActivity.class).setup().get());
        VODActivity screen = Robolectric.buildActivity(VODActivity.class, vod).setup().get();
        // The evening screen also starts the service, and the verse and its Twi translation appear
        // only after that run.
        runAlarmService(shadowOf(screen).getNextStartedService());
        assertEquals("Anadwo asɛm pa (Your Evening Verse)", text(screen, R.id.vod_title));
        String verse = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
        assertEquals(verse, text(screen, R.id.vod_text));
        assertEquals("Sɛ motena me mu, na me nsɛm tena mo mu a, mobɛsrɛ biribiara a mopɛ, na ɛbɛyɛ hɔ ama mo.",
                text(screen, R.id.vod_translation));

        TestClock.set(Calendar.MONDAY, 19);
        // An hour later, still in the evening band, a new service run keeps the stored verse
        // instead of picking another one.
        runAlarmService(new Intent());
        assertEquals(verse, prefs.getString("prefVODText", ""));
    }

    @Test
    public void readsAloudAndShowsAvatarOnlyWhenSwitchedOn() {
        // Seeds the verse directly, so the screen has text to read aloud without a service run.
        prefs.edit().putString("prefVODText", "Jesus wept.").commit();
        VODActivity on = Robolectric.buildActivity(VODActivity.class).setup().get();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The screen speaks only after the engine's init reports success, so the test calls the
        // init listener by hand.
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Jesus wept.", shadowOf(speech).getLastSpokenText());
        assertEquals(View.VISIBLE, on.findViewById(R.id.vod_avatar).getVisibility());

        // Both switches are read when a screen is built, so the change takes effect on the next
        // screen.
        prefs.edit().putBoolean("prefVODAudio", false).putBoolean("prefShowAvatar", false).commit();
        VODActivity off = Robolectric.buildActivity(VODActivity.class).setup().get();
        // The same last instance means the screen with audio off never created a speech engine.
        assertSame(speech, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(View.GONE, off.findViewById(R.id.vod_avatar).getVisibility());
    }
}
