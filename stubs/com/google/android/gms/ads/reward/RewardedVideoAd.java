/*
 * Stand-in for Google Mobile Ads' legacy rewarded video ad: b(userId) and d(customData) go with the
 * load a(unitId, request), which logs them. No ad server here: a load with an empty or null unit id
 * fails with error code 1 (invalid request), any other succeeds; a show plays through: open, start,
 * reward, completion, the viewer's click that leaves the app, close. Every event is posted to the
 * main looper.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.e_2;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private String userId;
    private String customData;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void b(String userId) {
        this.userId = userId;
    }

    public void d(String customData) {
        this.customData = customData;
    }

    /**
     * The ad request argument is ignored.
     */
    public void a(String adUnitId, e_2 adRequest) {
        Log.i("RewardedVideoAd", "load " + adUnitId + " userId=" + userId + " customData=" + customData);
        final boolean fails = TextUtils.isEmpty(adUnitId);
        handler.post(() -> {
            if (fails) listener.onRewardedVideoAdFailedToLoad(1);
            else listener.onRewardedVideoAdLoaded();
        });
    }

    /**
     * Plays even if nothing has loaded, unlike the SDK, which shows only a loaded ad.
     */
    public void show() {
        handler.post(listener::onRewardedVideoAdOpened);
        handler.post(listener::onRewardedVideoStarted);
        handler.post(() -> listener.onRewarded(new RewardItem()));
        handler.post(listener::onRewardedVideoCompleted);
        handler.post(listener::onRewardedVideoAdLeftApplication);
        handler.post(listener::onRewardedVideoAdClosed);
    }
}
