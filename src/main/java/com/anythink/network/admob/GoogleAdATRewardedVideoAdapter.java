package com.anythink.network.admob;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * The AdMob rewarded video with the GoogleAd listener and load runnable, which keep no cache entry.
 */
public class GoogleAdATRewardedVideoAdapter extends AdmobATRewardedVideoAdapter {
    @Override
    RewardedVideoAdListener createListener() {
        // Used only on the legacy path, which is the only path that attaches a listener.
        return new GoogleAdRewardedVideoListener(this);
    }

    @Override
    Runnable createLoadRunnable() {
        // The inherited load posts this on both paths.
        return new GoogleAdRewardedVideoLoadRunnable(this);
    }
}
