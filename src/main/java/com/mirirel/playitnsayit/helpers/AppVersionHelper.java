/*
 * Checks a remote JSON descriptor for a newer build of the installed app and passes the result to
 * the update-checker library. updateCheck configures an UpdateManager request with a custom
 * parser, then starts the check. The parser reads the first app entry of the JSON and fills an
 * UpdateInfo. It calls isNewVersion to compare the remote version string against the installed
 * versionName.
 */
package com.mirirel.playitnsayit.helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mirirel.playitnsayit.entity.remote.ItemAppVersion;
import com.mirirel.playitnsayit.entity.remote.ItemRemoteData;
import com.mirirel.updatechecker.InstallCallback;
import com.mirirel.updatechecker.MD5;
import com.mirirel.updatechecker.UpdateAgent;
import com.mirirel.updatechecker.UpdateError;
import com.mirirel.updatechecker.UpdateInfo;
import com.mirirel.updatechecker.UpdateManager;

public class AppVersionHelper {

    public static void updateCheck(Context context, String dataUrl, String savePath, boolean isShowFailure, InstallCallback callback) {
        UpdateManager.Builder builder = UpdateManager.create(context);
        // When failures are not to be shown, a listener that does nothing is installed, so a
        // failed check ends silently.
        if (!isShowFailure) {
            builder.setOnFailure(new UpdateAgent.OnFailureListener() {
                @Override
                public void onFailure(UpdateError error) {
                    /* 忽略检查失败 */
                }
            });
        }
        builder.setManual(true)
                .setUrl(dataUrl)
                .setInstallCallback(callback)
                .setParser(new UpdateAgent.InfoParser() {
                    @Override
                    public UpdateInfo parse(String source) {
                        // Only the first entry of the app list is read, so the descriptor must
                        // contain at least one app entry.
                        ItemAppVersion appCheckVo = new Gson().fromJson(source, ItemRemoteData.class)
                                                            .getApp()
                                                            .get(0);

                        UpdateInfo info = new UpdateInfo();
                        // Only hasUpdate depends on the JSON; the other flags are fixed so the
                        // update is never forced, can be ignored, is not silent, and installs
                        // automatically once downloaded.
                        info.hasUpdate = isNewVersion(context, appCheckVo.getVersion());
                        info.isAutoInstall = true;
                        info.isForce = false;
                        info.isIgnorable = true;
                        info.isSilent = false;

                        info.size = appCheckVo.getSize();
                        info.versionName = appCheckVo.getVersion();
                        // The md5 is computed from the size and version text joined together, not
                        // from the file contents. For example, size 1024 and version "1.2" hash
                        // the string "10241.2".
                        info.md5 = MD5.md5(appCheckVo.getSize() + appCheckVo.getVersion());
                        info.updateContent = appCheckVo.getDescription();

                        info.url = appCheckVo.getDownload();

                        return info;
                    }
                })
                .setWifiOnly(false)
                .setDownloadPath(savePath)
                .check();
    }

    /**
     * Compares dotted versions segment by segment as integers, treating missing segments as 0. For
     * example, installed "1.2" against remote "1.2.1" returns true because 1 > 0 in the third
     * segment, and "1.10" against "1.9" returns true because 10 > 9. Equal versions, an empty
     * remote version, or an unresolvable own package all give false. Each segment goes through
     * Integer.parseInt, so it must be a plain decimal integer.
     */
    private static boolean isNewVersion(Context context, String newEditon) {
        if (TextUtils.isEmpty(newEditon)) { return false; }
        String currentEdition;
        try {
            currentEdition = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        String[] currentEditonArr = currentEdition.split("\\.");
        String[] newEditonArr = newEditon.split("\\.");
        int length = Math.max(currentEditonArr.length, newEditonArr.length);
        for (int i = 0; i < length; i++) {
            int currentEditonValue = i < currentEditonArr.length ? Integer.parseInt(currentEditonArr[i]) : 0;
            int newEditonValue = i < newEditonArr.length ? Integer.parseInt(newEditonArr[i]) : 0;
            if (newEditonValue > currentEditonValue) {
                return true;
            } else if (newEditonValue < currentEditonValue) {
                return false;
            }
        }
        return false;
    }
}
