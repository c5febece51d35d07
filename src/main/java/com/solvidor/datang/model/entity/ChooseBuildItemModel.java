package com.solvidor.datang.model.entity;

import java.io.Serializable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ChooseBuildItemModel implements Parcelable {
    private String buildId;
    private String buildName;
    private int buildSorce;

    public ChooseBuildItemModel() {
    }

    protected ChooseBuildItemModel(Parcel in) {
        buildId = in.readString();
        buildName = in.readString();
        buildSorce = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildId);
        dest.writeString(buildName);
        dest.writeInt(buildSorce);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChooseBuildItemModel> CREATOR = new Creator<ChooseBuildItemModel>() {
        @Override
        public ChooseBuildItemModel createFromParcel(Parcel in) {
            return new ChooseBuildItemModel(in);
        }

        @Override
        public ChooseBuildItemModel[] newArray(int size) {
            return new ChooseBuildItemModel[size];
        }
    };

    /**
     * Value equality, so a page whose items are all already in the list is recognised by
     * containsAll and not appended again.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChooseBuildItemModel that = (ChooseBuildItemModel) o;
        return buildSorce == that.buildSorce
                && TextUtils.equals(buildId, that.buildId)
                && TextUtils.equals(buildName, that.buildName);
    }

    @Override
    public int hashCode() {
        int result = buildId != null ? buildId.hashCode() : 0;
        result = 31 * result + (buildName != null ? buildName.hashCode() : 0);
        result = 31 * result + buildSorce;
        return result;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getBuildSorce() {
        return buildSorce;
    }
}
