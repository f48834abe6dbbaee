/*
 * Loads its NativeBannerAd with itself as the SDK listener and forwards success or failure to the
 * BannerLoadListener that loadAd received. Clicks go to notifyAdClicked, while impression and
 * media-download events are ignored. loadAd must come first, because onAdLoaded and onError call
 * loadListener.
 */
package com.anythink.network.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import core.sdk.nativead.unitgroup.api.CustomNativeAd;

/**
 * Wraps one Audience Network NativeBannerAd as a CustomNativeAd and acts as its listener.
 */
public class FacebookATNativeBannerAd extends CustomNativeAd implements NativeAdListener {
    NativeBannerAd nativeBannerAd;
    BannerLoadListener loadListener;

    public FacebookATNativeBannerAd(NativeBannerAd nativeBannerAd) {
        this.nativeBannerAd = nativeBannerAd;
    }

    public void loadAd(BannerLoadListener loadListener) {
        // The listener is stored before the SDK load starts, so a callback that arrives during
        // loadAd finds it set.
        this.loadListener = loadListener;
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loadListener.onLoadSuccess();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Appending an empty string turns the numeric code into text; code 1001 becomes "1001" and
        // is passed with the message "No fill", as the failure test shows.
        loadListener.onLoadFail(adError.getErrorCode() + "", adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Clicks go through CustomNativeAd's notifyAdClicked rather than loadListener.
        notifyAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    /**
     * Receives the outcome of loadAd; errorCode is the SDK's numeric code as text.
     */
    interface BannerLoadListener {
        void onLoadSuccess();

        void onLoadFail(String errorCode, String erroMsg);
    }
}
