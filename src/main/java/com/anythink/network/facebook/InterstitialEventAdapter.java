/*
 * Forwards interstitial callbacks to the adapter. Displayed, dismissed and clicked go to its event
 * listener as show, close and click, while load success and errors go to its load listener. Any
 * event whose target listener is null is dropped.
 */
package com.anythink.network.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class InterstitialEventAdapter implements InterstitialAdListener {
    final FacebookATInterstitialAdapter adapter;

    InterstitialEventAdapter(FacebookATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

        if (adapter.eventListener != null) {
            adapter.eventListener.onAdShow();
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        if (adapter.eventListener != null) {
            adapter.eventListener.onAdClose();
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

        if (adapter.loadListener != null) {
            // Concatenation turns the code into text and a null message into the text "null".
            adapter.loadListener.onAdLoadError("" + adError.getErrorCode(), "" + adError.getErrorMessage());
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {

        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {

        if (adapter.eventListener != null) {
            adapter.eventListener.onAdClicked();
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
