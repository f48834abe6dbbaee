/*
 * Stand-in for the TopOn ad SDK's banner view. No ad server here: a load with an empty or null
 * placement id fails, any other succeeds; the answer is posted to the main looper.
 */
package c.b.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import c.b.c.b.l;

public class b_2 extends FrameLayout {
    private String placementId;
    private a_2 listener;

    public b_2(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        final boolean fails = TextUtils.isEmpty(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) listener.b(new l("no placement id"));
            else listener.a();
        });
    }
}
