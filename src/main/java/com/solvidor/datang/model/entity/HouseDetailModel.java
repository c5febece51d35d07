/*
 * Holds the full detail of one listing as Gson deserializes it, grouping broker, building, store,
 * listing, media, key, sharing and cooperation sub-models with flags that gate what the viewer may
 * do. Gson fills the fields by reflection, using the JSON keys given in the annotations. The
 * Parcel constructor and writeToParcel move the same state between Android components. The two
 * Parcel methods share one fixed order: each value written at some position is read back at that
 * same position, so a field added to one must be added to the other at the matching spot.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.HouseKeyModel;

import java.util.List;

public class HouseDetailModel implements Parcelable {

    /**
     * Moves through the Parcel with writeString and readString, so a null id survives the round
     * trip as null.
     */
    private String mPracticalConfigId;

    private String mPracticalConfigType;

    public HouseCoopertaStatusModel getCoopertaStatus() {
        return coopertaStatus;
    }

    public void setCoopertaStatus(HouseCoopertaStatusModel coopertaStatus) {
        this.coopertaStatus = coopertaStatus;
    }

    /**
     * Primitive int, so it stays 0 when the JSON has no value for it; it is the first value in the
     * Parcel.
     */
    private int caseType;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public OperationModel getHouseCanLightTrueHosueModel() {
        return houseCanLightTrueHosueModel;
    }

    public void setHouseCanLightTrueHosueModel(OperationModel houseCanLightTrueHosueModel) {
        this.houseCanLightTrueHosueModel = houseCanLightTrueHosueModel;
    }

    /**
     * A nested Parcelable that may be null: writeParcelable records a null marker and
     * readParcelable then returns null.
     */
    private OperationModel houseCanLightTrueHosueModel;

    /**
     * Parcel has no boolean write here, so each flag is stored as one byte, 1 for true and 0 for
     * false, and any nonzero byte reads back as true.
     */
    private boolean canEdit;
    private boolean isHidePhone;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isHidePhone() {
        return isHidePhone;
    }

    public void setHidePhone(boolean hidePhone) {
        isHidePhone = hidePhone;
    }

    /**
     * 经纪人详情
     */
    @SerializedName("brokerVO")
    private BrokerInfoModel brokerInfo;
    /**
     * 楼盘详情
     */
    @SerializedName("buildingVO")
    private BuildingInfoModel buildingInfo;
    /**
     * 楼盘专家详情
     */
    @SerializedName("buildingbiddingVO")
    private BuildingExpertModel buildingExpertInfo;

    /**
     * 门店详情
     */
    @SerializedName(value = "deptVO", alternate = {"organizationVO", "orgInfo"})
    private StoreInfoModel storeInfo;

    /**
     * 房源详情
     */
    @SerializedName(value = "funSaleDetailVO", alternate = "funLeaseDetailVO")
    private HouseInfoModel houseInfoModel;

    /**
     * The single key record from funKeyVO; the list from funKeyVOList lives separately in
     * houseKeyModelList, and each is parceled independently.
     */
    @SerializedName("funKeyVO")
    private HouseKeyModel houseKeyModel;

    public HouseKeyModel getHouseKeyModel() {
        return houseKeyModel;
    }

    public void setHouseKeyModel(HouseKeyModel houseKeyModel) {
        this.houseKeyModel = houseKeyModel;
    }
    /**
     * Gson fills this field from funSaleDetailVO or funLeaseDetailVO, so sale and lease responses
     * land in the same field.
     */
    public void setHouseInfoModel(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }

    /**
     * 媒体文件列表
     */
    @SerializedName("mediaVO")
    private MediaListModel mediaList;

    /**
     * 最近带看信息
     */
    @SerializedName("roughTrackVOS")
    private RecentlyTakeLookModel recentlyTakeLookModel;

    /**
     * 浏览次数
     */
    private VisitorStatisticsModel visitorStatisticsModel;

    /**
     * 专家村
     */
    private ExpertVillageInforModel expertVillageInforModel;

    /**
     * 分享需要用的信息
     */
    @SerializedName("shareIdentityVo")
    private HouseShareInfoModel shareInfo;
    /**
     * 是否是房源所有者
     */
    private boolean isOwner;

    private boolean isTBC;

    /**
     * The public no-argument constructor lets Gson run this initializer, so the flag stays false
     * when the JSON omits it.
     */
    private boolean hideNetBtn = false;

    /**
     * In the Parcel, judgeSponsor is written before hideNetBtn, the reverse of declaration order;
     * this works only because the constructor reads them in that same order.
     */
    private boolean judgeSponsor;

    private int propertyAuthentication;

    /**
     * 钥匙管理
     */
    @SerializedName("funKeyVOList")
    private List<HouseKeyModel> houseKeyModelList;

    public List<HouseKeyModel> getHouseKeyModelList() {
        return houseKeyModelList;
    }

    public void setHouseKeyModelList(List<HouseKeyModel> houseKeyModelList) {
        this.houseKeyModelList = houseKeyModelList;
    }

    /**
     * 合作状态
     */
    @SerializedName("cooperateInfo")
    private HouseCoopertaStatusModel coopertaStatus;
    /**
     * Parceled with writeTypedList and rebuilt through BidUserModel.CREATOR; a null list is
     * written as size -1 and comes back null, not empty.
     */
    private List<BidUserModel> bidUserList;
    private List<TrackListModel> trackList;

    public List<TrackListModel> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackListModel> trackList) {
        this.trackList = trackList;
    }

    /**
     * Used when building the model in code and by Gson, which then sets the fields directly.
     */
    public HouseDetailModel() {

    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; one read out of place shifts
     * every later value and misreads bytes as the wrong types.
     */
    protected HouseDetailModel(Parcel in) {
        caseType = in.readInt();
        // Each readParcelable gets the loader of the expected class so the stored class name can
        // be resolved to an app class.
        houseCanLightTrueHosueModel = in.readParcelable(OperationModel.class.getClassLoader());
        canEdit = in.readByte() != 0;
        isHidePhone = in.readByte() != 0;
        brokerInfo = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        buildingInfo = in.readParcelable(BuildingInfoModel.class.getClassLoader());
        buildingExpertInfo = in.readParcelable(BuildingExpertModel.class.getClassLoader());
        storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        houseInfoModel = in.readParcelable(HouseInfoModel.class.getClassLoader());
        mediaList = in.readParcelable(MediaListModel.class.getClassLoader());
        recentlyTakeLookModel = in.readParcelable(RecentlyTakeLookModel.class.getClassLoader());
        expertVillageInforModel = in.readParcelable(ExpertVillageInforModel.class.getClassLoader());
        shareInfo = in.readParcelable(HouseShareInfoModel.class.getClassLoader());
        coopertaStatus = in.readParcelable(HouseCoopertaStatusModel.class.getClassLoader());
        houseKeyModel = in.readParcelable(HouseKeyModel.class.getClassLoader());
        isOwner = in.readByte() != 0;
        isTBC = in.readByte() != 0;
        judgeSponsor = in.readByte() != 0;
        hideNetBtn = in.readByte() != 0;
        // Typed lists are rebuilt as new ArrayList instances through each element type's CREATOR.
        trackList = in.createTypedArrayList(TrackListModel.CREATOR);
        mPracticalConfigId = in.readString();
        mPracticalConfigType = in.readString();
        bidUserList = in.createTypedArrayList(BidUserModel.CREATOR);
        houseKeyModelList = in.createTypedArrayList(HouseKeyModel.CREATOR);
    }

    /**
     * The Parcelable contract requires this static field; the framework finds it by name when it
     * rebuilds instances and arrays.
     */
    public static final Creator<HouseDetailModel> CREATOR = new Creator<HouseDetailModel>() {
        @Override
        public HouseDetailModel createFromParcel(Parcel in) {
            return new HouseDetailModel(in);
        }

        @Override
        public HouseDetailModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework then fills.
            return new HouseDetailModel[size];
        }
    };

    public BrokerInfoModel getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfoModel brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public BuildingInfoModel getBuildingInfo() {
        return buildingInfo;
    }

    public void setBuildingInfo(BuildingInfoModel buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    public BuildingExpertModel getBuildingExpertInfo() {
        return buildingExpertInfo;
    }

    public void setBuildingExpertInfo(BuildingExpertModel buildingExpertInfo) {
        this.buildingExpertInfo = buildingExpertInfo;
    }

    /**
     * Gson fills storeInfo from deptVO, organizationVO or orgInfo, whichever the response carries;
     * if several appear, Gson keeps the value it reads last.
     */
    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public MediaListModel getMediaList() {
        return mediaList;
    }

    public void setMediaList(MediaListModel mediaList) {
        this.mediaList = mediaList;
    }

    public RecentlyTakeLookModel getRecentlyTakeLookModel() {
        return recentlyTakeLookModel;
    }

    public void setRecentlyTakeLookModel(RecentlyTakeLookModel recentlyTakeLookModel) {
        this.recentlyTakeLookModel = recentlyTakeLookModel;
    }

    public VisitorStatisticsModel getVisitorStatisticsModel() {
        return visitorStatisticsModel;
    }

    public void setVisitorStatisticsModel(VisitorStatisticsModel visitorStatisticsModel) {
        this.visitorStatisticsModel = visitorStatisticsModel;
    }

    public ExpertVillageInforModel getExpertVillageInforModel() {
        return expertVillageInforModel;
    }

    public void setExpertVillageInforModel(ExpertVillageInforModel expertVillageInforModel) {
        this.expertVillageInforModel = expertVillageInforModel;
    }

    public HouseShareInfoModel getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(HouseShareInfoModel shareInfo) {
        this.shareInfo = shareInfo;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public boolean isTBC() {
        return isTBC;
    }

    public void setTBC(boolean TBC) {
        isTBC = TBC;
    }

    public boolean isHideNetBtn() {
        return hideNetBtn;
    }

    public void setHideNetBtn(boolean hideNetBtn) {
        this.hideNetBtn = hideNetBtn;
    }

    public boolean isJudgeSponsor() {
        return judgeSponsor;
    }

    public void setJudgeSponsor(boolean judgeSponsor) {
        this.judgeSponsor = judgeSponsor;
    }

    public String getPracticalConfigId() {
        return mPracticalConfigId;
    }

    public void setPracticalConfigId(String practicalConfigId) {
        mPracticalConfigId = practicalConfigId;
    }

    public String getPracticalConfigType() {
        return mPracticalConfigType;
    }

    public void setPracticalConfigType(String practicalConfigType) {
        mPracticalConfigType = practicalConfigType;
    }

    public int getPropertyAuthentication() {
        return propertyAuthentication;
    }

    public void setPropertyAuthentication(int propertyAuthentication) {
        this.propertyAuthentication = propertyAuthentication;
    }

    public List<BidUserModel> getBidUserList() {
        return bidUserList;
    }

    public void setBidUserList(List<BidUserModel> bidUserList) {
        this.bidUserList = bidUserList;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(caseType);
        // writeParcelable stores the class name ahead of the contents, and flags pass down so
        // nested models see the same write context.
        dest.writeParcelable(houseCanLightTrueHosueModel, flags);
        dest.writeByte((byte) (canEdit ? 1 : 0));
        dest.writeByte((byte) (isHidePhone ? 1 : 0));
        dest.writeParcelable(brokerInfo, flags);
        dest.writeParcelable(buildingInfo, flags);
        dest.writeParcelable(buildingExpertInfo, flags);
        dest.writeParcelable(storeInfo, flags);
        dest.writeParcelable(houseInfoModel, flags);
        dest.writeParcelable(mediaList, flags);
        dest.writeParcelable(recentlyTakeLookModel, flags);
        dest.writeParcelable(expertVillageInforModel, flags);
        dest.writeParcelable(shareInfo, flags);
        dest.writeParcelable(coopertaStatus, flags);
        dest.writeParcelable(houseKeyModel, flags);
        // These four flags go out as 1 or 0 bytes in the order isOwner, isTBC, judgeSponsor,
        // hideNetBtn; the constructor relies on that order.
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (isTBC ? 1 : 0));
        dest.writeByte((byte) (judgeSponsor ? 1 : 0));
        dest.writeByte((byte) (hideNetBtn ? 1 : 0));
        // A null list is written as size -1, so the reader gets null back rather than an empty
        // list.
        dest.writeTypedList(trackList);
        dest.writeString(mPracticalConfigId);
        dest.writeString(mPracticalConfigType);
        dest.writeTypedList(bidUserList);
        dest.writeTypedList(houseKeyModelList);
    }
}
