/*
 * Chooses the ad form by nativeBanner: either a FacebookATNativeBannerAd around a NativeBannerAd,
 * or a FacebookATNativeAd around a NativeAd that loads with the bid. Each wrapper gets a load
 * listener holding both this adapter and the wrapper, so the result can reach loadListener.
 */
package com.anythink.network.facebook;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

import core.sdk.api.AdLoadListener;

/**
 * Loads a Facebook native ad, or a native banner, and hands it to the host's loadListener.
 */
public class FacebookATAdapter {
    public AdLoadListener loadListener;

    public void loadCustomNetworkAd(Context context, String placementId, String bid, boolean nativeBanner) {
        // Only the native path reads bid, so a null bid on the banner path has no effect.
        if (nativeBanner) {
            FacebookATNativeBannerAd bannerAd = new FacebookATNativeBannerAd(new NativeBannerAd(context, placementId));
            bannerAd.loadAd(new BannerLoadAdapter(this, bannerAd));
        } else {
            FacebookATNativeAd nativeAd = new FacebookATNativeAd(context, new NativeAd(context, placementId));
            nativeAd.loadAd(bid, new NativeAdLoadAdapter(this, nativeAd));
        }
    }
}
