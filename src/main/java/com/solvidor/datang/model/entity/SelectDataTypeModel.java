/*
 * Holds one selectable data option: a string value, a selected flag and a rate. It can travel
 * between Android components as a Parcelable, written by writeToParcel and rebuilt by the Parcel
 * constructor through CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectDataTypeModel implements Parcelable {

    private String dataValue;
    private boolean isSelect;
    private double rate;

    public SelectDataTypeModel() {
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataValue);
        dest.writeDouble(this.rate);
        // A Parcel has no boolean writer here, so the flag goes out as a byte, 1 for true and 0
        // for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the string, the double and then the byte, in the same order writeToParcel wrote them;
     * changing the order on either side misreads the data. Any nonzero byte counts as selected.
     */
    protected SelectDataTypeModel(Parcel in) {
        this.dataValue = in.readString();
        this.rate = in.readDouble();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectDataTypeModel> CREATOR = new Parcelable.Creator<SelectDataTypeModel>() {
        @Override
        public SelectDataTypeModel createFromParcel(Parcel source) {
            return new SelectDataTypeModel(source);
        }

        @Override
        public SelectDataTypeModel[] newArray(int size) {
            return new SelectDataTypeModel[size];
        }
    };
}
