/*
 * Forwards banner events from the Google ads listener into the owning AdmobATBannerAdapter. Load
 * results go through its d field, and opens or exits from the app go through its h field, each
 * only when that field is set.
 */
package com.anythink.network.admob;

final class AdmobBannerAdListener extends com.google.android.gms.ads.AdListener {
    final AdmobATBannerAdapter bannerAdapter;
    final com.google.android.gms.ads.h bannerView;
    AdmobBannerAdListener(AdmobATBannerAdapter adapter, com.google.android.gms.ads.h bannerView) {
        this.bannerAdapter = adapter;
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (bannerAdapter.d != null) {
            bannerAdapter.d.a(String.valueOf(errorCode), "");
        }
    }

    @Override
    public final void onAdLeftApplication() {
        if (bannerAdapter.h != null) {
            bannerAdapter.h.b();
        }
    }

    @Override
    public final void onAdLoaded() {
        // The view is stored on the adapter before d reports success, so code reacting to the load
        // already finds it there.
        bannerAdapter.bannerView = bannerView;
        if (bannerAdapter.d != null) {
            bannerAdapter.d.a();
        }
    }

    @Override
    public final void onAdOpened() {
        if (bannerAdapter.h != null) {
            bannerAdapter.h.a();
        }
    }
}
