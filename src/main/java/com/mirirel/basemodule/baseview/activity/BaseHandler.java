/*
 * Handler that holds its owner only through a weak reference and passes each message to the given
 * Callback. Once the owner has been collected, it drops all pending messages and callbacks instead
 * of dispatching.
 */
package com.mirirel.basemodule.baseview.activity;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class BaseHandler<T> extends Handler {

    private WeakReference<T> mContext;
    private Handler.Callback callback;


    public BaseHandler(T obj, Callback cb) {
        mContext = new WeakReference<T>(obj);
        callback = cb;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

        // removeCallbacksAndMessages(null) clears everything queued on this handler, so nothing
        // further reaches the callback.
        if (mContext.get() == null)
            removeCallbacksAndMessages(null);
        else
            callback.handleMessage(msg);

    }
}
