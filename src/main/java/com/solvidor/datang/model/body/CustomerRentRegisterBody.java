/*
 * Holds the fields of a customer rent registration as a plain mutable bean. Each private field has
 * a getter and setter that store and return the value unchanged, with no validation and no link
 * between fields. Gson annotations shape the JSON form: the phone-track text is read and written
 * under the key "buyPhoneTrackContent" rather than its own field name. The phone list carries the
 * project's NotNeedCheckNull annotation. The price, area, room and floor fields are boxed
 * Integers, so each can stay null when not filled in, while cityId is a primitive int that
 * defaults to 0.
 */
package com.solvidor.datang.model.body;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.annotation.NotNeedCheckNull;

import java.util.List;

/**
 * 客户租房登记类
 */
public class CustomerRentRegisterBody {

    private String buildName;

    private String buildId;

    private String sectionId;

    private String sectionName;

    private String houseType;

    /**
     * creationTime is kept as a plain string; no format is parsed or checked here.
     */
    private String creationTime;

    /**
     * 城市id
     */
    private int cityId;

    private String regionName;

    private String houseRegion;

    /**
     * housePriceLow and housePriceHigh form a range; either bound may be null, and nothing here
     * ensures the low value is not above the high one.
     */
    private Integer housePriceLow;

    private Integer housePriceHigh;

    /**
     * Area bounds follow the same rules as the price bounds: boxed, nullable, and not checked
     * against each other.
     */
    private Integer houseAreaLow;

    private Integer houseAreaHigh;

    /**
     * houseRoom and houseRoom1 are stored independently; setting one never changes or checks the
     * other.
     */
    private Integer houseRoom;

    private Integer houseRoom1;

    /**
     * Floor bounds are also an unchecked nullable pair, e.g. low 12 and high 3 are both kept as
     * given.
     */
    private Integer houseFloorLow;

    private Integer houseFloorHigh;

    private String houseUseage;

    private String custMemo;

    private String reservationId;

    private String vipQueueId;

    /**
     * Marked NotNeedCheckNull; the list may stay null, and this class never creates an empty list
     * in its place.
     */
    @NotNeedCheckNull
    private List<FunPhoneBody> phones;

    /**
     * Gson maps this field to the JSON key "buyPhoneTrackContent", so renaming the Java field
     * keeps the wire format, but changing the annotation value does not.
     */
    @SerializedName("buyPhoneTrackContent")
    private String rentPhoneTrackContent;

    /**
     * The accessors are getcUserId and setcUserId, keeping the lowercase c of the field name;
     * callers must use those exact names.
     */
    private String cUserId;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Returns 0 when no city was set, because the field is a primitive int and cannot be null.
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Integer getHousePriceLow() {
        return housePriceLow;
    }

    public void setHousePriceLow(Integer housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public Integer getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(Integer housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    public Integer getHouseAreaLow() {
        return houseAreaLow;
    }

    public void setHouseAreaLow(Integer houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }

    public Integer getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public void setHouseAreaHigh(Integer houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

    public Integer getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(Integer houseRoom) {
        this.houseRoom = houseRoom;
    }

    public Integer getHouseRoom1() {
        return houseRoom1;
    }

    public void setHouseRoom1(Integer houseRoom1) {
        this.houseRoom1 = houseRoom1;
    }

    public Integer getHouseFloorLow() {
        return houseFloorLow;
    }

    public void setHouseFloorLow(Integer houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
    }

    public Integer getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public void setHouseFloorHigh(Integer houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getCustMemo() {
        return custMemo;
    }

    public void setCustMemo(String custMemo) {
        this.custMemo = custMemo;
    }

    /**
     * The Java accessor names use "rent" while the JSON key uses "buy"; both refer to this one
     * field.
     */
    public String getRentPhoneTrackContent() {
        return rentPhoneTrackContent;
    }

    public void setRentPhoneTrackContent(String rentPhoneTrackContent) {
        this.rentPhoneTrackContent = rentPhoneTrackContent;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes phones changes
     * this body's list.
     */
    public List<FunPhoneBody> getPhones() {
        return phones;
    }

    /**
     * Keeps the passed list, not a copy; later changes by the caller show through here.
     */
    public void setPhones(List<FunPhoneBody> phones) {
        this.phones = phones;
    }

    public String getcUserId() {
        return cUserId;
    }

    public void setcUserId(String cUserId) {
        this.cUserId = cUserId;
    }
}
