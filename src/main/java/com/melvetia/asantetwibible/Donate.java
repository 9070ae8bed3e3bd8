package com.melvetia.asantetwibible;

import android.app.Activity;

/** Shell: its own issue completes it. */
public class Donate extends Activity {
}
