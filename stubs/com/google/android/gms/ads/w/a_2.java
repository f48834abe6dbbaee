/*
 * Stand-in for Google Mobile Ads' app open ad under its obfuscated name: the static load logs its unit
 * id and orientation. No ad server here: a load with an empty or null unit id fails with error code 1
 * (invalid request), any other hands a new ad to the callback; the answer is posted to the main looper.
 */
package com.google.android.gms.ads.w;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.e_2;

public class a_2 {
    /**
     * context and adRequest are ignored here.
     */
    public static void a(Context context, String adUnitId, e_2 adRequest, int orientation, b_2 callback) {
        Log.i("AppOpenAd", "load " + adUnitId + " orientation=" + orientation);
        final boolean fails = TextUtils.isEmpty(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) callback.a(1);
            else callback.a(new a_2());
        });
    }
}
