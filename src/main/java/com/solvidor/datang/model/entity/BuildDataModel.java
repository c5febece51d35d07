/*
 * Carries an average price and two price-change ratios, mapped from JSON keys of the same names,
 * and implements Parcelable. All three values are strings. writeToParcel and the Parcel
 * constructor handle them in the same order: unitPrice, then the yearly ratio, then the monthly
 * ratio.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * CREATOR is declared first, but Android only needs a public static field named CREATOR, so its
 * position in the class does not matter.
 */
public class BuildDataModel implements Parcelable {
    public static final Creator<BuildDataModel> CREATOR = new Creator<BuildDataModel>() {
        @Override
        public BuildDataModel createFromParcel(Parcel in) {
            return new BuildDataModel(in);
        }

        @Override
        public BuildDataModel[] newArray(int size) {
            return new BuildDataModel[size];
        }
    };
    /**
     * 均价
     */
    @SerializedName("unitPrice")
    private String unitPrice;

    /**
     * 同比去年价格变化
     */
    @SerializedName("ratioByLastYearForPrice")
    private String ratioByLastYearForPrice;

    /**
     * 环比上月价格变化
     */
    @SerializedName("ratioByLastMonthForPrice")
    private String ratioByLastMonthForPrice;

    /**
     * This protected constructor is the only one declared, so the class has no no-argument
     * constructor. Outside this package and its subclasses, instances come from CREATOR or from a
     * reflection-based library such as Gson.
     */
    protected BuildDataModel(Parcel in) {
        unitPrice = in.readString();
        ratioByLastYearForPrice = in.readString();
        ratioByLastMonthForPrice = in.readString();
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRatioByLastYearForPrice() {
        return ratioByLastYearForPrice;
    }

    public void setRatioByLastYearForPrice(String ratioByLastYearForPrice) {
        this.ratioByLastYearForPrice = ratioByLastYearForPrice;
    }

    public String getRatioByLastMonthForPrice() {
        return ratioByLastMonthForPrice;
    }

    public void setRatioByLastMonthForPrice(String ratioByLastMonthForPrice) {
        this.ratioByLastMonthForPrice = ratioByLastMonthForPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings in the order the constructor reads them. Null values survive the round
     * trip, since writeString and readString both accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitPrice);
        dest.writeString(ratioByLastYearForPrice);
        dest.writeString(ratioByLastMonthForPrice);
    }
}
