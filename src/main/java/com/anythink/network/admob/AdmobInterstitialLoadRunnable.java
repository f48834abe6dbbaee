/*
 * Packages one interstitial load for AdmobATInterstitialAdapter as a Runnable that loads the
 * adapter's adRequest into its interstitialAd.
 */
package com.anythink.network.admob;

final class AdmobInterstitialLoadRunnable implements Runnable {
    final AdmobATInterstitialAdapter adapter;
    AdmobInterstitialLoadRunnable(AdmobATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        try {
            adapter.interstitialAd.a(adapter.adRequest);
        } catch (Throwable e) {
            if (adapter.d != null) {
                adapter.d.a("", e.getMessage());
            }
        }
    }
}
