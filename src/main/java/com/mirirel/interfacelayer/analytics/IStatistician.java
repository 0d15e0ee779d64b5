/*
 * Declares what an analytics backend provides: init with a context and an AnalyticsConfig, user
 * login and logout, activity timing, page in and out, and events carrying string key-value
 * parameters.
 */
package com.mirirel.interfacelayer.analytics;

import android.content.Context;

import java.util.Map;

/**
 * 统计接口
 */
public interface IStatistician {
    void init(Context context, AnalyticsConfig config);

    void userLogin(String identifier, String source);

    void userLogout(String identifier, String source);

    void activityStartTiming(Context context);

    void activityEndTiming(Context context);

    void pageJumpIn(String name);

    void pageJumpOut(String name);

    void eventCount(Context context, String id, Map<String, String> param);

    void eventAnalysis(Context context, String id, Map<String, String> param, int label);
}
