/*
 * Bridges a native ad's load result to the adapter's load listener. On success it passes the
 * wrapped FacebookATNativeAd, and on failure it passes the string code and message. Nothing
 * happens while that listener is null.
 */
package com.anythink.network.facebook;

final class NativeAdLoadAdapter implements FacebookATNativeAd.LoadListener {
    final FacebookATAdapter adapter;
    final FacebookATNativeAd nativeAd;

    NativeAdLoadAdapter(FacebookATAdapter adapter, FacebookATNativeAd nativeAd) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onLoadSuccess() {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoaded(nativeAd);
        }
    }

    @Override
    public final void onLoadFail(String errorCode, String erroMsg) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdLoadError(errorCode, erroMsg);
        }
    }
}
