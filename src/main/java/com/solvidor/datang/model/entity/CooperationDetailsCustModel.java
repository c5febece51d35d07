/*
 * Holds a customer's side of a cooperation detail: ids, intended region and building, area and
 * room ranges, and several flags. Gson binds it from JSON, and it is passed around as a
 * Parcelable. Two getters build display text from the numeric ranges and store it back into
 * intentionArea and intentionRoom, so those fields hold whatever the last read produced. The
 * Parcel constructor and writeToParcel move all twenty fields in one fixed order, with booleans
 * stored as single bytes.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class CooperationDetailsCustModel implements Parcelable {
    private int archiveId;
    private double areaHigh;
    private double areaLow;
    private int custId;
    private int cityId;
    private String custName;
    /**
     * Gson reads and writes this field under the JSON key regionName; the next field is handled
     * the same way under buildName.
     */
    @SerializedName(value = "regionName")
    private String intentionRegion;
    @SerializedName(value = "buildName")
    private String intentionBuild;

    /**
     * Both fields are overwritten by their getters, so a value set through a setter or a Parcel is
     * replaced on the next read.
     */
    private String intentionArea;
    private String intentionRoom;

    /**
     * The JSON key custType is stored in caseType.
     */
    @SerializedName(value = "custType")
    private int caseType;

    @SerializedName(value = "houseusageCn")
    private String useType;

    private String houseUseage;
    private boolean custSex;
    private int room2;
    private int room1;
    private int userId;
    /**
     * The JSON key coreCheck is read into this flag; the house model maps the same key to a
     * different flag.
     */
    @SerializedName(value = "coreCheck")
    private boolean isHasNameAndPhone;
    private int custCompId;

    /**
     * Gson uses this no-argument constructor when binding JSON, so field initializers such as
     * mDecimalFormat run before the fields are filled.
     */
    public CooperationDetailsCustModel() {
    }

    /**
     * 是否拓房
     */
    private boolean hasBuildOut;

    /**
     * Reads in exactly the writeToParcel order; each boolean comes from one byte, and any non-zero
     * byte means true.
     */
    protected CooperationDetailsCustModel(Parcel in) {
        archiveId = in.readInt();
        areaHigh = in.readDouble();
        areaLow = in.readDouble();
        custId = in.readInt();
        cityId = in.readInt();
        custName = in.readString();
        intentionRegion = in.readString();
        intentionBuild = in.readString();
        intentionArea = in.readString();
        intentionRoom = in.readString();
        caseType = in.readInt();
        useType = in.readString();
        houseUseage = in.readString();
        custSex = in.readByte() != 0;
        room2 = in.readInt();
        room1 = in.readInt();
        userId = in.readInt();
        isHasNameAndPhone = in.readByte() != 0;
        custCompId = in.readInt();
        hasBuildOut = in.readByte() != 0;
    }

    public static final Creator<CooperationDetailsCustModel> CREATOR = new Creator<CooperationDetailsCustModel>() {
        @Override
        public CooperationDetailsCustModel createFromParcel(Parcel in) {
            return new CooperationDetailsCustModel(in);
        }

        @Override
        public CooperationDetailsCustModel[] newArray(int size) {
            return new CooperationDetailsCustModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        dest.writeDouble(areaHigh);
        dest.writeDouble(areaLow);
        dest.writeInt(custId);
        dest.writeInt(cityId);
        dest.writeString(custName);
        dest.writeString(intentionRegion);
        dest.writeString(intentionBuild);
        dest.writeString(intentionArea);
        dest.writeString(intentionRoom);
        dest.writeInt(caseType);
        dest.writeString(useType);
        dest.writeString(houseUseage);
        // Each boolean is stored as a byte of 1 or 0, which the constructor turns back into a
        // boolean with != 0.
        dest.writeByte((byte) (custSex ? 1 : 0));
        dest.writeInt(room2);
        dest.writeInt(room1);
        dest.writeInt(userId);
        dest.writeByte((byte) (isHasNameAndPhone ? 1 : 0));
        dest.writeInt(custCompId);
        dest.writeByte((byte) (hasBuildOut ? 1 : 0));
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIntentionRegion() {
        return intentionRegion;
    }

    public void setIntentionRegion(String intentionRegion) {
        this.intentionRegion = intentionRegion;
    }

    public String getIntentionBuild() {
        return intentionBuild;
    }

    public void setIntentionBuild(String intentionBuild) {
        this.intentionBuild = intentionBuild;
    }

    /**
     * Being transient keeps Gson from serializing the formatter. The pattern keeps at most two
     * fraction digits, so 89.456 becomes 89.46 and 90.0 becomes 90.
     */
    private transient DecimalFormat mDecimalFormat = new DecimalFormat("##.##");

    /**
     * Builds the area text from areaLow and areaHigh, treating zero or below as unset. With 50 and
     * 90.5 it gives "50-90.5 ㎡"; with only a high of 80 it gives "80 ㎡以下"; with only a low of 60
     * it gives "60 ㎡以上"; with both unset it gives "面积不限".
     */
    public String getIntentionArea() {
        String area = "面积不限";
        if (areaHigh > 0 && areaLow > 0) {
            area = String.format("%s-%s ㎡", mDecimalFormat.format(areaLow), mDecimalFormat.format(areaHigh));
        } else if (areaHigh > 0 && areaLow <= 0) {
            area = String.format("%s ㎡以下", mDecimalFormat.format(areaHigh));
        } else if (areaLow > 0 && areaHigh <= 0) {
            area = String.format("%s ㎡以上", mDecimalFormat.format(areaLow));
        }
        // Because the result is stored here, writeToParcel sends the text from the last call to
        // this getter if one happened.
        intentionArea = area;
        return intentionArea;
    }

    public void setIntentionArea(String intentionArea) {
        this.intentionArea = intentionArea;
    }

    /**
     * Builds the room text from room1 and room2, treating zero or below as unset. With 2 and 3 it
     * gives "2-3室"; with 3 and 3 it gives "3室"; with only 4 set it gives "4室"; with neither set it
     * gives "户型不限".
     */
    public String getIntentionRoom() {
        String room = "户型不限";
        if (room1 > 0 && room2 > 0 && room1 != room2) {
            room = String.format("%s-%s室", room1, room2);
        } else if (room2 > 0 && room1 <= 0) {
            room = String.format("%s室", room2);
        } else if (room1 > 0 && room2 <= 0) {
            room = String.format("%s室", room1);
        } else if (room1 > 0 && room2 > 0 && room1 == room2) {
            room = String.format("%s室", room1);
        }
        intentionRoom = room;
        return intentionRoom;
    }

    public void setIntentionRoom(String intentionRoom) {
        this.intentionRoom = intentionRoom;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public double getAreaHigh() {
        return areaHigh;
    }

    public void setAreaHigh(double areaHigh) {
        this.areaHigh = areaHigh;
    }

    public double getAreaLow() {
        return areaLow;
    }

    public void setAreaLow(double areaLow) {
        this.areaLow = areaLow;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public boolean getCustSex() {
        return custSex;
    }

    public void setCustSex(boolean custSex) {
        this.custSex = custSex;
    }

    public int getRoom2() {
        return room2;
    }

    public void setRoom2(int room2) {
        this.room2 = room2;
    }

    public int getRoom1() {
        return room1;
    }

    public void setRoom1(int room1) {
        this.room1 = room1;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isHasNameAndPhone() {
        return isHasNameAndPhone;
    }

    public void setHasNameAndPhone(boolean hasNameAndPhone) {
        isHasNameAndPhone = hasNameAndPhone;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public int getCustCompId() {
        return custCompId;
    }

    public void setCustCompId(int custCompId) {
        this.custCompId = custCompId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean isHasBuildOut() {
        return hasBuildOut;
    }

    public void setHasBuildOut(boolean hasBuildOut) {
        this.hasBuildOut = hasBuildOut;
    }
}
