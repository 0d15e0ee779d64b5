package com.mirirel.filemanager;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Removes app data and measures sizes. Folders are emptied, not removed, unless deleteFolderFile
 * is asked to delete the path itself.
 */
public class DefaultDataCleaner implements ICleaner {
    /**
     * sizeType of getFileSize: bytes, KB, MB, GB.
     */
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    private static final String SHARED_PREFS_DIR = "shared_prefs";
    private static final String SHARED_PREFS_SUFFIX = ".xml";

    @Override
    public void cleanInternalCache(Context context) {
        deleteFolderFile(context.getCacheDir().getPath(), false);
    }

    @Override
    public void cleanDatabases(Context context) {
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    @Override
    public void cleanSharedPreference(Context context) {
        File folder = new File(context.getFilesDir().getParent(), SHARED_PREFS_DIR);
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(SHARED_PREFS_SUFFIX)) {
                // Clearing through the API also empties the copy held in memory.
                context.getSharedPreferences(name.substring(0, name.length() - SHARED_PREFS_SUFFIX.length()),
                        Context.MODE_PRIVATE).edit().clear().commit();
            }
            file.delete();
        }
    }

    @Override
    public void cleanDatabaseByName(Context context, String dbName) {
        context.deleteDatabase(dbName);
    }

    @Override
    public void cleanFiles(Context context) {
        deleteFolderFile(context.getFilesDir().getPath(), false);
    }

    @Override
    public void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = context.getExternalCacheDir();
            if (dir != null) deleteFolderFile(dir.getPath(), false);
        }
    }

    @Override
    public void cleanExternalFiles(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) deleteFolderFile(dir.getPath(), false);
        }
    }

    @Override
    public void cleanCustomCache(String folderPath) {
        deleteFolderFile(folderPath, false);
    }

    /**
     * Every cleaner above, then the contents of each given folder.
     */
    @Override
    public void cleanApplicationData(Context context, String... filepath) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanSharedPreference(context);
        cleanFiles(context);
        cleanExternalFiles(context);
        if (filepath == null) return;
        for (String path : filepath) {
            cleanCustomCache(path);
        }
    }

    /**
     * Total length of the files under a folder, or the length of a single file; 0 when missing.
     */
    @Override
    public long getFolderSize(File file) throws Exception {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything under the path; the path itself too when deleteThisPath is true.
     */
    @Override
    public void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    /**
     * Size of a file or folder in the unit of sizeType (SIZETYPE_B .. SIZETYPE_GB), two decimals.
     */
    @Override
    public String getFileSize(File file, int sizeType) throws Exception {
        long size = getFolderSize(file);
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = size / 1024d;
                break;
            case SIZETYPE_MB:
                value = size / (1024d * 1024);
                break;
            case SIZETYPE_GB:
                value = size / (1024d * 1024 * 1024);
                break;
            default:
                value = size;
                break;
        }
        return new DecimalFormat("0.00").format(value);
    }
}
