/*
 * Holds a house listing's side of a cooperation detail: photo, title, region, building, usage,
 * price, area, room counts and flags. Gson binds it from JSON, and it is passed between components
 * as a Parcelable. Several getters format raw values for display. Area and price are parsed and
 * trimmed to two decimals, and the room text is assembled from the room, hall and wei counts and
 * stored back into houseWeiRoom. The Parcel constructor and writeToParcel move all twenty-three
 * fields in one fixed order, so both must always be edited together.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.text.DecimalFormat;

public class CooperationDetailsHouseModel implements Parcelable {
    private int archiveId;
    private int cityId;
    /**
     * Gson maps the JSON keys thumb, subject, area, totalPrice, regionName and buildName onto
     * these differently named fields.
     */
    @SerializedName("thumb")
    private String firstHousePhoto;
    @SerializedName("subject")
    private String houseTitle;
    private String houseWeiRoom;
    /**
     * area and totalPrice arrive as strings and are parsed to numbers only inside their getters.
     */
    @SerializedName("area")
    private String houseArea;
    @SerializedName("totalPrice")
    private String housePrice;
    @SerializedName("regionName")
    private String houseRegion;
    @SerializedName("buildName")
    private String houseName;

    /**
     * Gson fills this int from whichever of the five keys appears in the JSON, and writes
     * saleUseage on output.
     */
    @SerializedName(value = "saleUseage", alternate = {"leaseUseage", "useage", "usage", "houseUseage"})
    protected int houseUsageId;
    /**
     * The text is read from usageCn or houseUseageCn; the annotation names houseUsageId as the
     * related value field.
     */
    @SerializedName(value = "usageCn", alternate = {"houseUseageCn"})
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsageId")
    protected String houseUsage;

    /**
     * 合作详情交换房源Id
     */
    private String houseId;
    private boolean hasBuildOut;
    private int caseType;
    private int houseType;
    private int hall;
    private int room;
    private int wei;
    private String priceUnit;
    private String priceUnitCn;
    /**
     * The JSON key coreCheck fills this flag; the customer model reads the same key into its
     * name-and-phone flag.
     */
    @SerializedName(value = "coreCheck")
    private boolean isHasAddress;
    private int userId;
    private int houseCompId;


    /**
     * Gson uses this no-argument constructor when binding JSON, so the mDecimalFormat initializer
     * runs before the fields are filled.
     */
    public CooperationDetailsHouseModel() {
    }

    /**
     * Reads in exactly the writeToParcel order; a field added to one side only would shift every
     * later read.
     */
    protected CooperationDetailsHouseModel(Parcel in) {
        archiveId = in.readInt();
        cityId = in.readInt();
        firstHousePhoto = in.readString();
        houseTitle = in.readString();
        houseWeiRoom = in.readString();
        houseArea = in.readString();
        housePrice = in.readString();
        houseRegion = in.readString();
        houseName = in.readString();
        houseUsageId = in.readInt();
        houseUsage = in.readString();
        houseId = in.readString();
        hasBuildOut = in.readByte() != 0;
        caseType = in.readInt();
        houseType = in.readInt();
        hall = in.readInt();
        room = in.readInt();
        wei = in.readInt();
        priceUnit = in.readString();
        priceUnitCn = in.readString();
        isHasAddress = in.readByte() != 0;
        userId = in.readInt();
        houseCompId = in.readInt();
    }

    public static final Creator<CooperationDetailsHouseModel> CREATOR = new Creator<CooperationDetailsHouseModel>() {
        @Override
        public CooperationDetailsHouseModel createFromParcel(Parcel in) {
            return new CooperationDetailsHouseModel(in);
        }

        @Override
        public CooperationDetailsHouseModel[] newArray(int size) {
            return new CooperationDetailsHouseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        dest.writeInt(cityId);
        dest.writeString(firstHousePhoto);
        dest.writeString(houseTitle);
        dest.writeString(houseWeiRoom);
        dest.writeString(houseArea);
        dest.writeString(housePrice);
        dest.writeString(houseRegion);
        dest.writeString(houseName);
        dest.writeInt(houseUsageId);
        dest.writeString(houseUsage);
        dest.writeString(houseId);
        // Each boolean goes out as one byte, 1 or 0, and the constructor reads any non-zero byte
        // as true.
        dest.writeByte((byte) (hasBuildOut ? 1 : 0));
        dest.writeInt(caseType);
        dest.writeInt(houseType);
        dest.writeInt(hall);
        dest.writeInt(room);
        dest.writeInt(wei);
        dest.writeString(priceUnit);
        dest.writeString(priceUnitCn);
        dest.writeByte((byte) (isHasAddress ? 1 : 0));
        dest.writeInt(userId);
        dest.writeInt(houseCompId);
    }

    public String getFirstHousePhoto() {
        return firstHousePhoto;
    }

    public void setFirstHousePhoto(String firstHousePhoto) {
        this.firstHousePhoto = firstHousePhoto;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    /**
     * Appends only the counts above zero, in room, hall, wei order. Room 3, hall 2, wei 0 gives
     * "3室2厅", and all zero gives an empty string. The result also replaces houseWeiRoom, so
     * writeToParcel sends it if this getter ran first.
     */
    public String getHouseWeiRoom() {
        StringBuilder stringBuilder = new StringBuilder();
        if (room > 0) {
            stringBuilder.append(room).append("室");
        }
        if (hall > 0) {
            stringBuilder.append(hall).append("厅");
        }
        if (wei > 0) {
            stringBuilder.append(wei).append("卫");
        }
        houseWeiRoom = stringBuilder.toString();
        return houseWeiRoom;
    }

    public void setHouseWeiRoom(String houseWeiRoom) {
        this.houseWeiRoom = houseWeiRoom;
    }

    /**
     * Being transient keeps Gson from serializing the formatter; "##.##" keeps up to two fraction
     * digits and drops trailing zeros.
     */
    private transient DecimalFormat mDecimalFormat = new DecimalFormat("##.##");

    public String getHouseArea() {
        // Null or empty gives "". Otherwise the string is parsed, so "120.456" becomes "120.46"
        // and "98.0" becomes "98". Text that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        return TextUtils.isEmpty(houseArea) ? "" : mDecimalFormat.format(Double.parseDouble(houseArea));
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHousePrice() {
        // Uses the same parsing as the area. The unit is not included here; it comes separately
        // from priceUnit or priceUnitCn.
        return TextUtils.isEmpty(housePrice) ? "" : mDecimalFormat.format(Double.parseDouble(housePrice));
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public boolean getHasBuildOut() {
        return hasBuildOut;
    }

    public void setHasBuildOut(boolean hasBuildOut) {
        this.hasBuildOut = hasBuildOut;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    /**
     * getHasBuildOut and isHasBuildOut both return the same field.
     */
    public boolean isHasBuildOut() {
        return hasBuildOut;
    }

    public int getHall() {
        return hall;
    }

    public void setHall(int hall) {
        this.hall = hall;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getWei() {
        return wei;
    }

    public void setWei(int wei) {
        this.wei = wei;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public boolean isHasAddress() {
        return isHasAddress;
    }

    public void setHasAddress(boolean hasAddress) {
        isHasAddress = hasAddress;
    }

    public int getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(int houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHouseCompId() {
        return houseCompId;
    }

    public void setHouseCompId(int houseCompId) {
        this.houseCompId = houseCompId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
