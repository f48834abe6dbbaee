/*
 * Forwards rewarded video callbacks to the adapter. Load success and errors go to its load
 * listener, while click, impression, completion and close go to its event listener. Any event
 * whose listener is null is dropped.
 */
package com.anythink.network.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

final class RewardedVideoEventAdapter implements RewardedVideoAdListener {
    final FacebookATRewardedVideoAdapter adapter;

    RewardedVideoEventAdapter(FacebookATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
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
        if (adapter.eventListener != null) {
            adapter.eventListener.onAdImpression();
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
    public final void onRewardedVideoCompleted() {
        // Completion raises the reward first and then the video-end event. The listener is checked
        // again before the second call, so a listener cleared during onReward does not receive it.
        if (adapter.eventListener != null) {
            adapter.eventListener.onReward();
        }

        if (adapter.eventListener != null) {
            adapter.eventListener.onVideoPlayEnd();
        }
    }

    @Override
    public final void onRewardedVideoClosed() {
        if (adapter.eventListener != null) {
            adapter.eventListener.onRewardedVideoAdClosed();
        }
    }
}
