/*
 * Builds an AdMob banner view for the unit, attaches a listener that holds both this adapter and
 * the view, and starts the request at once without posting it to the main looper.
 */
package com.anythink.network.admob;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.h;

import core.sdk.api.CustomAdapter;

public class AdmobATBannerAdapter extends CustomAdapter {
    /**
     * Set by the listener once the banner has loaded.
     */
    h bannerView;

    public void loadCustomNetworkAd(Context context, String unitId) {
        h adView = new h(context);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdmobBannerAdListener(this, adView));
        adView.a(new e_2());
    }

    /**
     * Returns null until the listener sets bannerView, which is also the result after a failed
     * load.
     */
    public View getBannerView() {
        return bannerView;
    }
}
