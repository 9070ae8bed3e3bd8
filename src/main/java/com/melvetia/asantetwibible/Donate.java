/*
 * Shows the donate layout. Its button opens the address in the donate_url string with whatever app
 * handles a view intent, such as a browser.
 */
package com.melvetia.asantetwibible;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/** Says how to support the app and opens the support page. */
public class Donate extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.donate);
        findViewById(R.id.donate_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donate_url))));
    }
}
