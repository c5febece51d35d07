/*
 * Holds the summary for a receiving account: income total, result, tips, available amount and
 * withdrawal total, all kept as Strings. It is Parcelable, and the Parcel constructor reads the
 * five Strings in the same order writeToParcel writes them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收款银行卡账户信息
 */

public class AcquiringAccountTopModel implements Parcelable {

    /**
     * Amounts are text here; nothing in this class parses, formats or sums them, so callers handle
     * any number conversion.
     */
    private String incomeTotalAmount;
    private String result;
    private String tips;
    private String valibleAmt;
    private String withdrawTotalAmount;

    /**
     * The order must match writeToParcel exactly, since a Parcel carries values without names;
     * swapping two writes would swap those two fields on read.
     */
    protected AcquiringAccountTopModel(Parcel in) {
        incomeTotalAmount = in.readString();
        result = in.readString();
        tips = in.readString();
        valibleAmt = in.readString();
        withdrawTotalAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(incomeTotalAmount);
        dest.writeString(result);
        dest.writeString(tips);
        dest.writeString(valibleAmt);
        dest.writeString(withdrawTotalAmount);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays
     * of them.
     */
    public static final Creator<AcquiringAccountTopModel> CREATOR = new Creator<AcquiringAccountTopModel>() {
        @Override
        public AcquiringAccountTopModel createFromParcel(Parcel in) {
            return new AcquiringAccountTopModel(in);
        }

        @Override
        public AcquiringAccountTopModel[] newArray(int size) {
            return new AcquiringAccountTopModel[size];
        }
    };

    public String getIncomeTotalAmount() {
        return incomeTotalAmount;
    }

    public void setIncomeTotalAmount(String incomeTotalAmount) {
        this.incomeTotalAmount = incomeTotalAmount;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getValibleAmt() {
        return valibleAmt;
    }

    public void setValibleAmt(String valibleAmt) {
        this.valibleAmt = valibleAmt;
    }

    public String getWithdrawTotalAmount() {
        return withdrawTotalAmount;
    }

    public void setWithdrawTotalAmount(String withdrawTotalAmount) {
        this.withdrawTotalAmount = withdrawTotalAmount;
    }
}
