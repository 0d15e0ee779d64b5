/*
 * Reads local JSON files as UTF-8, either as a streaming JsonReader or as one String. Both methods
 * return null instead of throwing when the path is null or the file cannot be opened.
 */
package com.mirirel.basemodule.utils;

import android.util.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取本地json文件
 */
public class JsonUrils {
    private JsonUrils() {
    }

    /**
     * @return 文件的JsonReader，路径为空或文件不存在时返回null
     */
    public static JsonReader jsonFileToReader(String path) {
        if (path == null) {
            return null;
        }
        try {
            // The returned reader owns the open stream, so the caller must close it. Only
            // FileNotFoundException is caught here.
            return new JsonReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * @return 文件的全部内容，路径为空或读取失败时返回null
     */
    public static String loadJsonFromFile(String path) {
        // isFile rejects directories and missing paths before any stream is opened.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        StringBuilder json = new StringBuilder();
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            // Reads in chunks of 4096 characters until read returns -1, and appends only the count
            // actually read each time.
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                json.append(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json.toString();
    }
}
