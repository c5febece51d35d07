/*
 * Wraps the list of ExpertVillageModel entries that Gson reads from the JSON key "list". It passes
 * that list between components as a Parcelable whose whole payload is the typed list.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpertVillageListModel implements Parcelable {

    @SerializedName("list")
    private List<ExpertVillageModel> expertVillageList;

    public ExpertVillageListModel() {
    }

    protected ExpertVillageListModel(Parcel in) {
        // Rebuilds each entry through ExpertVillageModel.CREATOR, mirroring writeTypedList below.
        // A null list reads back as null.
        expertVillageList = in.createTypedArrayList(ExpertVillageModel.CREATOR);
    }

    public List<ExpertVillageModel> getExpertVillageList() {
        return expertVillageList;
    }

    public void setExpertVillageList(List<ExpertVillageModel> expertVillageList) {
        this.expertVillageList = expertVillageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements are written without class names, so each one is read back as a plain
        // ExpertVillageModel.
        dest.writeTypedList(expertVillageList);
    }

    public static final Creator<ExpertVillageListModel> CREATOR = new Creator<ExpertVillageListModel>() {
        @Override
        public ExpertVillageListModel createFromParcel(Parcel in) {
            return new ExpertVillageListModel(in);
        }

        @Override
        public ExpertVillageListModel[] newArray(int size) {
            return new ExpertVillageListModel[size];
        }
    };
}
