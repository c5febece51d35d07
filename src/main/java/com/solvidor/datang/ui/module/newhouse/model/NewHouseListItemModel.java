/*
 * Holds one building entry of a new-house list as a mutable bean, filled by Gson from JSON and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor are
 * a matched pair. Each field is written and read back in the same slot, and the two nullable
 * Integer flags are preceded by a presence byte. Identity rests on buildId alone, so equals and
 * hashCode let collections treat two instances with the same id as one item even when their other
 * fields differ.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.entity.HomeButtonModel;

import java.util.List;

public class NewHouseListItemModel implements Parcelable {

    /**
     * Android looks up this public static CREATOR field by name when unmarshalling.
     * createFromParcel defers to the Parcel constructor, so it depends on the field order in
     * writeToParcel. newArray only allocates an array of the given size, filled with nulls.
     */
    public static final Creator<NewHouseListItemModel> CREATOR = new Creator<NewHouseListItemModel>() {
        @Override
        public NewHouseListItemModel createFromParcel(Parcel source) {
            return new NewHouseListItemModel(source);
        }

        @Override
        public NewHouseListItemModel[] newArray(int size) {
            return new NewHouseListItemModel[size];
        }
    };

    /**
     * Sole identity key: equals and hashCode look at this value and nothing else.
     */
    private String buildId;//楼盘Id
    private String liveStatus;//是否是直播楼盘 0：非直播楼盘 1：直播楼盘(预告) 2：直播楼盘(真实地直播中)
    private String buildName;//楼盘名称
    /**
     * Gson fills unitPrice from the JSON key averagePrice. Renaming the Java field does not affect
     * parsing, but changing this annotation changes which key is read.
     */
    @SerializedName("averagePrice")
    private String unitPrice;//楼盘单价
    private String regionName;//区域
    private String sectionName;//板块
    private String houseUsage;//楼盘类型 商铺、住宅
    private String fddShareUrl;//分销Url
    private String areaMin;//户型最小面积
    private String areaMax;//户型最大面积
    private String commission;//佣金
    private String photoUrl;//楼盘图片
    private String shareUrl;//分享Url
    private String custCount;//推荐数
    private String buildTag;//楼盘标签 ，分割
    private String buildDescript;//楼盘描述
    private String exclusiveDiscount;//优惠描述
    private String groupPurchaseDiscount;
    /**
     * Travels through the parcel as a string list. A null list is written as null and
     * createStringArrayList gives null back, so readers must still check for null.
     */
    private List<String> photoList;//楼盘图片数组
    private String priceUnit;//楼盘总价单位
    /**
     * These are primitive ints, so a value missing from the JSON stays 0, and callers cannot tell
     * absent from zero the way they can with hotFlag and systemFlag.
     */
    private int priceTotalMin;//楼盘总价最小值
    private int priceTotalMax;//楼盘总价最大值
    /**
     * Boxed so that an absent value can stay null. The parcel methods encode it as a presence
     * byte, followed by the int only when it is present.
     */
    private Integer hotFlag;//是否是直采 0:停采 1:直采
    private Integer systemFlag;//数据来源 0系统内 1系统外
    /**
     * Both constructors run this initializer, but the Parcel constructor then replaces it with
     * whatever value was written.
     */
    private int reportPhoneRestricted = 0;//查看电话是否间隔报备0：不间隔报备1：间隔报备
    private int bCityId;
    private int cityId;
    private String cityName;
    /**
     * Written to the parcel as a single byte, 1 or 0, and read back as true for any nonzero byte.
     */
    private boolean isChecked;//对比是否选中
    private int agencyStatusFlag;//分享缓存状态
    private int isEarnCash;
    private int buildStatus;//分享缓存状态
    private HomeButtonModel fddBanner;
    private String roomText;//室数
    private String area;//楼盘面积
    private int buildSorce;//1.新楼盘 2.新楼盘缓存 3.分销楼盘 4.分销楼盘缓存 5.直采楼盘
    private String buildInfoUrl;//分销楼盘详情
    private String shareWeiXinText;//分销分享文字
    private String panoramaThumb;//全景图
    private int couponFlag;
    private int withLiveVideo;//是否含有直播视频 1：是0:否

    private String miniAppShareUrl;//小程序分享楼盘对接地址
    private String miniAppOriginalId;

    private String liveUserId; //主播ID
    private String channelName;//房间号
    private String liveVideoId;//视频ID
    private String liveUserName;//主播昵称
    private String liveUserHeadUrl;//主播头像

    /**
     * Builds an instance with Java defaults (null, 0, false), except reportPhoneRestricted, which
     * starts at 0. Gson can create instances through this no-arg constructor.
     */
    public NewHouseListItemModel() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
     * read consumes the next slot, so adding, removing or reordering a line here without the same
     * change there shifts every later field onto the wrong value.
     */
    protected NewHouseListItemModel(Parcel in) {
        this.buildId = in.readString();
        this.buildName = in.readString();
        this.unitPrice = in.readString();
        this.regionName = in.readString();
        this.sectionName = in.readString();
        this.houseUsage = in.readString();
        this.areaMin = in.readString();
        this.areaMax = in.readString();
        this.commission = in.readString();
        this.photoUrl = in.readString();
        this.shareUrl = in.readString();
        this.custCount = in.readString();
        this.buildTag = in.readString();
        this.buildDescript = in.readString();
        this.exclusiveDiscount = in.readString();
        this.groupPurchaseDiscount = in.readString();
        // Pairs with writeStringList on the write side, and gives back null if a null list was
        // written.
        this.photoList = in.createStringArrayList();
        this.priceUnit = in.readString();
        this.priceTotalMin = in.readInt();
        this.priceTotalMax = in.readInt();
        this.reportPhoneRestricted = in.readInt();
        // A zero presence byte means the value was null when written and no int follows, so
        // nothing more is read. Otherwise the int comes next. Example: hotFlag 1 is stored as byte
        // 1 then int 1, while null is stored as byte 0 alone.
        if (in.readByte() == 0) {
            hotFlag = null;
        } else {
            hotFlag = in.readInt();
        }
        // Same presence-byte scheme as hotFlag, applied to systemFlag in the following slots.
        if (in.readByte() == 0) {
            systemFlag = null;
        } else {
            systemFlag = in.readInt();
        }
        this.bCityId = in.readInt();
        this.cityId = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0 here.
        this.isChecked = in.readByte() != 0;
        this.agencyStatusFlag = in.readInt();
        this.isEarnCash = in.readInt();
        this.buildStatus = in.readInt();
        this.buildSorce = in.readInt();
        // The remaining fields, mixed strings and ints, follow the order of writeToParcel's tail,
        // not the order in which the fields are declared in the class.
        this.cityName = in.readString();
        this.roomText = in.readString();
        this.area = in.readString();
        this.fddShareUrl = in.readString();
        this.buildInfoUrl = in.readString();
        this.shareWeiXinText = in.readString();
        this.panoramaThumb = in.readString();
        this.couponFlag = in.readInt();
        this.withLiveVideo = in.readInt();
        // liveStatus is declared near the top of the class but sits late in the parcel. Its
        // position here must match the write side, not the declaration.
        this.liveStatus = in.readString();
        this.miniAppShareUrl = in.readString();
        this.miniAppOriginalId = in.readString();
        this.liveUserId = in.readString();
        this.channelName = in.readString();
        this.liveVideoId = in.readString();
        this.liveUserName = in.readString();
        this.liveUserHeadUrl = in.readString();
    }

    /**
     * Writes every parceled field in a fixed order that the Parcel constructor reads back one for
     * one; flags is not consulted. A new field has to go into the same position in both methods,
     * and appending it at the end of each is simplest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.unitPrice);
        dest.writeString(this.regionName);
        dest.writeString(this.sectionName);
        dest.writeString(this.houseUsage);
        dest.writeString(this.areaMin);
        dest.writeString(this.areaMax);
        dest.writeString(this.commission);
        dest.writeString(this.photoUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.custCount);
        dest.writeString(this.buildTag);
        dest.writeString(this.buildDescript);
        dest.writeString(this.exclusiveDiscount);
        dest.writeString(this.groupPurchaseDiscount);
        dest.writeStringList(this.photoList);
        dest.writeString(this.priceUnit);
        dest.writeInt(this.priceTotalMin);
        dest.writeInt(this.priceTotalMax);
        dest.writeInt(this.reportPhoneRestricted);
        // A presence byte goes first because writeInt takes a primitive. Unboxing a null hotFlag
        // straight into writeInt would throw NullPointerException.
        if (hotFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hotFlag);
        }
        if (systemFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(systemFlag);
        }
        dest.writeInt(this.bCityId);
        dest.writeInt(this.cityId);
        // Booleans go out as one byte, 1 for true and 0 for false, matching the != 0 test on read.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.agencyStatusFlag);
        dest.writeInt(this.isEarnCash);
        dest.writeInt(this.buildStatus);
        dest.writeInt(this.buildSorce);
        dest.writeString(this.cityName);
        dest.writeString(this.roomText);
        dest.writeString(this.area);
        dest.writeString(this.fddShareUrl);
        dest.writeString(this.buildInfoUrl);
        dest.writeString(this.shareWeiXinText);
        dest.writeString(this.panoramaThumb);
        dest.writeInt(this.couponFlag);
        dest.writeInt(this.withLiveVideo);
        dest.writeString(this.liveStatus);
        dest.writeString(this.miniAppShareUrl);
        dest.writeString(this.miniAppOriginalId);
        dest.writeString(this.liveUserId);
        dest.writeString(this.channelName);
        dest.writeString(this.liveVideoId);
        dest.writeString(this.liveUserName);
        dest.writeString(this.liveUserHeadUrl);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public HomeButtonModel getFddBanner() {
        return fddBanner;
    }

    public void setFddBanner(HomeButtonModel fddBanner) {
        this.fddBanner = fddBanner;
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

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(String areaMin) {
        this.areaMin = areaMin;
    }

    public String getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(String areaMax) {
        this.areaMax = areaMax;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCustCount() {
        return custCount;
    }

    public void setCustCount(String custCount) {
        this.custCount = custCount;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public String getBuildDescript() {
        return buildDescript;
    }

    public void setBuildDescript(String buildDescript) {
        this.buildDescript = buildDescript;
    }

    public String getExclusiveDiscount() {
        return exclusiveDiscount;
    }

    public void setExclusiveDiscount(String exclusiveDiscount) {
        this.exclusiveDiscount = exclusiveDiscount;
    }

    public String getGroupPurchaseDiscount() {
        return groupPurchaseDiscount;
    }

    public void setGroupPurchaseDiscount(String groupPurchaseDiscount) {
        this.groupPurchaseDiscount = groupPurchaseDiscount;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this item.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getPriceTotalMin() {
        return priceTotalMin;
    }

    public void setPriceTotalMin(int priceTotalMin) {
        this.priceTotalMin = priceTotalMin;
    }

    public int getPriceTotalMax() {
        return priceTotalMax;
    }

    public void setPriceTotalMax(int priceTotalMax) {
        this.priceTotalMax = priceTotalMax;
    }

    public Integer getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(Integer hotFlag) {
        this.hotFlag = hotFlag;
    }

    public Integer getSystemFlag() {
        return systemFlag;
    }

    public void setSystemFlag(Integer systemFlag) {
        this.systemFlag = systemFlag;
    }

    public int getReportPhoneRestricted() {
        return reportPhoneRestricted;
    }

    public void setReportPhoneRestricted(int reportPhoneRestricted) {
        this.reportPhoneRestricted = reportPhoneRestricted;
    }

    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getAgencyStatusFlag() {
        return agencyStatusFlag;
    }

    public void setAgencyStatusFlag(int agencyStatusFlag) {
        this.agencyStatusFlag = agencyStatusFlag;
    }

    public int getIsEarnCash() {
        return isEarnCash;
    }

    public void setIsEarnCash(int isEarnCash) {
        this.isEarnCash = isEarnCash;
    }

    public int getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(int buildStatus) {
        this.buildStatus = buildStatus;
    }

    public int getBuildSorce() {
        return buildSorce;
    }

    public void setBuildSorce(int buildSorce) {
        this.buildSorce = buildSorce;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFddShareUrl() {
        return fddShareUrl;
    }

    public void setFddShareUrl(String fddShareUrl) {
        this.fddShareUrl = fddShareUrl;
    }

    public String getBuildInfoUrl() {
        return buildInfoUrl;
    }

    public void setBuildInfoUrl(String buildInfoUrl) {
        this.buildInfoUrl = buildInfoUrl;
    }

    public String getShareWeiXinText() {
        return shareWeiXinText;
    }

    public void setShareWeiXinText(String shareWeiXinText) {
        this.shareWeiXinText = shareWeiXinText;
    }

    public String getPanoramaThumb() {
        return panoramaThumb;
    }

    public void setPanoramaThumb(String panoramaThumb) {
        this.panoramaThumb = panoramaThumb;
    }

    public int getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }

    public int getWithLiveVideo() {
        return withLiveVideo;
    }

    public void setWithLiveVideo(int withLiveVideo) {
        this.withLiveVideo = withLiveVideo;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getMiniAppShareUrl() {
        return miniAppShareUrl;
    }

    public void setMiniAppShareUrl(String miniAppShareUrl) {
        this.miniAppShareUrl = miniAppShareUrl;
    }

    public String getMiniAppOriginalId() {
        return miniAppOriginalId;
    }

    public void setMiniAppOriginalId(String miniAppOriginalId) {
        this.miniAppOriginalId = miniAppOriginalId;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public String getLiveUserHeadUrl() {
        return liveUserHeadUrl;
    }

    public void setLiveUserHeadUrl(String liveUserHeadUrl) {
        this.liveUserHeadUrl = liveUserHeadUrl;
    }

    /**
     * Two items are equal when their buildId values are equal or both null; every other field is
     * ignored. So a list's contains or indexOf finds an item by id even if its price or checked
     * state differs. Two items with null ids also count as equal. The getClass check keeps a
     * subclass instance from equalling a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewHouseListItemModel that = (NewHouseListItemModel) o;

        return buildId != null ? buildId.equals(that.buildId) : that.buildId == null;

    }

    /**
     * Hashes only buildId, using 0 for a null id, so it agrees with equals. Changing buildId while
     * the item is in a HashSet, or is a HashMap key, leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return buildId != null ? buildId.hashCode() : 0;
    }
}
