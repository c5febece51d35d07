/*
 * Parcelable holder for a single cell-phone string. The constructor reads that one string,
 * writeToParcel writes it, and CREATOR rebuilds instances from a parcel.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneForShareSaleResultModel implements Parcelable {
    private String cellPhone;

    protected PhoneForShareSaleResultModel(Parcel in) {
        cellPhone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cellPhone);
    }

    public static final Creator<PhoneForShareSaleResultModel> CREATOR = new Creator<PhoneForShareSaleResultModel>() {
        @Override
        public PhoneForShareSaleResultModel createFromParcel(Parcel in) {
            return new PhoneForShareSaleResultModel(in);
        }

        @Override
        public PhoneForShareSaleResultModel[] newArray(int size) {
            return new PhoneForShareSaleResultModel[size];
        }
    };

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     * Returns the same static CREATOR instance, exposing it through a getter as well as through
     * the public field.
     */
    public static Creator<PhoneForShareSaleResultModel> getCREATOR() {
        return CREATOR;
    }

}
