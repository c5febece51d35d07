/*
 * Bundles a selection of house models, a list of URL strings and two text fields, so the set can
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the four fields in the same order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 选中的房源列表
 */
public class TakeLookHouseListModel implements Parcelable {
    private List<HouseInfoModel> lookHouseList;
    private List<String> takeLookUrls;
    private String houseInfo;
    private String lookTime;


    /**
     * This is the only constructor, so instances come through CREATOR. Both lists are read back as
     * new ArrayLists, or as null if null was written.
     */
    protected TakeLookHouseListModel(Parcel in) {
        lookHouseList = in.createTypedArrayList(HouseInfoModel.CREATOR);
        takeLookUrls = in.createStringArrayList();
        houseInfo = in.readString();
        lookTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lookHouseList);
        dest.writeStringList(takeLookUrls);
        dest.writeString(houseInfo);
        dest.writeString(lookTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<TakeLookHouseListModel> CREATOR = new Creator<TakeLookHouseListModel>() {
        @Override
        public TakeLookHouseListModel createFromParcel(Parcel in) {
            return new TakeLookHouseListModel(in);
        }

        @Override
        public TakeLookHouseListModel[] newArray(int size) {
            return new TakeLookHouseListModel[size];
        }
    };


    public List<HouseInfoModel> getLookHouseList() {
        return lookHouseList;
    }

    public void setLookHouseList(List<HouseInfoModel> lookHouseList) {
        this.lookHouseList = lookHouseList;
    }

    public List<String> getTakeLookUrls() {
        return takeLookUrls;
    }

    public void setTakeLookUrls(List<String> takeLookUrls) {
        this.takeLookUrls = takeLookUrls;
    }

    public String getHouseInfo() {
        // Substitutes an empty string for null, as getLookTime does; the two list getters return
        // null unchanged.
        return houseInfo == null ? "" : houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getLookTime() {
        return lookTime == null ? "" : lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }
}
