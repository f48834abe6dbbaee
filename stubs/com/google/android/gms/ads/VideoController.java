/*
 * Stand-in for Google Mobile Ads' video controller of a native ad: play() plays the video through,
 * start then end, posted to the main looper.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Start and end fire back to back, and onVideoPlay never fires, unlike real playback.
     */
    public void play() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callbacks::onVideoStart);
        handler.post(callbacks::onVideoEnd);
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean isMuted) {
        }
    }
}
