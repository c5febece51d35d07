package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundCashModel implements Parcelable {
    private String actionUrl;
    private String btnName;
    private String btnTips;

    public RefundCashModel() {
    }

    protected RefundCashModel(Parcel in) {
        actionUrl = in.readString();
        btnName = in.readString();
        btnTips = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionUrl);
        dest.writeString(btnName);
        dest.writeString(btnTips);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RefundCashModel> CREATOR = new Creator<RefundCashModel>() {
        @Override
        public RefundCashModel createFromParcel(Parcel in) {
            return new RefundCashModel(in);
        }

        @Override
        public RefundCashModel[] newArray(int size) {
            return new RefundCashModel[size];
        }
    };

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getBtnTips() {
        return btnTips;
    }
}
