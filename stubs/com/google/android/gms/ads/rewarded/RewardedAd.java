/*
 * Stand-in for Google Mobile Ads' rewarded ad: a load logs its unit id and verification options. No
 * ad server here: a load with an empty or null unit id fails with error code 1 (invalid request), any
 * other succeeds; the answer is posted to the main looper.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.e_2;

public class RewardedAd {
    private final String adUnitId;
    private ServerSideVerificationOptions options = new ServerSideVerificationOptions(null, null);

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    /**
     * The ad request is ignored, and unlike the SDK's RewardedAd, this one has no show method.
     */
    public void loadAd(e_2 adRequest, RewardedAdLoadCallback callback) {
        Log.i("RewardedAd", "load " + adUnitId + " userId=" + options.userId + " customData=" + options.customData);
        final boolean fails = TextUtils.isEmpty(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) callback.onRewardedAdFailedToLoad(1);
            else callback.onRewardedAdLoaded();
        });
    }
}
