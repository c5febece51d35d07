/*
 * Gathers the parts of one entrust record received as JSON: four nested objects and a list of
 * EntrustCustomerInfoModel, each bound by Gson to the key named in its @SerializedName. The class
 * is Parcelable and delegates to the nested types' own writeToParcel and CREATOR. Every nested
 * type must therefore be Parcelable itself, and its own read and write order must hold for this
 * object to rebuild correctly.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description 委托明细实体类
 */

public class EntrustDetailModel implements Parcelable {

    @SerializedName(value = "vipQueueInfoVO")
    private EntrustInfoModel entrustInfo;

    @SerializedName(value = "fromHouseInfo")
    private entrustHouseSourceModel entrustHouseSourceinfo;


    @SerializedName("HftQuanDetailVO")
    private EntrustCouponModel couponInfo;

    /**
     * Gson fills this from the JSON array under houseList. It stays null, not an empty list, when
     * that key is absent.
     */
    @SerializedName("houseList")
    private List<EntrustCustomerInfoModel> entrustCustomerInfoModel;


    @SerializedName("youyouHouseInfoVO")
    private EntrustHouseInfoModel entrustHouseInfoModel;

    public EntrustInfoModel getEntrustInfo() {
        return entrustInfo;
    }

    public void setEntrustInfo(EntrustInfoModel entrustInfo) {
        this.entrustInfo = entrustInfo;
    }

    public entrustHouseSourceModel getEntrustHouseSourceinfo() {
        return entrustHouseSourceinfo;
    }

    public void setEntrustHouseSourceinfo(entrustHouseSourceModel entrustHouseSourceinfo) {
        this.entrustHouseSourceinfo = entrustHouseSourceinfo;
    }

    public EntrustCouponModel getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(EntrustCouponModel couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<EntrustCustomerInfoModel> getEntrustCustomerInfoModel() {
        return entrustCustomerInfoModel;
    }

    public void setEntrustCustomerInfoModel(List<EntrustCustomerInfoModel> entrustCustomerInfoModel) {
        this.entrustCustomerInfoModel = entrustCustomerInfoModel;
    }

    public EntrustHouseInfoModel getEntrustHouseInfoModel() {
        return entrustHouseInfoModel;
    }

    public void setEntrustHouseInfoModel(EntrustHouseInfoModel entrustHouseInfoModel) {
        this.entrustHouseInfoModel = entrustHouseInfoModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its data, so readParcelable can
        // find the matching CREATOR. A null field is written as a null marker and read back as
        // null.
        dest.writeParcelable(this.entrustInfo, flags);
        dest.writeParcelable(this.entrustHouseSourceinfo, flags);
        dest.writeParcelable(this.couponInfo, flags);
        // The list is written as an element count followed by each element's fields, without class
        // names. A null list is written as -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.entrustCustomerInfoModel);
        dest.writeParcelable(this.entrustHouseInfoModel, flags);
    }

    public EntrustDetailModel() {
    }

    protected EntrustDetailModel(Parcel in) {
        // Each readParcelable gets the nested class's loader so the class named in the stream can
        // be resolved. The reads follow the write order exactly, with the typed list between
        // couponInfo and entrustHouseInfoModel.
        this.entrustInfo = in.readParcelable(EntrustInfoModel.class.getClassLoader());
        this.entrustHouseSourceinfo = in.readParcelable(entrustHouseSourceModel.class.getClassLoader());
        this.couponInfo = in.readParcelable(EntrustCouponModel.class.getClassLoader());
        // Uses EntrustCustomerInfoModel.CREATOR directly, which matches writeTypedList on the
        // write side because no class name is stored per element.
        this.entrustCustomerInfoModel = in.createTypedArrayList(EntrustCustomerInfoModel.CREATOR);
        this.entrustHouseInfoModel = in.readParcelable(EntrustHouseInfoModel.class.getClassLoader());
    }

    public static final Creator<EntrustDetailModel> CREATOR = new Creator<EntrustDetailModel>() {
        @Override
        public EntrustDetailModel createFromParcel(Parcel source) {
            return new EntrustDetailModel(source);
        }

        @Override
        public EntrustDetailModel[] newArray(int size) {
            return new EntrustDetailModel[size];
        }
    };
}
