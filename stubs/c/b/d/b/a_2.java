/*
 * Stand-in for the TopOn ad SDK's interstitial ad. No ad server here: a load with an empty or null
 * placement id fails, any other succeeds; a() is true from then until the ad is shown, and a show
 * closes the ad (c). Every answer is posted to the main looper.
 */
package c.b.d.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import c.b.c.b.l;

public class a_2 {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 listener;
    private boolean ready;

    public a_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void b() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.b(new l("no placement id"));
            } else {
                ready = true;
                listener.a();
            }
        });
    }

    public boolean a() {
        return ready;
    }

    public void a(Activity activity) {
        ready = false;
        handler.post(() -> listener.c(new c.b.c.b.a_2()));
    }
}
