/*
 * Captures a context and ad request and, when run, passes them with the splash adapter's unitId,
 * orientation and loadCallback to a static SDK load call, whose results reach loadCallback.
 */
package com.anythink.network.admob;

import android.content.Context;

final class AdmobSplashLoadRunnable implements Runnable {
    final AdmobATSplashAdapter adapter;
    final Context context;
    final com.google.android.gms.ads.e_2 adRequest;
    AdmobSplashLoadRunnable(AdmobATSplashAdapter adapter, Context context, com.google.android.gms.ads.e_2 adRequest) {
        this.adapter = adapter;
        this.context = context;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        com.google.android.gms.ads.w.a_2.a(context, adapter.unitId, adRequest, adapter.orientation, adapter.loadCallback);
    }
}
