/*
 * Receives LocalDataHelper's progress through the data-package pipeline: download start, progress
 * and finish, then unzip start and progress, and finally either the unzipped root directory or an
 * error message.
 */
package com.mirirel.playitnsayit.helpers;

/**
 * 数据资源检查接口
 */
public interface DataCheckCallback {
    void onDownloadStart();

    /**
     * 当检测到需要更新数据时，系统将自动进行下载操作。下载的进度通过此方法返回
     *
     * @param progress 下载进度，已下载字节数与总字节数之比
     */
    void onDownloadProgress(float progress);

    void onDownloadFinished();

    void onUnzipStart();

    /**
     * 解压进度
     *
     * @param progress 解压进度，百分比形式
     */
    void onUnzipProgress(float progress);

    void onDataUnZipped(String rootDir);

    void onCheckError(String msg);

}
