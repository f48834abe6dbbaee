/* Stand-in for Facebook Audience Network's ad options icon: its size in dp becomes its minimum size in pixels. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }

    public void setIconSizeDp(int iconSizeDp) {
        int pixels = Math.round(iconSizeDp * getResources().getDisplayMetrics().density);
        setMinimumWidth(pixels);
        setMinimumHeight(pixels);
    }
}
