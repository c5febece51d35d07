/*
 * Holds one entrust record with its share link, title, description and photo plus status, region
 * and commission values, readable from JSON through Gson field names and passable between Android
 * components as a Parcelable. Gson fills the four share fields from the JSON keys named in their
 * SerializedName annotations, and the rest from keys equal to their field names. writeToParcel and
 * the protected Parcel constructor handle all 12 fields in one shared order, which CREATOR relies
 * on when rebuilding instances.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EntrustInfoItemModel implements Parcelable {

 /**
  * The annotation fixes the JSON key, so renaming the field does not change what Gson reads as
  * long as the annotation stays.
  */
 @SerializedName("shareUrl")
  private String shareUrl; //二维码信息
 private String delStatus; //是否取消委托
 private String complainStatus; //是否被投诉
 private String recomInfoId; //推荐信息
 /**
  * An int, so a missing JSON value leaves 0, while the other fields here are strings and stay
  * null.
  */
 private int regionId; //地区Id
 private String brokerMoney; //显示佣金
 /**
  * The JSON key is shareDesc while the field is shareDescribe; changing the annotation string
  * changes which key fills it.
  */
 @SerializedName("shareDesc")
  private String shareDescribe; //分享描述
 private String seeStatus; //是否被看
 private String regionName; //地区名
 @SerializedName("shareTitle")
  private String shareTitle; //分享标题
 private String houseUseage;
 @SerializedName("sharePhoto")
  private String sharePhoto; //分享图片

 public int getRegionId() {
  return regionId;
 }

 public void setRegionId(int regionId) {
  this.regionId = regionId;
 }

 public String getRegionName() {
  return regionName;
 }

 public void setRegionName(String regionName) {
  this.regionName = regionName;
 }

 public String getHouseUseage() {
  return houseUseage;
 }

 public void setHouseUseage(String houseUseage) {
  this.houseUseage = houseUseage;
 }

 public String getSeeStatus() {
  return seeStatus;
 }

 public void setSeeStatus(String seeStatus) {
  this.seeStatus = seeStatus;
 }

 public String getDelStatus() {
  return delStatus;
 }

 public void setDelStatus(String delStatus) {
  this.delStatus = delStatus;
 }

 public String getRecomInfoId() {
  return recomInfoId;
 }

 public void setRecomInfoId(String recomInfoId) {
  this.recomInfoId = recomInfoId;
 }

 public String getShareDescribe() {
  return shareDescribe;
 }

 public void setShareDescribe(String shareDescribe) {
  this.shareDescribe = shareDescribe;
 }

 public String getSharePhoto() {
  return sharePhoto;
 }

 public void setSharePhoto(String sharePhoto) {
  this.sharePhoto = sharePhoto;
 }

 public String getShareTitle() {
  return shareTitle;
 }

 public void setShareTitle(String shareTitle) {
  this.shareTitle = shareTitle;
 }

 public String getShareUrl() {
  return shareUrl;
 }

 public void setShareUrl(String shareUrl) {
  this.shareUrl = shareUrl;
 }

 public String getBrokerMoney() {
  return brokerMoney;
 }

 public void setBrokerMoney(String brokerMoney) {
  this.brokerMoney = brokerMoney;
 }

 public String getComplainStatus() {
  return complainStatus;
 }

 public void setComplainStatus(String complainStatus) {
  this.complainStatus = complainStatus;
 }

 @Override
 public int describeContents() {
  return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {

  dest.writeInt(this.regionId);
  dest.writeString(this.regionName);
  dest.writeString(this.houseUseage);
  dest.writeString(this.seeStatus);
  dest.writeString(this.delStatus);
  dest.writeString(this.recomInfoId);
  dest.writeString(this.shareDescribe);
  dest.writeString(this.sharePhoto);
  dest.writeString(this.shareTitle);
  dest.writeString(this.shareUrl);
  dest.writeString(this.brokerMoney);
  dest.writeString(this.complainStatus);

 }

 /**
  * The only constructor declared, protected and taking a Parcel; it reads regionId with readInt
  * first and then eleven strings in write order, null strings coming back as null.
  */
 protected EntrustInfoItemModel(Parcel in) {
  this.regionId = in.readInt();
  this.regionName =  in.readString();
  this.houseUseage = in.readString();
  this.seeStatus = in.readString();
  this.delStatus = in.readString();
  this.recomInfoId =  in.readString();
  this.shareDescribe = in.readString();
  this.sharePhoto = in.readString();
  this.shareTitle = in.readString();
  this.shareUrl = in.readString();
  this.brokerMoney = in.readString();
  this.complainStatus = in.readString();
 }

 /**
  * Android finds this public static CREATOR field by name to rebuild instances, calling the Parcel
  * constructor for each one.
  */
 public static final Creator<EntrustInfoItemModel> CREATOR = new Creator<EntrustInfoItemModel>() {
  @Override
  public EntrustInfoItemModel createFromParcel(Parcel in) {
   return new EntrustInfoItemModel(in);
  }

  @Override
  public EntrustInfoItemModel[] newArray(int size) {
   // Returns an array of the given size with every slot null.
   return new EntrustInfoItemModel[size];
  }
 };
}
