/*
 * Stand-in for Facebook Audience Network's media view: once its ad registers it, the media plays
 * through and its listener hears the completion, posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }

    void play() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onComplete(this);
        });
    }

    public void destroy() {
        listener = null;
    }
}
