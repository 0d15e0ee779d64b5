/*
 * Forwards the app's analytics interface to the Umeng SDK. A single lazily created instance turns
 * each interface call into one UMConfigure or MobclickAgent call and keeps no state of its own.
 * init must run before the other calls so the SDK has its app key and channel. Activity timing
 * pairs onResume with onPause, and page timing pairs onPageStart with onPageEnd, so each start
 * call needs its matching end call.
 */
package com.mirirel.analytics;

import android.content.Context;

import com.mirirel.interfacelayer.analytics.AnalyticsConfig;
import com.mirirel.interfacelayer.analytics.IStatistician;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class StatisticianImpl implements IStatistician {

    private StatisticianImpl() {
    }

    private static volatile StatisticianImpl mInstance = null;

    /**
     * Double-checked locking: because the field is volatile, the first check can skip the lock
     * once the instance exists, and the second check inside the lock keeps two racing threads from
     * each creating one.
     */
    public static StatisticianImpl getInstance() {
        if (mInstance == null) {
            synchronized (StatisticianImpl.class) {
                if (mInstance == null) {
                    mInstance = new StatisticianImpl();
                }
            }
        }

        return mInstance;
    }

    /**
     * 友盟统计初始化方法
     * @param context 上下文，内部取其Application上下文
     * @param config 提供AppKey和渠道名称
     *
     */
    @Override
    public void init(Context context, AnalyticsConfig config) {
        // Passing the application context keeps the SDK from holding on to an activity; the device
        // type is phone and the last argument is null.
        UMConfigure.init(context.getApplicationContext(), config.getmAppKey(), config.getmChannelName(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    @Override
    public void userLogin(String identifier, String source) {
        MobclickAgent.onProfileSignIn(identifier, source);
    }

    @Override
    public void userLogout(String identifier, String source) {
        // The SDK sign-off takes no arguments, so identifier and source are not passed on.
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void activityStartTiming(Context context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public void activityEndTiming(Context context) {
        MobclickAgent.onPause(context);
    }

    @Override
    public void pageJumpIn(String name) {
        MobclickAgent.onPageStart(name);
    }

    @Override
    public void pageJumpOut(String name) {
        MobclickAgent.onPageEnd(name);
    }

    @Override
    public void eventCount(Context context, String id, Map<String, String> param) {
        MobclickAgent.onEvent(context, id, param);
    }

    @Override
    public void eventAnalysis(Context context, String id, Map<String, String> param, int label) {
        // The int label is sent to the SDK as the event's numeric value, alongside the attribute
        // map.
        MobclickAgent.onEventValue(context, id, param, label);
    }
}
