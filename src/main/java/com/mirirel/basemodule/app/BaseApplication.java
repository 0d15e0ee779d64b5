/*
 * Base Application that runs the framework's own onCreate first, then sets up toasts with this
 * application, and then the leak and Stetho hooks. Subclasses that override onCreate must call
 * super to keep this setup.
 */
package com.mirirel.basemodule.app;

import androidx.multidex.MultiDexApplication;

import com.mirirel.basemodule.LeakCannaryUtils;
import com.mirirel.basemodule.utils.ToastUtils;
import com.mirirel.novate.StethoUtils;

public abstract class BaseApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);

        initLeakCanary();
        initStetho();
    }

    private void initLeakCanary(){
        LeakCannaryUtils.initLeakCannary(this);
    }

    private void initStetho(){
        StethoUtils.initStetho(this);
    }

}
