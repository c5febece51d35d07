package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnLineOrderResultModel implements Parcelable {
    private String orderNo;
    private String txnNo;
    private String url;

    public OnLineOrderResultModel() {
    }

    protected OnLineOrderResultModel(Parcel in) {
        orderNo = in.readString();
        txnNo = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(txnNo);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnLineOrderResultModel> CREATOR = new Creator<OnLineOrderResultModel>() {
        @Override
        public OnLineOrderResultModel createFromParcel(Parcel in) {
            return new OnLineOrderResultModel(in);
        }

        @Override
        public OnLineOrderResultModel[] newArray(int size) {
            return new OnLineOrderResultModel[size];
        }
    };

    public String getOrderNo() {
        return orderNo;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public String getUrl() {
        return url;
    }
}
