/*
 * Wraps a single boolean permission flag in a Parcelable so it can travel between Android
 * components; the Parcel constructor and writeToParcel mirror each other through a single byte.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OperatingPermissionModel implements Parcelable {

    private boolean isEditData;//是否可更新门店和维护楼盘

    public OperatingPermissionModel() {
    }

    protected OperatingPermissionModel(Parcel in) {
        // A Parcel has no boolean read used here, so the flag is stored as a byte where any
        // non-zero value becomes true.
        isEditData = in.readByte() != 0;
    }

    public boolean isEditData() {
        return isEditData;
    }

    public void setEditData(boolean editData) {
        isEditData = editData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0, the form the Parcel constructor decodes.
        dest.writeByte((byte) (isEditData ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OperatingPermissionModel> CREATOR = new Creator<OperatingPermissionModel>() {
        @Override
        public OperatingPermissionModel createFromParcel(Parcel in) {
            return new OperatingPermissionModel(in);
        }

        @Override
        public OperatingPermissionModel[] newArray(int size) {
            return new OperatingPermissionModel[size];
        }
    };
}
