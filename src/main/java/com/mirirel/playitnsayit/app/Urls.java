/*
 * Holds the relative paths of the version manifests and the two server addresses. Each address can
 * be overridden by a JVM system property, read once when the class loads.
 */
package com.mirirel.playitnsayit.app;

/**
 * 网络地址的配置
 */
public class Urls {
    public static final String DEBUG_ALL_DATA = "playsay/version.json";
    public static final String ALL_DATA = "playandsay/version.json";

    /**
     * 数据服务器与更新服务器的地址；运行时可用系统属性指向本机
     */
    public static final String DATA_SERVER = System.getProperty("playitnsayit.data.server", "http://www.appvendor.example/");
    public static final String APP_VERSION = System.getProperty("playitnsayit.update.url", "http://updates.example/app/version.json");
}
