/*
 * Contract for finding, and optionally creating, folders under the app's internal and external
 * cache and files roots; DefaultFolderGenerator returns null when a root is unavailable or
 * creation fails.
 */
package com.mirirel.filemanager;

import android.content.Context;

import java.io.File;

public interface IGenerator {
    
    File getFile(String folder);
    
    File getInternalCacheRoot(Context context);
    
    File getExternalCacheRoot(Context context);
    
    File getExternalFilesRoot(Context context);
    
    File getExCacheFile(Context context, String subDir, boolean makeNew);
    
    File getExFile(Context context, String subDir, boolean makeNew);
    
    File getInCacheFile(Context context, String subDir, boolean makeNew);
    
    boolean isFileExist(Context context, String filePath);
}
