/*
 * Holds one entry of a list of nearby buildings as read from JSON. Every value is kept as the
 * String the server sent, including prices, ratios, distance and coordinates. Gson fills the
 * fields through the @SerializedName keys. The Parcelable methods let an instance travel in an
 * Intent or Bundle: writeToParcel writes the eleven strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * No no-arg constructor is declared, so the only constructor here reads from a Parcel. Gson can
 * allocate objects without a constructor, and it leaves any field whose key is absent as null.
 */
public class BuildRoundModel implements Parcelable {
    @SerializedName("unitPrice")
    private String unitPrice;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("ratioByLastMonthForSalePrice")
    private String ratioByLastMonthForSalePrice;
    @SerializedName("distance")
    private String distance;
    @SerializedName("ratioByLastMonthForRentPrice")
    private String ratioByLastMonthForRentPrice;
    @SerializedName("xLongitude")
    private String xLongitude;
    @SerializedName("yLatitude")
    private String yLatitude;
    @SerializedName("rentPrice")
    private String rentPrice;
    @SerializedName("buildId")
    private String buildId;
    @SerializedName("houseType")
    private String houseType;
    @SerializedName("houseArea")
    private String houseArea;

    /**
     * Reads the strings in exactly the order writeToParcel writes them, and a null written on one
     * side comes back as null. Swapping two reads would silently put each value in the other's
     * field, for example unitPrice receiving the building name.
     */
    protected BuildRoundModel(Parcel in) {
        unitPrice = in.readString();
        buildName = in.readString();
        ratioByLastMonthForSalePrice = in.readString();
        distance = in.readString();
        ratioByLastMonthForRentPrice = in.readString();
        xLongitude = in.readString();
        yLatitude = in.readString();
        rentPrice = in.readString();
        buildId = in.readString();
        houseType = in.readString();
        houseArea = in.readString();
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRatioByLastMonthForSalePrice() {
        return ratioByLastMonthForSalePrice;
    }

    public void setRatioByLastMonthForSalePrice(String ratioByLastMonthForSalePrice) {
        this.ratioByLastMonthForSalePrice = ratioByLastMonthForSalePrice;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRatioByLastMonthForRentPrice() {
        return ratioByLastMonthForRentPrice;
    }

    public void setRatioByLastMonthForRentPrice(String ratioByLastMonthForRentPrice) {
        this.ratioByLastMonthForRentPrice = ratioByLastMonthForRentPrice;
    }

    public String getxLongitude() {
        return xLongitude;
    }

    public void setxLongitude(String xLongitude) {
        this.xLongitude = xLongitude;
    }

    public String getyLatitude() {
        return yLatitude;
    }

    public void setyLatitude(String yLatitude) {
        this.yLatitude = yLatitude;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, from unitPrice first to houseArea last. A new field must
        // be appended here and read at the same position in the constructor.
        dest.writeString(unitPrice);
        dest.writeString(buildName);
        dest.writeString(ratioByLastMonthForSalePrice);
        dest.writeString(distance);
        dest.writeString(ratioByLastMonthForRentPrice);
        dest.writeString(xLongitude);
        dest.writeString(yLatitude);
        dest.writeString(rentPrice);
        dest.writeString(buildId);
        dest.writeString(houseType);
        dest.writeString(houseArea);
    }

    /**
     * Required by the Parcelable contract. Parcel lookups such as createTypedArrayList use it to
     * rebuild instances, as BuildRoundResultModel does for its list.
     */
    public static final Creator<BuildRoundModel> CREATOR = new Creator<BuildRoundModel>() {
        @Override
        public BuildRoundModel createFromParcel(Parcel in) {
            return new BuildRoundModel(in);
        }

        @Override
        public BuildRoundModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new BuildRoundModel[size];
        }
    };
}
