/*
 * Holds one house-price trend point for a city: a price, a trend, a trend ratio, a housing type, a
 * month label, a rise indicator and a price increase. Gson fills it, and it can be passed between
 * Android components as a Parcel. It has a public no-argument constructor as well as the parcel
 * one. Its parcel layout writes priceIncrease last even though it is declared first, and the read
 * side matches that order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityPriceTrendModel implements Parcelable {

    private String priceIncrease;
    @SerializedName("trendRatio")
    private String housePriceTrendRatio;
    @SerializedName("trend")
    private String housePriceTrend;
    /**
     * A missing price leaves 0.0.
     */
    @SerializedName("price")
    private double housePrice;

    @SerializedName("houseType")
    private int housingType;

    /**
     * Accepts either priceMonths or markerMonth from the JSON; if both appear in one object, the
     * one read last is kept.
     */
    @SerializedName(alternate = {"markerMonth"}, value = "priceMonths")
    private String months;
    private String isRise;

    public String getHousePriceTrendRatio() {
        return housePriceTrendRatio;
    }

    public void setHousePriceTrendRatio(String housePriceTrendRatio) {
        this.housePriceTrendRatio = housePriceTrendRatio;
    }

    public String getHousePriceTrend() {
        return housePriceTrend;
    }

    public void setHousePriceTrend(String housePriceTrend) {
        this.housePriceTrend = housePriceTrend;
    }

    public double getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(double housePrice) {
        this.housePrice = housePrice;
    }

    public int getHousingType() {
        return housingType;
    }

    public void setHousingType(int housingType) {
        this.housingType = housingType;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getIsRise() {
        return isRise;
    }

    public void setIsRise(String isRise) {
        this.isRise = isRise;
    }

    public String getPriceIncrease() {
        return priceIncrease;
    }

    public void setPriceIncrease(String priceIncrease) {
        this.priceIncrease = priceIncrease;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here, ending with priceIncrease, must match the protected constructor below
     * read for read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.housePriceTrendRatio);
        dest.writeString(this.housePriceTrend);
        dest.writeDouble(this.housePrice);
        dest.writeInt(this.housingType);
        dest.writeString(this.months);
        dest.writeString(this.isRise);
        dest.writeString(this.priceIncrease);
    }

    public CityPriceTrendModel() {
    }

    /**
     * Reads the seven values back in writeToParcel order. A double and an int sit between the
     * strings, so a misaligned read would corrupt types, not just values.
     */
    protected CityPriceTrendModel(Parcel in) {
        this.housePriceTrendRatio = in.readString();
        this.housePriceTrend = in.readString();
        this.housePrice = in.readDouble();
        this.housingType = in.readInt();
        this.months = in.readString();
        this.isRise = in.readString();
        this.priceIncrease = in.readString();
    }

    public static final Creator<CityPriceTrendModel> CREATOR = new Creator<CityPriceTrendModel>() {
        @Override
        public CityPriceTrendModel createFromParcel(Parcel source) {
            return new CityPriceTrendModel(source);
        }

        @Override
        public CityPriceTrendModel[] newArray(int size) {
            return new CityPriceTrendModel[size];
        }
    };
}
