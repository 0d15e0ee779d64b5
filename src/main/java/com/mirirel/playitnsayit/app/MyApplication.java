/*
 * Initialises shared services once in onCreate and exposes them through static getters: the
 * application context, the analytics instance and a greenDAO session on the word_pattern database.
 * These static fields stay null until onCreate has run, so the getters only work after that.
 */
package com.mirirel.playitnsayit.app;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mirirel.analytics.StatisticianImpl;
import com.mirirel.basemodule.app.BaseApplication;
import com.mirirel.interfacelayer.analytics.AnalyticsConfig;
import com.mirirel.interfacelayer.analytics.IStatistician;
import com.mirirel.playitnsayit.entity.sentence.DaoMaster;
import com.mirirel.playitnsayit.entity.sentence.DaoSession;
import com.mirirel.updatechecker.UpdateManager;
import com.liulishuo.filedownloader.FileDownloader;

import org.greenrobot.greendao.database.Database;

/**
 * 项目全局状态的保存
 */
public class MyApplication extends BaseApplication {

    private static IStatistician mAnalysis;
    private static Context instance;
    private static DaoSession daoSession;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance already returns the context while the init steps below run.
        instance = this;
        // 初始化统计
        initAnalytics();
        //初始化图片框架
        initFresco();
        initDao();
        initDownloader();
        //APP更新
        initUpdateChecker();
    }

    private void initAnalytics() {
        AnalyticsConfig config = new AnalyticsConfig.Builder(this)
                .setAppKey("YOUR_ANALYTICS_APP_KEY")
                .setChannelName("huawei")
                .setDebug(false)
                .setDefaultAnalyticsEnabled(false)
                .build();
        StatisticianImpl.getInstance().init(this, config);
        mAnalysis = StatisticianImpl.getInstance();
    }

    private void initFresco() {
        Fresco.initialize(this);
    }

    private void initDao(){
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "word_pattern");
        // Opens or creates the database during startup, and a single session is kept for the app's
        // lifetime.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    private void initDownloader(){
        FileDownloader.setup(this);
    }

    private void initUpdateChecker(){
        UpdateManager.init(this);
    }

    public static Context getInstance() { return instance;}

    /**
     * Each call empties the session's entity cache before returning it, so queries read rows
     * afresh instead of reusing objects cached earlier.
     */
    public static DaoSession getDaoSession(){
//        清空缓存
        daoSession.clear();
        return daoSession;
    }

    public static IStatistician getAnalysis() {
        return mAnalysis;
    }
}
