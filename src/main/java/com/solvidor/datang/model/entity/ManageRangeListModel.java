/*
 * Wraps an ArrayList of ManageRange entries that Gson can read from either of two JSON keys. The
 * wrapper can be passed between Android components as a Parcelable.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ManageRangeListModel implements Parcelable {

    /**
     * Gson accepts manageRangeList or resultList when reading and writes manageRangeList. The
     * field's concrete ArrayList type matches what createTypedArrayList returns.
     */
    @SerializedName(alternate = "resultList", value = "manageRangeList")
    private ArrayList<ManageRange> manageRangeList;

    public ArrayList<ManageRange> getManageRangeList() {
        return manageRangeList;
    }

    public void setManageRangeList(ArrayList<ManageRange> manageRangeList) {
        this.manageRangeList = manageRangeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.manageRangeList);
    }

    public ManageRangeListModel() {
    }

    protected ManageRangeListModel(Parcel in) {
        // Rebuilds each entry through ManageRange.CREATOR. A null list that was written reads back
        // as null.
        this.manageRangeList = in.createTypedArrayList(ManageRange.CREATOR);
    }

    public static final Creator<ManageRangeListModel> CREATOR = new Creator<ManageRangeListModel>() {
        @Override
        public ManageRangeListModel createFromParcel(Parcel source) {
            return new ManageRangeListModel(source);
        }

        @Override
        public ManageRangeListModel[] newArray(int size) {
            return new ManageRangeListModel[size];
        }
    };
}
