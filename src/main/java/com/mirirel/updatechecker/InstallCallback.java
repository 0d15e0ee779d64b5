/*
 * Callback interface with a single method, onApkReady, that receives a Context and an APK file.
 */
package com.mirirel.updatechecker;

import android.content.Context;

import java.io.File;

public interface InstallCallback {
    void onApkReady(Context context, File apkFile);
}
