/*
 * Bundles a building's price summary with three price trend series, for the city, the region and
 * the building, each a list of BrokenLineItemModel points. Gson parses these from the keys named
 * in the annotations. writeToParcel emits the scalar fields and then the three lists, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. The whole chart
 * data therefore crosses a Parcel in one piece.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrokenLineModel implements Parcelable {
    @SerializedName(value = "buildName")
    private String buildName;//楼盘名称
    @SerializedName(value = "cityName")
    private String cityName;//城市名称
    @SerializedName(value = "buildId")
    private int buildId;//楼盘ID
    @SerializedName(value = "cityId")
    private int cityId;//城市Id
    @SerializedName(value = "regName")
    private String regName;//街区名
    @SerializedName(value = "unitPrice")
    private String unitPrice;//楼盘均价
    @SerializedName(value = "ratioByLastYearForPrice")
    private String ratioByLastYearForPrice;//同比去年均价
    @SerializedName(value = "ratioByLastMonthForPrice")
    private String ratioByLastMonthForPrice;//同比上月均价
    @SerializedName(value = "city")
    private List<BrokenLineItemModel> city;//城市折线图数据
    @SerializedName(value = "region")
    private List<BrokenLineItemModel> region;//街区折线图数据
    @SerializedName(value = "house")
    private List<BrokenLineItemModel> house;//楼盘折线图

    /**
     * Reads two strings, two ints, four strings, then the three line-series lists. Any change in
     * writeToParcel must be mirrored here at the same position.
     */
    protected BrokenLineModel(Parcel in) {
        buildName = in.readString();
        cityName = in.readString();
        buildId = in.readInt();
        cityId = in.readInt();
        regName = in.readString();
        unitPrice = in.readString();
        ratioByLastYearForPrice = in.readString();
        ratioByLastMonthForPrice = in.readString();
        // readArrayList needs BrokenLineItemModel's class loader to find and rebuild the parcelled
        // points. Each list comes back as an ArrayList, and a list written as null reads back as
        // null.
        city = in.readArrayList(BrokenLineItemModel.class.getClassLoader());
        region = in.readArrayList(BrokenLineItemModel.class.getClassLoader());
        house = in.readArrayList(BrokenLineItemModel.class.getClassLoader());
    }

    public static final Creator<BrokenLineModel> CREATOR = new Creator<BrokenLineModel>() {
        @Override
        public BrokenLineModel createFromParcel(Parcel in) {
            return new BrokenLineModel(in);
        }

        @Override
        public BrokenLineModel[] newArray(int size) {
            return new BrokenLineModel[size];
        }
    };

    /**
     * The unit price and both ratios stay strings exactly as received; nothing here parses or
     * formats them.
     */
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

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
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

    /**
     * Returns the stored list itself, so a caller that changes it changes this model's data.
     */
    public List<BrokenLineItemModel> getCity() {
        return city;
    }

    /**
     * Stores the caller's list without copying it; null is kept and parcels as null.
     */
    public void setCity(List<BrokenLineItemModel> city) {
        this.city = city;
    }

    public List<BrokenLineItemModel> getRegion() {
        return region;
    }

    public void setRegion(List<BrokenLineItemModel> region) {
        this.region = region;
    }

    public List<BrokenLineItemModel> getHouse() {
        return house;
    }

    public void setHouse(List<BrokenLineItemModel> house) {
        this.house = house;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildName);
        dest.writeString(cityName);
        // buildId and cityId are written as ints, and when JSON gives no value they travel as 0.
        dest.writeInt(buildId);
        dest.writeInt(cityId);
        dest.writeString(regName);
        dest.writeString(unitPrice);
        dest.writeString(ratioByLastYearForPrice);
        dest.writeString(ratioByLastMonthForPrice);
        // writeList sends each point through writeValue, which records a Parcelable's class name
        // and then calls its writeToParcel. Each point's strings and its Y value travel with the
        // list.
        dest.writeList(city);
        dest.writeList(region);
        dest.writeList(house);
    }
}
