/*
 * Listens to a native ad's video lifecycle and tells the AdmobATNativeAd when its video starts and
 * ends; mute, pause and play only defer to the superclass.
 */
package com.anythink.network.admob;

import com.google.android.gms.ads.VideoController;

final class AdmobNativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final AdmobATNativeAd nativeAd;
    AdmobNativeVideoCallback(AdmobATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onVideoEnd() {
        // The superclass handler runs before the ad is notified, here and in onVideoStart.
        super.onVideoEnd();
        nativeAd.notifyAdVideoEnd();
    }

    @Override
    public final void onVideoMute(boolean isMuted) {
        super.onVideoMute(isMuted);
    }

    @Override
    public final void onVideoPause() {
        super.onVideoPause();
    }

    @Override
    public final void onVideoPlay() {
        super.onVideoPlay();
    }

    @Override
    public final void onVideoStart() {
        super.onVideoStart();
        nativeAd.notifyAdVideoStart();
    }
}
