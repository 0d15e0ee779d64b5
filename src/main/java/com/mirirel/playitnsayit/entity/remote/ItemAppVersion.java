package com.mirirel.playitnsayit.entity.remote;

/**
 * One entry of the "app" list of the server's version JSON, read by Gson.
 */
public class ItemAppVersion {
    private String version;
    private long size;
    private String description;
    private String download;

    public String getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public String getDescription() {
        return description;
    }

    public String getDownload() {
        return download;
    }
}
