/*
 * Bridges the Cocos2d-x script and Java: script calls arrive as JSON strings that are broadcast to
 * this shared Observable's observers, and callJsMethod sends JSON back by evaluating a script call
 * on the GL thread.
 */
package com.ralrevel;

import android.util.Log;

import java.util.Observable;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class xySDK extends Observable {

    private static xySDK instance;

    private xySDK() {

    }

    public static xySDK getInstance() {
        if (instance == null) {
            instance = new xySDK();
        }
        return instance;
    }

    public static String ret2Js = "";
    /**
     * Adds type to the caller's own object, so the script receives, for example,
     * {"isCompleted":true,"type":"onRewardedVideo"}.
     */
    public static void callJsMethod(String type, JSONObject json) {
        try {
            Log.d("广4", "reWardFinsh:-------- " );
            json.put("type", type);
            Log.d("广5", "reWardFinsh:-------- " );
        } catch (JSONException e) {
            Log.d("广6", "reWardFinsh:-------- " );
            e.printStackTrace();
        }

        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("广8", "reWardFinsh:-------- ");

                // escape for the single-quoted JS string literal
                String escaped = json.toString().replace("\\", "\\\\").replace("'", "\\'");
                Cocos2dxJavascriptJavaBridge.evalString("window.nativeCallJsMethod('" + escaped + "');");
            }

        });

    }


    // 供javaScript调用
    public static String callMethodFromJs(String jsData) {
        // Reset on each call; invalid JSON notifies no observer and the reset value is returned.
        ret2Js = "";
        Log.d("上层触发", "reWardFinsh:-------- "+jsData );

        JSONObject json = null;
        try {
            json = new JSONObject(jsData);
            // Without setChanged, notifyObservers does nothing; observers run synchronously on the
            // calling thread.
            xySDK.getInstance().setChanged();
            xySDK.getInstance().notifyObservers(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ret2Js;
    }

}
