/*
 * Holds the bizIdMock and zimId strings and an int errorCode, and can be sent as a Parcelable.
 * Instances come either from the public constructor, which sets only errorCode, or from CREATOR,
 * which rebuilds the two strings from a Parcel.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceZimIdModel implements Parcelable {

    private String bizIdMock;

    private String zimId;
    /**
     * 错误码
     */
    private int errorCode;

    /**
     * bizIdMock and zimId stay null here, so an instance made this way carries an error code and
     * no ids.
     */
    public FaceZimIdModel(int errorCode){
        this.errorCode = errorCode;
    }

    protected FaceZimIdModel(Parcel in) {
        // Reads bizIdMock then zimId, the order writeToParcel writes them; changing the order on
        // one side only would swap the two values.
        bizIdMock = in.readString();
        zimId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bizIdMock);
        dest.writeString(zimId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaceZimIdModel> CREATOR = new Creator<FaceZimIdModel>() {
        @Override
        public FaceZimIdModel createFromParcel(Parcel in) {
            return new FaceZimIdModel(in);
        }

        @Override
        public FaceZimIdModel[] newArray(int size) {
            return new FaceZimIdModel[size];
        }
    };

    public String getBizIdMock() {
        return bizIdMock;
    }

    public void setBizIdMock(String bizIdMock) {
        this.bizIdMock = bizIdMock;
    }

    public String getZimId() {
        return zimId;
    }

    public void setZimId(String zimId) {
        this.zimId = zimId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
