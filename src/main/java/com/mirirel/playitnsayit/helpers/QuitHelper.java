/*
 * Handles app exit: quit needs two calls within two seconds, showing a toast on the first, while
 * quitNow finishes the activity and kills the process at once.
 */
package com.mirirel.playitnsayit.helpers;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.mirirel.playitnsayit.R;

public class QuitHelper {
    /*退出应用的标志*/
    private static boolean isQuitNow = false;

    /**
     * 首次调用时提示，两秒内再次调用则退出应用
     */
    public static void quit(Activity activity) {
        if (isQuitNow) {
            QuitHelper.quitNow(activity);
        } else {
            isQuitNow = true;
            Toast.makeText(activity, R.string.toast_quitting_app, Toast.LENGTH_SHORT).show();
        }
        // Every call schedules a reset 2000 ms later on the calling thread's Looper. For example,
        // calls at 0 s and 1.5 s exit, while a second call at 2.5 s only shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                isQuitNow = false;
            }
        }, 2000);
    }

    /**
     * 立即退出
     */
    public static void quitNow(Activity activity) {
        // Finishes the activity, then kills the app's own process.
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        System.gc();
    }
}
