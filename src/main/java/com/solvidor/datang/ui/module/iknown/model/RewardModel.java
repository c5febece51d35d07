package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardModel implements Parcelable {
    private String userName;
    private String amount;
    private String questionTitle;
    private String creationTime;

    public RewardModel() {
    }

    public String getUserName() {
        return userName;
    }

    public String getAmount() {
        return amount;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getCreationTime() {
        return creationTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.amount);
        dest.writeString(this.questionTitle);
        dest.writeString(this.creationTime);
    }

    protected RewardModel(Parcel in) {
        this.userName = in.readString();
        this.amount = in.readString();
        this.questionTitle = in.readString();
        this.creationTime = in.readString();
    }

    public static final Creator<RewardModel> CREATOR = new Creator<RewardModel>() {
        @Override
        public RewardModel createFromParcel(Parcel source) {
            return new RewardModel(source);
        }

        @Override
        public RewardModel[] newArray(int size) {
            return new RewardModel[size];
        }
    };

}
