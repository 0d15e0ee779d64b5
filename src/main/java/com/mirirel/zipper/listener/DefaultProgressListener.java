/*
 * No-op ProgressListener that SimpleUnZiper installs by default, so its callbacks have a target
 * until a caller supplies its own listener.
 */
package com.mirirel.zipper.listener;

import android.content.Context;

public class DefaultProgressListener implements ProgressListener {
    private Context context;

    public DefaultProgressListener(Context context) {
        this.context = context;
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onProgressing(float progress) {
    }

    @Override
    public void onEndWithError(String errorMsg) {
    }

    @Override
    public void onEndCorrect(String unZipPath) {
    }

}
