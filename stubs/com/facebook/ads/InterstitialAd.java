/*
 * Stand-in for Facebook Audience Network's interstitial ad: it loads as LoadableAd says; a show plays
 * through: displayed, impression, the viewer's click, dismissed, each posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(listener);
    }

    /**
     * Returns void here; Audience Network's show returns boolean.
     */
    public void show() {
        handler.post(() -> listener.onInterstitialDisplayed(this));
        handler.post(() -> listener.onLoggingImpression(this));
        handler.post(() -> listener.onAdClicked(this));
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
