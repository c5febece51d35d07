/*
 * Holds one entrusted house-source record that is filled from JSON by Gson and passed between
 * Android components as a Parcelable. Gson matches fields by their JSON keys, several of which
 * differ from the Java names. writeToParcel and the Parcel constructor copy the same ten fields in
 * one fixed order. The no-argument constructor leaves numbers at 0, booleans false and strings
 * null until a setter or Gson fills them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class entrustHouseSourceModel implements Parcelable {

    private int buildingId;

    /**
     * The JSON key caseId lands in houseId, so getHouseId returns the server's caseId value;
     * fields without this annotation are matched by their own names.
     */
    @SerializedName(value = "caseId")
    private int houseId;

    private int caseType;

    private int cityId;

    @SerializedName(value = "houseSubject")
    private String houseTitle;

    private boolean isHased;

    private boolean isOwner;

    @SerializedName(value = "reSource")
    private String source;

    @SerializedName(value = "tips")
    private String tips;

    @SerializedName(value = "youyouUserId")
    private String userId;


    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public boolean isHased() {
        return isHased;
    }

    public void setHased(boolean hased) {
        isHased = hased;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the Parcel constructor relies on. Adding,
        // removing or reordering a field on only one side shifts every later value, for example
        // reading a string where an int was written.
        dest.writeInt(this.buildingId);
        dest.writeInt(this.houseId);
        dest.writeInt(this.caseType);
        dest.writeInt(this.cityId);
        dest.writeString(this.houseTitle);
        // Booleans travel as one byte, 1 for true and 0 for false, and the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isHased ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.source);
        dest.writeString(this.tips);
        dest.writeString(this.userId);
    }

    public entrustHouseSourceModel() {
    }

    protected entrustHouseSourceModel(Parcel in) {
        this.buildingId = in.readInt();
        this.houseId = in.readInt();
        this.caseType = in.readInt();
        this.cityId = in.readInt();
        this.houseTitle = in.readString();
        this.isHased = in.readByte() != 0;
        this.isOwner = in.readByte() != 0;
        this.source = in.readString();
        this.tips = in.readString();
        this.userId = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<entrustHouseSourceModel> CREATOR = new Parcelable.Creator<entrustHouseSourceModel>() {
        @Override
        public entrustHouseSourceModel createFromParcel(Parcel source) {
            return new entrustHouseSourceModel(source);
        }

        @Override
        public entrustHouseSourceModel[] newArray(int size) {
            return new entrustHouseSourceModel[size];
        }
    };
}
