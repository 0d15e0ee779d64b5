/*
 * A plain mutable holder for parsed update metadata. Nothing sets defaults beyond Java's false, 0
 * and null, so a parser must set every flag and field it relies on.
 */
package com.mirirel.updatechecker;

/**
 * 解析得到的更新信息
 */
public class UpdateInfo {
    /** 有新版本 */
    public boolean hasUpdate;
    /** 下载完成后直接交给InstallCallback，否则先询问 */
    public boolean isAutoInstall;
    /** 强制更新：对话框无法取消，也不能忽略 */
    public boolean isForce;
    /** 对话框提供“忽略该版本”，按md5记住 */
    public boolean isIgnorable;
    /** 不弹对话框，直接下载 */
    public boolean isSilent;

    /** 安装包大小，字节 */
    public long size;
    public String versionName;
    /** 该版本的标识，也是下载文件的文件名 */
    public String md5;
    public String updateContent;
    /** 安装包下载地址 */
    public String url;
}
