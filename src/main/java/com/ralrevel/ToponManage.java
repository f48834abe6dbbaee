/*
 * Manages three ad objects, for rewarded video, interstitial and banner, behind one Activity and
 * relays their listener callbacks to xyUtil. initToponAd must run first: it stores the Activity,
 * builds each object with its listener and starts a first load. Boolean flags shared by the show
 * methods and the listeners keep loads from being requested twice and remember whether the banner
 * should show once it loads.
 */
package com.ralrevel;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.b.a.b.b_2;
import c.b.c.b.j;
import c.b.c.b.l;
import c.b.d.b.a_2;

public class ToponManage {
    public static ToponManage instance;

    private Activity myapp = null;
    private String TAG = "ToponManage";
    // app ID
    private String TopOnAppID = "YOUR_TOPON_APP_ID";
    // app key
    private String TopOnAppKey = "YOUR_TOPON_APP_KEY";
    // 激励广告ID
    private String mPlacementId_Rewardvideo = "YOUR_REWARD_PLACEMENT_ID";
    // 插屏广告ID
    private String mPlacementId_Interstitial = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    // banner广告ID
    private String mPlacementId_Banner = "YOUR_BANNER_PLACEMENT_ID";

    /**
     * Set while a reward load is pending; cleared by the listener on load success or failure.
     */
    private boolean bIsRewardLoading = false;
    /**
     * Cleared by showRewardAD, set by listener c(adInfo), reported to the script by b(adInfo).
     */
    private boolean bIsReward = false;

    private c.b.f.b.a_2 mRewardVideoAd;

    private boolean bIsIntLoading = false;
    private a_2 mInterstitialAd; // 插屏广告
    private b_2 mBannerView = null;

    /**
     * showBannerAD shows the banner at once when this is set and reloads otherwise.
     */
    private boolean bIsBannerLoaded = false;
    // banner广告
    private boolean bIsBannerShow = false;

    public static ToponManage getInstance() {
        if (instance == null) {
            instance = new ToponManage();
        }
        return instance;
    }

    /**
     * Builds the banner only once; later calls return at once. It loads and then hides the view,
     * so the banner stays invisible until showBannerAD is called.
     */
    private void addBannerAD() {
        if (mBannerView != null) {
            return;
        }
        mBannerView = new b_2(myapp);
        mBannerView.setPlacementId(mPlacementId_Banner);
        mBannerView.setBannerAdListener(new c.b.a.b.a_2() {
            @Override
            public void a(c.b.c.b.a_2 adInfo) {

            }

            @Override
            public void a(l adError) {


                Log.e(TAG, "onBannerAutoRefreshFail:" + adError.b());

            }

            @Override
            public void c(c.b.c.b.a_2 adInfo) {

            }

            @Override
            public void d(c.b.c.b.a_2 adInfo) {
                // Detaches the banner and clears the loaded flag, so the next showBannerAD reloads
                // and the loaded callback re-adds the view to baseLayout.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) mBannerView.getParent();
                    viewGroup.removeView(mBannerView);
                    bIsBannerLoaded = false;
                }
            }

            @Override
            public void b(l adError) {

                Log.e(TAG, "onBannerFailed:" + adError.b());
                bIsBannerLoaded = false;
            }

            @Override
            public void a() {
                Log.e(TAG, "onBannerLoaded, show banner ad!!");
                bIsBannerLoaded = true;

                // Posted to xyUtil's main-looper handler, so xyUtil.init must have run before the
                // first banner load completes.
                xyUtil.getInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A 640 by 100 pixel box at the bottom of baseLayout, with a 20 pixel left
                        // margin and 5 pixels on the other sides.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(640, 100);

                        params.setMargins(20, 5, 5, 5);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                        // A banner shown before it loaded is loaded twice; the second load keeps
                        // the view where the first put it.
                        if (mBannerView.getParent() == null) xyUtil.baseLayout.addView(mBannerView, params);
                        // Follows the latest show or hide request, so a banner hidden while it was
                        // loading stays invisible when it arrives.
                        if (bIsBannerShow) mBannerView.setVisibility(View.VISIBLE);
                        else mBannerView.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void b(c.b.c.b.a_2 adInfo) {
                Log.e(TAG, "onBannerShow");
            }
        });
        loadBanner();
        hideBannerAD();

    }

    /**
     * Each call replaces any earlier interstitial object and starts its first load.
     */
    private void addIntertitialAD() {
        mInterstitialAd = new a_2(myapp, mPlacementId_Interstitial);
        mInterstitialAd.a(new c.b.d.b.b_2() {
            @Override
            public void c(c.b.c.b.a_2 adInfo) {
                // Calls b() directly, outside the bIsIntLoading guard, then reports isCompleted
                // true to the script.
                mInterstitialAd.b();
                xyUtil.getInstance().interstitialFinsh(true);
            }

            @Override
            public void a(c.b.c.b.a_2 adInfo) {
            }

            @Override
            public void a(l adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.b());
            }

            @Override
            public void b(c.b.c.b.a_2 adInfo) {
            }

            @Override
            public void d(c.b.c.b.a_2 adInfo) {

            }

            @Override
            public void b(l adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.b());
                bIsIntLoading = false;
            }

            @Override
            public void a() {
                bIsIntLoading = false;
            }

            @Override
            public void e(c.b.c.b.a_2 adInfo) {

            }
        });
        loadInterstitial();
    }

    private void addRewardAD() {
        mRewardVideoAd = new c.b.f.b.a_2(myapp, mPlacementId_Rewardvideo);
        mRewardVideoAd.a(new c.b.f.b.b_2() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "onRewardedVideoAdLoaded success!!");
                bIsRewardLoading = false;
            }

            @Override
            public void a(c.b.c.b.a_2 adInfo) {

            }

            @Override
            public void c(c.b.c.b.a_2 adInfo) {
                bIsReward = true;
            }

            @Override
            public void b(c.b.c.b.a_2 adInfo) {
                // Reloads first, then reports bIsReward, which is true only if c(adInfo) ran since
                // the last successful showRewardAD.
                loadReward();
                xyUtil.getInstance().reWardFinsh(bIsReward);
            }

            @Override
            public void a(l adError) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + adError.b());
                bIsRewardLoading = false;
            }

            @Override
            public void d(c.b.c.b.a_2 adInfo) {

            }

            @Override
            public void a(l adError, c.b.c.b.a_2 adInfo) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.b());
            }

            @Override
            public void e(c.b.c.b.a_2 adInfo) {

            }
        });
        loadReward();
    }

    /**
     * A request made while one is pending is dropped, not queued.
     */
    private void loadReward() {
        if (!bIsRewardLoading) {
            mRewardVideoAd.b();
            bIsRewardLoading = true;
        }
    }

    private void loadInterstitial() {
        if (!bIsIntLoading) {
            mInterstitialAd.b();
            bIsIntLoading = true;
        }
    }

    /**
     * No pending guard here: each call requests again and marks the banner not loaded until
     * listener a() runs.
     */
    private void loadBanner() {
        mBannerView.a();
        bIsBannerLoaded = false;
    }

    /**
     * Needs mBannerView, so it works only after initToponAd; the recorded hide keeps a later load
     * invisible.
     */
    public void hideBannerAD() {
        bIsBannerShow = false;
        mBannerView.setVisibility(View.INVISIBLE);
    }

    /**
     * myapp is stored first because each add method passes it to its ad constructor; a repeated
     * call rebuilds the rewarded and interstitial objects but keeps the existing banner.
     */
    public void initToponAd(Activity inApp, String sChannel) {
        myapp = inApp;

        j.a(false);
        j.a(sChannel);


        j.a(myapp, TopOnAppID, TopOnAppKey);
        addRewardAD();
        addIntertitialAD();
        addBannerAD();
    }

    /**
     * When the banner is not loaded, bIsBannerShow makes the loaded callback show it after the new
     * load.
     */
    public void showBannerAD() {
        bIsBannerShow = true;
        if (bIsBannerLoaded) {
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            loadBanner();
        }
    }

    public void showIntertitialAD() {
        // When a() returns true the ad is shown on myapp; otherwise only a load is requested.
        if (mInterstitialAd.a()) {
            mInterstitialAd.a(myapp);
        } else {
            loadInterstitial();
        }
    }

    /**
     * Returns false when a load was requested instead of a show; xyUtil then shows a toast.
     */
    public boolean showRewardAD() {
        if (mRewardVideoAd.a()) {
            bIsReward = false;
            mRewardVideoAd.a(myapp);
            return true;
        } else {
            loadReward();
            return false;
        }
    }
}
