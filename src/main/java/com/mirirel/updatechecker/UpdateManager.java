/*
 * Holds the application context statically and offers a fluent builder that gathers the settings
 * for one update check. check() hands every gathered value to a new UpdateAgent and starts it.
 * getContext returns null until init has run, because sContext is only ever assigned there.
 */
package com.mirirel.updatechecker;

import android.content.Context;

/**
 * 应用更新入口：Application中调用init，需要检查时 create(context)...check()
 */
public class UpdateManager {
    /**
     * Shared by every builder and agent in the package; it is written only by init and read
     * through getContext.
     */
    private static Context sContext;

    private UpdateManager() {
    }

    /**
     * 保存Application上下文，用于记录忽略的版本和默认的失败提示
     */
    public static void init(Context context) {
        // Converts whatever is passed to its application context, so passing an Activity stores
        // the Application instead.
        sContext = context.getApplicationContext();
    }

    static Context getContext() {
        return sContext;
    }

    /**
     * @param context 显示对话框所用的上下文（Activity）
     */
    public static Builder create(Context context) {
        // Each call returns a fresh Builder, so settings never carry over from one check to the
        // next.
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mUrl;
        private boolean mIsManual;
        private boolean mIsWifiOnly;
        private String mDownloadPath;
        private UpdateAgent.InfoParser mParser;
        private UpdateAgent.OnFailureListener mOnFailureListener;
        private InstallCallback mInstallCallback;

        Builder(Context context) {
            mContext = context;
        }

        /** 版本信息地址 */
        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        /** 手动检查：已是最新或已忽略时也通知失败监听 */
        public Builder setManual(boolean isManual) {
            mIsManual = isManual;
            return this;
        }

        /** 只在WiFi下检查 */
        public Builder setWifiOnly(boolean isWifiOnly) {
            mIsWifiOnly = isWifiOnly;
            return this;
        }

        /** 安装包保存的文件夹 */
        public Builder setDownloadPath(String downloadPath) {
            mDownloadPath = downloadPath;
            return this;
        }

        public Builder setParser(UpdateAgent.InfoParser parser) {
            mParser = parser;
            return this;
        }

        /** 不设置时失败会被记录并Toast提示 */
        public Builder setOnFailure(UpdateAgent.OnFailureListener listener) {
            mOnFailureListener = listener;
            return this;
        }

        public Builder setInstallCallback(InstallCallback callback) {
            mInstallCallback = callback;
            return this;
        }

        /**
         * Builds a new UpdateAgent from the current fields on every call, so one builder can start
         * several checks. Fields that were never set are passed on as null or false.
         */
        public void check() {
            new UpdateAgent(mContext, mUrl, mIsManual, mIsWifiOnly, mDownloadPath, mParser,
                    mOnFailureListener, mInstallCallback).check();
        }
    }
}
