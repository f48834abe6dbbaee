/*
 * Runs every adapter in turn in a single Robolectric test, playing the mediation host. Two
 * recording Host objects are wired in: d goes into each adapter's d or loadListener, and h into
 * its h or eventListener. After each load or show, print idles the main looper and prints what was
 * recorded. The idle is needed because several adapters post their load to the main looper;
 * without it those calls would appear under a later step.
 */
package com.anythink.network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.network.admob.AdmobATAdapter;
import com.anythink.network.admob.AdmobATBannerAdapter;
import com.anythink.network.admob.AdmobATInterstitialAdapter;
import com.anythink.network.admob.AdmobATNativeAd;
import com.anythink.network.admob.AdmobATRewardedVideoAdapter;
import com.anythink.network.admob.AdmobATSplashAdapter;
import com.anythink.network.admob.GoogleAdATInterstitialAdapter;
import com.anythink.network.admob.GoogleAdATNativeAd;
import com.anythink.network.admob.GoogleAdATRewardedVideoAdapter;
import com.anythink.network.facebook.FacebookATAdapter;
import com.anythink.network.facebook.FacebookATInterstitialAdapter;
import com.anythink.network.facebook.FacebookATRewardedVideoAdapter;

import core.sdk.api.AdEventListener;
import core.sdk.api.AdLoadListener;
import core.sdk.api.CustomEventListener;
import core.sdk.api.CustomLoadListener;
import core.sdk.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The adapters' example: does the mediation host's part, loading each adapter, showing where the
 * adapter shows, and printing what reaches the host's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {
    /**
     * Both hosts share this list, so it keeps the order of d and h calls relative to each other;
     * print empties it after each step.
     */
    private final List<String> calls = new ArrayList<>();
    private final Host d = new Host("d", calls);
    private final Host h = new Host("h", calls);

    @Test
    public void run() {
        // The set-up Activity serves both as the Context for loading and as the activity passed to
        // show.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain FrameLayout that stands in for the host's view in each native prepare.
        View view = new FrameLayout(activity);

        AdmobATBannerAdapter banner = new AdmobATBannerAdapter();
        banner.d = d;
        banner.h = h;
        banner.loadCustomNetworkAd(activity, "admob-banner");
        print("AdMob banner, loaded");
        // Clicks the view the banner listener stored; the print above keeps the load calls apart
        // from the click calls.
        banner.getBannerView().performClick();
        print("AdMob banner, clicked");

        // The two classes share the load and show code and differ only in the listener that
        // createAdListener returns, so their printed calls can be compared.
        for (AdmobATInterstitialAdapter interstitial : List.of(new AdmobATInterstitialAdapter(), new GoogleAdATInterstitialAdapter())) {
            interstitial.d = d;
            interstitial.h = h;
            interstitial.loadCustomNetworkAd(activity, "admob-interstitial");
            print(interstitial.getClass().getSimpleName() + ", loaded");
            interstitial.show(activity);
            print(interstitial.getClass().getSimpleName() + ", shown");
        }

        for (AdmobATRewardedVideoAdapter rewarded : List.of(new AdmobATRewardedVideoAdapter(), new GoogleAdATRewardedVideoAdapter())) {
            rewarded.d = d;
            rewarded.h = h;
            // Values for e and f, which the rewarded load passes on as the user id and custom
            // data.
            rewarded.e = "user-1";
            rewarded.f = "data-1";
            // true selects the legacy RewardedVideoAd path, which is the only path show plays.
            rewarded.loadCustomNetworkAd(activity, "admob-rewarded", true);
            print(rewarded.getClass().getSimpleName() + " (legacy), loaded");
            rewarded.show(activity);
            print(rewarded.getClass().getSimpleName() + " (legacy), shown");
        }

        AdmobATAdapter nativeAdapter = new AdmobATAdapter();
        nativeAdapter.d = d;
        nativeAdapter.loadCustomNetworkAd(activity, "admob-native");
        print("AdMob native, loaded");
        // d.nativeAd is the wrapper that reached d through onSuccess; its eventListener is set to
        // h before prepare so that the video events are recorded under h.
        d.nativeAd.eventListener = h;
        d.nativeAd.prepare(view, null);
        print("AdMob native, prepared");
        // No adapter wraps this ad, so d is passed directly as the LoadCallbackListener; a
        // successful load replaces d.nativeAd.
        new GoogleAdATNativeAd(activity, "google-native", d).loadAd();
        print("GoogleAd native, loaded");
        d.nativeAd.eventListener = h;
        d.nativeAd.prepare(view, null);
        print("GoogleAd native, prepared");

        AdmobATSplashAdapter splash = new AdmobATSplashAdapter();
        splash.d = d;
        // The splash adapter reports only through d, so h is left unset.
        splash.loadCustomNetworkAd(activity, "admob-app-open");
        print("AdMob splash, loaded");

        FacebookATAdapter facebook = new FacebookATAdapter();
        // The Facebook adapters use the loadListener and eventListener fields instead of d and h,
        // and Host implements those interfaces as well.
        facebook.loadListener = d;
        facebook.loadCustomNetworkAd(activity, "facebook-native", "bid-1", false);
        print("Facebook native, loaded");
        // Kept in a local variable because the native-banner load below overwrites d.nativeAd
        // through onAdLoaded.
        CustomNativeAd nativeAd = d.nativeAd;
        nativeAd.eventListener = h;
        System.out.println("  " + nativeAd.getTitle() + " / " + nativeAd.getDescriptionText() + " / "
                + nativeAd.getCallToActionText() + " / " + nativeAd.getAdFrom());
        // The container, media view and icon view are taken before prepare, the same order
        // FacebookAdaptersTest uses, where a click on the container reaches h as onAdClicked.
        View container = nativeAd.getCustomAdContainer();
        nativeAd.getAdMediaView();
        nativeAd.getAdIconView();
        nativeAd.prepare(view, null);
        container.performClick();
        print("Facebook native, prepared and clicked");
        // destroy releases the media and icon views and empties the texts, as FacebookAdaptersTest
        // checks.
        nativeAd.destroy();

        facebook.loadCustomNetworkAd(activity, "facebook-native-banner", null, true);
        print("Facebook native banner, loaded");

        FacebookATInterstitialAdapter interstitial = new FacebookATInterstitialAdapter();
        interstitial.loadListener = d;
        interstitial.eventListener = h;
        interstitial.loadCustomNetworkAd(activity, "facebook-interstitial");
        print("Facebook interstitial, loaded");
        // print has already idled the looper, so any posted load callbacks are printed under
        // "loaded" and not under "shown".
        interstitial.show(activity);
        print("Facebook interstitial, shown");

        FacebookATRewardedVideoAdapter rewarded = new FacebookATRewardedVideoAdapter();
        rewarded.loadListener = d;
        rewarded.eventListener = h;
        rewarded.loadCustomNetworkAd(activity, "facebook-rewarded");
        print("Facebook rewarded video, loaded");
        rewarded.show(activity);
        print("Facebook rewarded video, shown");
    }

    /**
     * Idles first so callbacks posted to the main looper are already in calls, then clears the
     * list so each printed line covers one step.
     */
    private void print(String title) {
        idle();
        System.out.println(title + ": " + calls);
        calls.clear();
    }

    /**
     * Runs the tasks on Robolectric's main looper that are due now; the other test classes import
     * it and call it after each load and show.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One of the host's listeners: records each call as "name.method(arguments)" and keeps the
     * last native ad that reached it.
     */
    public static class Host implements CustomLoadListener, CustomEventListener, AdLoadListener, AdEventListener,
            AdmobATNativeAd.LoadCallbackListener {
        private final String name;
        private final List<String> calls;
        /**
         * Public so that tests can set eventListener on it and cast it back to the concrete
         * wrapper class.
         */
        public CustomNativeAd nativeAd;

        public Host(String name, List<String> calls) {
            this.name = name;
            this.calls = calls;
        }

        private void add(String call) {
            calls.add(name + "." + call);
        }

        /**
         * Each of these one-letter methods records only its own name and empty parentheses, so
         * tests can compare the call order by name.
         */
        public void a() { add("a()"); }
        public void b() { add("b()"); }
        public void c() { add("c()"); }
        public void d() { add("d()"); }
        public void e() { add("e()"); }
        /**
         * The code and message are recorded exactly as given, so code "1" with an empty message
         * prints as "a(1, )".
         */
        public void a(String errorCode, String errorMessage) { add("a(" + errorCode + ", " + errorMessage + ")"); }
        public void onAdLoadError(String errorCode, String errorMessage) { add("onAdLoadError(" + errorCode + ", " + errorMessage + ")"); }
        public void onAdLoaded() { add("onAdLoaded()"); }
        public void onAdShow() { add("onAdShow()"); }
        public void onAdImpression() { add("onAdImpression()"); }
        public void onAdClicked() { add("onAdClicked()"); }
        public void onVideoPlayStart() { add("onVideoPlayStart()"); }
        public void onVideoPlayEnd() { add("onVideoPlayEnd()"); }
        public void onReward() { add("onReward()"); }
        public void onAdClose() { add("onAdClose()"); }
        public void onRewardedVideoAdClosed() { add("onRewardedVideoAdClosed()"); }

        /**
         * Both the a(...) path and onSuccess end here, so an AdMob native load is recorded the
         * same way whichever listener interface delivered it.
         */
        public void a(c.b.e.a.b.a_2 nativeAd) {
            this.nativeAd = nativeAd;
            add("a(" + nativeAd.getClass().getSimpleName() + ")");
        }

        /**
         * Forwards to a(...) so the recorded entry reads a(AdmobATNativeAd) or
         * a(GoogleAdATNativeAd), which AdmobAdaptersTest expects.
         */
        public void onSuccess(c.b.e.a.b.a_2 nativeAd) { a(nativeAd); }
        /**
         * A failure from the native ad is recorded as a(code, message), the same form the other
         * AdMob adapters produce.
         */
        public void onFail(String code, String message) { a(code, message); }

        /**
         * Facebook native and native-banner successes arrive here; the wrapper's simple class name
         * shows which path delivered the ad.
         */
        public void onAdLoaded(CustomNativeAd nativeAd) {
            this.nativeAd = nativeAd;
            add("onAdLoaded(" + nativeAd.getClass().getSimpleName() + ")");
        }
    }
}
