/*
 * Parcelable holder of five string settings: a flag, a URL and three keys. The Parcel constructor
 * reads them in the same order that writeToParcel writes them, which lets an instance pass between
 * Android components. The flag is stored as text but can also be read and written as a boolean.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomServerInfo implements Parcelable {
    /**
     * 客户是否独立运营   0或空否     1是
     */
    private String customFlag;
    /**
     * 客户服务器地址
     */
    private String customUrl;
    /**
     * 客户HTTP key
     */
    private String customHttpKey;
    /**
     * 客户公钥
     */
    private String customPublicKey;
    /**
     * 客户解密key
     */
    private String customDecodeKey;

    public CustomServerInfo() {

    }

    /**
     * The reads must stay in the exact order of writeToParcel, because a Parcel has no field
     * names; a new field must go at the same position in both methods.
     */
    protected CustomServerInfo(Parcel in) {
        customFlag = in.readString();
        customUrl = in.readString();
        customHttpKey = in.readString();
        customPublicKey = in.readString();
        customDecodeKey = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild instances from a Parcel and to make
     * typed arrays of them.
     */
    public static final Creator<CustomServerInfo> CREATOR = new Creator<CustomServerInfo>() {
        @Override
        public CustomServerInfo createFromParcel(Parcel in) {
            return new CustomServerInfo(in);
        }

        @Override
        public CustomServerInfo[] newArray(int size) {
            return new CustomServerInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customFlag);
        dest.writeString(customUrl);
        dest.writeString(customHttpKey);
        dest.writeString(customPublicKey);
        dest.writeString(customDecodeKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the exact string "1" counts as true, so null, "", "0" or any other text reads as false.
     */
    public boolean isCustomFlag() {
        return "1".equals(customFlag);
    }

    /**
     * This overload stores "1" or "0", so after it the flag is never null.
     */
    public void setCustomFlag(boolean customFlag) {
        this.customFlag = customFlag ? "1" : "0";
    }

    public String getCustomFlag() {
        return customFlag;
    }

    /**
     * This overload stores any text unchanged; a value such as "true" would still make
     * isCustomFlag return false.
     */
    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(String customUrl) {
      this.customUrl = customUrl;
    }

    public String getCustomHttpKey() {
        return customHttpKey;
    }

    public void setCustomHttpKey(String customHttpKey) {
        this.customHttpKey = customHttpKey;
    }

    public String getCustomPublicKey() {
        return customPublicKey;
    }

    public void setCustomPublicKey(String customPublicKey) {
        this.customPublicKey = customPublicKey;
    }

    public String getCustomDecodeKey() {
        return customDecodeKey;
    }

    public void setCustomDecodeKey(String customDecodeKey) {
        this.customDecodeKey = customDecodeKey;
    }
}
