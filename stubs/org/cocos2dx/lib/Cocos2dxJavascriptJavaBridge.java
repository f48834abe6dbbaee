/*
 * Stand-in for the Cocos2d-x JavaScript bridge: there is no JavaScript engine here, so each script is
 * logged under this class's name instead of being evaluated.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
