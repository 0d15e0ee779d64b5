/*
 * Holds a remote payload as two lists, one of app version entries and one of resource data version
 * entries, each read and replaced through plain accessors.
 */
package com.mirirel.playitnsayit.entity.remote;

import java.util.List;

public class ItemRemoteData {
    private List<ItemAppVersion> app;
    private List<ItemDataVersion> resources;

    public List<ItemAppVersion> getApp() {
        return app;
    }

    public void setApp(List<ItemAppVersion> app) {
        this.app = app;
    }

    public List<ItemDataVersion> getResources() {
        return resources;
    }

    public void setResources(List<ItemDataVersion> resources) {
        this.resources = resources;
    }
}
