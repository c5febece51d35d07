/*
 * Wraps a single list of site-build entries in an object that also implements Parcelable. Gson
 * fills the list from the JSON key "list" through @SerializedName, while the Java field keeps a
 * longer name. Both parcel methods and the Parcel constructor have empty bodies, so writing and
 * reading stay in step with each other.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewDishConsultantListModel implements Parcelable {

    /**
     * Gson matches on the annotation value, so the field can be renamed freely, but changing
     * "list" changes which JSON key is read.
     */
    @SerializedName("list")
    private List<NewSiteBuildListModel> newSiteBuildListModels;

    public NewDishConsultantListModel(){}

    public List<NewSiteBuildListModel> getNewSiteBuildListModels() {
        return newSiteBuildListModels;
    }

    public void setNewSiteBuildListModels(List<NewSiteBuildListModel> newSiteBuildListModels) {
        this.newSiteBuildListModels = newSiteBuildListModels;
    }

    protected NewDishConsultantListModel(Parcel in) {

    }

    public static final Creator<NewDishConsultantListModel> CREATOR = new Creator<NewDishConsultantListModel>() {
        @Override
        public NewDishConsultantListModel createFromParcel(Parcel in) {
            return new NewDishConsultantListModel(in);
        }

        @Override
        public NewDishConsultantListModel[] newArray(int size) {
            return new NewDishConsultantListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
