/*
 * Carries price-trend data for one building, city and area: an average unit price, year-on-year
 * and month-on-month ratios, and three lists of CityPriceTrendModel series at city, region and
 * building level. Gson fills the fields from JSON, with @SerializedName mapping the wire keys and
 * accepting alternate keys for the price, the month ratio and the three lists. Instances move
 * between Android components as a Parcelable, where writeToParcel and the Parcel constructor must
 * handle all twelve fields in the same order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceTrendModel implements Parcelable {

    /**
     * 平均房屋单价
     */
    @SerializedName(value = "avgPrice", alternate = "houseUnitPrice")
    private double houseUnitPrice;

    /**
     * Gson reads JSON avgPrice or houseUnitPrice into the price field above, and writes it back
     * out under avgPrice.
     */
    @SerializedName("buildId")
    private int buildingId;

    @SerializedName("buildName")
    private String buildingName;

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("regionName")
    private String regionName;

    /**
     * The JSON key regName fills sectionName, while the JSON key regionName fills regionName, so
     * the two area names come from different keys.
     */
    @SerializedName("regName")
    private String sectionName;

    /**
     * 同比增长
     */
    private double ratioByLastYearForPrice;

    /**
     * 环比增长
     */
    @SerializedName(value = "ratioByLastMonthForPrice", alternate = "ratioByLastMonthForSalePrice")
    private double ratioByLastMonthForPrice;

    /**
     * Each list accepts a plural key or a singular alternate, for example cityList or city for the
     * city series; the elements must be Parcelable for writeTypedList and createTypedArrayList to
     * handle them.
     */
    @SerializedName(value = "cityList", alternate = "city")
    private List<CityPriceTrendModel> cityPriceTrendInfo;
    @SerializedName(value = "regionList", alternate = "region")
    private List<CityPriceTrendModel> regionPriceTrendInfo;
    @SerializedName(value = "buildList", alternate = "house")
    private List<CityPriceTrendModel> buildingPriceTrendInfo;

    /**
     * 当前的均价
     */
    public double getHouseUnitPrice() {
        // A double field defaults to 0.0, so when the JSON has neither price key this returns 0.0,
        // which callers cannot tell apart from a real zero price.
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(double houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public double getRatioByLastYearForPrice() {
        return ratioByLastYearForPrice;
    }

    public void setRatioByLastYearForPrice(double ratioByLastYearForPrice) {
        this.ratioByLastYearForPrice = ratioByLastYearForPrice;
    }

    public double getRatioByLastMonthForPrice() {
        return ratioByLastMonthForPrice;
    }

    public void setRatioByLastMonthForPrice(double ratioByLastMonthForPrice) {
        this.ratioByLastMonthForPrice = ratioByLastMonthForPrice;
    }

    public List<CityPriceTrendModel> getCityPriceTrendInfo() {
        return cityPriceTrendInfo;
    }

    public void setCityPriceTrendInfo(List<CityPriceTrendModel> cityPriceTrendInfo) {
        this.cityPriceTrendInfo = cityPriceTrendInfo;
    }

    public List<CityPriceTrendModel> getRegionPriceTrendInfo() {
        return regionPriceTrendInfo;
    }

    public void setRegionPriceTrendInfo(List<CityPriceTrendModel> regionPriceTrendInfo) {
        this.regionPriceTrendInfo = regionPriceTrendInfo;
    }

    public List<CityPriceTrendModel> getBuildingPriceTrendInfo() {
        return buildingPriceTrendInfo;
    }

    public void setBuildingPriceTrendInfo(List<CityPriceTrendModel> buildingPriceTrendInfo) {
        this.buildingPriceTrendInfo = buildingPriceTrendInfo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the read order in the Parcel constructor; adding, removing or moving
        // a field in only one of them makes every later value read from the wrong position.
        dest.writeDouble(this.houseUnitPrice);
        dest.writeInt(this.buildingId);
        dest.writeString(this.buildingName);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
        dest.writeString(this.sectionName);
        dest.writeDouble(this.ratioByLastYearForPrice);
        dest.writeDouble(this.ratioByLastMonthForPrice);
        // A null list is written as a length marker of -1 and createTypedArrayList returns null
        // for it, so null and empty lists stay distinct after parceling.
        dest.writeTypedList(this.cityPriceTrendInfo);
        dest.writeTypedList(this.regionPriceTrendInfo);
        dest.writeTypedList(this.buildingPriceTrendInfo);
    }

    /**
     * Lets Gson and callers build an empty instance whose numbers are zero and whose strings and
     * lists are null.
     */
    public PriceTrendModel() {
    }

    protected PriceTrendModel(Parcel in) {
        this.houseUnitPrice = in.readDouble();
        this.buildingId = in.readInt();
        this.buildingName = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.regionName = in.readString();
        this.sectionName = in.readString();
        this.ratioByLastYearForPrice = in.readDouble();
        this.ratioByLastMonthForPrice = in.readDouble();
        // Each list is rebuilt with the element type's CREATOR, in the same city, region, building
        // order used when writing.
        this.cityPriceTrendInfo = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        this.regionPriceTrendInfo = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        this.buildingPriceTrendInfo = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<PriceTrendModel> CREATOR = new Parcelable.Creator<PriceTrendModel>() {
        @Override
        public PriceTrendModel createFromParcel(Parcel source) {
            return new PriceTrendModel(source);
        }

        @Override
        public PriceTrendModel[] newArray(int size) {
            return new PriceTrendModel[size];
        }
    };
}
