package com.mirirel.zipper.listener;

/**
 * Callbacks from SimpleUnZiper; progress is a fraction up to 1.0.
 */
public interface ProgressListener {

    //解压开始
    void onBegin();

    //解压中(回调进度)
    void onProgressing(float progress);

    //解压完成, 出错
    void onEndWithError(String errorMsg);

    //解压完成, 正确
    void onEndCorrect(String unZipPath);

}
