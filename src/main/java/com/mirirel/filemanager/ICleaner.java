/*
 * Contract for clearing the app's storage areas, such as caches, databases, preferences and files,
 * and for measuring or deleting folders; FileManager forwards each call to an implementation.
 */
package com.mirirel.filemanager;

import android.content.Context;

import java.io.File;

public interface ICleaner {
    void cleanInternalCache(Context context);
    
    void cleanDatabases(Context context);
    
    void cleanSharedPreference(Context context);
    
    void cleanDatabaseByName(Context context, String dbName);
    
    void cleanFiles(Context context);
    
    void cleanExternalCache(Context context);
    
    void cleanExternalFiles(Context context);
    
    void cleanCustomCache(String folderPath);
    
    void cleanApplicationData(Context context, String... filepath);
    
    /**
     * The size queries declare Exception, so callers must handle a failure that an implementation
     * raises.
     */
    long getFolderSize(File file) throws Exception;
    
    void deleteFolderFile(String filePath, boolean deleteThisPath);
    
    String getFileSize(File file, int sizeType) throws Exception;
}
