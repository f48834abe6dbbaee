/*
 * Checks the Audience Network adapters under Robolectric with two recording Host listeners: load
 * goes into loadListener and event into eventListener. The tests compare the recorded call order,
 * the SDK log lines, and the views the native ad builds. The xhdpi qualifier sets the density to
 * 2, and the size check on the options view depends on that density.
 */
package com.anythink.network.facebook;

import static com.anythink.network.AdaptersExample.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.network.AdaptersExample.Host;
import com.facebook.ads.AdOptionsView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class FacebookAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    private final Host load = new Host("load", calls);
    private final Host event = new Host("event", calls);

    /**
     * Loads through FacebookATAdapter's native path, idles so the result reaches load, points the
     * ad's eventListener at event and returns the stored wrapper. It assumes the load succeeds;
     * otherwise it returns null or the previous ad.
     */
    private FacebookATNativeAd loadNative(String bid) {
        FacebookATAdapter adapter = new FacebookATAdapter();
        adapter.loadListener = load;
        adapter.loadCustomNetworkAd(activity, "placement", bid, false);
        idle();
        load.nativeAd.eventListener = event;
        return (FacebookATNativeAd) load.nativeAd;
    }

    @Test
    public void nativeAdLoadsWithOrWithoutBidAndGivesItsTexts() {
        FacebookATNativeAd nativeAd = loadNative("bid");
        // The first NativeAd log line shows the bid as given; the second load below logs a null
        // bid as "null".
        assertEquals("load placement bid=bid", ShadowLog.getLogsForTag("NativeAd").get(0).msg);
        // Each text getter must return the same value as the NativeAd field it wraps.
        assertEquals(nativeAd.nativeAd.getAdHeadline(), nativeAd.getTitle());
        assertEquals(nativeAd.nativeAd.getAdBodyText(), nativeAd.getDescriptionText());
        assertEquals(nativeAd.nativeAd.getAdCallToAction(), nativeAd.getCallToActionText());
        assertEquals(nativeAd.nativeAd.getSponsoredTranslation(), nativeAd.getAdFrom());
        nativeAd.getAdMediaView();
        nativeAd.getAdIconView();
        // destroy drops the media and icon views made just above and empties every text, as the
        // next three checks show.
        nativeAd.destroy();
        assertNull(nativeAd.mediaView);
        assertNull(nativeAd.iconView);
        assertEquals("", nativeAd.getTitle() + nativeAd.getDescriptionText() + nativeAd.getCallToActionText() + nativeAd.getAdFrom());
        loadNative(null);
        assertEquals("load placement bid=null", ShadowLog.getLogsForTag("NativeAd").get(1).msg);
        // Two loads give two onAdLoaded calls, so the bid makes no difference to what load
        // receives.
        assertEquals(List.of("load.onAdLoaded(FacebookATNativeAd)", "load.onAdLoaded(FacebookATNativeAd)"), calls);
    }

    @Test
    public void preparedInCustomContainerClicksPlaysAndShowsSizedOptions() {
        FacebookATNativeAd nativeAd = loadNative(null);
        // The container is taken before prepare, and the test expects a click on it to reach
        // event.
        ViewGroup container = nativeAd.getCustomAdContainer();
        nativeAd.getAdMediaView();
        nativeAd.getAdIconView();
        // Layout params of 63 by 63; the options view found later has a minimum height of 64 at
        // this density.
        nativeAd.prepare(new FrameLayout(activity), new FrameLayout.LayoutParams(63, 63));
        container.performClick();
        idle();
        // Recorded in this order: the load, then onVideoPlayEnd, then the click.
        assertEquals(List.of("load.onAdLoaded(FacebookATNativeAd)", "event.onVideoPlayEnd()", "event.onAdClicked()"), calls);
        // The container's first child must be the AdOptionsView that prepare added.
        View options = container.getChildAt(0);
        assertTrue(options instanceof AdOptionsView);
        assertEquals(64, options.getMinimumHeight());
    }

    @Test
    public void preparedWithoutContainerRegistersTheViewShowsOptionsAndClearReleasesIt() {
        FacebookATNativeAd nativeAd = loadNative(null);
        FrameLayout view = new FrameLayout(activity);
        nativeAd.getAdMediaView();
        // With no container, prepare adds the options view to the given view itself.
        nativeAd.prepare(view, null);
        assertTrue(view.getChildAt(0) instanceof AdOptionsView);
        view.performClick();
        // The click before clear is recorded, but the click after clear adds nothing, so only one
        // onAdClicked appears.
        nativeAd.clear(view);
        idle();
        // clear also releases the media view.
        assertNull(nativeAd.mediaView);
        view.performClick();
        idle();
        assertEquals(List.of("load.onAdLoaded(FacebookATNativeAd)", "event.onAdClicked()"), calls);
    }

    @Test
    public void nativeAndNativeBannerFailuresGiveCodeAsText() {
        FacebookATAdapter adapter = new FacebookATAdapter();
        adapter.loadListener = load;
        // An empty placement on the native path and a null placement on the banner path; both
        // report code 1001 as text with the message "No fill".
        adapter.loadCustomNetworkAd(activity, "", "bid", false);
        adapter.loadCustomNetworkAd(activity, null, null, true);
        idle();
        assertEquals(List.of("load.onAdLoadError(1001, No fill)", "load.onAdLoadError(1001, No fill)"), calls);
    }

    @Test
    public void nativeBannerReachesTheHost() {
        FacebookATAdapter adapter = new FacebookATAdapter();
        adapter.loadListener = load;
        adapter.loadCustomNetworkAd(activity, "placement", null, true);
        idle();
        // A banner success reaches load as onAdLoaded with the banner wrapper, which also replaces
        // load.nativeAd.
        assertEquals(List.of("load.onAdLoaded(FacebookATNativeBannerAd)"), calls);
    }

    @Test
    public void interstitialLoadsShowsAndFails() {
        FacebookATInterstitialAdapter adapter = new FacebookATInterstitialAdapter();
        adapter.loadListener = load;
        adapter.eventListener = event;
        adapter.loadCustomNetworkAd(activity, "placement");
        idle();
        adapter.show(activity);
        idle();
        // A second load on the same adapter replaces interstitialAd, and its failure is recorded
        // after the first round's events.
        adapter.loadCustomNetworkAd(activity, "");
        idle();
        // The show gives onAdShow, then a click and a close on event, with no impression call.
        assertEquals(List.of("load.onAdLoaded()", "event.onAdShow()", "event.onAdClicked()", "event.onAdClose()",
                "load.onAdLoadError(1001, No fill)"), calls);
    }

    @Test
    public void rewardedVideoRewardsBeforePlayEnd() {
        FacebookATRewardedVideoAdapter adapter = new FacebookATRewardedVideoAdapter();
        adapter.loadListener = load;
        adapter.eventListener = event;
        adapter.loadCustomNetworkAd(activity, "placement");
        idle();
        adapter.show(activity);
        idle();
        // A show that gives an impression instead of onAdShow, then a click, and the reward before
        // onVideoPlayEnd, with the close last.
        assertEquals(List.of("load.onAdLoaded()", "event.onAdImpression()", "event.onAdClicked()", "event.onReward()",
                "event.onVideoPlayEnd()", "event.onRewardedVideoAdClosed()"), calls);
    }
}
