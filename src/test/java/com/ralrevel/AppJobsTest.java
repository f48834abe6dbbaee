/*
 * Robolectric tests that start AppActivity, send JSON commands as the game would through
 * xySDK.callMethodFromJs, and check the results. After each command, AppRun.drain runs the work
 * posted to the main looper and the GL thread. The tests then read the calls into the game's
 * JavaScript from ShadowLog, along with the ad SDK logs, toasts and the banner view in
 * xyUtil.baseLayout. ToponManage.instance is static state, so it is cleared before each activity
 * is built.
 */
package com.ralrevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppRun;
import org.cocos2dx.javascript.PlayStore;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    @Before
    public void start() throws Exception {
        // Clears the ToponManage instance an earlier test may have left, before the activity is
        // set up.
        ToponManage.instance = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        // Startup posts work, such as the channel reply and the banner; draining lets it run
        // before any test looks.
        AppRun.drain();
    }

    /**
     * Sends then drains; tests that need two commands queued before anything runs call xySDK
     * directly instead.
     */
    private static void send(String command) throws Exception {
        xySDK.callMethodFromJs(command);
        AppRun.drain();
    }

    /**
     * Gives the messages of one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Each call into the game's JavaScript is logged under this tag.
     */
    private static List<String> js() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    private static String lastJs() {
        List<String> js = js();
        // Throws IndexOutOfBoundsException when nothing has been sent to JavaScript yet.
        return js.get(js.size() - 1);
    }

    /**
     * Takes the last child of baseLayout; after start it is the only one, as the first test
     * checks.
     */
    private static View banner() {
        return xyUtil.baseLayout.getChildAt(xyUtil.baseLayout.getChildCount() - 1);
    }

    @Test
    public void startWithoutReferrerGivesDefaultChannelAndHiddenBanner() {
        // No referrer is installed here, so the channel is the default nuobi.
        assertEquals("window.nativeCallJsMethod('{\"channel\":\"nuobi\",\"type\":\"channelGotBack\"}');", lastJs());
        assertTrue(logs("TopOnSDK").contains("channel nuobi"));
        assertEquals(1, xyUtil.baseLayout.getChildCount());
        assertEquals(View.INVISIBLE, banner().getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void getChannelTakesLettersOfFirstUtmSource() throws Exception {
        // The letters of fb_ads1 are kept and the underscore and digit dropped, which gives fbads.
        PlayStore.install("utm_source=fb_ads1&utm_medium=x");
        send("{\"type\":\"getChannel\"}");
        assertEquals("window.nativeCallJsMethod('{\"channel\":\"fbads\",\"type\":\"channelGotBack\"}');", lastJs());
        assertTrue(logs("TopOnSDK").contains("channel fbads"));

        // A google-play source still ends as the default nuobi.
        PlayStore.install("utm_source=google-play&utm_medium=x");
        send("{\"type\":\"getChannel\"}");
        assertEquals("window.nativeCallJsMethod('{\"channel\":\"nuobi\",\"type\":\"channelGotBack\"}');", lastJs());

        // A utm_source that is not the first parameter is not taken, so the result is nuobi.
        PlayStore.install("utm_medium=x&utm_source=fb");
        send("{\"type\":\"getChannel\"}");
        assertEquals("window.nativeCallJsMethod('{\"channel\":\"nuobi\",\"type\":\"channelGotBack\"}');", lastJs());
    }

    @Test
    public void initAndtoidMgStartsAdsWithItsChannelOrKeepsThePrevious() throws Exception {
        send("{\"type\":\"initAndtoidMg\",\"channel\":\"abc\"}");
        // One more TopOnSDK log follows the channel line, so the channel is the second-last entry.
        assertEquals("channel abc", logs("TopOnSDK").get(logs("TopOnSDK").size() - 2));
        // Without a channel field, the ads start again with abc from the previous command.
        send("{\"type\":\"initAndtoidMg\"}");
        assertEquals("channel abc", logs("TopOnSDK").get(logs("TopOnSDK").size() - 2));
    }

    @Test
    public void rewardedVideoPlaysRewardsAndLoadsTheNext() throws Exception {
        // Counts the logs before the show, so index loads is the first log written after it: the
        // next ad's load.
        int loads = logs("ToponManage").size();
        send("{\"type\":\"ShowRewardAD\"}");
        // The stub posts the reward before the close, so the reply says completed.
        assertEquals("window.nativeCallJsMethod('{\"isCompleted\":true,\"type\":\"onRewardedVideo\"}');", lastJs());
        assertEquals("onRewardedVideoAdLoaded success!!", logs("ToponManage").get(loads));
    }

    @Test
    public void rewardedVideoNotReadyShowsToast() throws Exception {
        xySDK.callMethodFromJs("{\"type\":\"ShowRewardAD\"}");
        // The first show clears the ad's ready flag, so this second one finds it not ready and
        // only one onRewardedVideo reply is sent.
        xySDK.callMethodFromJs("{\"type\":\"ShowRewardAD\"}");
        AppRun.drain();
        assertEquals("Ad Not Ready Yet!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, js().stream().filter(s -> s.contains("onRewardedVideo")).count());
    }

    @Test
    public void rewardedVideoClosedWithoutRewardIsNotCompleted() throws Exception {
        xySDK.callMethodFromJs("{\"type\":\"ShowRewardAD\"}");
        // Runs only one queued task, so the reward the ad posts has not run yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Object ad = ReflectionHelpers.getField(ToponManage.getInstance(), "mRewardVideoAd");
        c.b.f.b.b_2 listener = ReflectionHelpers.getField(ad, "listener");
        // Closes the ad by hand with no reward before it.
        listener.b(new c.b.c.b.a_2());
        AppRun.drain();
        // The posted reward and close run in the drain and add a reply after this one, so it is
        // second-last.
        assertEquals("window.nativeCallJsMethod('{\"isCompleted\":false,\"type\":\"onRewardedVideo\"}');", js().get(js().size() - 2));
    }

    @Test
    public void interstitialShowsAndLoadsTheNext() throws Exception {
        send("{\"type\":\"ShowInterstitial\"}");
        assertEquals("window.nativeCallJsMethod('{\"isCompleted\":true,\"type\":\"onInterstitial\"}');", lastJs());
        c.b.d.b.a_2 ad = ReflectionHelpers.getField(ToponManage.getInstance(), "mInterstitialAd");
        // Ready again after the show, meaning the next interstitial has been loaded.
        assertTrue(ad.a());
    }

    @Test
    public void bannerFollowsShowAndClose() throws Exception {
        send("{\"type\":\"showBannerAD\"}");
        assertEquals(View.VISIBLE, banner().getVisibility());
        send("{\"type\":\"closeBannerAD\"}");
        assertEquals(View.INVISIBLE, banner().getVisibility());
    }

    @Test
    public void bannerShownBeforeItLoadsAppearsOnce() throws Exception {
        ToponManage.instance = null;
        xySDK.callMethodFromJs("{\"type\":\"initAd\"}");
        // Both commands are queued before any drain, so the show arrives before the banner has
        // loaded.
        xySDK.callMethodFromJs("{\"type\":\"showBannerAD\"}");
        AppRun.drain();
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void sendEventLogsItsParametersUnlessOneIsMissing() throws Exception {
        // evnetName is the field name the bridge reads; firstP and secondP are logged as first and
        // second.
        send("{\"type\":\"SendEvent\",\"evnetName\":\"level\",\"firstP\":\"1\",\"secondP\":\"2\"}");
        String event = logs("FirebaseAnalytics").get(0);
        assertTrue(event, event.startsWith("event level ") && event.contains("first=1") && event.contains("second=2"));
        send("{\"type\":\"SendEvent\",\"evnetName\":\"level\",\"firstP\":\"1\"}");
        // Without secondP no event is logged, so the count stays at one.
        assertEquals(1, logs("FirebaseAnalytics").size());
    }

    @Test
    public void bridgeReturnsEmptyForInvalidJsonAndEscapesMessages() throws Exception {
        // Text that is not JSON gives an empty string instead of an exception.
        assertEquals("", xySDK.callMethodFromJs("not json"));
        xySDK.callJsMethod("t", new JSONObject().put("m", "it's a\\b"));
        AppRun.drain();
        // Worked example: it's a\b becomes it\'s a\\\\b. The JSON escaping doubles the backslash,
        // then the bridge doubles it again and escapes the quote. This lets the message sit inside
        // the single-quoted script.
        assertEquals("window.nativeCallJsMethod('{\"m\":\"it\\'s a\\\\\\\\b\",\"type\":\"t\"}');", lastJs());
    }
}
