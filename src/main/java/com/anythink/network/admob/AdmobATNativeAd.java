/*
 * Loads one AdMob native ad through an AdLoader and reports the result to the LoadCallbackListener
 * given at construction. On success it stores the ad, attaches the video callbacks from
 * createVideoCallback and then passes itself to onSuccess. On failure it passes the numeric error
 * code as text with an empty message, so code 1 arrives as onFail("1", ""). prepare uses the
 * stored ad, so it needs a successful load first.
 */
package com.anythink.network.admob;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.NativeAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.e_2;

/**
 * Wraps one AdMob native ad; its video's start and end reach the host.
 */
public class AdmobATNativeAd extends c.b.e.a.b.a_2 {
    private final Context context;
    private final String unitId;
    private final LoadCallbackListener loadCallbackListener;
    private NativeAd nativeAd;

    public AdmobATNativeAd(Context context, String unitId, LoadCallbackListener loadCallbackListener) {
        this.context = context;
        this.unitId = unitId;
        this.loadCallbackListener = loadCallbackListener;
    }

    public void loadAd() {
        AdLoader adLoader = new AdLoader(context, unitId, ad -> {
            nativeAd = ad;
            // The callbacks are attached before onSuccess, so a host that prepares the ad inside
            // onSuccess already has its video events wired.
            ad.getVideoController().setVideoLifecycleCallbacks(createVideoCallback());
            loadCallbackListener.onSuccess(this);
        }, new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadCallbackListener.onFail(String.valueOf(errorCode), "");
            }
        });
        adLoader.a(new e_2());
    }

    /**
     * A hook that GoogleAdATNativeAd overrides; it runs once for each loaded ad.
     */
    VideoController.VideoLifecycleCallbacks createVideoCallback() {
        return new AdmobNativeVideoCallback(this);
    }

    /**
     * Shown in the host's view, the ad plays its video.
     */
    @Override
    public void prepare(View view, FrameLayout.LayoutParams params) {
        nativeAd.getVideoController().play();
    }

    public interface LoadCallbackListener {
        void onSuccess(c.b.e.a.b.a_2 aTNativePrepareInfo);

        void onFail(String code, String message);
    }
}
