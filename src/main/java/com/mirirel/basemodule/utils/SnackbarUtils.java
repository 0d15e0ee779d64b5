/*
 * Builds a Snackbar for a view through chained setters and shows it with show(). show() then
 * resets the duration and the action, so one instance can be reused.
 */
package com.mirirel.basemodule.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar工具：设置一次消息、时长、按钮后show；show之后设置恢复默认（长时长、无按钮）
 */
public class SnackbarUtils {
    private final View mView;
    private String mMessage;
    private int mDuration = Snackbar.LENGTH_LONG;
    private String mActionText;
    private View.OnClickListener mActionListener;

    private SnackbarUtils(View view) {
        mView = view;
    }

    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public SnackbarUtils setMessage(String message) {
        mMessage = message;
        return this;
    }

    public SnackbarUtils setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public SnackbarUtils setAction(String text, View.OnClickListener listener) {
        mActionText = text;
        mActionListener = listener;
        return this;
    }

    public void show() {
        // The message is not reset after show, so it carries over to the next show unless it is
        // set again.
        Snackbar snackbar = Snackbar.make(mView, mMessage, mDuration);
        // Without action text no button is added, even if a listener was set.
        if (mActionText != null) {
            snackbar.setAction(mActionText, mActionListener);
        }
        snackbar.show();
        mDuration = Snackbar.LENGTH_LONG;
        mActionText = null;
        mActionListener = null;
    }
}
