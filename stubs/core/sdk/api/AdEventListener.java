/* Stand-in for the TopOn mediation core's ad event listener, as the Facebook adapters and native ads call it. */
package core.sdk.api;

public interface AdEventListener {
    void onAdShow();

    void onAdImpression();

    void onAdClicked();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onReward();

    void onAdClose();

    void onRewardedVideoAdClosed();
}
