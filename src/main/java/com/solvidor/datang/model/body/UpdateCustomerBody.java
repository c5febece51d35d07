package com.solvidor.datang.model.body;

import java.util.List;

public class UpdateCustomerBody {
    private String custMemo;
    private String phoneTrackContent;
    private int customerId;
    private boolean showPhone;
    private String wechatNumber;
    private List<FunPhoneBody> phones;
    private String houseUseage;
    private double housePriceLow;
    private double housePriceHigh;
    private double houseAreaLow;
    private double houseAreaHigh;
    private int houseRoom;
    private Integer houseRoom1;
    private int houseFloorLow;
    private int houseFloorHigh;
    private String buyPaytype;
    private Integer houseFitment;
    private String custRequest;
    private String customerAbility;
    private String buyGoal;
    private String customerAge;
    private String customerCareer;
    private String buyQualify;
    private String credit;
    private String vehicle;
    private String mentality;
    private String buyLength;
    private String buyCurrentStatus;
    private String rentCurrentStatus;
    private String regionName;
    private String houseRegion;
    private String sectionName;
    private String sectionId;
    private String buildId;
    private String buildName;
    private boolean trans;
    private String custPhoto;
    private String buyNum;

    public String getCustMemo() {
        return custMemo;
    }

    public void setCustMemo(String custMemo) {
        this.custMemo = custMemo;
    }

    public void setPhoneTrackContent(String phoneTrackContent) {
        this.phoneTrackContent = phoneTrackContent;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public List<FunPhoneBody> getPhones() {
        return phones;
    }

    public void setPhones(List<FunPhoneBody> phones) {
        this.phones = phones;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public double getHousePriceLow() {
        return housePriceLow;
    }

    public void setHousePriceLow(double housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public void setHousePriceLow(int housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public double getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(double housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    public void setHousePriceHigh(int housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    public double getHouseAreaLow() {
        return houseAreaLow;
    }

    public void setHouseAreaLow(double houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }

    public void setHouseAreaLow(int houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }

    public double getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public void setHouseAreaHigh(double houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

    public void setHouseAreaHigh(int houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public Integer getHouseRoom1() {
        return houseRoom1;
    }

    public void setHouseRoom1(Integer houseRoom1) {
        this.houseRoom1 = houseRoom1;
    }

    public int getHouseFloorLow() {
        return houseFloorLow;
    }

    public void setHouseFloorLow(int houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
    }

    public int getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public void setHouseFloorHigh(int houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
    }

    public String getBuyPaytype() {
        return buyPaytype;
    }

    public void setBuyPaytype(String buyPaytype) {
        this.buyPaytype = buyPaytype;
    }

    public Integer getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(Integer houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getCustRequest() {
        return custRequest;
    }

    public void setCustRequest(String custRequest) {
        this.custRequest = custRequest;
    }

    public String getCustomerAbility() {
        return customerAbility;
    }

    public void setCustomerAbility(String customerAbility) {
        this.customerAbility = customerAbility;
    }

    public String getBuyGoal() {
        return buyGoal;
    }

    public void setBuyGoal(String buyGoal) {
        this.buyGoal = buyGoal;
    }

    public String getCustomerAge() {
        return customerAge;
    }

    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public String getCustomerCareer() {
        return customerCareer;
    }

    public void setCustomerCareer(String customerCareer) {
        this.customerCareer = customerCareer;
    }

    public String getBuyQualify() {
        return buyQualify;
    }

    public void setBuyQualify(String buyQualify) {
        this.buyQualify = buyQualify;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getMentality() {
        return mentality;
    }

    public void setMentality(String mentality) {
        this.mentality = mentality;
    }

    public String getBuyLength() {
        return buyLength;
    }

    public void setBuyLength(String buyLength) {
        this.buyLength = buyLength;
    }

    public String getBuyCurrentStatus() {
        return buyCurrentStatus;
    }

    public void setBuyCurrentStatus(String buyCurrentStatus) {
        this.buyCurrentStatus = buyCurrentStatus;
    }

    public String getRentCurrentStatus() {
        return rentCurrentStatus;
    }

    public void setRentCurrentStatus(String rentCurrentStatus) {
        this.rentCurrentStatus = rentCurrentStatus;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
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

    public void setTrans(boolean trans) {
        this.trans = trans;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }

    public String getBuyNum() {
        return buyNum;
    }
}
