package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the umeng analytics SDK's MobclickAgent (an analytics service that only reports to
 * its vendor's servers): only the members StatisticianImpl uses. It logs what it is told and
 * sends nothing.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onProfileSignIn(String id, String provider) {
        Log.i(TAG, "onProfileSignIn id=" + id + " provider=" + provider);
    }

    public static void onProfileSignOff() {
        Log.i(TAG, "onProfileSignOff");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }

    public static void onPageStart(String viewName) {
        Log.i(TAG, "onPageStart " + viewName);
    }

    public static void onPageEnd(String viewName) {
        Log.i(TAG, "onPageEnd " + viewName);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "onEvent " + eventId + " " + map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
        Log.i(TAG, "onEventValue " + eventId + " " + map + " value=" + du);
    }
}
