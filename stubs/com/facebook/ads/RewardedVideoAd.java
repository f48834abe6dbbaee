/*
 * Stand-in for Facebook Audience Network's rewarded video ad: it loads as LoadableAd says; a show
 * plays through: impression, the viewer's click, completion, close, each posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends LoadableAd {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(listener);
    }

    /**
     * Returns void here; Audience Network's show returns boolean.
     */
    public void show() {
        handler.post(() -> listener.onLoggingImpression(this));
        handler.post(() -> listener.onAdClicked(this));
        handler.post(listener::onRewardedVideoCompleted);
        handler.post(listener::onRewardedVideoClosed);
    }
}
