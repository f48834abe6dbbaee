/* Stand-in for Google Mobile Ads' loaded native ad: its video is played through getVideoController(). */
package com.google.android.gms.ads;

public class NativeAd {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
