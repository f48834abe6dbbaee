/*
 * Records the unit and the context's current orientation, then posts a runnable holding this
 * adapter, the context and a new e_2 to the main looper. The result comes back through
 * loadCallback, which calls d.a() on success and d.a with the code as text and an empty message on
 * failure.
 */
package com.anythink.network.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.w.a_2;
import com.google.android.gms.ads.w.b_2;

import core.sdk.api.CustomAdapter;

/**
 * Loads an AdMob app open ad in the context's orientation and reports the result to d.
 */
public class AdmobATSplashAdapter extends CustomAdapter {
    String unitId;
    int orientation;

    final b_2 loadCallback = new b_2() {
        @Override
        public void a(a_2 ad) {
            // Both callbacks check d for null, so a load that has no d set ends without reporting
            // anything.
            if (d != null) {
                d.a();
            }
        }

        @Override
        public void a(int errorCode) {
            if (d != null) {
                d.a(String.valueOf(errorCode), "");
            }
        }
    };

    public void loadCustomNetworkAd(Context context, String unitId) {
        this.unitId = unitId;
        orientation = context.getResources().getConfiguration().orientation;
        new Handler(Looper.getMainLooper()).post(new AdmobSplashLoadRunnable(this, context, new e_2()));
    }
}
