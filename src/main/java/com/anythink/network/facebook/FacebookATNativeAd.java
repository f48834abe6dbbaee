/*
 * Wraps a Facebook NativeAd so the mediation layer can treat it as a CustomNativeAd. loadAd builds
 * a load config, adding a bid only when one is given, and this object receives the SDK callbacks.
 * It passes the first load result to the stored LoadListener and then drops that listener. The
 * view getters make fresh MediaViews and keep them in fields, so they must run before prepare,
 * which registers those fields with the ad and then adds the options icon. clear releases the
 * media view and the registration, while destroy releases everything and leaves the text getters
 * returning empty strings.
 */
package com.anythink.network.facebook;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import core.sdk.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class FacebookATNativeAd extends CustomNativeAd implements NativeAdListener {
    Context context;
    NativeAdLayout adContainer;
    NativeAd nativeAd;
    MediaView mediaView;
    MediaView iconView;

    LoadListener loadListener;

    public FacebookATNativeAd(Context context, NativeAd nativeAd) {
        // Only the application context is kept. The media and icon views are built from it, and
        // destroy sets it to null.
        this.context = context.getApplicationContext();
        this.nativeAd = nativeAd;
    }

    @Override
    public String getTitle() {
        // Returns an empty string instead of reading the ad once destroy has nulled nativeAd; the
        // other text getters follow the same rule.
        if (nativeAd != null) {
            return nativeAd.getAdHeadline();
        }
        return "";
    }

    @Override
    public String getDescriptionText() {
        if (nativeAd != null) {
            return nativeAd.getAdBodyText();
        }
        return "";
    }

    @Override
    public String getCallToActionText() {
        if (nativeAd != null) {
            return nativeAd.getAdCallToAction();
        }
        return "";
    }

    @Override
    public String getAdFrom() {
        if (nativeAd != null) {
            return nativeAd.getSponsoredTranslation();
        }
        return "";
    }

    @Override
    public View getAdIconView() {
        // Each call destroys the icon view made by the previous call, so prepare only registers
        // the latest one. A failure prints the exception and yields null.
        try {
            if (iconView != null) {
                iconView.destroy();
                iconView = null;
            }
            iconView = new MediaView(context);
            return iconView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        try {
            // The old view's listener is removed before it is destroyed, so it cannot report a
            // completion after being replaced.
            if (mediaView != null) {
                mediaView.setListener(null);
                mediaView.destroy();
                mediaView = null;
            }
            mediaView = new MediaView(context);
            mediaView.setListener(new MediaViewListener() {
                @Override
                public void onVolumeChange(MediaView mediaView, float v) {

                }

                @Override
                public void onPause(MediaView mediaView) {

                }

                @Override
                public void onPlay(MediaView mediaView) {

                }

                @Override
                public void onComplete(MediaView mediaView) {
                    // Completion is the only playback event forwarded, and it is reported as the
                    // end of the ad's video.
                    notifyAdVideoEnd();
                }

                @Override
                public void onEnterFullscreen(MediaView mediaView) {

                }

                @Override
                public void onExitFullscreen(MediaView mediaView) {

                }

                @Override
                public void onFullscreenBackground(MediaView mediaView) {

                }

                @Override
                public void onFullscreenForeground(MediaView mediaView) {

                }
            });
            return mediaView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // Creates a fresh layout on each call. Once set, prepare() registers this container
        // instead of the passed view, and the options icon is added to it rather than to the view.
        adContainer = new NativeAdLayout(context);
        return adContainer;
    }

    public void setIsAutoPlay(boolean isAutoPlay) {
    }

    public void loadAd(String bid, final LoadListener loadListener) {
        // The listener is stored before loading starts so that onAdLoaded or onError can reach it.
        // A null or empty bid takes the plain path without withBid.
        this.loadListener = loadListener;
        if (TextUtils.isEmpty(bid)) {
            NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig()
                    .withAdListener(this)
                    .build();
            nativeAd.loadAd(config);
        } else {
            NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig()
                    .withAdListener(this)
                    .withBid(bid)
                    .build();
            nativeAd.loadAd(config);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (loadListener != null) {
            loadListener.onLoadSuccess();
        }
        // Clearing the listener after the first result means a second callback from the SDK for
        // the same load reaches no one.
        this.loadListener = null;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loadListener != null) {
            // The int error code becomes its decimal text, so for example 7 becomes "7".
            loadListener.onLoadFail(adError.getErrorCode() + "", adError.getErrorMessage());
        }
        this.loadListener = null;
    }

    @Override
    public void onAdClicked(Ad ad) {
        notifyAdClicked();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams params) {
        if (view == null) {
            return;
        }
        try {
            // Registration happens before the options icon is added. An exception from either is
            // printed and prepare returns.
            if (adContainer != null) {
                // Passes whichever media and icon views the getters last created, or null for any
                // one that was never requested.
                nativeAd.registerViewForInteraction(adContainer, mediaView, iconView);
            } else {
                nativeAd.registerViewForInteraction(view, mediaView, iconView);
            }
            addAdOptionsView(view, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (view == null) {
            return;
        }
        try {
            if (adContainer != null) {
                // Same registration as the other prepare, but it also passes the views meant to
                // take clicks.
                nativeAd.registerViewForInteraction(adContainer, mediaView, iconView, clickViews);
            } else {
                nativeAd.registerViewForInteraction(view, mediaView, iconView, clickViews);
            }
            addAdOptionsView(view, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear(View view) {
        // Unlike destroy, this keeps nativeAd, iconView and adContainer, and the passed view is
        // not used.
        if (mediaView != null) {
            mediaView.setListener(null);
            mediaView.destroy();
            mediaView = null;
        }
        if (nativeAd != null) {
            nativeAd.unregisterView();
        }
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
            // With nativeAd null, later text getters return empty strings and clear skips
            // unregistering.
            nativeAd = null;
        }
        if (mediaView != null) {
            mediaView.setListener(null);
            mediaView.destroy();
            mediaView = null;
        }
        context = null;
        if (iconView != null) {
            iconView.destroy();
            iconView = null;
        }

        adContainer = null;
    }

    /**
     * Adds the options icon to adContainer, or without one to the view when it is a ViewGroup.
     * Without params it is placed wrap-content in the top-right corner.
     */
    private void addAdOptionsView(View view, FrameLayout.LayoutParams params) {
        ViewGroup container = adContainer != null ? adContainer : view instanceof ViewGroup ? (ViewGroup) view : null;
        if (container == null) {
            return;
        }
        // adContainer is passed even when it is null, which happens when the options icon goes
        // into the plain view.
        AdOptionsView adOptionsView = new AdOptionsView(view.getContext(), nativeAd, adContainer);

        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.RIGHT;
        }

        // A positive height is taken as pixels and turned into the icon size in dp, rounded to
        // nearest: 90 px at density 3.0 gives 90 / 3 + 0.5 = 30.5, cast to 30. WRAP_CONTENT is
        // negative, so the default params leave the icon at its own size.
        if (params.height > 0) {
            float density = context.getResources().getDisplayMetrics().density;
            adOptionsView.setIconSizeDp((int) (params.height / density + 0.5F));
        }

        container.addView(adOptionsView, params);

    }

    /**
     * Each stored listener receives at most one result, since both load callbacks clear it after
     * use.
     */
    interface LoadListener {
        void onLoadSuccess();

        void onLoadFail(String errorCode, String erroMsg);
    }
}
