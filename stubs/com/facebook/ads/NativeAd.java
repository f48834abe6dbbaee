/*
 * Stand-in for Facebook Audience Network's native ad: registering views makes them clickable (a click
 * is posted to the listener) and plays the media view; unregistering undoes the clicks.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativeAd extends NativeAdBase {
    private List<View> registeredViews = Collections.emptyList();

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView) {
        registerViewForInteraction(view, mediaView, iconView, Collections.singletonList(view));
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickViews) {
        unregisterView();
        registeredViews = clickViews;
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> handler.post(() -> {
                if (listener != null) listener.onAdClicked(this);
            }));
        }
        if (mediaView != null) mediaView.play();
    }

    public void unregisterView() {
        for (View clickView : registeredViews) {
            clickView.setOnClickListener(null);
        }
        registeredViews = Collections.emptyList();
    }
}
