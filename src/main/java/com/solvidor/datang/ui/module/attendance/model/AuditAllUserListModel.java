/*
 * Wraps a flat ArrayList of AuditUserModel so that it can cross Android component boundaries in a
 * Parcel. writeToParcel writes the list with writeTypedList, and the protected constructor reads
 * it back with AuditUserModel.CREATOR, so both sides must handle the same element type in the same
 * order.
 */
package com.solvidor.datang.ui.module.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 扁平化人员审核
 */
public class AuditAllUserListModel implements Parcelable {

    private ArrayList<AuditUserModel> list;

    protected AuditAllUserListModel(Parcel in) {
        // If a null list was written, writeTypedList recorded a length of -1, and this call then
        // yields null instead of an empty list.
        list = in.createTypedArrayList(AuditUserModel.CREATOR);
    }

    public ArrayList<AuditUserModel> getList() {
        return list;
    }

    public void setList(ArrayList<AuditUserModel> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(list);
    }

    public static final Creator<AuditAllUserListModel> CREATOR = new Creator<AuditAllUserListModel>() {
        @Override
        public AuditAllUserListModel createFromParcel(Parcel in) {
            return new AuditAllUserListModel(in);
        }

        @Override
        public AuditAllUserListModel[] newArray(int size) {
            return new AuditAllUserListModel[size];
        }
    };
}
