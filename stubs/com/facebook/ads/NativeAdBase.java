/*
 * Stand-in for Facebook Audience Network's native ad base: it loads as LoadableAd says, with the
 * listener (and bid) of its load config. The texts of a loaded ad are made from its placement id, as
 * no ad server sends any here.
 */
package com.facebook.ads;

import android.util.Log;

public abstract class NativeAdBase extends LoadableAd {
    NativeAdListener listener;
    private boolean loaded;

    NativeAdBase(String placementId) {
        super(placementId);
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        Log.i("NativeAd", "load " + placementId + " bid=" + config.bid);
        listener = config.listener;
        load(listener);
    }

    @Override
    void loaded() {
        loaded = true;
    }

    public String getAdHeadline() {
        return loaded ? "Headline of " + placementId : null;
    }

    public String getAdBodyText() {
        return loaded ? "Body of " + placementId : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Install" : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    public void destroy() {
        listener = null;
    }

    public static class NativeLoadAdConfig {
        private NativeAdListener listener;
        private String bid;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
