package com.anythink.network.admob;

import com.google.android.gms.ads.AdListener;

/**
 * The AdMob interstitial with the GoogleAd listener, which keeps no cache entry.
 */
public class GoogleAdATInterstitialAdapter extends AdmobATInterstitialAdapter {
    @Override
    AdListener createAdListener() {
        // Only the listener is replaced. Loading and showing work as in the parent.
        return new GoogleAdInterstitialAdListener(this);
    }
}
