/*
 * Holds analytics settings that are built once through Builder. Builder's setters record the app
 * key, the channel name, the debug flag and the default-analytics flag, and build copies them into
 * an immutable AnalyticsConfig.
 */
package com.mirirel.interfacelayer.analytics;

import android.content.Context;

/**
 * 统计配置：AppKey、渠道名称、调试模式、是否开启默认统计
 */
public class AnalyticsConfig {
    private final String mAppKey;
    private final String mChannelName;
    private final boolean mDebug;
    private final boolean mDefaultAnalyticsEnabled;

    /**
     * The values are copied, so changing the Builder after build does not change a config that was
     * already built.
     */
    private AnalyticsConfig(Builder builder) {
        mAppKey = builder.mAppKey;
        mChannelName = builder.mChannelName;
        mDebug = builder.mDebug;
        mDefaultAnalyticsEnabled = builder.mDefaultAnalyticsEnabled;
    }

    public String getmAppKey() {
        return mAppKey;
    }

    public String getmChannelName() {
        return mChannelName;
    }

    /**
     * Values that are never set stay null for the two strings and false for the two flags.
     */
    public static class Builder {
        private String mAppKey;
        private String mChannelName;
        private boolean mDebug;
        private boolean mDefaultAnalyticsEnabled;

        public Builder(Context context) {
        }

        public Builder setAppKey(String appKey) {
            mAppKey = appKey;
            return this;
        }

        public Builder setChannelName(String channelName) {
            mChannelName = channelName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Builder setDefaultAnalyticsEnabled(boolean enabled) {
            mDefaultAnalyticsEnabled = enabled;
            return this;
        }

        /**
         * Each call returns a new config made from the Builder's current values.
         */
        public AnalyticsConfig build() {
            return new AnalyticsConfig(this);
        }
    }
}
