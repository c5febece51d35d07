/*
 * Holds one list response, made of EntrustListItemModel entries plus a BrokerSettingModel and two
 * strings, so it can be passed between Android components as a Parcelable. Gson fills the fields
 * from JSON. It renames the keys "brokerSettingVO" and "list" and maps the two strings by field
 * name. The Parcel constructor and writeToParcel carry the same four fields in one fixed order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntrustListModel implements Parcelable {
    /**
     * Android finds this static CREATOR by reflection when unparcelling, and createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<EntrustListModel> CREATOR = new Creator<EntrustListModel>() {
        @Override
        public EntrustListModel createFromParcel(Parcel in) {
            return new EntrustListModel(in);
        }

        @Override
        public EntrustListModel[] newArray(int size) {
            return new EntrustListModel[size];
        }
    };
    @SerializedName("brokerSettingVO")
    private BrokerSettingModel brokerSettingModel;
    private String isWork;
    private String couponUrl;
    @SerializedName("list")
    private List<EntrustListItemModel> entrustListItemModelList;

    /**
     * Reads in the exact order writeToParcel writes: broker settings, isWork, couponUrl, then the
     * item list. Reordering either side makes every later read land in the wrong field.
     */
    protected EntrustListModel(Parcel in) {
        brokerSettingModel = in.readParcelable(BrokerSettingModel.class.getClassLoader());
        isWork = in.readString();
        couponUrl = in.readString();
        // The list is rebuilt element by element through EntrustListItemModel.CREATOR, and a list
        // written as null reads back as null.
        entrustListItemModelList = in.createTypedArrayList(EntrustListItemModel.CREATOR);
    }

    public String getIsWork() {
        return isWork;
    }

    public void setIsWork(String isWork) {
        this.isWork = isWork;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public BrokerSettingModel getBrokerSettingModel() {
        return brokerSettingModel;
    }

    public void setBrokerSettingModel(BrokerSettingModel brokerSettingModel) {
        this.brokerSettingModel = brokerSettingModel;
    }

    public List<EntrustListItemModel> getEntrustListItemModelList() {
        return entrustListItemModelList;
    }

    public void setEntrustListItemModelList(List<EntrustListItemModel> entrustListItemModelList) {
        this.entrustListItemModelList = entrustListItemModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable stores the class name before the body, so the constructor can rebuild it
        // with BrokerSettingModel's class loader; a null value is written as a null marker.
        parcel.writeParcelable(this.brokerSettingModel, i);
        parcel.writeString(this.isWork);
        parcel.writeString(this.couponUrl);
        parcel.writeTypedList(this.entrustListItemModelList);
    }
}
