/*
 * Wraps a list of FaFaHouseSubModel entries, filled from JSON under the key "houseSubList", so the
 * list can be passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel mirror each other through the typed-list calls, which hand each element to
 * FaFaHouseSubModel's own parcel code via its CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaFaHouseSubListModel implements Parcelable {
    @SerializedName("houseSubList")
    private List<FaFaHouseSubModel> houseSubList;

    protected FaFaHouseSubListModel(Parcel in) {
        // createTypedArrayList gives back null when writeTypedList was given a null list, so a
        // round trip keeps a null houseSubList null rather than turning it into an empty list.
        houseSubList = in.createTypedArrayList(FaFaHouseSubModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(houseSubList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaFaHouseSubListModel> CREATOR = new Creator<FaFaHouseSubListModel>() {
        @Override
        public FaFaHouseSubListModel createFromParcel(Parcel in) {
            return new FaFaHouseSubListModel(in);
        }

        @Override
        public FaFaHouseSubListModel[] newArray(int size) {
            return new FaFaHouseSubListModel[size];
        }
    };

    public List<FaFaHouseSubModel> getHouseSubList() {
        return houseSubList;
    }

    public void setHouseSubList(List<FaFaHouseSubModel> houseSubList) {
        this.houseSubList = houseSubList;
    }
}
