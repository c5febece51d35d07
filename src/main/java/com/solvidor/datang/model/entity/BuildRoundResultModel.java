/*
 * Wraps the JSON "list" array of nearby buildings as a List of BuildRoundModel and makes the whole
 * list parcelable as one object.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildRoundResultModel implements Parcelable {
    @SerializedName("list")
    private List<BuildRoundModel> mRoundModelList;

    protected BuildRoundResultModel(Parcel in) {
        // Rebuilds each element with BuildRoundModel.CREATOR. A list written as null reads back as
        // null rather than empty, so callers of getRoundModelList must check for it.
        mRoundModelList = in.createTypedArrayList(BuildRoundModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mRoundModelList);
    }

    public List<BuildRoundModel> getRoundModelList() {
        return mRoundModelList;
    }

    public void setRoundModelList(List<BuildRoundModel> roundModelList) {
        mRoundModelList = roundModelList;
    }

    public static final Creator<BuildRoundResultModel> CREATOR = new Creator<BuildRoundResultModel>() {
        @Override
        public BuildRoundResultModel createFromParcel(Parcel in) {
            return new BuildRoundResultModel(in);
        }

        @Override
        public BuildRoundResultModel[] newArray(int size) {
            return new BuildRoundResultModel[size];
        }
    };
}
