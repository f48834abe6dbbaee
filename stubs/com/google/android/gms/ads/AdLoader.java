/*
 * Stand-in for Google Mobile Ads' native ad loader. No ad server here: a load with an empty or null
 * unit id fails with error code 1 (invalid request), any other hands a new native ad to the listener;
 * the answer is posted to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdLoader {
    private final String adUnitId;
    private final OnNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    public AdLoader(Context context, String adUnitId, OnNativeAdLoadedListener loadedListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void a(e_2 adRequest) {
        final boolean fails = TextUtils.isEmpty(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) adListener.onAdFailedToLoad(1);
            else loadedListener.onNativeAdLoaded(new NativeAd());
        });
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
