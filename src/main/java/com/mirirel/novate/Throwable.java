/*
 * Exception carrying an HTTP status or CODE_NO_RESPONSE; inside this package its name shadows
 * java.lang.Throwable.
 */
package com.mirirel.novate;

/**
 * 请求失败的原因：code为HTTP状态码，未得到响应时为 {@link #CODE_NO_RESPONSE}
 */
public class Throwable extends Exception {
    public static final int CODE_NO_RESPONSE = -1;

    private final int code;

    public Throwable(String message, java.lang.Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
