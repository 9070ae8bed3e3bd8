package com.melvetia.asantetwibible.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Shell: its own issue completes it. */
public class BackgroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
