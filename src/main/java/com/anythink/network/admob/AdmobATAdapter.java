package com.anythink.network.admob;

import android.content.Context;

import core.sdk.api.CustomAdapter;

/**
 * Loads an AdMob native ad and hands it to d.
 */
public class AdmobATAdapter extends CustomAdapter {
    public void loadCustomNetworkAd(Context context, String unitId) {
        // Each call builds a new native ad with its own load listener.
        new AdmobATNativeAd(context, unitId, new AdmobNativeLoadListener(this)).loadAd();
    }
}
