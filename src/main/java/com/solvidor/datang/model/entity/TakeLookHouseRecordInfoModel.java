/*
 * Holds one record of house details, track fields, user fields, price and counts. Gson fills it,
 * and its SerializedName annotations map several server keys onto differently named fields. It
 * moves between Android components as a Parcelable. Every field is a primitive or a String, so
 * each is written directly. The Parcel order differs from declaration order (dkPhotoCount comes
 * before dkHouseInfo, isExternalHouse follows userName, and unitPrice is last), so edits must
 * follow the order inside the two Parcel methods, not the field list.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

public class TakeLookHouseRecordInfoModel implements Parcelable {

    private String buildName;
    /**
     * Gson fills houseId from the JSON key caseId; callers and the Parcel methods use the Java
     * name.
     */
    @SerializedName("caseId")
    private int houseId;
    private int caseType;
    private String deptName;
    private String dkHouseInfo;
    private int dkPhotoCount;
    private String houseArea;
    private String houseHall;
    private String housePrice;
    private String houseRoom;
    private String trackContent;
    private int trackId;
    /**
     * Filled from the JSON key trackResult. The only setter takes a boolean and stores 1 or 0, so
     * after setHasTrackVideo the getter returns 0 or 1, whatever count the server sent.
     */
    @SerializedName("trackResult")
    private int dkVideoCount;
    private String trackTime;
    private String trackUsers;
    /**
     * Read from the JSON key userBBSPhoto.
     */
    @SerializedName("userBBSPhoto")
    private String userPhoto;
    private int userId;
    private String userName;
    /**
     * Read from the JSON key houseSubject.
     */
    @SerializedName("houseSubject")
    private String houseTitle;
    private String priceUnit;
    private String thumbUrl;
    /**
     * Read from the JSON key daikanNum.
     */
    @SerializedName("daikanNum")
    private int takeLookCount;
    private String trackNo;
    /**
     * A primitive double, so a value absent from the JSON stays 0.0; it is the final value in the
     * Parcel.
     */
    private double unitPrice;
    /**
     * Read from the JSON key grName.
     */
    @SerializedName("grName")
    private String groupName;
    /**
     * 是否外网
     */
    @SerializedName("cooperateFlag")
    private boolean isExternalHouse;

    /**
     * 价格单位中文
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
    private String priceUnitCn;

    /**
     * Reads values in the exact order writeToParcel wrote them. The int and double fields have no
     * null marker, so a value that was never set arrives as its primitive default.
     */
    protected TakeLookHouseRecordInfoModel(Parcel in) {
        buildName = in.readString();
        houseId = in.readInt();
        caseType = in.readInt();
        deptName = in.readString();
        dkPhotoCount = in.readInt();
        dkHouseInfo = in.readString();
        houseArea = in.readString();
        houseHall = in.readString();
        housePrice = in.readString();
        houseRoom = in.readString();
        trackContent = in.readString();
        trackId = in.readInt();
        dkVideoCount = in.readInt();
        trackTime = in.readString();
        trackUsers = in.readString();
        userPhoto = in.readString();
        userId = in.readInt();
        userName = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads as true. Gson fills this
        // field from the JSON key cooperateFlag.
        isExternalHouse = in.readByte() != 0;
        houseTitle = in.readString();
        priceUnit = in.readString();
        thumbUrl = in.readString();
        takeLookCount = in.readInt();
        trackNo = in.readString();
        groupName = in.readString();
        priceUnitCn = in.readString();
        // Read last to match writeDouble at the end of writeToParcel; moving either call without
        // the other shifts it onto other data.
        unitPrice = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildName);
        dest.writeInt(houseId);
        dest.writeInt(caseType);
        dest.writeString(deptName);
        dest.writeInt(dkPhotoCount);
        dest.writeString(dkHouseInfo);
        dest.writeString(houseArea);
        dest.writeString(houseHall);
        dest.writeString(housePrice);
        dest.writeString(houseRoom);
        dest.writeString(trackContent);
        dest.writeInt(trackId);
        dest.writeInt(dkVideoCount);
        dest.writeString(trackTime);
        dest.writeString(trackUsers);
        dest.writeString(userPhoto);
        dest.writeInt(userId);
        dest.writeString(userName);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (isExternalHouse ? 1 : 0));
        dest.writeString(houseTitle);
        dest.writeString(priceUnit);
        dest.writeString(thumbUrl);
        dest.writeInt(takeLookCount);
        dest.writeString(trackNo);
        dest.writeString(groupName);
        dest.writeString(priceUnitCn);
        dest.writeDouble(unitPrice);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * createFromParcel hands reading to the protected constructor, and newArray gives a
     * null-filled array of the requested size.
     */
    public static final Creator<TakeLookHouseRecordInfoModel> CREATOR = new Creator<TakeLookHouseRecordInfoModel>() {
        @Override
        public TakeLookHouseRecordInfoModel createFromParcel(Parcel in) {
            return new TakeLookHouseRecordInfoModel(in);
        }

        @Override
        public TakeLookHouseRecordInfoModel[] newArray(int size) {
            return new TakeLookHouseRecordInfoModel[size];
        }
    };

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDkHouseInfo() {
        return dkHouseInfo;
    }

    public void setDkHouseInfo(String dkHouseInfo) {
        this.dkHouseInfo = dkHouseInfo;
    }

    public int getDkPhotoCount() {
        return dkPhotoCount;
    }

    public void setDkPhotoCount(int dkPhotoCount) {
        this.dkPhotoCount = dkPhotoCount;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public int getDkVideoCount() {
        return dkVideoCount;
    }

    /**
     * Takes a boolean rather than a count: true stores 1 and false stores 0 in dkVideoCount, the
     * field Gson fills from trackResult.
     */
    public void setHasTrackVideo(boolean hasTrackVideo) {
        dkVideoCount = hasTrackVideo ? 1 : 0;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public String getTrackUsers() {
        return trackUsers;
    }

    public void setTrackUsers(String trackUsers) {
        this.trackUsers = trackUsers;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getTakeLookCount() {
        return takeLookCount;
    }

    public void setTakeLookCount(int takeLookCount) {
        this.takeLookCount = takeLookCount;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isExternalHouse() {
        return isExternalHouse;
    }

    public void setExternalHouse(boolean externalHouse) {
        isExternalHouse = externalHouse;
    }

    public String getPriceUnitCn() {
        // The field has no SerializedName alias; its DicDefinition annotation names the PRICE_UNIT
        // dictionary type and the priceUnit field, whose raw value is parcelled separately.
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }
}
