/*
 * Part of the TopOn ad SDK stand-in: the interstitial and rewarded video ads. No ad server here: a load
 * with an empty or null placement id fails, any other succeeds; a() is true from then until the ad is
 * shown. Every answer is posted to the main looper.
 */
package c.b.c.b;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FullScreenAd<L> {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected L listener;
    private final String placementId;
    private boolean ready;

    protected FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void a(L listener) {
        this.listener = listener;
    }

    public void b() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                failed(new l("no placement id"));
            } else {
                ready = true;
                loaded();
            }
        });
    }

    public boolean a() {
        return ready;
    }

    public void a(Activity activity) {
        ready = false;
        play(new a_2());
    }

    protected abstract void loaded();

    protected abstract void failed(l adError);

    protected abstract void play(a_2 adInfo);
}
