/*
 * Relays a banner load result to the adapter's load listener. On success it hands over the banner
 * given at construction, and on failure it passes the error code and message. Nothing is forwarded
 * while that listener is null.
 */
package com.anythink.network.facebook;

final class BannerLoadAdapter implements FacebookATNativeBannerAd.BannerLoadListener {
    final FacebookATAdapter adapter;
    final FacebookATNativeBannerAd bannerAd;

    BannerLoadAdapter(FacebookATAdapter adapter, FacebookATNativeBannerAd bannerAd) {
        this.adapter = adapter;
        this.bannerAd = bannerAd;
    }

    @Override
    public final void onLoadFail(String errorCode, String erroMsg) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoadError(errorCode, erroMsg);
        }
    }

    @Override
    public final void onLoadSuccess() {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoaded(bannerAd);
        }
    }
}
