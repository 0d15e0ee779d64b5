/*
 * Startup hook that receives the Application; BaseApplication.onCreate calls it on each launch.
 */
package com.mirirel.basemodule;

import android.app.Application;

public class LeakCannaryUtils {
    public static void initLeakCannary(Application application){
    }
}
