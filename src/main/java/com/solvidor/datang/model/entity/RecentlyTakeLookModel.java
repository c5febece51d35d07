/*
 * Parcelable bundle of three lists that Gson fills from the keys named in @SerializedName, so the
 * whole result can pass between Android components. The Parcel constructor reads the lists back in
 * the order writeToParcel writes them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentlyTakeLookModel implements Parcelable{

    /**
     * The JSON key differs from the field name; the annotation string, not the field name, decides
     * which key is read.
     */
    @SerializedName("erpTrackUsers")
    private List<TrackUserModel> trackUserModels;
    @SerializedName("simpleTrackVOS")
    private List<TakeLookRecordInfoModel> takeLookRecordInfoModels;
    @SerializedName("targetVOS")
    private List<TargetModel> targetModels;

    public RecentlyTakeLookModel() {
    }

    /**
     * Swapping two reads would hand one list's data to another type's CREATOR. A list written as
     * null comes back null, because writeTypedList marks it with -1 and createTypedArrayList
     * returns null for that marker.
     */
    protected RecentlyTakeLookModel(Parcel in) {
        trackUserModels = in.createTypedArrayList(TrackUserModel.CREATOR);
        takeLookRecordInfoModels = in.createTypedArrayList(TakeLookRecordInfoModel.CREATOR);
        targetModels = in.createTypedArrayList(TargetModel.CREATOR);
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public static final
     * CREATOR.
     */
    public static final Creator<RecentlyTakeLookModel> CREATOR = new Creator<RecentlyTakeLookModel>() {
        @Override
        public RecentlyTakeLookModel createFromParcel(Parcel in) {
            return new RecentlyTakeLookModel(in);
        }

        @Override
        public RecentlyTakeLookModel[] newArray(int size) {
            return new RecentlyTakeLookModel[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(trackUserModels);
        dest.writeTypedList(takeLookRecordInfoModels);
        dest.writeTypedList(targetModels);
    }

    public List<TrackUserModel> getTrackUserModels() {
        return trackUserModels;
    }

    public void setTrackUserModels(List<TrackUserModel> trackUserModels) {
        this.trackUserModels = trackUserModels;
    }

    public List<TakeLookRecordInfoModel> getTakeLookRecordInfoModels() {
        return takeLookRecordInfoModels;
    }

    public void setTakeLookRecordInfoModels(List<TakeLookRecordInfoModel> takeLookRecordInfoModels) {
        this.takeLookRecordInfoModels = takeLookRecordInfoModels;
    }

    public List<TargetModel> getTargetModels() {
        return targetModels;
    }

    public void setTargetModels(List<TargetModel> targetModels) {
        this.targetModels = targetModels;
    }
}
