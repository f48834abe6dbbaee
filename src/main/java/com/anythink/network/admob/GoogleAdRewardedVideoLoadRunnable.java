/*
 * Starts a rewarded-video load for GoogleAdATRewardedVideoAdapter. If rewardedAd exists, it
 * receives verification options built from e and f and then loads with a callback that sets
 * isAdReady and reports to d. Otherwise rewardedVideoAd gets e and f and loads by unitId with the
 * same request. Unlike AdmobRewardedVideoLoadRunnable, no AdMobATInitManager cache entry is
 * touched.
 */
package com.anythink.network.admob;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

final class GoogleAdRewardedVideoLoadRunnable implements Runnable {
    final GoogleAdATRewardedVideoAdapter adapter;

    GoogleAdRewardedVideoLoadRunnable(GoogleAdATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        try {
            if (adapter.rewardedAd != null) {
                ServerSideVerificationOptions.Builder optionsBuilder = new ServerSideVerificationOptions.Builder();
                optionsBuilder.b(adapter.e);
                optionsBuilder.a(adapter.f);
                adapter.rewardedAd.setServerSideVerificationOptions(optionsBuilder.build());
                adapter.rewardedAd.loadAd(adapter.adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public final void onRewardedAdFailedToLoad(int errorCode) {
                        if (adapter.d != null) {
                            adapter.d.a(String.valueOf(errorCode), "");
                        }
                    }

                    @Override
                    public final void onRewardedAdLoaded() {
                        adapter.isAdReady = true;
                        if (adapter.d != null) {
                            adapter.d.a();
                        }
                    }
                });
            } else {
                adapter.rewardedVideoAd.b(adapter.e);
                adapter.rewardedVideoAd.d(adapter.f);
                adapter.rewardedVideoAd.a(adapter.unitId, adapter.adRequest);
            }
        } catch (Throwable e) {
            // This covers only exceptions thrown while starting either load, including one from a
            // null rewardedVideoAd on the else path; they go to d with an empty code and the
            // exception message.
            if (adapter.d != null) {
                adapter.d.a("", e.getMessage());
            }
        }
    }
}
