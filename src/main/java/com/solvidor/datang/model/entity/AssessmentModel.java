/*
 * Carries the inputs and results of a house assessment: building, layout, floor, orientation,
 * prices, case reference and address parts, every value a String. An instance is either built
 * empty and filled through setters, or rebuilt from a Parcel through CREATOR. writeToParcel writes
 * all 27 fields as strings in declaration order, and the Parcel constructor reads them back in
 * that same order. toString prints only the descriptive subset of the fields.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssessmentModel implements Parcelable {

    private String buildName;
    /**
     * A String here, while AssessmentInfoModel keeps buildId as an int. Moving an id between the
     * two models needs an explicit conversion.
     */
    private String buildId;//楼盘id
    private String houseType;//户型
    private String houseArea;//面积
    private String floor;//楼层
    /**
     * floor and totalfloor are free-form strings. Nothing checks that floor is at most totalfloor,
     * or that either holds a number.
     */
    private String totalfloor; // 共几层
    /**
     * roomNum, hallNum and toiletNum hold the layout counts as strings. houseType is kept
     * separately and is not derived from them.
     */
    private String roomNum;//室
    private String hallNum;//厅
    private String toiletNum;//卫生间数量
    /**
     * orientation and toward are independent fields with their own accessors and parcel slots.
     * Setting one never updates the other.
     */
    private String orientation;//朝向
    private String year;//年代
    private String featureTag;// 配备情况

    /**
     * price and rentPrice are kept as the raw text supplied, with no currency or unit handling in
     * this class.
     */
    private String price;//挂牌价
    private String rentPrice;//租金

    private String cityUnitPrice; // 城市均价
    private String cityRatioByMonthPrice; // 同比上月涨幅
    /**
     * houseTotalPrice is set only through its setter or a Parcel. It is never computed from price
     * or houseArea here.
     */
    private String houseTotalPrice; // 房屋总价
    private String caseId;
    private String caseType;
    private String reSource;
    private String floorBuilding; // 楼幢
    private String builtedTime; // 建成时间
    private String toward; // 朝向
    private String houseNumber; // 房号
    private String renovation; // 装修
    private String houseSite;
    private String doorNum;


    public String getFloorBuilding() {
        return floorBuilding;
    }

    public void setFloorBuilding(String floorBuilding) {
        this.floorBuilding = floorBuilding;
    }

    public String getBuiltedTime() {
        return builtedTime;
    }

    public void setBuiltedTime(String builtedTime) {
        this.builtedTime = builtedTime;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }



    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getReSource() {
        return reSource;
    }

    public void setReSource(String reSource) {
        this.reSource = reSource;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getCityRatioByMonthPrice() {
        return cityRatioByMonthPrice;
    }

    public void setCityRatioByMonthPrice(String cityRatioByMonthPrice) {
        this.cityRatioByMonthPrice = cityRatioByMonthPrice;
    }

    public String getCityUnitPrice() {
        return cityUnitPrice;
    }

    public void setCityUnitPrice(String cityUnitPrice) {
        this.cityUnitPrice = cityUnitPrice;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Every field stays null until a setter runs. Parcelling such an instance writes 27 null
     * strings, and readString returns null for each.
     */
    public AssessmentModel() {
    }

    /**
     * Public, unlike the other Parcel constructors, so other code can also rebuild a model from a
     * Parcel directly. Its read order must match writeToParcel line for line; if one field is
     * skipped, every later field receives its neighbour's value.
     */
    public AssessmentModel(Parcel in) {
        buildName = in.readString();
        buildId = in.readString();
        houseType = in.readString();
        houseArea = in.readString();
        floor = in.readString();
        totalfloor = in.readString();
        roomNum = in.readString();
        hallNum = in.readString();
        toiletNum = in.readString();
        orientation = in.readString();
        year = in.readString();
        featureTag = in.readString();
        price = in.readString();
        rentPrice = in.readString();
        cityUnitPrice = in.readString();
        cityRatioByMonthPrice = in.readString();
        houseTotalPrice = in.readString();
        caseId = in.readString();
        caseType = in.readString();
        reSource = in.readString();
        floorBuilding = in.readString();
        builtedTime = in.readString();
        toward = in.readString();
        houseNumber = in.readString();
        renovation = in.readString();
        houseSite = in.readString();
        doorNum = in.readString();
    }

    /**
     * Prints 14 fields: the building and layout fields up to featureTag, then houseSite and
     * doorNum. The price, city, case and building-detail fields are left out. featureTag is
     * printed without surrounding quotes, unlike the rest.
     */
    @Override
    public String toString() {
        return "AssessmentModel{" +
                "buildName='" + buildName + '\'' +
                ", buildId='" + buildId + '\'' +
                ", houseType='" + houseType + '\'' +
                ", houseArea='" + houseArea + '\'' +
                ", floor='" + floor + '\'' +
                ", totalfloor='" + totalfloor + '\'' +
                ", roomNum='" + roomNum + '\'' +
                ", hallNum='" + hallNum + '\'' +
                ", toiletNum='" + toiletNum + '\'' +
                ", orientation='" + orientation + '\'' +
                ", year='" + year + '\'' +
                ", featureTag=" + featureTag +
                ", houseSite='" + houseSite + '\'' +
                ", doorNum='" + doorNum + '\'' +
                '}';
    }

    public String getFeatureTag() {
        return featureTag;
    }

    public void setFeatureTag(String featureTag) {
        this.featureTag = featureTag;
    }


    public String getBuildId() {
        return buildId;
    }

    /**
     * The value passed as houseId is stored in buildId, which is the field getBuildId returns.
     */
    public void setBuildId(String houseId) {
        this.buildId = houseId;
    }


    public String getHouseSite() {
        return houseSite;
    }

    public void setHouseSite(String houseSite) {
        this.houseSite = houseSite;
    }

    public String getDoorNum() {
        return doorNum;
    }

    public void setDoorNum(String doorNum) {
        this.doorNum = doorNum;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public String getHallNum() {
        return hallNum;
    }

    public void setHallNum(String hallNum) {
        this.hallNum = hallNum;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getTotalfloor() {
        return totalfloor;
    }

    public void setTotalfloor(String totalfloor) {
        this.totalfloor = totalfloor;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    /**
     * Returns 0 because the model holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used, because every value is a plain string with no nested
     * Parcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the stream layout: the twelve building fields, the two prices,
        // the city figures and total, the case fields, then the address fields.
        parcel.writeString(this.buildName);
        parcel.writeString(this.buildId);
        parcel.writeString(this.houseType);
        parcel.writeString(this.houseArea);
        parcel.writeString(this.floor);
        parcel.writeString(this.totalfloor);
        parcel.writeString(this.roomNum);
        parcel.writeString(this.hallNum);
        parcel.writeString(this.toiletNum);
        parcel.writeString(this.orientation);
        parcel.writeString(this.year);
        parcel.writeString(this.featureTag);
        parcel.writeString(this.price);
        parcel.writeString(this.rentPrice);
        parcel.writeString(this.cityUnitPrice);
        parcel.writeString(this.cityRatioByMonthPrice);
        parcel.writeString(this.houseTotalPrice);
        parcel.writeString(this.caseId);
        parcel.writeString(this.caseType);
        parcel.writeString(this.reSource);
        parcel.writeString(this.floorBuilding);
        parcel.writeString(this.builtedTime);
        parcel.writeString(this.toward);
        parcel.writeString(this.houseNumber);
        parcel.writeString(this.renovation);
        parcel.writeString(this.houseSite);
        parcel.writeString(this.doorNum);
    }

    /**
     * Android reads this field by name when unparcelling an AssessmentModel, for example from an
     * Intent extra.
     */
    public static final Parcelable.Creator<AssessmentModel> CREATOR = new Parcelable.Creator<AssessmentModel>() {

        @Override
        public AssessmentModel createFromParcel(Parcel source) {
            return new AssessmentModel(source);
        }

        @Override
        public AssessmentModel[] newArray(int size) {
            return new AssessmentModel[size];
        }
    };
}
