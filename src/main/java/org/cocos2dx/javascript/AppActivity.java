/*
 * After the Cocos2dx base setup, stores this activity in the static app field, installs an empty
 * RelativeLayout as its content, and passes the activity and that layout to xyUtil's singleton
 * init.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.ralrevel.xyUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        RelativeLayout baseLayout = new RelativeLayout(this);
        setContentView(baseLayout);
        xyUtil.getInstance().init(this, baseLayout);
    }
}
