/*
 * Forwards interstitial events to GoogleAdATInterstitialAdapter. Load success sets isAdReady and
 * then notifies d, and load failure sends the error code as text to d. Open, leave-app and close
 * go to h, each call skipped when its field is null. Unlike AdmobInterstitialAdListener, no cache
 * entry is added or removed.
 */
package com.anythink.network.admob;

final class GoogleAdInterstitialAdListener extends com.google.android.gms.ads.AdListener {
    final GoogleAdATInterstitialAdapter adapter;
    GoogleAdInterstitialAdListener(GoogleAdATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClosed() {
        if (adapter.h != null) {
            adapter.h.e();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (adapter.d != null) {
            adapter.d.a(String.valueOf(errorCode), "");
        }
    }

    @Override
    public final void onAdLeftApplication() {
        if (adapter.h != null) {
            adapter.h.c();
        }
    }

    @Override
    public final void onAdLoaded() {
        adapter.isAdReady = true;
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
