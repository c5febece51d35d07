/*
 * Represents one point of a price trend line. Gson fills the trend ratio, trend, price, house type
 * and price month strings, and Y holds a float that callers set through setY or the public field.
 * As a Parcelable, the object writes the five strings and then Y, and the Parcel constructor reads
 * them back in that order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 折线图实体类
 */

public class BrokenLineItemModel  implements Parcelable {
    @SerializedName(value = "trendRatio")
    private String trendRatio;
    @SerializedName(value = "trend")
    private String trend;
    @SerializedName(value = "price")
   private String price;
    @SerializedName(value = "houseType")
   private String houseType;
    @SerializedName(value = "priceMonths")
   private String priceMonths;

    public float getY() {
        return Y;
    }

    public void setY(float y) {
        Y = y;
    }

    /**
     * Y is public as well as reachable through getY and setY, so code can change it without either
     * accessor. The two-argument constructor does not set it, so it stays 0 until assigned or read
     * from a parcel.
     */
    public float Y;



    /**
     * Builds a point from price and month only; trendRatio, trend and houseType stay null and Y
     * stays 0.
     */
    public BrokenLineItemModel(String price, String priceMonths){
        this.price = price;
        this.priceMonths = priceMonths;
    }
    protected BrokenLineItemModel(Parcel in) {
        trendRatio = in.readString();
        trend = in.readString();
        price = in.readString();
        houseType = in.readString();
        priceMonths = in.readString();
        // Y is the last value written, so it must be the last value read.
        Y = in.readFloat();
    }

    public static final Creator<BrokenLineItemModel> CREATOR = new Creator<BrokenLineItemModel>() {
        @Override
        public BrokenLineItemModel createFromParcel(Parcel in) {
            return new BrokenLineItemModel(in);
        }

        @Override
        public BrokenLineItemModel[] newArray(int size) {
            return new BrokenLineItemModel[size];
        }
    };

    public String getTrendRatio() {
        return trendRatio;
    }

    public void setTrendRatio(String trendRatio) {
        this.trendRatio = trendRatio;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getPriceMonths() {
        return priceMonths;
    }

    public void setPriceMonths(String priceMonths) {
        this.priceMonths = priceMonths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trendRatio);
        dest.writeString(trend);
        dest.writeString(price);
        dest.writeString(houseType);
        dest.writeString(priceMonths);
        dest.writeFloat(Y);
    }
}
