package com.mirirel.playitnsayit.app;

/**
 * 网络地址的配置
 */
public class Urls {
    /**
     * Relative paths with no leading slash; the two differ only in the first path segment.
     */
    public static final String DEBUG_ALL_DATA = "playsay/version.json";
    public static final String ALL_DATA = "playandsay/version.json";
}
