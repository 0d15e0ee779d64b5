/*
 * Runs one update check and carries it from the version text to an APK file that is ready to
 * install. check fetches and parses the text on a new thread, then posts the UpdateInfo to the
 * main thread. There onInfo either stops, downloads silently or asks the user. download fetches
 * the file on another thread into a temporary file named from the md5 and renames it when
 * complete, and onDownloaded either hands the APK to InstallCallback or asks first. Failures after
 * the Wi-Fi check go to the listener through the main-thread handler, and the md5 of a build the
 * user chose to ignore is kept in shared preferences.
 */
package com.mirirel.updatechecker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 一次更新检查：获取版本信息 -> 解析 -> 询问（按UpdateInfo的设置）-> 下载到下载目录（文件名为md5）
 * -> 交给InstallCallback。网络操作在后台线程，回调和对话框在主线程。
 */
public class UpdateAgent {
    private static final String TAG = "UpdateAgent";
    private static final String SP_NAME = "updateChecker";
    private static final String SP_KEY_IGNORED_MD5 = "ignoredMd5";
    /**
     * Milliseconds, used separately as the connect timeout and the read timeout, so one request
     * can take up to about 30 seconds before failing.
     */
    private static final int TIMEOUT = 15 * 1000;

    public interface OnFailureListener {
        void onFailure(UpdateError error);
    }

    public interface InfoParser {
        UpdateInfo parse(String source) throws Exception;
    }

    private final Context mContext;
    private final String mUrl;
    private final boolean mIsManual;
    private final boolean mIsWifiOnly;
    private final String mDownloadPath;
    private final InfoParser mParser;
    private final OnFailureListener mOnFailureListener;
    private final InstallCallback mInstallCallback;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    UpdateAgent(Context context, String url, boolean isManual, boolean isWifiOnly, String downloadPath,
                InfoParser parser, OnFailureListener onFailureListener, InstallCallback installCallback) {
        mContext = context;
        mUrl = url;
        mIsManual = isManual;
        mIsWifiOnly = isWifiOnly;
        mDownloadPath = downloadPath;
        mParser = parser;
        // When no listener is given, failures are logged and shown as a Toast.
        mOnFailureListener = onFailureListener != null ? onFailureListener : new DefaultFailureListener();
        mInstallCallback = installCallback;
    }

    public void check() {
        // This check runs on the caller's thread, so the no-Wi-Fi failure reaches the listener
        // there and is not posted.
        if (mIsWifiOnly && !isWifi()) {
            mOnFailureListener.onFailure(new UpdateError(UpdateError.CHECK_NO_WIFI, "not on WiFi"));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String source;
                try {
                    source = fetch(mUrl);
                } catch (IOException e) {
                    // A network failure stops the check before parsing; any exception from the
                    // parser becomes CHECK_PARSE instead.
                    postFailure(new UpdateError(UpdateError.CHECK_NETWORK, "cannot get " + mUrl, e));
                    return;
                }
                try {
                    final UpdateInfo info = mParser.parse(source);
                    // Dialogs and onInfo must run on the main thread, so the result is posted
                    // rather than handled here.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onInfo(info);
                        }
                    });
                } catch (Exception e) {
                    postFailure(new UpdateError(UpdateError.CHECK_PARSE, "cannot parse " + mUrl, e));
                }
            }
        }, TAG).start();
    }

    private void onInfo(final UpdateInfo info) {
        // Automatic checks stay quiet when there is nothing new or the build is ignored; only
        // manual checks report these cases.
        if (!info.hasUpdate) {
            if (mIsManual) {
                mOnFailureListener.onFailure(new UpdateError(UpdateError.UPDATE_NO_NEWER, "no newer version"));
            }
            return;
        }
        // Compares against the md5 saved by the Ignore button. An ignored build is skipped only
        // while isIgnorable is set, so an update later marked as not ignorable is offered again.
        if (info.isIgnorable && info.md5.equals(getPrefs().getString(SP_KEY_IGNORED_MD5, null))) {
            if (mIsManual) {
                mOnFailureListener.onFailure(new UpdateError(UpdateError.UPDATE_IGNORED, "version " + info.versionName + " is ignored"));
            }
            return;
        }
        // Silent updates skip the question and start downloading straight away.
        if (info.isSilent) {
            download(info);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.update_title, info.versionName))
                .setMessage(mContext.getString(R.string.update_content, info.updateContent,
                        Formatter.formatShortFileSize(mContext, info.size)))
                .setCancelable(!info.isForce)
                .setPositiveButton(R.string.update_btn_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(info);
                    }
                });
        if (!info.isForce) {
            builder.setNegativeButton(R.string.update_btn_later, null);
            if (info.isIgnorable) {
                builder.setNeutralButton(R.string.update_btn_ignore, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saving this md5 makes later checks skip this build until a different md5
                        // is offered.
                        getPrefs().edit().putString(SP_KEY_IGNORED_MD5, info.md5).apply();
                    }
                });
            }
        }
        builder.show();
    }

    private void download(final UpdateInfo info) {
        // Naming the file by md5 lets a finished download of the same build be reused by later
        // checks.
        final File apk = new File(mDownloadPath, info.md5 + ".apk");
        // 已下载过的同一版本直接使用；未下载完的只存在于临时文件中
        if (apk.exists()) {
            onDownloaded(info, apk);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File temp = new File(mDownloadPath, info.md5 + ".apk.tmp");
                try {
                    // Creates the download directory if needed; the file is written to the .tmp
                    // name first.
                    apk.getParentFile().mkdirs();
                    save(info.url, temp);
                    // The final name appears only after a complete download, so the exists check
                    // above never picks up a partial file.
                    if (!temp.renameTo(apk)) {
                        throw new IOException("cannot rename " + temp + " to " + apk);
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloaded(info, apk);
                        }
                    });
                } catch (IOException e) {
                    // Removes any partial file so that the next attempt starts clean.
                    temp.delete();
                    postFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, "cannot download " + info.url, e));
                }
            }
        }, TAG).start();
    }

    private void onDownloaded(UpdateInfo info, final File apk) {
        // Auto-install hands the file over without a dialog; otherwise the user is asked, and a
        // forced update offers only Install.
        if (info.isAutoInstall) {
            mInstallCallback.onApkReady(mContext, apk);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.update_install_title, info.versionName))
                .setCancelable(!info.isForce)
                .setPositiveButton(R.string.update_btn_install, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mInstallCallback.onApkReady(mContext, apk);
                    }
                });
        if (!info.isForce) {
            builder.setNegativeButton(R.string.update_btn_later, null);
        }
        builder.show();
    }

    private String fetch(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            // The connection is closed in the finally block even if reading fails.
            return IOUtil.readStr(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private void save(String url, File file) throws IOException {
        HttpURLConnection connection = open(url);
        InputStream in = null;
        OutputStream out = null;
        // Both streams are closed quietly, so an error while closing does not replace the error
        // from the copy.
        try {
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            IOUtil.copy(in, out);
        } finally {
            IOUtil.closeQuietly(in);
            IOUtil.closeQuietly(out);
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        // getResponseCode sends the request and waits for the status. Any status outside 200 to
        // 299 fails: 304 gives 3, for example, and becomes an IOException, while 204 passes.
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " " + url);
        }
        return connection;
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Only a connected network whose active type is Wi-Fi counts, so mobile data and no
        // network both return false.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private SharedPreferences getPrefs() {
        // Uses the context from UpdateManager rather than mContext, so the ignored md5 is stored
        // in the same preferences file whatever mContext is.
        return UpdateManager.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void postFailure(final UpdateError error) {
        // Lets the worker threads report failures on the main thread, where listeners may show UI.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mOnFailureListener.onFailure(error);
            }
        });
    }

    /**
     * 未设置失败监听时：记录日志并Toast提示
     */
    private static class DefaultFailureListener implements OnFailureListener {
        @Override
        public void onFailure(UpdateError error) {
            Log.e(TAG, error.toString(), error.getCause());
            // Shows the error text to the user for every failure, including no newer version on a
            // manual check.
            Toast.makeText(UpdateManager.getContext(), error.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
