/*
 * Part of the Facebook Audience Network stand-in: no ad server here, so a load with an empty or null
 * placement id fails with error 1001, any other succeeds; the answer is posted to the main looper.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

abstract class LoadableAd implements Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    final String placementId;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    void load(AdListener listener) {
        final boolean fails = TextUtils.isEmpty(placementId);
        handler.post(() -> {
            if (fails) listener.onError(this, new AdError(1001, "No fill"));
            else {
                loaded();
                listener.onAdLoaded(this);
            }
        });
    }

    void loaded() {
    }
}
