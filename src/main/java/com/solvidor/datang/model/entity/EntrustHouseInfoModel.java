/*
 * Holds one entrusted house listing as plain fields with getters and setters, and lets Android
 * carry it between components by flattening it into a Parcel and rebuilding it. writeToParcel and
 * the Parcel constructor walk the same 31 fields in the same order, and CREATOR calls that
 * constructor when the platform unmarshals an instance. The Parcel holds no field names, only
 * values in sequence, so the two methods must stay matched value for value. Most values, prices,
 * areas and floors included, are kept as strings exactly as set, with no parsing or checking.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EntrustHouseInfoModel implements Parcelable {
 private String complaintDealTime;
 private String buildCode;
 private String houseArea;
 private String houseHall;
 /**
  * A primitive int, so it reads 0 until set, unlike the string fields, which start as null.
  */
 private int buildId;
 private String houseFitment;
 private String houseUseage;
 private String houseTotalPrice;
 private String thumbUrl;
 private String isCompBtn;
 private String regionName;
 private String houseFloor;
 private String houseRoom;
 /**
  * Travels through the Parcel as a single byte; its accessors are isVip and setVip rather than
  * getter and setter names built on the field name.
  */
 private boolean isVip;
 private String houseUseageCn;
 private String vipCaseId;
 private String erpCaseId;

 private String rewardMoney;
 private int rewardStatus;
 /**
  * Despite the name this is a boolean, parcelled as one byte like isVip.
  */
 private boolean rewardType;

 private String houseFloors;
 private String buildName;
 private String houseWei;
 /**
  * Written first and read first, although it is declared late; Parcel order follows writeToParcel,
  * not declaration order.
  */
 private int caseType;
 private String buildRound;
 private String buildAddr;
 private String regionId;
 private String priceUnitCn;
 private String sectionName;
 private String sectionId;
 private String priceUnit;

 public int getCaseType() {
  return caseType;
 }

 public void setCaseType(int caseType) {
  this.caseType = caseType;
 }

 public String getBuildAddr() {
  return buildAddr;
 }

 public void setBuildAddr(String buildAddr) {
  this.buildAddr = buildAddr;
 }

 public String getBuildCode() {
  return buildCode;
 }

 public void setBuildCode(String buildCode) {
  this.buildCode = buildCode;
 }

 public int getBuildId() {
  return buildId;
 }

 public void setBuildId(int buildId) {
  this.buildId = buildId;
 }


 public String getBuildName() {
  return buildName;
 }

 public void setBuildName(String buildName) {
  this.buildName = buildName;
 }

 public String getBuildRound() {
  return buildRound;
 }

 public void setBuildRound(String buildRound) {
  this.buildRound = buildRound;
 }

 public String getComplaintDealTime() {
  return complaintDealTime;
 }

 public void setComplaintDealTime(String complaintDealTime) {
  this.complaintDealTime = complaintDealTime;
 }

 public String getHouseArea() {
  return houseArea;
 }

 public void setHouseArea(String houseArea) {
  this.houseArea = houseArea;
 }

 public String getHouseFitment() {
  return houseFitment;
 }

 public void setHouseFitment(String houseFitment) {
  this.houseFitment = houseFitment;
 }

 public String getHouseFloor() {
  return houseFloor;
 }

 public void setHouseFloor(String houseFloor) {
  this.houseFloor = houseFloor;
 }

 public String getHouseFloors() {
  return houseFloors;
 }

 public void setHouseFloors(String houseFloors) {
  this.houseFloors = houseFloors;
 }

 public String getHouseHall() {
  return houseHall;
 }

 public void setHouseHall(String houseHall) {
  this.houseHall = houseHall;
 }

 public String getHouseRoom() {
  return houseRoom;
 }

 public void setHouseRoom(String houseRoom) {
  this.houseRoom = houseRoom;
 }

 public String getHouseTotalPrice() {
  return houseTotalPrice;
 }

 public void setHouseTotalPrice(String houseTotalPrice) {
  this.houseTotalPrice = houseTotalPrice;
 }

 public String getHouseUseage() {
  return houseUseage;
 }

 public void setHouseUseage(String houseUseage) {
  this.houseUseage = houseUseage;
 }

 public String getHouseUseageCn() {
  return houseUseageCn;
 }

 public void setHouseUseageCn(String houseUseageCn) {
  this.houseUseageCn = houseUseageCn;
 }

 public String getHouseWei() {
  return houseWei;
 }

 public void setHouseWei(String houseWei) {
  this.houseWei = houseWei;
 }

 public String getIsCompBtn() {
  return isCompBtn;
 }

 public void setIsCompBtn(String isCompBtn) {
  this.isCompBtn = isCompBtn;
 }

 /**
  * Returns the flag as stored; there is no getIsVip, so code looking up accessors by the get
  * prefix will not find one for this field.
  */
 public boolean isVip() {
  return isVip;
 }

 public void setVip(boolean vip) {
  isVip = vip;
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

 public String getRegionId() {
  return regionId;
 }

 public void setRegionId(String regionId) {
  this.regionId = regionId;
 }

 public String getRegionName() {
  return regionName;
 }

 public void setRegionName(String regionName) {
  this.regionName = regionName;
 }

 public String getRewardMoney() {
  return rewardMoney;
 }

 public void setRewardMoney(String rewardMoney) {
  this.rewardMoney = rewardMoney;
 }

 public int getRewardStatus() {
  return rewardStatus;
 }

 public void setRewardStatus(int rewardStatus) {
  this.rewardStatus = rewardStatus;
 }

 public boolean isRewardType() {
  return rewardType;
 }

 public void setRewardType(boolean rewardType) {
  this.rewardType = rewardType;
 }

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

 public String getThumbUrl() {
  return thumbUrl;
 }

 public void setThumbUrl(String thumbUrl) {
  this.thumbUrl = thumbUrl;
 }

 public String getVipCaseId() {
  return vipCaseId;
 }

 public void setVipCaseId(String vipCaseId) {
  this.vipCaseId = vipCaseId;
 }

 public String getErpCaseId() {
  return erpCaseId;
 }

 public void setErpCaseId(String erpCaseId) {
  this.erpCaseId = erpCaseId;
 }

 @Override
 public int describeContents() {
  return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
  // Null strings are safe in this sequence because Parcel.writeString records null and readString
  // returns it, so an unset field comes back as null.
  dest.writeInt(this.caseType);
  dest.writeString(this.buildAddr);
  dest.writeString(this.buildCode);
  dest.writeInt(this.buildId);
  dest.writeString(this.buildName);
  dest.writeString(this.buildRound);
  dest.writeString(this.complaintDealTime);
  dest.writeString(this.houseArea);
  dest.writeString(this.houseFitment);
  dest.writeString(this.houseFloor);
  dest.writeString(this.houseFloors);
  dest.writeString(this.houseHall);
  dest.writeString(this.houseRoom);
  dest.writeString(this.houseTotalPrice);
  dest.writeString(this.houseUseage);
  dest.writeString(this.houseUseageCn);
  dest.writeString(this.houseWei);
  dest.writeString(this.isCompBtn);
  // Encodes true as 1 and false as 0, so isVip true becomes byte 1 and reads back as true.
  dest.writeByte(isVip ? (byte) 1 : (byte) 0);
  dest.writeString(this.priceUnit);
  dest.writeString(this.priceUnitCn);
  dest.writeString(this.regionId);
  dest.writeString(this.regionName);
  dest.writeString(this.rewardMoney);
  // rewardStatus is an int and must be read with readInt at this same position, or the bytes of
  // the following values are misread.
  dest.writeInt(this.rewardStatus);
  dest.writeByte(rewardType ? (byte) 1 : (byte) 0);
  dest.writeString(this.sectionId);
  dest.writeString(this.sectionName);
  dest.writeString(this.thumbUrl);
  dest.writeString(this.vipCaseId);
  dest.writeString(this.erpCaseId);

 }

 /**
  * Leaves every string null, every int 0 and both booleans false, for instances filled in through
  * the setters.
  */
 public EntrustHouseInfoModel() {
 }

 /**
  * Mirrors writeToParcel read for read; each readString, readInt and readByte must match the type
  * written at that position. Protected, so outside the package and subclasses instances come from
  * CREATOR rather than a direct call.
  */
 protected EntrustHouseInfoModel(Parcel in) {
  this.caseType = in.readInt();
  this.buildAddr = in.readString();
  this.buildCode = in.readString();
  this.buildId = in.readInt();
  this.buildName = in.readString();
  this.buildRound = in.readString();
  this.complaintDealTime = in.readString();
  this.houseArea = in.readString();
  this.houseFitment = in.readString();
  this.houseFloor = in.readString();
  this.houseFloors = in.readString();
  this.houseHall = in.readString();
  this.houseRoom = in.readString();
  this.houseTotalPrice = in.readString();
  this.houseUseage = in.readString();
  this.houseUseageCn = in.readString();
  this.houseWei = in.readString();
  this.isCompBtn = in.readString();
  // Any non-zero byte counts as true, so 1 gives true and 0 gives false.
  this.isVip = in.readByte() != 0;
  this.priceUnit = in.readString();
  this.priceUnitCn = in.readString();
  this.regionId = in.readString();
  this.regionName = in.readString();
  this.rewardMoney = in.readString();
  this.rewardStatus = in.readInt();
  this.rewardType = in.readByte() != 0;
  this.sectionId = in.readString();
  this.sectionName = in.readString();
  this.thumbUrl = in.readString();
  this.vipCaseId = in.readString();
  this.erpCaseId = in.readString();
 }

 /**
  * Android looks up a public static field named CREATOR on a Parcelable class to rebuild it, so
  * this field must keep that name and stay static.
  */
 public static final Creator<EntrustHouseInfoModel> CREATOR = new Creator<EntrustHouseInfoModel>() {
  @Override
  public EntrustHouseInfoModel createFromParcel(Parcel source) {
   return new EntrustHouseInfoModel(source);
  }

  @Override
  public EntrustHouseInfoModel[] newArray(int size) {
   // Returns an array of the requested size with every slot null, for the platform to fill when it
   // reads a typed array.
   return new EntrustHouseInfoModel[size];
  }
 };
}
