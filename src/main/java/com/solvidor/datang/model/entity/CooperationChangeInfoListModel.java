/*
 * Holds a list of cooperation change entries and a server time string, read from JSON and parceled
 * between components. The Parcel constructor reads the list first and the time second, matching
 * writeToParcel. The list elements are rebuilt through the CREATOR of the element type.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @类描述：合作变动动态列表
 */
public class CooperationChangeInfoListModel implements Parcelable {

    /**
     * dynamicList : [{"cooperateId":0,"dynamicDesc":"string"}]
     * serverTime  : string
     */

    private List<CooperationChangeInfoModel> dynamicList;
    private String serverTime;

    protected CooperationChangeInfoListModel(Parcel in) {
        // A null list written by writeTypedList is restored as null.
        dynamicList = in.createTypedArrayList(CooperationChangeInfoModel.CREATOR);
        serverTime = in.readString();
    }

    public static final Creator<CooperationChangeInfoListModel> CREATOR = new Creator<CooperationChangeInfoListModel>() {
        @Override
        public CooperationChangeInfoListModel createFromParcel(Parcel in) {
            return new CooperationChangeInfoListModel(in);
        }

        @Override
        public CooperationChangeInfoListModel[] newArray(int size) {
            return new CooperationChangeInfoListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dynamicList);
        dest.writeString(serverTime);
    }

    public List<CooperationChangeInfoModel> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<CooperationChangeInfoModel> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public String getServerTime() {
       // Null becomes an empty string, so callers can display or compare the value without a null
       // check.
       return serverTime ==null?"":serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
