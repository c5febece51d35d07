/*
 * Holds reward totals, a list of reward records and a Meta object. Gson fills these from JSON keys
 * named by the annotations, and the object moves between components as a Parcel. Because the JSON
 * names are set by SerializedName, renaming a Java field leaves the mapping intact, but changing
 * an annotation value changes which key fills it. The Parcel order is totalAmount, times,
 * rewardsList, meta, on both sides.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.entity.Meta;

import java.util.List;

public class UserRewardModel implements Parcelable {

    /**
     * Filled from the JSON key totalRewardAmount. Without the annotation, Gson would look for a
     * key named totalAmount.
     */
    @SerializedName("totalRewardAmount")
    private int totalAmount;
    @SerializedName("totalRewardCount")
    private int times;
    @SerializedName("list")
    private List<RewardModel> rewardsList;
    private Meta meta;

    public UserRewardModel() {
    }

    protected UserRewardModel(Parcel in) {
        totalAmount = in.readInt();
        times = in.readInt();
        rewardsList = in.createTypedArrayList(RewardModel.CREATOR);
        meta = in.readParcelable(Meta.class.getClassLoader());
    }

    /**
     * Returns the static CREATOR field, so every call hands back the same instance.
     */
    public static Creator<UserRewardModel> getCREATOR() {
        return CREATOR;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<RewardModel> getRewardsList() {
        return rewardsList;
    }

    public void setRewardsList(List<RewardModel> rewardsList) {
        this.rewardsList = rewardsList;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalAmount);
        dest.writeInt(times);
        dest.writeTypedList(rewardsList);
        dest.writeParcelable(meta, flags);
    }

    public static final Creator<UserRewardModel> CREATOR = new Creator<UserRewardModel>() {
        @Override
        public UserRewardModel createFromParcel(Parcel in) {
            return new UserRewardModel(in);
        }

        @Override
        public UserRewardModel[] newArray(int size) {
            return new UserRewardModel[size];
        }
    };
}
