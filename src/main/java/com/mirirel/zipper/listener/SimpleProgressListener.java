/*
 * Empty ProgressListener whose four callbacks do nothing; a subclass may override only those it
 * needs.
 */
package com.mirirel.zipper.listener;

public class SimpleProgressListener implements ProgressListener {
    @Override
    public void onBegin() {
    }

    @Override
    public void onProgressing(float progress) {
    }

    @Override
    public void onEndWithError(String errorMsg) {
    }

    public void onEndCorrect(String unZipPath) {

    }
}
