/*
 * Holds the data for one advertisement image: its id, image address, link target, forced-view flag
 * and a preload value, each behind a plain getter and setter.
 */
package com.solvidor.datang.model.entity;

/**
 * 定义广告图的实体属性
 */

public class AdvModel {

    private String advId;// 广告id
    private String photoAddr;// 广告图片地址
    private String url;// 跳转链接
    /**
     * Kept as a String, not a boolean, so callers compare its text.
     */
    private String forceBrowse;// 是否强制浏览
    private String viewId;
    /**
     * An int whose values are not documented; it reads 0 when never set.
     */
    private int preloading;//预加载

    public String getAdvId() {
        return advId;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public String getForceBrowse() {
        return forceBrowse;
    }

    public void setForceBrowse(String forceBrowse) {
        this.forceBrowse = forceBrowse;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public int getPreloading() {
        return preloading;
    }

    public void setPreloading(int preloading) {
        this.preloading = preloading;
    }
}
