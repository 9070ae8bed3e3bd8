/*
 * Displays the help layout and nothing else; the screen has no state or handlers.
 */
package com.melvetia.asantetwibible.utils;

import android.app.Activity;
import android.os.Bundle;

import com.melvetia.asantetwibible.R;

/** How to use the app: its screens and drawer entries. */
public class Help extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
    }
}
