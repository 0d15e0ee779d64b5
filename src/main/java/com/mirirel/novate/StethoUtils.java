/*
 * Initializes Stetho with its default settings for the given application.
 */
package com.mirirel.novate;

import android.app.Application;

import com.facebook.stetho.Stetho;

/**
 * Stetho调试工具初始化
 */
public class StethoUtils {
    private StethoUtils() {
    }

    public static void initStetho(Application application) {
        Stetho.initializeWithDefaults(application);
    }
}
