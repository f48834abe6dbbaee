/*
 * Loads an AdMob rewarded ad for a unit. With legacy it builds a RewardedVideoAd with the listener
 * from createListener; otherwise it builds a RewardedAd tied to the unit and sets no listener
 * here. On either path a runnable from createLoadRunnable, which holds this adapter, is posted to
 * the main looper after every field is set.
 */
package com.anythink.network.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import core.sdk.api.CustomAdapter;

public class AdmobATRewardedVideoAdapter extends CustomAdapter {
    /**
     * The user id and custom data that the host hands in for server-side verification.
     */
    public String e;
    public String f;

    boolean isRewarded;
    boolean isAdReady;
    RewardedAd rewardedAd;
    RewardedVideoAd rewardedVideoAd;
    e_2 adRequest;
    String unitId;

    /**
     * Loads a RewardedAd, or with legacy a RewardedVideoAd, which is the one that show plays.
     */
    public void loadCustomNetworkAd(Context context, String unitId, boolean legacy) {
        this.unitId = unitId;
        adRequest = new e_2();
        if (legacy) {
            rewardedVideoAd = new RewardedVideoAd(context);
            rewardedVideoAd.setRewardedVideoAdListener(createListener());
        } else {
            rewardedAd = new RewardedAd(context, unitId);
        }
        new Handler(Looper.getMainLooper()).post(createLoadRunnable());
    }

    /**
     * Both hooks are overridden by GoogleAdATRewardedVideoAdapter, and each call returns a new
     * object.
     */
    RewardedVideoAdListener createListener() {
        return new AdmobRewardedVideoListener(this);
    }

    Runnable createLoadRunnable() {
        return new AdmobRewardedVideoLoadRunnable(this);
    }

    /**
     * This plays rewardedVideoAd only, and that field is assigned only on the legacy path, so show
     * needs a legacy load first.
     */
    public void show(Activity activity) {
        isAdReady = false;
        rewardedVideoAd.show();
    }
}
