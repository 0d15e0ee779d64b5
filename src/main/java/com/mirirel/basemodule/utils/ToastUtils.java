/*
 * Shows toasts through a static application context that init stores.
 */
package com.mirirel.basemodule.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具，需先在Application中调用 {@link #init(Context)}
 */
public class ToastUtils {
    private static Context sContext;

    private ToastUtils() {
    }

    public static void init(Context context) {
        // Keeping the application context means the static field never holds an Activity. init
        // must run before any showLong or showShort call.
        sContext = context.getApplicationContext();
    }

    public static void showLong(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String message) {
        Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
    }
}
