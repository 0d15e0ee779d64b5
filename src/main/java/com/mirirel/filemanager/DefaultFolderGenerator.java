/*
 * Finds the app's cache and files folders through Context and builds sub-folders under them. The
 * external roots are null unless storage reports mounted. Each sub-folder method passes its root
 * to makeSubDir, so a missing root gives null. makeNew decides whether the folder is created on
 * disk or only returned as a path.
 */
package com.mirirel.filemanager;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DefaultFolderGenerator implements IGenerator{
    @Override
    public File getFile(String folder) {
        File file=new File(folder);
        if (file.exists()){
            return file;
        }else {
            // mkdir creates only the last path level, so a missing parent makes it fail and the
            // method returns null.
            boolean mkdir = file.mkdir();
            return mkdir?file:null;
        }
    }
    
    @Override
    public File getInternalCacheRoot(Context context) {
        return context.getCacheDir();
    }
    
    @Override
    public File getExternalCacheRoot(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return context.getExternalCacheDir();
        }
        return null;
    }
    
    @Override
    public File getExternalFilesRoot(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return context.getExternalFilesDir(null);
        }
        return null;
    }
    
    @Override
    public File getExCacheFile(Context context, String subDir, boolean makeNew) {
        File root = getExternalCacheRoot(context);
        return makeSubDir(root, subDir, makeNew);
    }
    
    @Override
    public File getExFile(Context context, String subDir, boolean makeNew) {
        File root = getExternalFilesRoot(context);
        return makeSubDir(root, subDir, makeNew);
    }
    
    
    @Override
    public File getInCacheFile(Context context, String subDir, boolean makeNew) {
        File internalCache = getInternalCacheRoot(context);
        return makeSubDir(internalCache, subDir, makeNew);
    }
    
    @Override
    public boolean isFileExist(Context context, String filePath) {
        if (filePath == null) return false;
        File file = new File(filePath);
        return file.exists();
    }
    
    private File makeSubDir(File parent, String subDir, boolean makeNew) {
        if (parent == null) return null;
        // A root of /data/cache and a subDir of "img" give /data/cache/img.
        File subFolder = new File(parent.getAbsolutePath() + "/" + subDir);
        // Without makeNew the File is returned whether it exists or not.
        if (!makeNew) return subFolder;
        if (!subFolder.exists()) {
            boolean mkdir = subFolder.mkdir();
            // Creation failure is reported as null rather than a path that doesn't exist.
            return mkdir ? subFolder : null;
        }
        return subFolder;
    }
}
