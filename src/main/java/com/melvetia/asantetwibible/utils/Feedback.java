package com.melvetia.asantetwibible.utils;

import android.app.Activity;

/** Shell: its own issue completes it. */
public class Feedback extends Activity {
}
