/*
 * Routes rewarded-video events to GoogleAdATRewardedVideoAdapter, reporting load outcomes through
 * its d field and playback through h, with every d or h call guarded by a null check. isRewarded
 * makes the reward fire once per play: onRewardedVideoStarted clears it, and the first of
 * onRewarded or onRewardedVideoCompleted sets it and calls h.a() then h.d().
 */
package com.anythink.network.admob;

import com.google.android.gms.ads.reward.RewardItem;

final class GoogleAdRewardedVideoListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    final GoogleAdATRewardedVideoAdapter adapter;
    GoogleAdRewardedVideoListener(GoogleAdATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) {
        // If both reward paths arrive, for example completed then rewarded, the second sees
        // isRewarded already true and skips, so h.a() and h.d() each run once.
        if (!adapter.isRewarded) {
            adapter.isRewarded = true;
            if (adapter.h != null) {
                adapter.h.a();
            }
            if (adapter.h != null) {
                adapter.h.d();
            }
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        if (adapter.h != null) {
            adapter.h.onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) {
        if (adapter.d != null) {
            adapter.d.a(String.valueOf(errorCode), "");
        }
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        if (adapter.h != null) {
            adapter.h.c();
        }
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        // The ready flag is set before d hears of success.
        adapter.isAdReady = true;
        if (adapter.d != null) {
            adapter.d.a();
        }
    }

    @Override
    public final void onRewardedVideoAdOpened() {

    }

    @Override
    public final void onRewardedVideoCompleted() {
        if (!adapter.isRewarded) {
            adapter.isRewarded = true;
            if (adapter.h != null) {
                adapter.h.a();
            }
            if (adapter.h != null) {
                adapter.h.d();
            }
        }

    }

    @Override
    public final void onRewardedVideoStarted() {
        adapter.isRewarded = false;
        if (adapter.h != null) {
            adapter.h.b();
        }
    }
}
