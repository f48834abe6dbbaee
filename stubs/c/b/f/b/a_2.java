/*
 * Stand-in for the TopOn ad SDK's rewarded video ad: it loads as FullScreenAd says; a show plays
 * through: the reward (c), then the close (b), each posted to the main looper.
 */
package c.b.f.b;

import android.content.Context;

import c.b.c.b.FullScreenAd;
import c.b.c.b.l;

public class a_2 extends FullScreenAd<b_2> {
    public a_2(Context context, String placementId) {
        super(placementId);
    }

    @Override
    protected void loaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void failed(l adError) {
        listener.a(adError);
    }

    @Override
    protected void play(c.b.c.b.a_2 adInfo) {
        handler.post(() -> listener.c(adInfo));
        handler.post(() -> listener.b(adInfo));
    }
}
