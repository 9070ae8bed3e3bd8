/*
 * Stand-in for Google Mobile Ads, which no registry here serves (see README). No ad ever loads:
 * loads do nothing and no listener is called, so the screens run without ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /**
     * XML attributes for ad size and unit id are ignored here, unlike in the real AdView, which
     * reads them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void destroy() {
    }
}
