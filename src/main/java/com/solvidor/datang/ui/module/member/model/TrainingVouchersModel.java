package com.solvidor.datang.ui.module.member.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainingVouchersModel implements Parcelable {
    private Integer balanceAmount;
    private Integer voucherId;

    public TrainingVouchersModel() {
    }

    public Integer getBalanceAmount() {
        return balanceAmount;
    }

    public Integer getVoucherId() {
        return voucherId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.balanceAmount);
        dest.writeValue(this.voucherId);
    }

    protected TrainingVouchersModel(Parcel in) {
        this.balanceAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.voucherId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<TrainingVouchersModel> CREATOR = new Creator<TrainingVouchersModel>() {
        @Override
        public TrainingVouchersModel createFromParcel(Parcel source) {
            return new TrainingVouchersModel(source);
        }

        @Override
        public TrainingVouchersModel[] newArray(int size) {
            return new TrainingVouchersModel[size];
        }
    };

}
