/* Stand-in for the TopOn ad SDK's interstitial ad: it loads as FullScreenAd says; a show closes it (c). */
package c.b.d.b;

import android.content.Context;

import c.b.c.b.FullScreenAd;
import c.b.c.b.l;

public class a_2 extends FullScreenAd<b_2> {
    public a_2(Context context, String placementId) {
        super(placementId);
    }

    @Override
    protected void loaded() {
        listener.a();
    }

    @Override
    protected void failed(l adError) {
        listener.b(adError);
    }

    @Override
    protected void play(c.b.c.b.a_2 adInfo) {
        handler.post(() -> listener.c(adInfo));
    }
}
