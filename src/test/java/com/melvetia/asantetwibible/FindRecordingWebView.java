/*
 * A WebView shadow that replaces findAllAsync: instead of searching, it keeps the term in found,
 * and a later call overwrites it.
 */
package com.melvetia.asantetwibible;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Test shadow: remembers what a page was last asked to find and highlight. */
@Implements(WebView.class)
public class FindRecordingWebView extends ShadowWebView {
    /**
     * found stays null until findAllAsync is called.
     */
    String found;

    @Implementation
    protected void findAllAsync(String find) {
        found = find;
    }
}
