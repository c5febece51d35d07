/*
 * Wraps a Baidu map LatLng point so models compare and hash by coordinates. It also carries a
 * separate string flag with a preset default that takes no part in equality.
 */
package com.solvidor.datang.model.entity;

import com.baidu.mapapi.model.LatLng;

public final class LatLngModel {

    private LatLng mLatLng;
    /**
     * 是否为新版聊
     */
    private String newVersionFlag="0";

    public LatLngModel(LatLng latLng) {
        this.mLatLng = latLng;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
    }

    /**
     * Two models are equal when both points are null, or when both have exactly the same latitude
     * and longitude under ==. The type check rejects other classes, including subclasses of
     * nothing here since the class is final.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LatLngModel that = (LatLngModel) o;
        if (mLatLng != null) {
            return that.mLatLng != null && mLatLng.longitude == that.mLatLng.longitude && mLatLng.latitude == that.mLatLng.latitude;
        } else {
            return that.mLatLng == null;
        }
    }

    /**
     * Hashes the text latitude_longitude. For example, latitude 39.9 and longitude 116.4 give the
     * string 39.9_116.4, while a null point hashes to 0.
     */
    @Override
    public int hashCode() {
        String codeStr = null;
        if (mLatLng != null) {
            codeStr = mLatLng.latitude + "_" + mLatLng.longitude;
        }
        return codeStr == null ? 0 : codeStr.hashCode();
    }

    public String getNewVersionFlag() {
        return newVersionFlag;
    }

    public void setNewVersionFlag(String newVersionFlag) {
        this.newVersionFlag = newVersionFlag;
    }
}
