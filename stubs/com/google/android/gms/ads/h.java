/*
 * Stand-in for Google Mobile Ads' banner view under its obfuscated name. No ad server here: a load
 * with an empty or null unit id fails with error code 1 (invalid request), any other succeeds; a
 * click opens the ad and leaves the app. Every event is posted to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    public h(Context context) {
        super(context);
        setOnClickListener(view -> {
            handler.post(listener::onAdOpened);
            handler.post(listener::onAdLeftApplication);
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad request argument is ignored.
     */
    public void a(e_2 adRequest) {
        final boolean fails = TextUtils.isEmpty(adUnitId);
        handler.post(() -> {
            if (fails) listener.onAdFailedToLoad(1);
            else listener.onAdLoaded();
        });
    }
}
