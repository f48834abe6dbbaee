/*
 * Creates an Audience Network rewarded video for a placement, sets a RewardedVideoEventAdapter
 * holding this adapter as its listener, and loads it. The host fills the public loadListener and
 * eventListener before loading. show needs that load first, because only the load assigns
 * rewardedVideoAd.
 */
package com.anythink.network.facebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

import core.sdk.api.AdEventListener;
import core.sdk.api.AdLoadListener;

public class FacebookATRewardedVideoAdapter {
    public AdLoadListener loadListener;
    public AdEventListener eventListener;
    RewardedVideoAd rewardedVideoAd;

    public void loadCustomNetworkAd(Context context, String placementId) {
        rewardedVideoAd = new RewardedVideoAd(context, placementId);
        rewardedVideoAd.setAdListener(new RewardedVideoEventAdapter(this));
        rewardedVideoAd.loadAd();
    }

    public void show(Activity activity) {
        rewardedVideoAd.show();
    }
}
