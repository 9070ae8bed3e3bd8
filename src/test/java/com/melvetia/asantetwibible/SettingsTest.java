/*
 * Drives the settings screen the way a user reaches it, from the home drawer, and checks that its
 * preferences reach other screens: the font size on the search page, keep-screen-on on a new home
 * screen, and the defaults written when settings first open. Each test gets the screen from
 * openSettings, changes a preference through its Preference object, which stores the value in the
 * default SharedPreferences, and then builds a fresh activity that reads the value during setup.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Home → drawer entry 7 (Settings) → the settings screen it starts. */
    @SuppressWarnings("deprecation")
    private PreferencesMenu openSettings() {
        BooksActivity home = Robolectric.buildActivity(BooksActivity.class).setup().get();
        // Drops the intents started during home setup, so the next intent read is the one the
        // drawer click starts.
        shadowOf(home).clearNextStartedActivities();
        ((ListView) home.findViewById(R.id.drawer_main)).performItemClick(null, 7, 7);
        Intent started = shadowOf(home).getNextStartedActivity();
        // Drawer position 7 must start PreferencesMenu; any other target fails here, before a
        // settings screen is built.
        assertEquals(PreferencesMenu.class.getName(), started.getComponent().getClassName());
        // The settings screen is built from the intent the click started, as the system would open
        // it.
        return Robolectric.buildActivity(PreferencesMenu.class, started).setup().get();
    }

    @SuppressWarnings("deprecation")
    @Test
    public void xLargeFontSizeReachesTheSearchPage() {
        ListPreference fontSize = (ListPreference) openSettings().findPreference("prefFontSize");
        // x-large must be one of the list's entry values, because findIndexOfValue returns -1 for
        // a value the list does not have.
        fontSize.setValueIndex(fontSize.findIndexOfValue("x-large"));

        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("book", "Leviticus").putExtra("bookInTwi", "Lewitikos");
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        // The one setting shows up in two headers: as the CSS keyword x-large in the Calibri
        // header and as 26px in the other header.
        assertTrue(page.htmlHeaderCalibri.contains("font-size: x-large;"));
        assertTrue(page.htmlHeaderFont.contains("font-size:26px;"));
    }

    @SuppressWarnings("deprecation")
    @Test
    public void keepScreenOnOffDropsTheFlagOnTheNextScreen() {
        ((CheckBoxPreference) openSettings().findPreference("prefKeepScreenOn")).setChecked(false);
        BooksActivity next = Robolectric.buildActivity(BooksActivity.class).setup().get();
        // Masking with the flag separates it from the other window flags; 0 means the new screen
        // does not keep the display on.
        assertEquals(0, next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void openingSettingsStoresTheDefaultsTheCodeReads() {
        // Only opening settings happens here, so any stored value must have been written when the
        // screen was built.
        openSettings();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Map<String, Object> expected = new HashMap<String, Object>();
        expected.put("prefFontSize", "large");
        expected.put("prefVerseDuration", "0");
        // Every boolean setting checked here defaults to on.
        for (String key : new String[] {"prefKeepScreenOn", "prefEnableVOD", "prefVODAudio", "prefShowAvatar", "prefNotiSound"}) {
            expected.put(key, true);
        }
        for (Map.Entry<String, Object> setting : expected.entrySet()) {
            // getAll returns only the values actually stored, so a key that was never written
            // fails here even if a reader would fall back to the same default; the key is used as
            // the failure message.
            assertEquals(setting.getKey(), setting.getValue(), prefs.getAll().get(setting.getKey()));
        }
    }
}
