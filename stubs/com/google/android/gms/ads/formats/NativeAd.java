/*
 * Stand-in for Google Mobile Ads, which no registry here serves (see README). No ad ever loads:
 * loads do nothing and no listener is called, so the screens run without ads.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /**
     * Only getDrawable is declared here; the real Image also gives its Uri and scale.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
