/*
 * Holds two strings, the mini program's original id and its path, and moves them through a Parcel.
 * Instances come from the Parcel constructor or from deserialization, and are filled or changed
 * through the setters.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WechatMinModel implements Parcelable {
    /**
     * 小程序原始id
     */
    private String minOriginId;

    /**
     * 小程序path路径
     */
    private String minPath;

    /**
     * Reads minOriginId and then minPath, in the same order writeToParcel writes them; swapping
     * either side alone would exchange the two values.
     */
    protected WechatMinModel(Parcel in) {
        minOriginId = in.readString();
        minPath = in.readString();
    }

    public static final Creator<WechatMinModel> CREATOR = new Creator<WechatMinModel>() {
        @Override
        public WechatMinModel createFromParcel(Parcel in) {
            return new WechatMinModel(in);
        }

        @Override
        public WechatMinModel[] newArray(int size) {
            return new WechatMinModel[size];
        }
    };

    public String getMinOriginId() {
        return minOriginId;
    }

    public void setMinOriginId(String minOriginId) {
        this.minOriginId = minOriginId;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed; writeString and readString keep null as null.
        dest.writeString(minOriginId);
        dest.writeString(minPath);
    }
}
