/*
 * Holds one building's assessment result. Gson fills the fields from the JSON keys named in
 * @SerializedName, and the Parcelable methods move the same data between Android components.
 * Parcel data carries no field names, so writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order. That order is the building list and building data first, then
 * the seven strings, the two ids, the region name and the three trend lists. CREATOR is the entry
 * point Android uses to rebuild instances from that stream.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Prices and ratios stay as the strings received, with no parsing or formatting here. Callers must
 * convert them before doing arithmetic.
 */
public class AssessmentInfoModel implements Parcelable {

    /**
     * Stored as int, so Gson leaves 0 when the key is absent, not null. Callers cannot tell a
     * missing id from an id of 0.
     */
    @SerializedName(value = "buildId")
    private int buildId;//楼盘ID
    @SerializedName(value = "cityId")
    private int cityId;//城市Id
    @SerializedName(value = "cityUnitPrice")
    private String cityUnitPrice;//城市均价
    @SerializedName(value = "cityRatioByMonthPrice")
    private String cityRatioByMonthPrice;//同比上月
    @SerializedName(value = "unitPrice")
    private String unitPrice;//楼盘均价
    @SerializedName(value = "ratioByLastMonthForPrice")
    private String ratioByLastMonthForPrice;//楼盘对比上月
    @SerializedName(value = "ratioByLastYearForPrice")
    private String ratioByLastYearForPrice;
    @SerializedName(value = "buildName")
    private String buildName;//楼盘名称
    @SerializedName(value = "buildData")
    private BuildDataModel buildData;//楼盘信息
    /**
     * The JSON key "buildRound" differs from the field name. Renaming the field is harmless, but
     * changing the annotation value breaks the mapping.
     */
    @SerializedName(value = "buildRound")
    private List<BuildRoundModel> buildRoundModels;

    @SerializedName(value = "cityName")
    private String cityName;//城市名称
    /**
     * Filled from the JSON key "regionName", not "regName".
     */
    @SerializedName(value = "regionName")
    private String regName;

    /**
     * The city, region and house lists share the element type CityPriceTrendModel and are
     * parcelled last, in that order. Each list is null when its key is missing from the JSON.
     */
    @SerializedName(value = "city")
    private List<CityPriceTrendModel> city;
    @SerializedName(value = "region")
    private List<CityPriceTrendModel> region;
    @SerializedName(value = "house")
    private List<CityPriceTrendModel> house;

    public String getCityUnitPrice() {
        return cityUnitPrice;
    }

    public void setCityUnitPrice(String cityUnitPrice) {
        this.cityUnitPrice = cityUnitPrice;
    }

    public String getCityRatioByMonthPrice() {
        return cityRatioByMonthPrice;
    }

    public void setCityRatioByMonthPrice(String cityRatioByMonthPrice) {
        this.cityRatioByMonthPrice = cityRatioByMonthPrice;
    }

    public BuildDataModel getBuildData() {
        return buildData;
    }

    public void setBuildData(BuildDataModel buildData) {
        this.buildData = buildData;
    }

    public List<BuildRoundModel> getBuildRoundModels() {
        return buildRoundModels;
    }

    public void setBuildRoundModels(List<BuildRoundModel> buildRoundModels) {
        this.buildRoundModels = buildRoundModels;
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

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writing starts with the list and the nested object. writeTypedList writes a length of -1
        // for a null list, and createTypedArrayList turns that back into null, so a null list
        // survives the round trip.
        parcel.writeTypedList(this.buildRoundModels);
        // writeParcelable records the class name before the contents. The reader therefore needs
        // BuildDataModel's class loader, and a null buildData comes back as null.
        parcel.writeParcelable(buildData, i);

        parcel.writeString(cityUnitPrice);
        parcel.writeString(cityRatioByMonthPrice);
        parcel.writeString(unitPrice);
        parcel.writeString(ratioByLastMonthForPrice);
        parcel.writeString(ratioByLastYearForPrice);
        parcel.writeString(buildName);
        parcel.writeString(cityName);
        // The ints come after cityName and before regName. Moving either side without the other
        // shifts every later read onto the wrong value.
        parcel.writeInt(buildId);
        parcel.writeInt(cityId);
        parcel.writeString(regName);
        parcel.writeTypedList(city);
        parcel.writeTypedList(region);
        parcel.writeTypedList(house);
    }

    /**
     * Mirrors writeToParcel step for step. Adding a field means inserting a read here at the same
     * position as its write.
     */
    protected AssessmentInfoModel(Parcel in) {

        buildRoundModels = in.createTypedArrayList(BuildRoundModel.CREATOR);
        // The class loader passed here must be able to load the class name that writeParcelable
        // recorded.
        buildData = in.readParcelable(BuildDataModel.class.getClassLoader());

        cityUnitPrice = in.readString();
        cityRatioByMonthPrice = in.readString();
        unitPrice = in.readString();
        ratioByLastMonthForPrice = in.readString();
        ratioByLastYearForPrice = in.readString();
        buildName = in.readString();
        cityName = in.readString();

        buildId = in.readInt();
        cityId = in.readInt();
        regName = in.readString();

        city = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        region = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
        house = in.createTypedArrayList(CityPriceTrendModel.CREATOR);
    }

    /**
     * Android finds this field by the name CREATOR through reflection, so it must stay public,
     * static and final with this name.
     */
    public static final Creator<AssessmentInfoModel> CREATOR = new Creator<AssessmentInfoModel>() {
        @Override
        public AssessmentInfoModel createFromParcel(Parcel in) {
            return new AssessmentInfoModel(in);
        }

        @Override
        public AssessmentInfoModel[] newArray(int size) {
            return new AssessmentInfoModel[size];
        }
    };
}
