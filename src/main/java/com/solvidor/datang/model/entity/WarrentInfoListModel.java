/*
 * Wraps a list of WarrentInfoModel records. Gson fills it from the JSON key "dealContractListVO",
 * and it can travel through a Parcel as a typed list.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WarrentInfoListModel implements Parcelable {
    /**
     * The JSON key differs from the field name, so the field can be renamed freely but the
     * annotation value must stay as the server sends it.
     */
    @SerializedName(value = "dealContractListVO")
    private ArrayList<WarrentInfoModel> warrentList;

    /**
     * Null when the JSON had no such key or the parcel held a null list.
     */
    public ArrayList<WarrentInfoModel> getWarrentList() {

        return warrentList;
    }

    public void setWarrentList(ArrayList<WarrentInfoModel> warrentList) {
        this.warrentList = warrentList;
    }

    public static final Creator<WarrentInfoListModel> CREATOR = new Creator<WarrentInfoListModel>() {
        @Override
        public WarrentInfoListModel createFromParcel(Parcel in) {
            return new WarrentInfoListModel(in);
        }

        @Override
        public WarrentInfoListModel[] newArray(int size) {
            return new WarrentInfoListModel[size];
        }
    };

    protected WarrentInfoListModel(Parcel in) {
        // Uses WarrentInfoModel.CREATOR to decode each element, matching the writeTypedList call
        // in writeToParcel.
        this.warrentList = in.createTypedArrayList(WarrentInfoModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.warrentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
