/*
 * Holds the three string identifiers of a cooperating customer source: its id, type and archive
 * number. It can be built empty and filled through setters, or rebuilt from a Parcel. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @类描述： 合作客源model
 */
public class CooperationCodeInfoModel implements Parcelable {
    /**
     * 客源id
     */
    private String custId;
    /**
     * 客源类型
     */
    private String custType;
    /**
     * 客源档案编号
     */
    private String custArchiveId;

    /**
     * Lets callers create an instance and fill it with the setters before parceling; all fields
     * start as null.
     */
    public CooperationCodeInfoModel() {

    }

    /**
     * The order is custId, then custType, then custArchiveId; a null field is written and read
     * back as null.
     */
    protected CooperationCodeInfoModel(Parcel in) {
        custId = in.readString();
        custType = in.readString();
        custArchiveId = in.readString();
    }

    public static final Creator<CooperationCodeInfoModel> CREATOR = new Creator<CooperationCodeInfoModel>() {
        @Override
        public CooperationCodeInfoModel createFromParcel(Parcel in) {
            return new CooperationCodeInfoModel(in);
        }

        @Override
        public CooperationCodeInfoModel[] newArray(int size) {
            return new CooperationCodeInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custId);
        dest.writeString(custType);
        dest.writeString(custArchiveId);
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getCustArchiveId() {
        return custArchiveId;
    }

    public void setCustArchiveId(String custArchiveId) {
        this.custArchiveId = custArchiveId;
    }
}
