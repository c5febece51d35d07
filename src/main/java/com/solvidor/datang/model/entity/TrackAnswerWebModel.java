/*
 * Bundles a phone number with the id and type of a listing or customer case so the data can be
 * passed to an embedded web page, and moves it between components as a Parcelable. Both ints
 * default to 0 when unset, and the Parcel read order must match the write order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * desc: 跟进动态答案h5 model
 */
public class TrackAnswerWebModel implements Parcelable {
    /**
     * 电话号
     */
    private String phoneNum;
    /**
     * 房源或客源Id
     */
    private int caseId;
    /**
     * 房源或者客源type
     */
    private int caseType;

    /**
     * The fields are read as string, int, int, the same sequence writeToParcel writes, so adding a
     * field means adding it at the same position in both places.
     */
    protected TrackAnswerWebModel(Parcel in) {
        phoneNum = in.readString();
        // A case id of 0 cannot be told apart from an unset one, since int fields default to 0.
        caseId = in.readInt();
        caseType = in.readInt();
    }

    public static final Creator<TrackAnswerWebModel> CREATOR = new Creator<TrackAnswerWebModel>() {
        @Override
        public TrackAnswerWebModel createFromParcel(Parcel in) {
            return new TrackAnswerWebModel(in);
        }

        @Override
        public TrackAnswerWebModel[] newArray(int size) {
            return new TrackAnswerWebModel[size];
        }
    };

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order phoneNum, caseId, caseType is what the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNum);
        dest.writeInt(caseId);
        dest.writeInt(caseType);
    }
}
