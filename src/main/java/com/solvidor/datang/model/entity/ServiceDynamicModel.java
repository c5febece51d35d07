/*
 * Wraps the JSON array dynamicServices as a list of ServiceDynamicListModel and lets the whole
 * list be parcelled as one object.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServiceDynamicModel implements Parcelable {

    @SerializedName("dynamicServices")
    private List<ServiceDynamicListModel> dynamicServiceList;

    public List<ServiceDynamicListModel> getDynamicServiceList() {
        return dynamicServiceList;
    }

    public void setDynamicServiceList(List<ServiceDynamicListModel> dynamicServiceList) {
        this.dynamicServiceList = dynamicServiceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, so reading back needs a class loader that can
        // find ServiceDynamicListModel.
        dest.writeList(this.dynamicServiceList);
    }

    public ServiceDynamicModel() {
    }

    protected ServiceDynamicModel(Parcel in) {
        // A fresh ArrayList is made before readList, so after unparcelling the field is not null.
        // A list written as null reads back empty.
        this.dynamicServiceList = new ArrayList<ServiceDynamicListModel>();
        in.readList(this.dynamicServiceList, ServiceDynamicListModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ServiceDynamicModel> CREATOR = new Parcelable.Creator<ServiceDynamicModel>() {
        @Override
        public ServiceDynamicModel createFromParcel(Parcel source) {
            return new ServiceDynamicModel(source);
        }

        @Override
        public ServiceDynamicModel[] newArray(int size) {
            return new ServiceDynamicModel[size];
        }
    };
}
