/*
 * Carries a numeric reason code next to the message and optional cause, so a failure listener can
 * branch on why checking or downloading an update stopped.
 */
package com.mirirel.updatechecker;

/**
 * 检查或下载更新失败的原因
 */
public class UpdateError extends Exception {
    /** 要求只在WiFi下检查，当前不是WiFi */
    public static final int CHECK_NO_WIFI = 1;
    /** 获取版本信息失败 */
    public static final int CHECK_NETWORK = 2;
    /** 版本信息解析失败 */
    public static final int CHECK_PARSE = 3;
    /** 已是最新版本（仅手动检查时通知） */
    public static final int UPDATE_NO_NEWER = 4;
    /** 新版本已被忽略（仅手动检查时通知） */
    public static final int UPDATE_IGNORED = 5;
    /** 安装包下载失败 */
    public static final int DOWNLOAD_FAILED = 6;

    /**
     * Meant to hold one of the constants above, but the constructors store any int passed without
     * checking it.
     */
    public final int code;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public UpdateError(int code, String message) {
        // Passes a null cause, so getCause() returns null for errors that have no underlying
        // exception.
        this(code, message, null);
    }

    @Override
    public String toString() {
        // For example, code 2 with message "timeout" prints as UpdateError[2]: timeout.
        return "UpdateError[" + code + "]: " + getMessage();
    }
}
