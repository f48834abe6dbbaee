/*
 * Bridges interstitial events into AdmobATInterstitialAdapter and keeps AdMobATInitManager's cache
 * in step with the ad's life. A loaded ad is added under the tracking info's w() key, and a failed
 * load or a close removes that entry. Load outcomes go through the adapter's d field and display
 * events through h, each skipped when null.
 */
package com.anythink.network.admob;

final class AdmobInterstitialAdListener extends com.google.android.gms.ads.AdListener {
    final AdmobATInterstitialAdapter adapter;
    AdmobInterstitialAdListener(AdmobATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClosed() {
        AdMobATInitManager.getInstance().removeCache(adapter.getTrackingInfo().w());
        if (adapter.h != null) {
            adapter.h.e();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (adapter.d != null) {
            adapter.d.a(String.valueOf(errorCode), "");
        }
        AdMobATInitManager.getInstance().removeCache(adapter.getTrackingInfo().w());
    }

    @Override
    public final void onAdLeftApplication() {
        if (adapter.h != null) {
            adapter.h.c();
        }
    }

    @Override
    public final void onAdLoaded() {
        // isAdReady is set before d reports success, so a readiness check made in response already
        // sees true.
        adapter.isAdReady = true;
        AdMobATInitManager.getInstance().addCache(adapter.getTrackingInfo().w(), adapter.interstitialAd);
        if (adapter.d != null) {
            adapter.d.a();
        }
    }

    @Override
    public final void onAdOpened() {
        if (adapter.h != null) {
            adapter.h.d();
        }
    }
}
