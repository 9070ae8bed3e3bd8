/*
 * Lets the user type a message and, when the send button is tapped, opens a chooser of e-mail apps
 * with the message as the body and the app name as the subject.
 */
package com.melvetia.asantetwibible.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melvetia.asantetwibible.R;

/** A message to the makers, handed to an e-mail app. */
public class Feedback extends Activity implements View.OnClickListener {

    EditText messageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        messageView = (EditText) findViewById(R.id.feedback_message);
        findViewById(R.id.feedback_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String message = messageView.getText().toString().trim();
        // The text is trimmed first, so a message of only whitespace counts as empty; nothing is
        // sent and the user is told.
        if (message.equals("")) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_LONG).show();
            return;
        }
        // ACTION_SENDTO with a mailto address limits the choices to apps that handle e-mail, not
        // every sharing app.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        email.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(email, getString(R.string.about_contact)));
    }
}
