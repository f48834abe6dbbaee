/*
 * Checks each AdMob adapter and its GoogleAd variant under Robolectric using two recording Host
 * listeners. After each load or show the test idles the main looper, then compares the recorded
 * calls, the last SDK log line for a tag, or the cache entry under the adapter's tracking key.
 * JUnit builds a new instance for every test, so calls starts empty, but AdMobATInitManager is a
 * static singleton whose cache carries over between tests.
 */
package com.anythink.network.admob;

import static com.anythink.network.AdaptersExample.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.network.AdaptersExample.Host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    private final Host d = new Host("d", calls);
    private final Host h = new Host("h", calls);

    /**
     * Returns the newest message logged under the tag; if the tag has no entries the index becomes
     * -1 and get throws.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void bannerLoadsIntoTheAdapterAndReportsClicks() {
        AdmobATBannerAdapter adapter = new AdmobATBannerAdapter();
        adapter.d = d;
        adapter.h = h;
        adapter.loadCustomNetworkAd(activity, "unit");
        // This idle lets the load's queued callbacks run before the click, so the recorded list
        // keeps the load calls first.
        idle();
        adapter.getBannerView().performClick();
        idle();
        // One call to d, then two calls to h, in exactly this order.
        assertEquals(List.of("d.a()", "h.a()", "h.b()"), calls);
    }

    @Test
    public void interstitialsShowAndOnlyAdmobCachesFromLoadToClose() {
        for (AdmobATInterstitialAdapter adapter : List.of(new AdmobATInterstitialAdapter(), new GoogleAdATInterstitialAdapter())) {
            // calls is cleared for each adapter, but the hosts and the singleton cache carry over
            // between the two rounds.
            calls.clear();
            adapter.d = d;
            adapter.h = h;
            adapter.loadCustomNetworkAd(activity, "unit");
            idle();
            // The tracking key is read after the load and used both to find the cache entry and
            // later to confirm it is gone.
            String key = adapter.getTrackingInfo().w();
            assertTrue(adapter.isAdReady);
            // An identity check: the cached value must be this adapter's own interstitialAd
            // object, not just any entry under the key.
            boolean cached = AdMobATInitManager.getInstance().adCache.get(key) == adapter.interstitialAd;
            // Expected true for AdmobATInterstitialAdapter and false for the GoogleAd subclass.
            assertEquals(!(adapter instanceof GoogleAdATInterstitialAdapter), cached);
            adapter.show(activity);
            idle();
            // The whole load-and-show run gives one call to d followed by three calls to h, in
            // this order.
            assertEquals(List.of("d.a()", "h.d()", "h.c()", "h.e()"), calls);
            // For both variants the key is absent once the ad has been shown, so the AdMob entry
            // does not outlast the show.
            assertFalse(AdMobATInitManager.getInstance().adCache.containsKey(key));
        }
    }

    @Test
    public void rewardedAdGetsVerificationOptionsAndOnlyAdmobCachesIt() {
        // calls is not cleared in this loop, so the final check counts the loads of both adapters.
        for (AdmobATRewardedVideoAdapter adapter : List.of(new AdmobATRewardedVideoAdapter(), new GoogleAdATRewardedVideoAdapter())) {
            adapter.d = d;
            adapter.e = "user";
            adapter.f = "data";
            // false selects the RewardedAd path, where show is not used, so h is not set.
            adapter.loadCustomNetworkAd(activity, "unit", false);
            idle();
            // Shows that e and f reach the SDK load as the user id and custom data.
            assertEquals("load unit userId=user customData=data", lastLog("RewardedAd"));
            boolean cached = AdMobATInitManager.getInstance().adCache.get(adapter.getTrackingInfo().w()) == adapter.rewardedAd;
            assertEquals(!(adapter instanceof GoogleAdATRewardedVideoAdapter), cached);
        }
        // One d.a() per adapter: both variants report a successful RewardedAd load to d.
        assertEquals(List.of("d.a()", "d.a()"), calls);
    }

    @Test
    public void legacyRewardedVideoRewardsOncePerPlayback() {
        for (AdmobATRewardedVideoAdapter adapter : List.of(new AdmobATRewardedVideoAdapter(), new GoogleAdATRewardedVideoAdapter())) {
            calls.clear();
            adapter.d = d;
            adapter.h = h;
            adapter.e = "user";
            adapter.f = "data";
            // true selects the legacy RewardedVideoAd path, which has its own log tag, checked
            // below.
            adapter.loadCustomNetworkAd(activity, "unit", true);
            idle();
            assertEquals("load unit userId=user customData=data", lastLog("RewardedVideoAd"));
            adapter.show(activity);
            // show is called twice with no idle between, and the expected list holds the five-call
            // playback once for each show after a single d.a(), so neither playback is dropped or
            // merged.
            adapter.show(activity);
            idle();
            List<String> playback = List.of("h.b()", "h.a()", "h.d()", "h.c()", "h.onRewardedVideoAdClosed()");
            List<String> expected = new ArrayList<>(List.of("d.a()"));
            expected.addAll(playback);
            expected.addAll(playback);
            assertEquals(expected, calls);
        }
    }

    @Test
    public void nativeAdReachesDAndReportsItsVideo() {
        AdmobATAdapter adapter = new AdmobATAdapter();
        adapter.d = d;
        adapter.loadCustomNetworkAd(activity, "unit");
        idle();
        // The GoogleAd native ad gets d directly as its LoadCallbackListener, with no adapter in
        // between.
        GoogleAdATNativeAd googleAd = new GoogleAdATNativeAd(activity, "unit", d);
        googleAd.loadAd();
        idle();
        // Both loads reach d as a(...) naming the wrapper class.
        assertEquals(List.of("d.a(AdmobATNativeAd)", "d.a(GoogleAdATNativeAd)"), calls);
        calls.clear();
        for (AdmobATNativeAd nativeAd : List.of((AdmobATNativeAd) d.nativeAd, googleAd)) {
            // eventListener is set before prepare so the video events that prepare starts are
            // recorded under h.
            nativeAd.eventListener = h;
            nativeAd.prepare(new FrameLayout(activity), null);
            idle();
        }
        // Each prepare adds a start followed by an end to h.
        assertEquals(List.of("h.onVideoPlayStart()", "h.onVideoPlayEnd()", "h.onVideoPlayStart()", "h.onVideoPlayEnd()"), calls);
    }

    @Test
    public void splashLoadsWithUnitAndOrientation() {
        AdmobATSplashAdapter adapter = new AdmobATSplashAdapter();
        adapter.d = d;
        adapter.loadCustomNetworkAd(activity, "unit");
        idle();
        // The logged line carries the unit and orientation 1, which is
        // Configuration.ORIENTATION_PORTRAIT, the orientation this Robolectric activity reports.
        assertEquals("load unit orientation=1", lastLog("AppOpenAd"));
        assertEquals(List.of("d.a()"), calls);
    }

    @Test
    public void failuresReachDWithCodeAsTextAndDropTheCache() {
        AdmobATBannerAdapter banner = new AdmobATBannerAdapter();
        banner.d = d;
        // Every load in this test uses an empty or null unit so that each one fails.
        banner.loadCustomNetworkAd(activity, "");
        AdmobATInterstitialAdapter interstitial = new AdmobATInterstitialAdapter();
        interstitial.d = d;
        // An entry is seeded before the load, so the assertFalse later shows the failure path
        // removes an existing entry rather than only skipping the add.
        AdMobATInitManager.getInstance().addCache(interstitial.getTrackingInfo().w(), "earlier");
        interstitial.loadCustomNetworkAd(activity, null);
        AdmobATRewardedVideoAdapter rewarded = new AdmobATRewardedVideoAdapter();
        rewarded.d = d;
        AdMobATInitManager.getInstance().addCache(rewarded.getTrackingInfo().w(), "earlier");
        rewarded.loadCustomNetworkAd(activity, "", false);
        // Uses the GoogleAd subclass on the legacy path, so that listener's failure report is
        // covered as well.
        AdmobATRewardedVideoAdapter legacy = new GoogleAdATRewardedVideoAdapter();
        legacy.d = d;
        legacy.loadCustomNetworkAd(activity, "", true);
        AdmobATAdapter nativeAdapter = new AdmobATAdapter();
        nativeAdapter.d = d;
        nativeAdapter.loadCustomNetworkAd(activity, "");
        AdmobATSplashAdapter splash = new AdmobATSplashAdapter();
        splash.d = d;
        splash.loadCustomNetworkAd(activity, "");
        // A single idle after all six loads lets every queued callback run before the checks.
        idle();
        // A failed banner never sets bannerView.
        assertNull(banner.getBannerView());
        assertFalse(AdMobATInitManager.getInstance().adCache.containsKey(interstitial.getTrackingInfo().w()));
        assertFalse(AdMobATInitManager.getInstance().adCache.containsKey(rewarded.getTrackingInfo().w()));
        // Six identical entries, one per adapter: code 1 as text with the empty message the
        // adapters pass.
        assertEquals(Collections.nCopies(6, "d.a(1, )"), calls);
    }
}
