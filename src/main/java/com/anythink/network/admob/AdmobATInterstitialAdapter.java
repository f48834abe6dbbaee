/*
 * Creates an AdMob interstitial with the listener from createAdListener, then posts a runnable
 * holding this adapter to the main looper; show plays the ad afterwards.
 */
package com.anythink.network.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.e_2;

import core.sdk.api.CustomAdapter;

public class AdmobATInterstitialAdapter extends CustomAdapter {
    boolean isAdReady;
    InterstitialAd interstitialAd;
    e_2 adRequest;

    public void loadCustomNetworkAd(Context context, String unitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(unitId);
        interstitialAd.setAdListener(createAdListener());
        adRequest = new e_2();
        // The runnable is posted only after every field is set, so when it runs on the main thread
        // in a later loop turn it finds interstitialAd and adRequest assigned.
        new Handler(Looper.getMainLooper()).post(new AdmobInterstitialLoadRunnable(this));
    }

    /**
     * A subclass hook that GoogleAdATInterstitialAdapter overrides; it is called once per load.
     */
    AdListener createAdListener() {
        return new AdmobInterstitialAdListener(this);
    }

    /**
     * This needs an earlier loadCustomNetworkAd, because only that method assigns interstitialAd.
     */
    public void show(Activity activity) {
        isAdReady = false;
        interstitialAd.show();
    }
}
