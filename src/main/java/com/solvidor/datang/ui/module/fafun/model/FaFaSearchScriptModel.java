/*
 * Carries seven string fields of a search script between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and the platform
 * rebuilds instances through CREATOR. The remaining members are plain accessors.
 */
package com.solvidor.datang.ui.module.fafun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FaFaSearchScriptModel implements Parcelable {
    /**
     * Android looks up this public static field to unparcel the type. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<FaFaSearchScriptModel> CREATOR = new Creator<FaFaSearchScriptModel>() {
        @Override
        public FaFaSearchScriptModel createFromParcel(Parcel in) {
            return new FaFaSearchScriptModel(in);
        }

        @Override
        public FaFaSearchScriptModel[] newArray(int size) {
            return new FaFaSearchScriptModel[size];
        }
    };

    private String build;

    private String verify;

    private String building;

    private String unit;

    private String house;

    /**
     * Because the field name begins with "get", its accessors become getGetArea and setGetArea.
     */
    private String getArea;

    private String checkPrice;

    /**
     * The read order must match the write order one to one; a field added in only one place, or in
     * a different position, shifts every later value into the wrong field.
     */
    protected FaFaSearchScriptModel(Parcel in) {
        build = in.readString();
        verify = in.readString();
        building = in.readString();
        unit = in.readString();
        house = in.readString();
        getArea = in.readString();
        checkPrice = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(build);
        dest.writeString(verify);
        dest.writeString(building);
        dest.writeString(unit);
        dest.writeString(house);
        dest.writeString(getArea);
        dest.writeString(checkPrice);
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors are placed in the parcel.
        return 0;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getGetArea() {
        return getArea;
    }

    public void setGetArea(String getArea) {
        this.getArea = getArea;
    }

    public String getCheckPrice() {
        return checkPrice;
    }

    public void setCheckPrice(String checkPrice) {
        this.checkPrice = checkPrice;
    }
}
