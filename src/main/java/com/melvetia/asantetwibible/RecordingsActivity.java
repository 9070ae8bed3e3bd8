/*
 * Lists the files in the recordings folder in reverse name order and plays a tapped one with a
 * single MediaPlayer. The player is released before each new play and on destroy. onResume looks
 * the folder up again and rebuilds the list, so a recording made in SimpleRecsActivity appears on
 * return. getRecordingsDir is static and needs only a Context.
 */
package com.melvetia.asantetwibible;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * Lists the sermon recordings, newest first, and plays the one tapped. The button opens
 * SimpleRecsActivity for a new recording, and the list is read again on return.
 */
public class RecordingsActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    ListView recordingsList;
    File recordingsDir;
    String[] recordings;
    MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recordings);

        recordingsList = (ListView) findViewById(R.id.recordings_list);
        recordingsList.setEmptyView(findViewById(R.id.recordings_empty));
        recordingsList.setOnItemClickListener(this);
        findViewById(R.id.recordings_new).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        recordingsDir = getRecordingsDir(this);
        recordings = recordingsDir.list();
        // list() gives null when the folder cannot be read; that becomes an empty list and shows
        // the empty view.
        if (recordings == null) {
            recordings = new String[0];
        }
        // The names are the recordings' start times, yyyy-MM-dd_HH-mm-ss, so they sort by time.
        Arrays.sort(recordings, Collections.reverseOrder());
        recordingsList.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, recordings));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any recording still playing is released first, so only one plays at a time.
        releasePlayer();
        player = new MediaPlayer();
        try {
            player.setDataSource(new File(recordingsDir, recordings[position]).getAbsolutePath());
            // prepare blocks until the file is ready. A missing or unreadable file throws, and
            // then only the toast is shown.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Toast.makeText(this, R.string.recordings_play_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(RecordingsActivity.this, SimpleRecsActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * The recordings folder beside the app's other TwiBible folders: on the removable root that
     * VODActivity.findStoragePaths names, as BooksActivity chooses it, or else, when there is
     * none or the folder cannot be made there, on primary external storage.
     */
    static File getRecordingsDir(Context context) {
        // From API 19 an app may write on removable storage only under its own Android/data
        // folder, so the path goes there; before that it sits at the root.
        String path = (Build.VERSION.SDK_INT >= 19 ? "/Android/data/" + context.getPackageName() : "")
                + "/TwiBible/Recordings/";
        StringBuilder root = new StringBuilder();
        // All roots from findStoragePaths are joined into one string, so with exactly one root it
        // is that path.
        for (String storagePath : VODActivity.findStoragePaths()) {
            root.append(storagePath);
        }

        File dir = new File(root + path);
        // The removable root is used only when the joined string holds a "/", holds no "]", and
        // the folder exists or can be made. Otherwise the same path on primary external storage is
        // made and used.
        if (root.indexOf("/") < 0 || root.indexOf("]") >= 0 || !(dir.isDirectory() || dir.mkdirs())) {
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + path);
            dir.mkdirs();
        }
        return dir;
    }
}
