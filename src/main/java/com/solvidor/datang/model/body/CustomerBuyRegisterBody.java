package com.solvidor.datang.model.body;

import java.util.List;

public class CustomerBuyRegisterBody {
    private String reservationId;
    private String buyPhoneTrackContent;
    private String vipQueueId;
    private List<FunPhoneBody> phones;
    private String regionName;
    private String houseRegion;
    private String sectionName;
    private String sectionId;
    private String buildId;
    private String buildName;
    private int housePriceLow;
    private int housePriceHigh;
    private int houseAreaLow;
    private int houseAreaHigh;
    private int houseRoom;
    private int houseRoom1;
    private int houseFloorLow;
    private int houseFloorHigh;
    private String houseUseage;
    private int cityId;
    private String custMemo;
    private String cUserId;

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setBuyPhoneTrackContent(String buyPhoneTrackContent) {
        this.buyPhoneTrackContent = buyPhoneTrackContent;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public List<FunPhoneBody> getPhones() {
        return phones;
    }

    public void setPhones(List<FunPhoneBody> phones) {
        this.phones = phones;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setHousePriceLow(int housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public void setHousePriceHigh(int housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    public void setHouseAreaLow(int houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }

    public void setHouseAreaHigh(int houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public void setHouseRoom1(int houseRoom1) {
        this.houseRoom1 = houseRoom1;
    }

    public void setHouseFloorLow(int houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
    }

    public void setHouseFloorHigh(int houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCustMemo(String custMemo) {
        this.custMemo = custMemo;
    }

    public void setcUserId(String cUserId) {
        this.cUserId = cUserId;
    }
}
