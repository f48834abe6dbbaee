/*
 * Receives script messages as an observer of xySDK, reads each message's type and forwards the
 * action to ToponManage or Firebase Analytics, then sends ad results and the install channel back
 * through xySDK.callJsMethod. init must run first: it registers the observer, stores the Activity
 * and layout, starts an install referrer lookup, and creates the analytics instance and the
 * main-looper handler. sChannel gates ad setup and is filled either from the referrer, parsed in
 * updateChannel, or directly from an initAndtoidMg message. Handler posts keep the ad and
 * analytics calls on the main thread, whatever thread delivered the message.
 */
package com.ralrevel;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class xyUtil implements Observer {
    private static String TAG = "XYUtil";
    private static xyUtil instance;

    /**
     * Set in init and read by ToponManage's banner callback as the parent for the banner view.
     */
    public static RelativeLayout baseLayout;
    private static Activity myapp;

    public int AdType = 0;

    /**
     * Created in init on the main looper; update and ToponManage post through it, so it is null
     * until init runs.
     */
    public Handler handler;

    /**
     * Empty means no channel yet; initAd does nothing until the referrer or an initAndtoidMg
     * message fills it.
     */
    public String sChannel = ""; // 渠道

    private JSONObject recInfor; // 接口传入值

    private FirebaseAnalytics mFirebaseAnalytics;


    public static xyUtil getInstance() {
        if (instance == null) {
            instance = new xyUtil();
        }
        return instance;
    }

    /**
     * This can run several times, from updateChannel and from initAd and initAndtoidMg messages,
     * and each run with a channel rebuilds the rewarded and interstitial ads in ToponManage.
     */
    private void initAd() {

        Log.i("来了", "初始话广告平台");
        if (!"".equals(sChannel)) {
            ToponManage.getInstance().initToponAd(myapp, sChannel);
        }
    }

    private void showIntertitialAD() {
        Log.i("来了", "显示插屏广告");
        ToponManage.getInstance().showIntertitialAD();
    }

    /**
     * A false result from ToponManage means no ad was shown and a load was requested instead, so a
     * short toast tells the player.
     */
    private void showRewardAD() {
        Log.i("来了", "显示激励视频广告");
        if (!ToponManage.getInstance().showRewardAD())
            Toast.makeText(myapp, "Ad Not Ready Yet!", Toast.LENGTH_SHORT).show();
    }

    private void showBannerAD() {
        Log.i("来了", "显示Banner广告");
        ToponManage.getInstance().showBannerAD();
    }

    private void closeBannerAD() {
        Log.i("来了", "隐藏Banner广告");
        ToponManage.getInstance().hideBannerAD();
    }

    /**
     * Registers with xySDK first so that script messages reach update; myapp is stored before
     * getGoogleReferrer because the referrer client is built from it.
     */
    public void init(Activity myapp_, RelativeLayout baseLayout_) {
        Log.i("来了", "初始化安卓也游戏间桥梁");
        xySDK.getInstance().addObserver(this);

        myapp = myapp_;
        baseLayout = baseLayout_;
        getGoogleReferrer();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(myapp);

        handler = new Handler(Looper.getMainLooper());
    }

    // 获取谷歌渠道包
    private Uri getGoogleReferrer() {

        // Starts an asynchronous referrer connection and always returns null; the channel arrives
        // later through updateChannel, and a response code other than the three handled ones
        // leaves sChannel untouched.
        Log.e("InstallReferrerHelper", "获取渠道信息");
        try {
            final InstallReferrerClient client = InstallReferrerClient.newBuilder(myapp).build();
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {

                    switch (responseCode) {
                        // An exception while reading the referrer is logged and updateChannel is
                        // skipped.
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                if (client != null) {
                                    String referrer = client.getInstallReferrer().getInstallReferrer();
                                    updateChannel(referrer);
                                }
                            } catch (Exception e) {
                                Log.e("InstallReferrerHelper", e.toString());
                            }
                            break;
                        // Each of these codes passes its own name to updateChannel; the name has
                        // no utm_source, so it yields the default channel.
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            Log.e("InstallReferrerHelper", "FEATURE_NOT_SUPPORTED");
                            updateChannel("FEATURE_NOT_SUPPORTED");
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            Log.e("InstallReferrerHelper", "SERVICE_UNAVAILABLE");
                            updateChannel("SERVICE_UNAVAILABLE");
                            break;
                    }
                    // Ends the referrer connection after every answer, whether or not a referrer
                    // was read.
                    client.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
        } catch (Exception e) {
            Log.e("InstallReferrerHelper", e.toString());
        }
        return null;

    }

    /**
     * Takes utm_source from the first &-separated parameter only, drops every non-letter, and maps
     * anything containing googleplay to nuobi, which is also the default when no value is found.
     * For example, utm_source=fb_ads2&utm_medium=cpc gives fbads, utm_source=google-play gives
     * googleplay and then nuobi, and utm_medium=cpc&utm_source=fb gives nuobi. It then starts ad
     * setup and sends the channel to the script as channelGotBack.
     */
    private void updateChannel(String nInfo){
        Log.i("InstallReferrerHelper",nInfo);
        sChannel = "nuobi";
        if (nInfo.contains("utm_source")){
            String[] params = nInfo.split("&");
            String[] firstParam = params[0].split("=");
            for (int i = 0; i < firstParam.length - 1; i++) {
                if ("utm_source".equals(firstParam[i])) {
                    sChannel = firstParam[i + 1].replaceAll("([^a-zA-Z])", "");
                    if (sChannel.contains("googleplay")){sChannel = "nuobi";}
                    break;
                }
            }
        }
        Log.i("InstallReferrerHelper",sChannel);
        initAd();
        try {
            JSONObject resJson = new JSONObject();
            resJson.put("channel",sChannel);
            xySDK.getInstance().callJsMethod("channelGotBack",resJson);
        } catch (JSONException e){
            Log.d("广444", "reWardFinsh:-------- " );
            e.printStackTrace();
        }


    }

    /**
     * Sends {"isCompleted":...} with type onInterstitial; ToponManage always calls it with true.
     */
    public void interstitialFinsh(Boolean fCompleted) {
        Log.d("广插1", "interstitialFinsh:-------- " );
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isCompleted", fCompleted);
            xySDK.getInstance().callJsMethod("onInterstitial", jsonObject);
            Log.d("广插33", "interstitialFinsh:-------- " );
        } catch (JSONException e) {
            Log.d("广插444", "interstitialFinsh:-------- " );
            e.printStackTrace();

        }
    }


    /**
     * Has the same shape as interstitialFinsh but uses type onRewardedVideo; the flag tells
     * whether the reward callback ran during the last show.
     */
    public void reWardFinsh(Boolean fCompleted) {
        Log.d("reWardFinsh", "reWardFinsh:-------- " + fCompleted);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isCompleted", fCompleted);
            xySDK.getInstance().callJsMethod("onRewardedVideo", jsonObject);
        } catch (JSONException e) {
            Log.d("广444", "reWardFinsh:-------- " );
            e.printStackTrace();

        }
    }

    /**
     * Needs the keys evnetName, firstP and secondP; if any is missing, the JSONException is
     * printed and no event is sent. The two values go into the bundle as first and second before
     * a() is called on the analytics instance.
     */
    private void firebaseSendEvent(JSONObject recInfor) {
        if (recInfor != null) {
            try {
                String evName = recInfor.getString("evnetName");
                String fp = recInfor.getString("firstP");
                String sp = recInfor.getString("secondP");
                Log.e("firebaseSendEvent",String.valueOf(recInfor));
                Bundle bundle = new Bundle();
                bundle.putString("first", fp);
                bundle.putString("second", sp);
                mFirebaseAnalytics.a(evName, bundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // The last received message is kept; SendEvent hands its own message to firebaseSendEvent,
        // so a newer message that arrives before that runs on the main thread cannot replace it.
        recInfor = (JSONObject) o;
        // A message with no type key, or with a type not listed below, does nothing; each listed
        // type posts its work to the main-thread handler.
        try {
            String strType = recInfor.getString("type");
            Log.i("sss11111",strType);
            if (strType.equals("initAndtoidMg")) {
                try {
                    // If channel is missing, the old sChannel is kept and initAd is still posted.
                    sChannel = recInfor.getString("channel");
                    Log.i("来了", "直接设置渠道信息");
                    Log.i("sss22222",sChannel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        initAd();
                    }
                });
            } else if (strType.equals("getChannel")) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getGoogleReferrer();
                    }
                });
            } else if (strType.equals("initAd")) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        initAd();
                    }
                });
            } else if (strType.equals("ShowRewardAD")) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showRewardAD();
                    }
                });
            } else if (strType.equals("ShowInterstitial")) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showIntertitialAD();
                    }
                });
            } else if (strType.equals("showBannerAD")) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showBannerAD();
                    }
                });
            } else if (strType.equals("closeBannerAD")) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeBannerAD();
                    }
                });
            } else if (strType.equals("SendEvent")) {
                final JSONObject event = recInfor;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        firebaseSendEvent(event);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
