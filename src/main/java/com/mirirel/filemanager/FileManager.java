/*
 * Lazily created shared instance that serves both contracts by forwarding. Every ICleaner call
 * goes to a replaceable cleaner, DefaultDataCleaner by default. Every IGenerator call goes to a
 * replaceable generator, DefaultFolderGenerator by default. The setters reject null, so the
 * delegates are never null. Because there is one instance, a delegate swapped by any caller
 * applies to every later call made through getInstance.
 */
package com.mirirel.filemanager;

import android.content.Context;

import java.io.File;

public class FileManager extends AbsFileManager {
    /**
     * volatile is needed for the double-checked locking below, so another thread never sees a
     * partly constructed instance.
     */
    private static volatile FileManager mInstance;
    private ICleaner mCleaner = new DefaultDataCleaner();
    private IGenerator mGenerator = new DefaultFolderGenerator();
    
    private FileManager() {}
    
    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static FileManager getInstance() {
        if (mInstance == null) {
            synchronized (FileManager.class) {
                if (mInstance == null) mInstance = new FileManager();
            }
        }
        return mInstance;
    }
    
    /**
     * Replaces the cleaner used by every later call on the shared instance.
     */
    public void setCleaner(ICleaner cleaner) {
        if (cleaner == null) throw new IllegalArgumentException("cleaner cannot be null");
        this.mCleaner = cleaner;
    }
    
    public void setGenerator(IGenerator generator) {
        if (generator == null) throw new IllegalArgumentException("generator cannot be null");
        this.mGenerator = generator;
    }
    
    /**
     * Each cleaning method passes its arguments unchanged to the current cleaner, and any
     * exception it throws propagates to the caller.
     */
    @Override
    public void cleanInternalCache(Context context) {
        mCleaner.cleanInternalCache(context);
    }
    
    @Override
    public void cleanDatabases(Context context) {
        mCleaner.cleanDatabases(context);
    }
    
    @Override
    public void cleanSharedPreference(Context context) {
        mCleaner.cleanSharedPreference(context);
    }
    
    @Override
    public void cleanDatabaseByName(Context context, String dbName) {
        mCleaner.cleanDatabaseByName(context, dbName);
    }
    
    @Override
    public void cleanFiles(Context context) {
        mCleaner.cleanFiles(context);
    }
    
    @Override
    public void cleanExternalCache(Context context) {
        mCleaner.cleanExternalCache(context);
    }
    
    @Override
    public void cleanExternalFiles(Context context) {
        mCleaner.cleanExternalFiles(context);
    }
    
    @Override
    public void cleanCustomCache(String filePath) {
        mCleaner.cleanCustomCache(filePath);
    }
    
    @Override
    public void cleanApplicationData(Context context, String... filepath) {
        mCleaner.cleanApplicationData(context, filepath);
    }
    
    @Override
    public long getFolderSize(File file) throws Exception {
        return mCleaner.getFolderSize(file);
    }
    
    @Override
    public void deleteFolderFile(String filePath, boolean deleteThisPath) {
        mCleaner.deleteFolderFile(filePath, deleteThisPath);
    }
    
    @Override
    public String getFileSize(File file, int sizeType) throws Exception {
        return mCleaner.getFileSize(file, sizeType);
    }
    
    /**
     * Each folder method passes its arguments unchanged to the current generator and returns its
     * result, including null.
     */
    @Override
    public File getFile(String folder) {
        return mGenerator.getFile(folder);
    }
    
    @Override
    public File getInternalCacheRoot(Context context) {
        return mGenerator.getInternalCacheRoot(context);
    }
    
    @Override
    public File getExternalCacheRoot(Context context) {
        return mGenerator.getExternalCacheRoot(context);
    }
    
    @Override
    public File getExternalFilesRoot(Context context) {
        return mGenerator.getExternalFilesRoot(context);
    }
    
    @Override
    public File getExCacheFile(Context context, String subDir, boolean makeNew) {
        return mGenerator.getExCacheFile(context, subDir, makeNew);
    }
    
    @Override
    public File getExFile(Context context, String subDir, boolean makeNew) {
        return mGenerator.getExFile(context, subDir, makeNew);
    }
    
    @Override
    public File getInCacheFile(Context context, String subDir, boolean makeNew) {
        return mGenerator.getInCacheFile(context, subDir, makeNew);
    }
    
    @Override
    public boolean isFileExist(Context context, String filePath) {
        return mGenerator.isFileExist(context, filePath);
    }
}
