/*
 * Wraps the result of an access check, a message and an int result code, mapped from the JSON keys
 * msg and result and made Parcelable so it can travel between Android components.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 经纪人核心信息查询权限结果
 */
public class CoreInfoAccessModel implements Parcelable {
    /**
     * The Java field names differ from the JSON keys, so renaming these fields is harmless but
     * changing the annotation values breaks parsing.
     */
    @SerializedName("msg")
    private String tipsMessage;
    @SerializedName("result")
    private int accessResult;

    /**
     * Reads the message first and then the int, mirroring writeToParcel. Both methods must keep
     * the same order or the values are read back wrongly.
     */
    protected CoreInfoAccessModel(Parcel in) {
        tipsMessage = in.readString();
        accessResult = in.readInt();
    }

    public static final Creator<CoreInfoAccessModel> CREATOR = new Creator<CoreInfoAccessModel>() {
        @Override
        public CoreInfoAccessModel createFromParcel(Parcel in) {
            return new CoreInfoAccessModel(in);
        }

        @Override
        public CoreInfoAccessModel[] newArray(int size) {
            return new CoreInfoAccessModel[size];
        }
    };

    public String getTipsMessage() {
        return tipsMessage;
    }

    public void setTipsMessage(String tipsMessage) {
        this.tipsMessage = tipsMessage;
    }

    public int getAccessResult() {
        return accessResult;
    }

    public void setAccessResult(int accessResult) {
        this.accessResult = accessResult;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tipsMessage);
        dest.writeInt(accessResult);
    }
}
