/*
 * Holds a single string, proxyWatermarkUrl, behind a plain getter and setter, and has no
 * Parcelable support.
 */
package com.solvidor.datang.model.entity;

public class EntrustBookInfoPicModel {
    /**
     * 授权委托书
     */
    private String proxyWatermarkUrl;

    public String getProxyWatermarkUrl() {
        return proxyWatermarkUrl;
    }

    public void setProxyWatermarkUrl(String proxyWatermarkUrl) {
        this.proxyWatermarkUrl = proxyWatermarkUrl;
    }
}
