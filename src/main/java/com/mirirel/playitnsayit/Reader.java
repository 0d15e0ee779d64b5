/*
 * Lets a caller play a local file by path: read(String) turns the path into a file Uri for the
 * inherited read(Uri).
 */
package com.mirirel.playitnsayit;

import android.net.Uri;

import com.mirirel.wordsreader.DefaultWordsReader;

import java.io.File;

/**
 * 读本地语音文件的Reader
 */
public class Reader extends DefaultWordsReader {

    public Reader(DefaultWordsReader.Builder builder) {
        super(builder);
    }

    /**
     * 播放一个本地文件
     *
     * @param path 文件的完整路径
     */
    public void read(String path) {
        // A null path throws NullPointerException in the File constructor.
        read(Uri.fromFile(new File(path)));
    }
}
