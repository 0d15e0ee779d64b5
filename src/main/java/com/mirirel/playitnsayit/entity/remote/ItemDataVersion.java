package com.mirirel.playitnsayit.entity.remote;

/**
 * One entry of the "resources" list of the server's version JSON, read by Gson. The version is a
 * whole number written as a string.
 */
public class ItemDataVersion {
    private String version;
    private String download;

    public String getVersion() {
        return version;
    }

    public String getDownload() {
        return download;
    }
}
