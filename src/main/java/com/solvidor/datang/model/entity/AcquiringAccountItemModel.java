package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AcquiringAccountItemModel implements Parcelable {
    private String businessId;
    private String businessType;
    private String amount;
    private String time;
    private String receiptUrl;

    public AcquiringAccountItemModel() {
    }

    protected AcquiringAccountItemModel(Parcel in) {
        businessId = in.readString();
        businessType = in.readString();
        amount = in.readString();
        time = in.readString();
        receiptUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessId);
        dest.writeString(businessType);
        dest.writeString(amount);
        dest.writeString(time);
        dest.writeString(receiptUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AcquiringAccountItemModel> CREATOR = new Creator<AcquiringAccountItemModel>() {
        @Override
        public AcquiringAccountItemModel createFromParcel(Parcel in) {
            return new AcquiringAccountItemModel(in);
        }

        @Override
        public AcquiringAccountItemModel[] newArray(int size) {
            return new AcquiringAccountItemModel[size];
        }
    };

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }
}
