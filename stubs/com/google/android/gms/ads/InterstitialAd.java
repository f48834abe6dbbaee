/*
 * Stand-in for Google Mobile Ads' interstitial ad. No ad server here: a load with an empty or null
 * unit id fails with error code 1 (invalid request), any other succeeds; a show plays through: the ad
 * opens, the viewer clicks it and leaves the app, and it closes. Every event is posted to the main
 * looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void a(e_2 adRequest) {
        final boolean fails = TextUtils.isEmpty(adUnitId);
        handler.post(() -> {
            if (fails) listener.onAdFailedToLoad(1);
            else listener.onAdLoaded();
        });
    }

    public void show() {
        handler.post(listener::onAdOpened);
        handler.post(listener::onAdLeftApplication);
        handler.post(listener::onAdClosed);
    }
}
