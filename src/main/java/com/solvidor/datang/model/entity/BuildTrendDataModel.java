/*
 * Carries a building's price summary together with three price-trend series, for the city, the
 * region and the house, each a list of CityPriceTrendModel. Gson fills the fields from the keys
 * given in @SerializedName. The Parcelable methods pass the whole object between components by
 * writing the scalars first and the three lists last, and the Parcel constructor reads them back
 * in the same order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only a Parcel constructor is declared, so missing JSON keys leave the String and List fields
 * null and the two int ids at 0.
 */
public class BuildTrendDataModel implements Parcelable {
    @SerializedName("unitPrice")
    private String unitPrice;
    @SerializedName("ratioByLastMonthForPrice")
    private String ratioByLastMonthForPrice;
    @SerializedName("ratioByLastYearForPrice")
    private String ratioByLastYearForPrice;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("cityName")
    private String cityName;
    /**
     * Because this is an int, an absent buildId in the JSON yields 0 rather than null, and callers
     * cannot tell a missing id from an id of 0.
     */
    @SerializedName("buildId")
    private int buildId;
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("regName")
    private String regName;
    @SerializedName("city")
    private List<CityPriceTrendModel> city;
    @SerializedName("region")
    private List<CityPriceTrendModel> region;
    @SerializedName("house")
    private List<CityPriceTrendModel> house;

    protected BuildTrendDataModel(Parcel in) {
        unitPrice = in.readString();
        ratioByLastMonthForPrice = in.readString();
        ratioByLastYearForPrice = in.readString();
        buildName = in.readString();
        cityName = in.readString();
        // The two ints sit between strings in the stream. Reading them as strings or out of order
        // would misalign every value after them.
        buildId = in.readInt();
        cityId = in.readInt();
        regName = in.readString();
        // Each list is rebuilt through CityPriceTrendModel.CREATOR in the order city, region,
        // house, and a list written as null comes back null.
        city = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        region = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        house = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public List<CityPriceTrendModel> getCity() {
        return city;
    }

    public void setCity(List<CityPriceTrendModel> city) {
        this.city = city;
    }

    public List<CityPriceTrendModel> getRegion() {
        return region;
    }

    public void setRegion(List<CityPriceTrendModel> region) {
        this.region = region;
    }

    public List<CityPriceTrendModel> getHouse() {
        return house;
    }

    public void setHouse(List<CityPriceTrendModel> house) {
        this.house = house;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRatioByLastMonthForPrice() {
        return ratioByLastMonthForPrice;
    }

    public void setRatioByLastMonthForPrice(String ratioByLastMonthForPrice) {
        this.ratioByLastMonthForPrice = ratioByLastMonthForPrice;
    }

    public String getRatioByLastYearForPrice() {
        return ratioByLastYearForPrice;
    }

    public void setRatioByLastYearForPrice(String ratioByLastYearForPrice) {
        this.ratioByLastYearForPrice = ratioByLastYearForPrice;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads. New fields must be appended in both places
        // at matching positions.
        dest.writeString(unitPrice);
        dest.writeString(ratioByLastMonthForPrice);
        dest.writeString(ratioByLastYearForPrice);
        dest.writeString(buildName);
        dest.writeString(cityName);
        dest.writeInt(buildId);
        dest.writeInt(cityId);
        dest.writeString(regName);
        dest.writeTypedList(city);
        dest.writeTypedList(region);
        dest.writeTypedList(house);
    }

    /**
     * Lets Bundles and other parcelable models recreate this type from a Parcel.
     */
    public static final Creator<BuildTrendDataModel> CREATOR = new Creator<BuildTrendDataModel>() {
        @Override
        public BuildTrendDataModel createFromParcel(Parcel in) {
            return new BuildTrendDataModel(in);
        }

        @Override
        public BuildTrendDataModel[] newArray(int size) {
            return new BuildTrendDataModel[size];
        }
    };
}
