/*
 * Builds the settings screen from the preferences_menu XML; the framework stores each change
 * itself, so nothing here reads or writes values.
 */
package com.melvetia.asantetwibible;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** Settings, kept in the default shared preferences that the screens read. */
public class PreferencesMenu extends PreferenceActivity {

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_menu);
    }
}
