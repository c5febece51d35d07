/*
 * Wraps a single cash amount as a double so that Gson can fill it from the JSON key cashMoney and
 * Android can pass it between components as a Parcel.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CashMoneyModel implements Parcelable {

    /**
     * Defaults to 0.0 when the JSON omits the key, so a missing amount and a real zero look the
     * same.
     */
    @SerializedName("cashMoney")
    private double cashMoney;

    /**
     * Reads back the one double that writeToParcel writes; the two methods must stay symmetric.
     */
    protected CashMoneyModel(Parcel in) {
        cashMoney = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(cashMoney);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CashMoneyModel> CREATOR = new Creator<CashMoneyModel>() {
        @Override
        public CashMoneyModel createFromParcel(Parcel in) {
            return new CashMoneyModel(in);
        }

        @Override
        public CashMoneyModel[] newArray(int size) {
            return new CashMoneyModel[size];
        }
    };

    public double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
    }
}
