/*
 * Records microphone audio into a new file each time the single button starts a recording, and
 * finishes that file when the button is tapped again or the screen goes away. Whether a recording
 * is running is read from recorder alone: non-null means recording, and onClick and onDestroy
 * branch on that. startRecording opens the file and its stream before it builds the recorder.
 * Every way out, whether a failed start, a stop or a destroy, goes through releaseRecorder, so the
 * recorder and the stream are always freed together.
 */
package com.melvetia.asantetwibible;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records a sermon from the microphone into the recordings folder, one file per recording named
 * by its start date and time. The one button starts and stops, and its label shows which.
 */
public class SimpleRecsActivity extends Activity implements View.OnClickListener {
    Button toggleButton;
    MediaRecorder recorder;
    /**
     * Held open for as long as the recorder writes through its file descriptor, and closed in
     * releaseRecorder only after the recorder is released.
     */
    FileOutputStream output;
    /**
     * Deleted by startRecording or stopRecording when the recording fails, so no empty or broken
     * file is left in the folder.
     */
    File recording;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_recs);

        toggleButton = (Button) findViewById(R.id.rec_toggle);
        toggleButton.setOnClickListener(this);
        hasMicPermission();
    }

    /** From API 23 asks for the microphone when it is not granted yet. */
    private boolean hasMicPermission() {
        // Below API 23 the permission is granted at install, so only newer devices can return
        // false. The answer to the request is not awaited here: once the user grants it, the next
        // tap passes this check and starts recording.
        if (Build.VERSION.SDK_INT >= 23 &&
                checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 226);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (recorder != null) {
            stopRecording();
        } else if (hasMicPermission()) {
            startRecording();
        }
    }

    private void startRecording() {
        // Locale.US keeps the digits and separators of the name the same on every device, giving
        // names of the form yyyy-MM-dd_HH-mm-ss.3gp that sort by start time.
        recording = new File(RecordingsActivity.getRecordingsDir(this),
                new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + ".3gp");
        try {
            output = new FileOutputStream(recording);
            recorder = new MediaRecorder();
            // MediaRecorder must be set up in this order: source, format, encoder and output, then
            // prepare and start. Setting them out of order throws, and the catch below turns that
            // into a failed recording.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
            toggleButton.setText(R.string.rec_stop);
        } catch (Exception e) {
            // Any failure, including a refused microphone, frees what was made and removes the
            // empty file. recorder is null again, so the next tap tries a fresh start.
            releaseRecorder();
            recording.delete();
            Toast.makeText(this, R.string.rec_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing usable was recorded, as right after start.
            saved = false;
        }
        // Released whether or not stop succeeded, so recorder is null afterwards and the next tap
        // starts a new file.
        releaseRecorder();
        if (!saved) {
            recording.delete();
        }
        toggleButton.setText(R.string.rec_start);
        Toast.makeText(this, saved ? R.string.rec_saved : R.string.rec_failed, Toast.LENGTH_SHORT).show();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // The recorder is released before its output stream is closed, since it writes through
            // that stream's descriptor.
            recorder.release();
            recorder = null;
        }
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        output = null;
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen ends the recording and keeps what was recorded.
        if (recorder != null) {
            stopRecording();
        }
        super.onDestroy();
    }
}
