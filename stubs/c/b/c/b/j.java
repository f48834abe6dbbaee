/*
 * Stand-in for the TopOn ad SDK's entry point as ToponManage calls it: there is no ad server here,
 * so the debug switch, channel and init are only logged.
 */
package c.b.c.b;

import android.content.Context;
import android.util.Log;

public class j {
    private static final String TAG = "TopOnSDK";

    public static void a(boolean debug) {
        Log.i(TAG, "debug " + debug);
    }

    public static void a(String channel) {
        Log.i(TAG, "channel " + channel);
    }

    public static void a(Context context, String appId, String appKey) {
        Log.i(TAG, "init " + appId);
    }
}
