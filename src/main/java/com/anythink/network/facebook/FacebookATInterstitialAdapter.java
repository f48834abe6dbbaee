/*
 * Creates an Audience Network interstitial for a placement, sets an InterstitialEventAdapter
 * holding this adapter as its listener, and then loads it. The listener is set before loadAd so no
 * callback is missed. show needs that load first, because only the load assigns interstitialAd.
 */
package com.anythink.network.facebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

import core.sdk.api.AdEventListener;
import core.sdk.api.AdLoadListener;

public class FacebookATInterstitialAdapter {
    public AdLoadListener loadListener;
    public AdEventListener eventListener;
    InterstitialAd interstitialAd;

    public void loadCustomNetworkAd(Context context, String placementId) {
        interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.setAdListener(new InterstitialEventAdapter(this));
        interstitialAd.loadAd();
    }

    public void show(Activity activity) {
        interstitialAd.show();
    }
}
