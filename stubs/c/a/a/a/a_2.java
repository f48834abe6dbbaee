/*
 * Stand-in for the Play Store's install referrer client. No Play Store here: the referrer is the
 * system property "install.referrer"; with none set the setup answers FEATURE_NOT_SUPPORTED (2),
 * else OK (0). The answer is posted to the main looper.
 */
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private String referrer;

    public static b_2 a(Context context) {
        return new b_2();
    }

    public void a(c_2 listener) {
        referrer = System.getProperty("install.referrer");
        final int responseCode = referrer == null ? 2 : 0;
        new Handler(Looper.getMainLooper()).post(() -> listener.a(responseCode));
    }

    public d_2 b() {
        return new d_2(referrer);
    }

    public void a() {
        referrer = null;
    }
}
