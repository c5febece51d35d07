/*
 * Carries a canOper flag and an operLevel number and can be passed as a Parcel. The Parcel
 * constructor reads the two values in the order writeToParcel writes them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrganizationManageLevelModel implements Parcelable {

    private boolean canOper;
    private int operLevel;

    public OrganizationManageLevelModel() {
    }

    protected OrganizationManageLevelModel(Parcel in) {
        // The flag travels as a single byte, and any non-zero byte reads back as true.
        canOper = in.readByte() != 0;
        operLevel = in.readInt();
    }

    public static final Creator<OrganizationManageLevelModel> CREATOR = new Creator<OrganizationManageLevelModel>() {
        @Override
        public OrganizationManageLevelModel createFromParcel(Parcel in) {
            return new OrganizationManageLevelModel(in);
        }

        @Override
        public OrganizationManageLevelModel[] newArray(int size) {
            return new OrganizationManageLevelModel[size];
        }
    };

    public boolean isCanOper() {
        return canOper;
    }

    public void setCanOper(boolean canOper) {
        this.canOper = canOper;
    }

    public int getOperLevel() {
        return operLevel;
    }

    public void setOperLevel(int operLevel) {
        this.operLevel = operLevel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the flag as 1 or 0 in one byte, matching the non-zero check in the Parcel
        // constructor. The int follows at the second position.
        dest.writeByte((byte) (canOper ? 1 : 0));
        dest.writeInt(operLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
