/* Stand-in for the TopOn mediation core's load listener, as the Facebook adapters call it. */
package core.sdk.api;

import core.sdk.nativead.unitgroup.api.CustomNativeAd;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdLoaded(CustomNativeAd nativeAd);

    void onAdLoadError(String errorCode, String errorMessage);
}
