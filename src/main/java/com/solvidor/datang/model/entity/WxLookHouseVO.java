/*
 * Carries a house summary for display: id, building name, room, hall and bath counts, total price,
 * area and price unit. Every value is a String. It is Parcelable, and the Parcel constructor reads
 * the eight strings in the same order writeToParcel writes them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WxLookHouseVO implements Parcelable {
    /**
     * Each trailing comment shows a sample JSON value. Several samples are numbers, yet every
     * field is typed String.
     */
    private String houseId;//": "b9196b246f4a3343b7a37535e534e150",
    private String buildName;//": "住院测试",
    private String houseRoom;//": 1,
    private String houseHall;//": 1,
    private String houseWei;//": 1,
    private String houseTotalPrice;//": 1000,
    private String houseArea;//": 100,
    private String priceUnit;//": "万元",//单位
    /**
     * The only declared constructor, and it is protected, so outside this package and its
     * subclasses new instances come from CREATOR.
     */
    protected WxLookHouseVO(Parcel in) {
        houseId = in.readString();
        buildName = in.readString();
        houseRoom = in.readString();
        houseHall = in.readString();
        houseWei = in.readString();
        houseTotalPrice = in.readString();
        houseArea = in.readString();
        priceUnit = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<WxLookHouseVO> CREATOR = new Creator<WxLookHouseVO>() {
        @Override
        public WxLookHouseVO createFromParcel(Parcel in) {
            return new WxLookHouseVO(in);
        }

        @Override
        public WxLookHouseVO[] newArray(int size) {
            return new WxLookHouseVO[size];
        }
    };

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings in declaration order. The constructor must read them back in that
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(houseId);
        dest.writeString(buildName);
        dest.writeString(houseRoom);
        dest.writeString(houseHall);
        dest.writeString(houseWei);
        dest.writeString(houseTotalPrice);
        dest.writeString(houseArea);
        dest.writeString(priceUnit);
    }
}
