/*
 * Fluent contract for configuring and running a zip extraction: setters return the instance for
 * chaining, startUnZip starts the work, and a ProgressListener receives begin, progress and end
 * callbacks.
 */
package com.mirirel.zipper;

import com.mirirel.zipper.listener.ProgressListener;

public interface IUnZiper {

    //设置zip文件的路径
    IUnZiper setZipFilePath(String zipFilePath);

    String getZipFilePath();

    //解压到指定的目录
    IUnZiper setUnZipFileDir(String unZipFileDir);

    //是否更新解压的进度
    SimpleUnZiper setEnableProgressUpdate(boolean enableProgressUpdate);

    //解压后的文件存放目录:
    //解压目录 + zip文件名(不含扩展名)
    String getUnZipFilePath();

    //解压zip文件
    IUnZiper startUnZip();

    //进度监听器
    IUnZiper setProgressListener(ProgressListener progressListener);
}
