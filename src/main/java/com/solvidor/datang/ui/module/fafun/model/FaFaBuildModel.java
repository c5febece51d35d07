/*
 * Describes one building by id, name, city, county, block and address, all as strings, and is
 * Parcelable so it can be passed across Android components. Every getter turns a null field into
 * an empty string, while setters store null as given. As a result, null only ever shows up inside
 * the object and in parcels. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.solvidor.datang.ui.module.fafun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FaFaBuildModel implements Parcelable {
    /**
     * 楼盘字段
     */
    private  String ID;
    private  String NAME;
    private  String CITY;
    private  String COUNTY;//区县
    private  String BLOCK;
    private  String ADDRESS;//楼盘地址

    public FaFaBuildModel() {}

    /**
     * The read order ID, NAME, CITY, COUNTY, BLOCK, ADDRESS mirrors writeToParcel. Swapping two
     * reads would silently put each value into the other's field.
     */
    protected FaFaBuildModel(Parcel in) {
        ID = in.readString();
        NAME = in.readString();
        CITY = in.readString();
        COUNTY = in.readString();
        BLOCK = in.readString();
        ADDRESS = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(NAME);
        dest.writeString(CITY);
        dest.writeString(COUNTY);
        dest.writeString(BLOCK);
        dest.writeString(ADDRESS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FaFaBuildModel> CREATOR = new Parcelable.Creator<FaFaBuildModel>() {
        @Override
        public FaFaBuildModel createFromParcel(Parcel in) {
            return new FaFaBuildModel(in);
        }

        @Override
        public FaFaBuildModel[] newArray(int size) {
            return new FaFaBuildModel[size];
        }
    };

    public String getID() {
        // For example, an object built with the no-arg constructor returns "" here, not null, so
        // callers may compare or concatenate without checking.
        return ID==null?"":ID;
    }

    public void setID(String ID) {
        // A null stored here still reads back as "" from getID, and it is written to the parcel as
        // null.
        this.ID = ID;
    }

    public String getNAME() {
        return NAME==null?"":NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCITY() {
        return CITY==null?"":CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getCOUNTY() {
        return COUNTY==null?"":COUNTY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public String getBLOCK() {
        return BLOCK==null?"":BLOCK;
    }

    public void setBLOCK(String BLOCK) {
        this.BLOCK = BLOCK;
    }

    public String getADDRESS() {
        return ADDRESS==null?"":ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }
}
