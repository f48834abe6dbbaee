/*
 * Stand-in for the TopOn mediation core's native ad base, which each network's native ad extends:
 * the host reads its texts and views, prepares and destroys it, and hears its events through
 * eventListener.
 */
package core.sdk.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.sdk.api.AdEventListener;

import java.util.List;

public abstract class CustomNativeAd {
    public AdEventListener eventListener;

    public String getTitle() {
        return "";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getAdFrom() {
        return "";
    }

    public View getAdIconView() {
        return null;
    }

    public View getAdMediaView(Object... objects) {
        return null;
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public void prepare(View view, FrameLayout.LayoutParams params) {
    }

    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams params) {
    }

    public void clear(View view) {
    }

    public void destroy() {
    }

    public final void notifyAdClicked() {
        if (eventListener != null) eventListener.onAdClicked();
    }

    public final void notifyAdVideoStart() {
        if (eventListener != null) eventListener.onVideoPlayStart();
    }

    public final void notifyAdVideoEnd() {
        if (eventListener != null) eventListener.onVideoPlayEnd();
    }
}
