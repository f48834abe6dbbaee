/*
 * Uses the same load, failure and prepare path as AdmobATNativeAd. The parent calls
 * createVideoCallback for each loaded ad, and this override makes that callback a
 * GoogleAdNativeVideoCallback.
 */
package com.anythink.network.admob;

import android.content.Context;

import com.google.android.gms.ads.VideoController;

/**
 * The AdMob native ad with the GoogleAd video callback.
 */
public class GoogleAdATNativeAd extends AdmobATNativeAd {
    public GoogleAdATNativeAd(Context context, String unitId, LoadCallbackListener loadCallbackListener) {
        super(context, unitId, loadCallbackListener);
    }

    @Override
    VideoController.VideoLifecycleCallbacks createVideoCallback() {
        return new GoogleAdNativeVideoCallback(this);
    }
}
