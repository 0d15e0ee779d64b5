/*
 * Extracts a zip archive on an AsyncTask worker into a folder named after the archive, reporting
 * to a ProgressListener. A caller chains setters for the archive path, target directory and
 * listener, then calls startUnZip once. On the UI thread, onPreExecute checks the archive, chooses
 * and prepares the output folder in unZipFilePath, and signals onBegin. doInBackground then copies
 * entries through unZipFile, publishing per-entry progress, and onPostExecute reports the folder
 * path or an error. A cancel from onPause or onDestroy takes effect between entries, and the
 * partly written folder is then removed.
 */
package com.mirirel.zipper;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.mirirel.zipper.listener.DefaultProgressListener;
import com.mirirel.zipper.listener.ProgressListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The String result carries the output folder path, or null on failure; progress values are Float
 * fractions in (0, 1].
 */
public class SimpleUnZiper extends AsyncTask<String, Float, String> implements IUnZiper {

    private Context mContext;
    private String zipPath;
    private String unZipDir;
    /**
     * Output folder set in onPreExecute and read by the worker, onPostExecute and onCancelled; it
     * stays null when onPreExecute cancels before choosing it.
     */
    private String unZipFilePath;
    private boolean enableProgressUpdate = true;
    private ProgressListener progressListener;

    public SimpleUnZiper(Context context) {
        mContext = context;
        // A no-op listener is the default, so callbacks have a target until a caller replaces it;
        // setProgressListener may also set null, which every callback site checks.
        progressListener = new DefaultProgressListener(mContext);
    }

    //设置zip文件的路径
    @Override
    public SimpleUnZiper setZipFilePath(String zipFilePath) {
        this.zipPath = zipFilePath;
        return this;
    }

    @Override
    public String getZipFilePath() {
        return this.zipPath;
    }

    //解压到指定的目录
    @Override
    public IUnZiper setUnZipFileDir(String unZipFileDir) {
        this.unZipDir = unZipFileDir;
        return this;
    }

    //是否更新解压的进度
    @Override
    public SimpleUnZiper setEnableProgressUpdate(boolean enableProgressUpdate) {
        this.enableProgressUpdate = enableProgressUpdate;
        return this;
    }

    //解压后的文件存放目录, 默认是zip文件名
    @Override
    public String getUnZipFilePath() {
        final File zipFile = new File(zipPath);
        final String zipFileName = zipFile.getName();
        // setUnZipFileDir must be called first. Example: zip path /sdcard/data.zip with directory
        // /sdcard/out gives /sdcard/out/data; the name is cut at its last dot, so a.b.zip gives
        // folder a.b.
        String folderName = zipFileName.substring(0, zipFileName.lastIndexOf("."));
        // The slash is appended to the stored field itself, and only when missing, so repeated
        // calls return the same path.
        unZipDir += (unZipDir.endsWith("/") ? "" : "/");
        return unZipDir + folderName;
    }

    //解压zip文件
    @Override
    public SimpleUnZiper startUnZip() {
        // AsyncTask allows execute only once per instance, so each extraction needs a new
        // SimpleUnZiper.
        execute();
        return this;
    }

    @Override
    public SimpleUnZiper setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public void onPause() {
        // Only a running task is cancelled; cancel(true) also interrupts the worker, but unZipFile
        // stops only at its next per-entry isCancelled check.
        if (getStatus() == Status.RUNNING) {
            cancel(true);
        }
    }

    public void onDestroy() {
        // Same as onPause, so the owner can stop extraction at either lifecycle point.
        if (getStatus() == Status.RUNNING) {
            cancel(true);
        }
    }

    /**
     * 解压zip文件
     */
    private boolean unZipFile(String zipFilePath, String unZipDirPath) {

        ZipFile zipFile;

        try {
            zipFile = new ZipFile(zipFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        Enumeration<?> entries = zipFile.entries();

        ZipEntry entry;

        // One 1024-byte buffer is reused for every file entry.
        byte buffer[] = new byte[1024];

        int count = zipFile.size();

        int i = 0;

        while (entries.hasMoreElements()) {
            i++;
            if (enableProgressUpdate) {
                // Progress is published before the entry is handled, so 4 entries give 0.25, 0.5,
                // 0.75 and 1.0, and 1.0 arrives as the last entry starts.
                publishProgress((float) i / count);
            }

            if (isCancelled()) {
                closeQuietly(zipFile);
                return false;
            }

            entry = (ZipEntry) entries.nextElement();

            if (entry.isDirectory()) {
                // Directory entries get a single-level mkdir; file entries do not depend on them,
                // because getRealFileName creates missing parents itself.
                String entryPath = unZipDirPath + "/" + entry.getName();
                File dir = new File(entryPath);
                dir.mkdir();
            } else {
                File file = getRealFileName(unZipDirPath, entry.getName());

                //不允许压缩包内的路径跳出解压目录
                try {
                    // Comparing canonical forms with a trailing separator keeps entries such as
                    // ../x.txt, or a sibling folder like out2 next to out, from matching; any such
                    // entry aborts the whole extraction with false.
                    String dirPath = new File(unZipDirPath).getCanonicalPath() + File.separator;
                    if (!file.getCanonicalPath().startsWith(dirPath)) {
                        closeQuietly(zipFile);
                        return false;
                    }
                } catch (IOException e) {
                    closeQuietly(zipFile);
                    return false;
                }

                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    closeQuietly(zipFile);
                    return false;
                }
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                InputStream is;
                try {
                    is = new BufferedInputStream(zipFile.getInputStream(entry));
                } catch (IOException e) {
                    closeQuietly(bos, zipFile);
                    return false;
                }
                int len;

                try {
                    while ((len = is.read(buffer, 0, 1024)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    closeQuietly(is, bos, zipFile);
                    return false;
                }
                try {
                    is.close();
                    // Closing the buffered output stream flushes its remaining bytes into the
                    // file.
                    bos.close();
                } catch (IOException e) {
                    closeQuietly(bos, zipFile);
                    return false;
                }
            }
        }

        try {
            // Success is reported only if the archive also closes without error.
            zipFile.close();
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    private static void closeQuietly(Closeable... closeables) {
        // Each stream is closed in order and its IOException is swallowed, so one failing close
        // does not skip the rest.
        for (Closeable closeable : closeables) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 给定一个根目录和一个相对路径, 创建所需的父目录并返回对应的File对象
     */
    private static File getRealFileName(String baseDir, String absFileName) {
        // Example: base /out and entry a\b/c.txt become a/b/c.txt, so /out/a/b is created if
        // absent and /out/a/b/c.txt is returned; a name without slashes maps straight to
        // /out/name.
        absFileName = absFileName.replace("\\", "/");
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir);
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                ret = new File(ret, dirs[i]);
            }
            if (!ret.exists()) {
                ret.mkdirs();
            }
            ret = new File(ret, dirs[dirs.length - 1]);
        } else {
            ret = new File(ret, absFileName);
        }
        return ret;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before the worker; an empty path reports the error and cancels
        // before unZipFilePath is set.
        if (TextUtils.isEmpty(zipPath)) {
            if (progressListener != null) {
                progressListener.onEndWithError(mContext.getString(R.string.msg_zip_file_path_error));
            }
            cancel(true);
            return;
        } else {
            File file = new File(zipPath);
            // A path that is absent or names a directory is treated as not found.
            if (!file.exists() || !file.isFile()) {
                if (progressListener != null) {
                    progressListener.onEndWithError(mContext.getString(R.string.msg_zip_file_not_found));
                    cancel(true);
                    return;
                }
            }
        }
        unZipFilePath = getUnZipFilePath();
        if (TextUtils.isEmpty(unZipFilePath)) {
            // Fallback name: the archive path without its extension, plus the current time in
            // milliseconds.
            unZipFilePath = zipPath.substring(0, zipPath.lastIndexOf(".")) + System.currentTimeMillis();
        }
        File file = new File(unZipFilePath);
        // Deletion is tried on an existing target, and mkdirs runs only if it is then absent, so
        // the folder exists before unZipFile writes into it.
        if (file.exists()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        if (progressListener != null) {
            progressListener.onBegin();
        }
    }

    @Override
    protected String doInBackground(String... strings) {

        if (TextUtils.isEmpty(zipPath)) {
            if (progressListener != null) {
                progressListener.onEndWithError(mContext.getString(R.string.msg_file_not_found));
                return null;
            }
        }

        // Runs on the worker thread; the returned path, or null, reaches onPostExecute, which
        // turns null into onEndWithError.
        if (unZipFile(zipPath, unZipFilePath)) {
            return unZipFilePath;
        } else {
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        if (progressListener != null) {
            // Only the first value of each publishProgress call is used; this runs on the UI
            // thread.
            progressListener.onProgressing(values[0]);
        }
    }

    @Override
    protected void onPostExecute(String unZipPath) {
        // After a cancel, the output folder and its contents are deleted; no end callback is sent.
        if (isCancelled()) {
            File file = new File(unZipFilePath);
            if (file.exists()) {
                deleteAll(file);
            }
            return;
        }
        if (progressListener != null) {
            if (TextUtils.isEmpty(unZipPath)) {
                progressListener.onEndWithError(mContext.getString(R.string.msg_unzip_failed));
            } else {
                progressListener.onEndCorrect(unZipPath);
            }
        }
    }

    /**
     * A cancelled task gets this instead of onPostExecute. A cancel in onPreExecute comes before
     * the output folder is chosen, so there is nothing to delete then.
     */
    @Override
    protected void onCancelled(String unZipPath) {
        if (unZipFilePath != null) {
            // isCancelled is true at this point, so onPostExecute takes its folder-deletion
            // branch.
            onPostExecute(unZipPath);
        }
    }

    private static void deleteAll(File file) {
        // listFiles returns null for a plain file, which ends the recursion; children are deleted
        // first because File.delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
