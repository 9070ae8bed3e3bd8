/*
 * Robolectric tests for the screens reached from About: help, contact and support. fromAbout
 * clicks an entry, checks that the intent it starts names the expected class, and builds that
 * class from the same intent, so any extras carry over. The contact test checks that a blank
 * message is refused and that a written one goes through a chooser to an email app.
 */
package com.melvetia.asantetwibible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetia.asantetwibible.utils.Feedback;
import com.melvetia.asantetwibible.utils.Help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /** Clicks an entry of the About screen and starts the screen it asks for. */
    private <T extends Activity> T fromAbout(int entry, Class<T> screen) {
        AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();
        about.findViewById(entry).performClick();
        Intent started = shadowOf(about).getNextStartedActivity();
        // The click must start exactly the expected screen class.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void aboutHelpShowsHowToUseTheApp() {
        Help help = fromAbout(R.id.help, Help.class);
        String text = ((TextView) help.findViewById(R.id.help_text)).getText().toString();
        assertTrue(text.contains("Download complete offline audio"));
    }

    @Test
    public void contactHandsTheMessageToAnEmailAppAndRefusesABlankOne() {
        Feedback feedback = fromAbout(R.id.contact, Feedback.class);
        // With an empty message, Send shows a toast and starts nothing.
        feedback.findViewById(R.id.feedback_send).performClick();
        assertEquals("Please type a message first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.feedback_message)).setText("  Medaase  ");
        feedback.findViewById(R.id.feedback_send).performClick();
        // The email intent arrives wrapped in a chooser, and the inner SENDTO intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), email.getDataString());
        // Surrounding spaces are trimmed, so "  Medaase  " is sent as "Medaase".
        assertEquals("Medaase", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void supportUsOpensDonateWhichOpensTheSupportPage() {
        Donate donate = fromAbout(R.id.support_us, Donate.class);
        donate.findViewById(R.id.donate_button).performClick();
        // The donate button opens donate_url with ACTION_VIEW.
        Intent page = shadowOf(donate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(donate.getString(R.string.donate_url), page.getDataString());
    }
}
