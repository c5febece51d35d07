/*
 * Carries the full detail of one new-build project and lets it pass between Android components as
 * a Parcelable. The @SerializedName annotation maps the JSON key couponInfoVO onto discountModel
 * for Gson. Nested sections such as the commission rule, selling points and project info are their
 * own Parcelable types. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order, because a Parcel stores values by position with no names, and CREATOR calls that
 * constructor when a parcel is read back. The remaining accessors store and return fields with no
 * checks.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;

import java.util.List;

/**
 * Mutable holder with one field per detail section. The int flags use the codes listed in their
 * field comments, but nothing here checks them, so any int that comes from JSON or a parcel is
 * kept as it is.
 */
public class NewBuildDetailModel implements Parcelable {

    /**
     * buildId : 项目Id
     * buildName : 项目名称
     */
    private int buildId;
    /**
     * In the parcel this is followed by regionName and bCityId, not by the discount strings
     * declared next, so parcel order does not follow declaration order.
     */
    private String buildName;

    /**
     * 专有优惠
     */
    private String exclusiveDiscount;

    /**
     * 团购优惠
     */
    private String groupPurchaseDiscount;

    /**
     * 楼盘状态
     * 发售1
     * 待售4,
     * 售罄5;
     */
    private int buildStatus;

    /**
     * 带看量
     */
    private int seeCount;

    /**
     * 成交量
     */
    private int signCount;

    /**
     * 成交率
     */
    private int signRate;

    /**
     * 成交均价
     */
    private String averagePrice;

    /**
     * 楼盘类型
     */
    private String houseUsage;

    /**
     * 楼盘标签
     */
    private String buildTag;

    /**
     * 佣金政策
     */
    private CommisionRuleModel commisonRule;

    /**
     * 客户奖励
     */
    private DistributionRuleModel distributionRule;

    /**
     * 楼盘动态
     */
    private BuildDynamicModel buildDynamic;

    /**
     * 拓客小技巧
     */
    private ExtensionTechniqueModel extensionTechnique;

    /**
     * 项目售信息-电话(虚拟号)
     */
    private String projectConsultingPhone;

    /**
     * 楼盘卖点
     */
    private BuildSellingPointModel buildSellingPoint;

    /**
     * 楼盘优惠
     */
    @SerializedName("couponInfoVO")
    private DiscountModel discountModel;

    /**
     * 楼盘相册
     */
    private List<String> photoList;

    /**
     * 售楼顾问信息
     */
    private NewDishConsultantInforModel newDishConsultantInforModel;

    /**
     * 分享url
     */
    private String shareUrl;

    /**
     * 描述
     */
    private String buildDescript;

    /**
     * 项目图片URL
     */
    private String thumbnailUrl;

    /**
     * 均价单位
     */
    private String priceUnit;

    /**
     * 最低均价
     */
    private int priceTotalMin;

    /**
     * 最高均价
     */
    private int priceTotalMax;

    /**
     * 报备权限是否被限制；1.受限制 0不受限制
     */
    private int reportPhoneRestricted;

    /**
     * 城市名称
     */
    private String regionName;

    /**
     * 城市id
     */
    private int bCityId;

    /**
     * 项目信息
     */
    private ProjectInfoModel projectInfo;

    /**
     * 分销协议
     */
    private String settleCommisonRule;

    /**
     * 分销ID（0不是，1是渠道经纪人，2是直销经纪人,3,内购;分销已买卖直销买卖为主，租房新增，若数据异常等类似情况则显示分销(默认) >默认2  0是没有分销，不是直销经纪人情况则走老的流程（只能带看）
     * 分销1
     */
    private int agencyStatusFlag;

    /**
     * 是否是赚钱0 否  1是
     */
    private int isEarnCash;

    /**
     * 是否在微店中 0 否  1是
     */
    private int isInMicroShop;

    /**
     *VR全景列表
     */
    private List<PanoramaPhotoInfoModel> vrList;

    /**
     *是否关联ZEGO直播
     */
    private int withLiveVideo;

    /**
     *直播状态LIVE
     */
    private String liveStatus;

    /**
     *小程序分享图片
     */
    private String miniAppShareUrl;

    /**
     *小程序id
     */
    private String miniAppOriginalId;

    /**
     *直播用户id
     */
    private String liveUserId;

    /**
     *直播过程中添加：模拟Zego的 房间ID
     */
    private String channelName;

    /**
     *视频Id
     */
    private String liveVideoId;
    /**
     *直播用户姓名
     */
    private String liveUserName;
    /**
     *直播用户头像
     */
    private String liveUserHeadUrl;

    /**
     * Rebuilds an instance by reading each field in exactly the order writeToParcel wrote it.
     * Reads are positional: if writeToParcel moved regionName after bCityId, the readString here
     * would consume the int written for bCityId, and every later field would come back misaligned.
     */
    protected NewBuildDetailModel(Parcel in) {
        // buildId is the first value in the parcel, so it must stay the first read.
        buildId = in.readInt();
        buildName = in.readString();
        // regionName and bCityId are read here, right after buildName, because that is where
        // writeToParcel puts them.
        regionName = in.readString();
        bCityId = in.readInt();
        // Each nested model is read with its own class's loader so the Parcel can find that type's
        // CREATOR. A section that was written as null comes back as null.
        buildSellingPoint = in.readParcelable(BuildSellingPointModel.class.getClassLoader());
        discountModel = in.readParcelable(DiscountModel.class.getClassLoader());
        exclusiveDiscount = in.readString();
        groupPurchaseDiscount = in.readString();
        // Codes 1, 4 and 5 pass through unchecked, and any other int is kept as well.
        buildStatus = in.readInt();
        seeCount = in.readInt();
        signCount = in.readInt();
        signRate = in.readInt();
        averagePrice = in.readString();
        // Restores the photo URLs as a new ArrayList. A list written as null (length -1) comes
        // back as null, not as an empty list.
        photoList = in.createStringArrayList();
        houseUsage = in.readString();
        buildTag = in.readString();
        projectInfo = in.readParcelable(ProjectInfoModel.class.getClassLoader());
        // commisonRule and distributionRule are read back to back after projectInfo, matching
        // their write order.
        commisonRule = in.readParcelable(CommisionRuleModel.class.getClassLoader());
        distributionRule = in.readParcelable(DistributionRuleModel.class.getClassLoader());
        settleCommisonRule = in.readString();
        buildDynamic = in.readParcelable(BuildDynamicModel.class.getClassLoader());
        extensionTechnique = in.readParcelable(ExtensionTechniqueModel.class.getClassLoader());
        projectConsultingPhone = in.readString();
        newDishConsultantInforModel = in.readParcelable(NewDishConsultantInforModel.class.getClassLoader());
        shareUrl = in.readString();
        buildDescript = in.readString();
        thumbnailUrl = in.readString();
        priceUnit = in.readString();
        // priceTotalMin and priceTotalMax are independent ints, and nothing checks that min is not
        // above max.
        priceTotalMin = in.readInt();
        priceTotalMax = in.readInt();
        reportPhoneRestricted = in.readInt();
        agencyStatusFlag = in.readInt();
        isEarnCash = in.readInt();
        isInMicroShop = in.readInt();
        // The live-stream block starts with the withLiveVideo int, followed by seven strings up to
        // liveUserHeadUrl.
        withLiveVideo = in.readInt();
        liveStatus = in.readString();
        miniAppShareUrl = in.readString();
        miniAppOriginalId = in.readString();
        liveUserId = in.readString();
        channelName = in.readString();
        liveVideoId = in.readString();
        liveUserName = in.readString();
        // This is the last read and mirrors the last write. A new field has to be appended at the
        // same position in both methods.
        liveUserHeadUrl = in.readString();
    }

    /**
     * Flattens the parceled fields into dest in the fixed order the Parcel constructor reads them.
     * flags is handed unchanged to every nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int and string writes carry no type tags, so the reader must use the matching
        // readInt or readString at each position.
        dest.writeInt(buildId);
        dest.writeString(buildName);
        dest.writeString(regionName);
        dest.writeInt(bCityId);
        // writeParcelable records the nested object's class name before its content, which the
        // reading side needs in order to pick the CREATOR. A null section is written as a null
        // marker.
        dest.writeParcelable(buildSellingPoint, flags);
        dest.writeParcelable(discountModel, flags);
        dest.writeString(exclusiveDiscount);
        dest.writeString(groupPurchaseDiscount);
        dest.writeInt(buildStatus);
        dest.writeInt(seeCount);
        dest.writeInt(signCount);
        dest.writeInt(signRate);
        dest.writeString(averagePrice);
        // Writes the list size and then each string. A null photoList is written as size -1 and
        // read back as null.
        dest.writeStringList(photoList);
        dest.writeString(houseUsage);
        dest.writeString(buildTag);
        dest.writeParcelable(projectInfo, flags);
        dest.writeParcelable(commisonRule, flags);
        dest.writeParcelable(distributionRule, flags);
        dest.writeString(settleCommisonRule);
        dest.writeParcelable(buildDynamic, flags);
        dest.writeParcelable(extensionTechnique, flags);
        dest.writeString(projectConsultingPhone);
        dest.writeParcelable(newDishConsultantInforModel, flags);
        dest.writeString(shareUrl);
        dest.writeString(buildDescript);
        dest.writeString(thumbnailUrl);
        dest.writeString(priceUnit);
        dest.writeInt(priceTotalMin);
        dest.writeInt(priceTotalMax);
        // reportPhoneRestricted and the flags after it are raw ints, so a code such as 1 for
        // restricted crosses the parcel unchanged.
        dest.writeInt(reportPhoneRestricted);
        dest.writeInt(agencyStatusFlag);
        dest.writeInt(isEarnCash);
        dest.writeInt(isInMicroShop);
        dest.writeInt(withLiveVideo);
        dest.writeString(liveStatus);
        dest.writeString(miniAppShareUrl);
        dest.writeString(miniAppOriginalId);
        dest.writeString(liveUserId);
        dest.writeString(channelName);
        dest.writeString(liveVideoId);
        dest.writeString(liveUserName);
        dest.writeString(liveUserHeadUrl);
    }

    /**
     * Returns 0 because no parceled field holds a file descriptor, which is what the
     * CONTENTS_FILE_DESCRIPTOR bit would report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static factory by the name CREATOR when unparceling. Renaming or
     * removing it stops this type from being read back.
     */
    public static final Creator<NewBuildDetailModel> CREATOR = new Creator<NewBuildDetailModel>() {
        @Override
        public NewBuildDetailModel createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, so all reading order lives in that
            // one place.
            return new NewBuildDetailModel(in);
        }

        @Override
        public NewBuildDetailModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel to fill.
            return new NewBuildDetailModel[size];
        }
    };

    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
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

    public int getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(int buildStatus) {
        this.buildStatus = buildStatus;
    }

    public int getSeeCount() {
        return seeCount;
    }

    public void setSeeCount(int seeCount) {
        this.seeCount = seeCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    /**
     * Returned as stored. Nothing in this class derives it from seeCount and signCount, so
     * changing those leaves it unchanged.
     */
    public int getSignRate() {
        return signRate;
    }

    public void setSignRate(int signRate) {
        this.signRate = signRate;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public CommisionRuleModel getCommisonRule() {
        return commisonRule;
    }

    public void setCommisonRule(CommisionRuleModel commisonRule) {
        this.commisonRule = commisonRule;
    }

    public DistributionRuleModel getDistributionRule() {
        return distributionRule;
    }

    public void setDistributionRule(DistributionRuleModel distributionRule) {
        this.distributionRule = distributionRule;
    }

    public BuildDynamicModel getBuildDynamic() {
        return buildDynamic;
    }

    public void setBuildDynamic(BuildDynamicModel buildDynamic) {
        this.buildDynamic = buildDynamic;
    }

    public ExtensionTechniqueModel getExtensionTechnique() {
        return extensionTechnique;
    }

    public void setExtensionTechnique(ExtensionTechniqueModel extensionTechnique) {
        this.extensionTechnique = extensionTechnique;
    }

    public String getProjectConsultingPhone() {
        return projectConsultingPhone;
    }

    public void setProjectConsultingPhone(String projectConsultingPhone) {
        this.projectConsultingPhone = projectConsultingPhone;
    }

    public BuildSellingPointModel getBuildSellingPoint() {
        return buildSellingPoint;
    }

    public void setBuildSellingPoint(BuildSellingPointModel buildSellingPoint) {
        this.buildSellingPoint = buildSellingPoint;
    }

    /**
     * Returns the section Gson fills from the couponInfoVO key, which is null when that key was
     * absent.
     */
    public DiscountModel getDiscountModel() {
        return discountModel;
    }

    public void setDiscountModel(DiscountModel discountModel) {
        this.discountModel = discountModel;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes photos changes this model's
     * list too.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    /**
     * Keeps the caller's list reference without copying. Later changes to that list show up here
     * and in the next parcel write.
     */
    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public NewDishConsultantInforModel getNewDishConsultantInforModel() {
        return newDishConsultantInforModel;
    }

    public void setNewDishConsultantInforModel(NewDishConsultantInforModel newDishConsultantInforModel) {
        this.newDishConsultantInforModel = newDishConsultantInforModel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getBuildDescript() {
        return buildDescript;
    }

    public void setBuildDescript(String buildDescript) {
        this.buildDescript = buildDescript;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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

    public int getReportPhoneRestricted() {
        return reportPhoneRestricted;
    }

    public void setReportPhoneRestricted(int reportPhoneRestricted) {
        this.reportPhoneRestricted = reportPhoneRestricted;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public ProjectInfoModel getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectInfoModel projectInfo) {
        this.projectInfo = projectInfo;
    }

    /**
     * A plain string, kept apart from the structured commisonRule object and parceled after
     * distributionRule.
     */
    public String getSettleCommisonRule() {
        return settleCommisonRule;
    }

    public void setSettleCommisonRule(String settleCommisonRule) {
        this.settleCommisonRule = settleCommisonRule;
    }

    /**
     * Returned as the raw int. The codes in the field comment are not mapped or checked here.
     */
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

    public int getIsInMicroShop() {
        return isInMicroShop;
    }

    public void setIsInMicroShop(int isInMicroShop) {
        this.isInMicroShop = isInMicroShop;
    }

    public List<PanoramaPhotoInfoModel> getVrList() {
        return vrList;
    }

    public void setVrList(List<PanoramaPhotoInfoModel> vrList) {
        this.vrList = vrList;
    }

    /**
     * An int flag rather than a boolean, so any value the server sends is kept.
     */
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
     * Leaves every int at 0 and every reference at null. For example, buildStatus starts at 0,
     * which matches none of the listed codes 1, 4 and 5.
     */
    public NewBuildDetailModel() {
    }
}
