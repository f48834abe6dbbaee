/*
 * Drives the app from a command file for manual runs. It installs an optional referrer from
 * -Dinstall.referrer, starts AppActivity and sends each non-blank line to the bridge. After the
 * start and after each command it prints the return value, the log lines that are new since the
 * last print, and every banner's visibility. Its drain method is shared with AppJobsTest.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralrevel.ToponManage;
import com.ralrevel.xySDK;
import com.ralrevel.xyUtil;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: launches AppActivity and plays the game's part, sending each line of the file
 * named by -Dcommands through xySDK.callMethodFromJs and printing what follows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /**
     * Index of the first ShadowLog entry not yet printed, so each print shows only new lines.
     */
    private int printed;

    @Test
    public void run() throws Exception {
        List<String> commands = Files.readAllLines(Paths.get(System.getProperty("commands")));
        ToponManage.instance = null;
        String referrer = System.getProperty("install.referrer");
        // Installed before the activity is set up, so the channel reply sent at start reads it.
        if (referrer != null) PlayStore.install(referrer);
        Robolectric.buildActivity(AppActivity.class).setup();
        drain();
        print();
        for (String command : commands) {
            // Blank lines are skipped and print nothing.
            if (command.isBlank()) continue;
            System.out.println("> " + command);
            System.out.println("  returned \"" + xySDK.callMethodFromJs(command) + "\"");
            drain();
            print();
        }
    }

    /**
     * Runs what is waiting on the main looper, then everything queued before it on the GL thread.
     */
    public static void drain() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued behind earlier GL work, so its count-down means that work has
        // finished.
        AppActivity.app.runOnGLThread(done::countDown);
        // Waits up to ten seconds; on timeout await returns false, which is ignored, and drain
        // returns anyway.
        done.await(10, TimeUnit.SECONDS);
    }

    private void print() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            ShadowLog.LogItem item = logs.get(printed);
            if (item.tag.equals("Cocos2dxJavascriptJavaBridge")) System.out.println("  JS: " + item.msg);
            else System.out.println("  log " + item.tag + ": " + item.msg);
        }
        // Prints one state line for each child of baseLayout.
        for (int i = 0; i < xyUtil.baseLayout.getChildCount(); i++) {
            View banner = xyUtil.baseLayout.getChildAt(i);
            System.out.println("  banner: " + (banner.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        }
    }
}
