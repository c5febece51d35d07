/*
 * Holds one entry of a track list together with a nested type for the houses listed under it, and
 * lets that entry pass between Android components as a Parcelable. Gson fills the fields by name.
 * SerializedName supplies renamed or alternative JSON keys, and DicDefinition ties each display
 * field to a raw code field and a dictionary type. Many string getters turn null into an empty
 * string so callers can use the result directly. writeToParcel and the Parcel constructor must
 * move the same fields in the same order, and only the fields written there survive a round trip.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * Gson builds instances through the public no-argument constructor and sets fields by reflection,
 * so each field name below is also its JSON key unless SerializedName says otherwise.
 */
public class TrackListModel implements Parcelable{
    private int buildId;
    /**
     * Gson binds this to the JSON key isMyTrack because it reads field names, not the isMyTrack()
     * and setMyTrack accessors; isDel below works the same way.
     */
    private boolean isMyTrack;
    private String buildName;
    private String canView;
    private int caseId;
    private String caseNo;
    private String caseType;
    private int compId;
    private String creationTime;
    private int creatorUid;
    private String custName;
    private int dkPhotoCount;
    private int fkPhotoCount;
    private String houseArea;
    private String houseDoors;
    private String housePrice;
    private String houseUseage;
    /**
     * The annotation pairs this list with the raw houseUseage field and the HOUSE_USEAGE
     * dictionary type, and gives a single space as separator; in this class it is set only through
     * the setter, by Gson, or from a parcel.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE",dicValueFiledName = "houseUseage",spliter = " ")
    private List<String> houseUseageCns;
    private boolean isDel;
    private String priceUnit;
    /**
     * Same pairing for the price unit, with the PRICE_UNIT dictionary and no separator, so the
     * result is a single string rather than a list.
     */
    @DicDefinition(dicType = "PRICE_UNIT",dicValueFiledName = "priceUnit")
    private String priceUnitCn;
    private boolean proxyCount;
    private int targetDept;
    private int targetId;
    private String targetNo;
    private String targetUseage;
    private String targetType;
    private String trackClassic;
    private String trackContent;
    private int trackId;
    private String trackNo;
    private boolean trackResult;
    private String trackType;
    private String hasHouseOwnership;
    private String useage;
    private String userPhoto;
    private boolean vrPhoto;
    private String caseSummaryInfoForPhone;
    private String houseSubDesc;
    private String customerSubDesc;
    private String topStatus;
    private String isHisTrack;
    /**
     * Stored as text rather than a boolean; isEncryptFlag treats only the exact value "1" as true.
     */
    private String encryptFlag;
    /**
     * Gson fills this from either a userName or a viewName key, and writes it back out under
     * userName.
     */
    @SerializedName(value = "userName",alternate = "viewName")
    private String userName;
    private String grName;
    private String deptName;
    private String trackTags;
    /**
     * Paired with trackTags and the TRACK_TAG_TYPE dictionary; unlike houseUseageCns, no separator
     * is given.
     */
    @DicDefinition(dicType = "TRACK_TAG_TYPE",dicValueFiledName = "trackTags")
    private List<String> trackTagCns;
    private String isIntention;
    private String daikanNum;
    /**
     * The element type is not Parcelable, and this list is never written to the parcel, so it is
     * null in a copy rebuilt from one.
     */
    private List<MkLookHousesModel> mkLookHouses;
    /**
     * The JSON key is makeShareFlag, not the field name; remindReedit below is bound to
     * makeUpdateFlag in the same way.
     */
    @SerializedName("makeShareFlag")
    private String remindShare;
    @SerializedName("makeUpdateFlag")
    private String remindReedit;
    private int makeLookId;
    private String lookType;
    /**
     * Filled from either a houseInfo or a dkHouseInfo key, so both response shapes end up in the
     * same field.
     */
    @SerializedName(value = "houseInfo", alternate = "dkHouseInfo")
    private String houseInfo;
    /**
     * Parceled with writeTypedList and read back with HouseInfoModel.CREATOR, so HouseInfoModel
     * must keep its own write and read order in step.
     */
    private List<HouseInfoModel> houseList;
    private String peiKanUser;
    private String cooperateDeptName;
    private int cooperateTargetId;
    private String cooperateUserName;
    /**
     * Accepts either lookTime or makeLookTime from JSON.
     */
    @SerializedName(value = "lookTime", alternate = "makeLookTime")
    private String lookTime;//看房日期
    private boolean hasKeyVoucher;
    private String saleLeaseType;

    private String checkCodeFun;

    /**
     * This field and the seven after it are not written to the parcel, so after a round trip they
     * are null, or 0 for custSex.
     */
    private String caseName;//房源标题
    private int custSex;
    private String creatorInfo;//委托人信息
    private String coreSellPoint;//核心卖点
    private String fitmentDescribe;//装修描述
    private String layoutIntroduce;//布局介绍
    private String propertyRights;//产权描述
    private String otherInfo;//其他信息

    /**
     * This field and proxyUrl are also left out of the parcel, while trackSource below is
     * included.
     */
    private String targetSummaryInfoForPhone;
    private int proxyUrl;
    private String trackSource;

    /**
     * Leaves every field at its Java default: null for references, 0 for numbers, false for
     * booleans.
     */
    public TrackListModel() {
    }

    public String getIsIntention() {
        return isIntention;
    }

    public void setIsIntention(String isIntention) {
        this.isIntention = isIntention;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this object as well.
     */
    public List<String> getTrackTagCns() {
        return trackTagCns;
    }

    public void setTrackTagCns(List<String> trackTagCns) {
        this.trackTagCns = trackTagCns;
    }

    public String getTrackTags() {
        return trackTags;
    }

    public void setTrackTags(String trackTags) {
        this.trackTags = trackTags;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGrName() {
        return grName;
    }

    public void setGrName(String grName) {
        this.grName = grName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(String topStatus) {
        this.topStatus = topStatus;
    }

    public String getIsHisTrack() {
        return isHisTrack;
    }

    public void setIsHisTrack(String isHisTrack) {
        this.isHisTrack = isHisTrack;
    }

    public String getHasHouseOwnership() {
        return hasHouseOwnership;
    }

    public void setHasHouseOwnership(String hasHouseOwnership) {
        this.hasHouseOwnership = hasHouseOwnership;
    }

    /**
     * Not written to the parcel, so a caller that needs it after an unparcel has to set it again.
     */
    private List<TrackDetailExtraLabelEnum> labelEnumList;

    public List<TrackDetailExtraLabelEnum> getLabelEnumList() {
        return labelEnumList;
    }

    public void setLabelEnumList(List<TrackDetailExtraLabelEnum> labelEnumList) {
        this.labelEnumList = labelEnumList;
    }

    public List<String> getHouseUseageCns() {
        return houseUseageCns;
    }

    public void setHouseUseageCns(List<String> houseUseageCns) {
        this.houseUseageCns = houseUseageCns;
    }

    public boolean isMyTrack() {
        return isMyTrack;
    }

    public void setMyTrack(boolean myTrack) {
        isMyTrack = myTrack;
    }

    public String getHouseSubDesc() {
        return houseSubDesc;
    }

    public void setHouseSubDesc(String houseSubDesc) {
        this.houseSubDesc = houseSubDesc;
    }

    public String getCustomerSubDesc() {
        return customerSubDesc;
    }

    public void setCustomerSubDesc(String customerSubDesc) {
        this.customerSubDesc = customerSubDesc;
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

    public String getCanView() {
        return canView;
    }

    public void setCanView(String canView) {
        this.canView = canView;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(int creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getDkPhotoCount() {
        return dkPhotoCount;
    }

    public void setDkPhotoCount(int dkPhotoCount) {
        this.dkPhotoCount = dkPhotoCount;
    }

    public int getFkPhotoCount() {
        return fkPhotoCount;
    }

    public void setFkPhotoCount(int fkPhotoCount) {
        this.fkPhotoCount = fkPhotoCount;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseDoors() {
        return houseDoors;
    }

    public void setHouseDoors(String houseDoors) {
        this.houseDoors = houseDoors;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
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

    public boolean isProxyCount() {
        return proxyCount;
    }

    public void setProxyCount(boolean proxyCount) {
        this.proxyCount = proxyCount;
    }

    public int getTargetDept() {
        return targetDept;
    }

    public void setTargetDept(int targetDept) {
        this.targetDept = targetDept;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getTargetNo() {
        return targetNo;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    public String getTargetUseage() {
        return targetUseage;
    }

    public void setTargetUseage(String targetUseage) {
        this.targetUseage = targetUseage;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTrackClassic() {
        return trackClassic;
    }

    public String getSaleLeaseType() {
        return saleLeaseType;
    }

    public void setSaleLeaseType(String saleLeaseType) {
        this.saleLeaseType = saleLeaseType;
    }

    public String getTrackSource() {
        return trackSource;
    }

    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

    public void setTrackClassic(String trackClassic) {
        this.trackClassic = trackClassic;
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

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public boolean isTrackResult() {
        return trackResult;
    }

    public void setTrackResult(boolean trackResult) {
        this.trackResult = trackResult;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public boolean isVrPhoto() {
        return vrPhoto;
    }

    public void setVrPhoto(boolean vrPhoto) {
        this.vrPhoto = vrPhoto;
    }

    /**
     * True only when the stored text equals "1"; null, "0", "true" or any other value gives false.
     * For example, JSON "encryptFlag":"1" gives true, while a missing key leaves null and gives
     * false.
     */
    public boolean isEncryptFlag() {
        return "1".equals(encryptFlag);
    }

    /**
     * Stores "1" or "0" so that isEncryptFlag reads the same value back and the parcel carries the
     * same string form.
     */
    public void setEncryptFlag(boolean encryptFlag) {
        this.encryptFlag = encryptFlag ? "1" : "0";
    }

    public String getDaikanNum() {
        return daikanNum;
    }

    public void setDaikanNum(String daikanNum) {
        this.daikanNum = daikanNum;
    }

    /**
     * Turns a missing makeShareFlag into "", so callers can call equals on the result without a
     * null check; the field itself stays null and is parceled as null.
     */
    public String getRemindShare() {
        return remindShare == null ? "" : remindShare;
    }

    public void setRemindShare(String remindShare) {
        this.remindShare = remindShare;
    }

    public String getRemindReedit() {
        return remindReedit == null ? "" : remindReedit;
    }

    public void setRemindReedit(String remindReedit) {
        this.remindReedit = remindReedit;
    }

    public int getMakeLookId() {
        return makeLookId;
    }

    public void setMakeLookId(int makeLookId) {
        this.makeLookId = makeLookId;
    }

    /**
     * Same null-to-empty rule as the remind getters; the raw null is still what writeToParcel
     * writes.
     */
    public String getLookType() {
        return lookType == null ? "" : lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    /**
     * Gives the text bound from houseInfo or dkHouseInfo, or "" when neither key was present.
     */
    public String getHouseInfo() {
        return houseInfo == null ? "" : houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public List<HouseInfoModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseInfoModel> houseList) {
        this.houseList = houseList;
    }

    public String getPeiKanUser() {
        return peiKanUser == null ? "" : peiKanUser;
    }

    public void setPeiKanUser(String peiKanUser) {
        this.peiKanUser = peiKanUser;
    }

    public String getCooperateDeptName() {
        return cooperateDeptName == null ? "" : cooperateDeptName;
    }

    public void setCooperateDeptName(String cooperateDeptName) {
        this.cooperateDeptName = cooperateDeptName;
    }

    public int getCooperateTargetId() {
        return cooperateTargetId;
    }

    public void setCooperateTargetId(int cooperateTargetId) {
        this.cooperateTargetId = cooperateTargetId;
    }

    public String getCooperateUserName() {
        return cooperateUserName == null ? "" : cooperateUserName;
    }

    public void setCooperateUserName(String cooperateUserName) {
        this.cooperateUserName = cooperateUserName;
    }

    /**
     * Gives the value bound from lookTime or makeLookTime, or "" when neither key was present.
     */
    public String getLookTime() {
        return lookTime == null ? "" : lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

    public boolean isHasKeyVoucher() {
        return hasKeyVoucher;
    }

    public void setHasKeyVoucher(boolean hasKeyVoucher) {
        this.hasKeyVoucher = hasKeyVoucher;
    }

    public List<MkLookHousesModel> getMkLookHouses() {
        return mkLookHouses;
    }

    public void setMkLookHouses(List<MkLookHousesModel> mkLookHouses) {
        this.mkLookHouses = mkLookHouses;
    }

    public String getCaseSummaryInfoForPhone() {
        return caseSummaryInfoForPhone;
    }

    public void setCaseSummaryInfoForPhone(String caseSummaryInfoForPhone) {
        this.caseSummaryInfoForPhone = caseSummaryInfoForPhone;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public int getCustSex() {
        return custSex;
    }

    public void setCustSex(int custSex) {
        this.custSex = custSex;
    }

    public String getCreatorInfo() {
        return creatorInfo;
    }

    public void setCreatorInfo(String creatorInfo) {
        this.creatorInfo = creatorInfo;
    }

    public String getCoreSellPoint() {
        return coreSellPoint;
    }

    public void setCoreSellPoint(String coreSellPoint) {
        this.coreSellPoint = coreSellPoint;
    }

    public String getFitmentDescribe() {
        return fitmentDescribe;
    }

    public void setFitmentDescribe(String fitmentDescribe) {
        this.fitmentDescribe = fitmentDescribe;
    }

    public String getLayoutIntroduce() {
        return layoutIntroduce;
    }

    public void setLayoutIntroduce(String layoutIntroduce) {
        this.layoutIntroduce = layoutIntroduce;
    }

    public String getPropertyRights() {
        return propertyRights;
    }

    public void setPropertyRights(String propertyRights) {
        this.propertyRights = propertyRights;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so the result is never null: null gives
     * "", "" gives "", and any other text is returned unchanged.
     */
    public String getTargetSummaryInfoForPhone() {
        return TextUtils.isEmpty(targetSummaryInfoForPhone)?"":targetSummaryInfoForPhone;
    }

    public void setTargetSummaryInfoForPhone(String targetSummaryInfoForPhone) {
        this.targetSummaryInfoForPhone = targetSummaryInfoForPhone;
    }

    public int getProxyUrl() {
        return proxyUrl;
    }

    public void setProxyUrl(int proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public String getCheckCodeFun() {
        return checkCodeFun;
    }

    public void setCheckCodeFun(String checkCodeFun) {
        this.checkCodeFun = checkCodeFun;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 for true and 0 for false, to match the readByte() != 0
        // checks on the reading side.
        dest.writeByte((byte) (this.isMyTrack ? 1 : 0));
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.canView);
        dest.writeInt(this.caseId);
        dest.writeString(this.caseNo);
        dest.writeString(this.caseType);
        dest.writeInt(this.compId);
        dest.writeString(this.creationTime);
        dest.writeInt(this.creatorUid);
        dest.writeString(this.custName);
        dest.writeInt(this.dkPhotoCount);
        dest.writeInt(this.fkPhotoCount);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseDoors);
        dest.writeString(this.housePrice);
        dest.writeString(this.houseUseage);
        // writeStringList also records a null list, and createStringArrayList reads it back as
        // null, so a null list and an empty list stay distinct.
        dest.writeStringList(this.houseUseageCns);
        dest.writeByte((byte) (this.isDel ? 1 : 0));
        dest.writeString(this.priceUnit);
        dest.writeString(this.priceUnitCn);
        dest.writeByte((byte) (this.proxyCount ? 1 : 0));
        dest.writeInt(this.targetDept);
        dest.writeInt(this.targetId);
        dest.writeString(this.targetNo);
        dest.writeString(this.targetUseage);
        dest.writeString(this.targetType);
        dest.writeString(this.trackClassic);
        dest.writeString(this.trackContent);
        dest.writeInt(this.trackId);
        dest.writeString(this.trackNo);
        dest.writeByte((byte) (this.trackResult ? 1 : 0));
        dest.writeString(this.trackType);
        dest.writeString(this.hasHouseOwnership);
        dest.writeString(this.useage);
        dest.writeString(this.userPhoto);
        dest.writeByte((byte) (this.vrPhoto ? 1 : 0));
        dest.writeString(this.houseSubDesc);
        dest.writeString(this.customerSubDesc);
        dest.writeString(this.topStatus);
        dest.writeString(this.isHisTrack);
        // The raw string is written, so a null flag stays null after unparceling instead of
        // becoming "0".
        dest.writeString(this.encryptFlag);
        dest.writeString(this.userName);
        dest.writeString(this.grName);
        dest.writeString(this.deptName);
        dest.writeString(this.trackTags);
        dest.writeStringList(this.trackTagCns);
        dest.writeString(this.isIntention);
        dest.writeString(this.daikanNum);
        // The fields are written rather than getRemindShare or getRemindReedit, so a null value is
        // kept as null, while the getters on the copy still return "".
        dest.writeString(this.remindShare);
        dest.writeString(this.remindReedit);
        dest.writeInt(this.makeLookId);
        dest.writeString(this.lookType);
        dest.writeString(this.houseInfo);
        // writeTypedList writes each HouseInfoModel through its own writeToParcel.
        dest.writeTypedList(this.houseList);
        dest.writeString(this.peiKanUser);
        dest.writeString(this.cooperateDeptName);
        dest.writeInt(this.cooperateTargetId);
        dest.writeString(this.cooperateUserName);
        dest.writeString(this.lookTime);
        dest.writeByte((byte) (this.hasKeyVoucher ? 1 : 0));
        dest.writeString(this.saleLeaseType);
        dest.writeString(this.checkCodeFun);
        dest.writeString(this.trackSource);
    }

    /**
     * Rebuilds an instance from data written by writeToParcel and is reached through CREATOR. Any
     * field not read here keeps its Java default.
     */
    protected TrackListModel(Parcel in) {
        this.isMyTrack = in.readByte() != 0;
        this.buildId = in.readInt();
        this.buildName = in.readString();
        this.canView = in.readString();
        this.caseId = in.readInt();
        this.caseNo = in.readString();
        this.caseType = in.readString();
        this.compId = in.readInt();
        this.creationTime = in.readString();
        this.creatorUid = in.readInt();
        this.custName = in.readString();
        this.dkPhotoCount = in.readInt();
        this.fkPhotoCount = in.readInt();
        this.houseArea = in.readString();
        this.houseDoors = in.readString();
        this.housePrice = in.readString();
        this.houseUseage = in.readString();
        // Returns null when a null list was written, which keeps the null and empty cases apart.
        this.houseUseageCns = in.createStringArrayList();
        this.isDel = in.readByte() != 0;
        this.priceUnit = in.readString();
        this.priceUnitCn = in.readString();
        this.proxyCount = in.readByte() != 0;
        this.targetDept = in.readInt();
        this.targetId = in.readInt();
        this.targetNo = in.readString();
        this.targetUseage = in.readString();
        this.targetType = in.readString();
        this.trackClassic = in.readString();
        this.trackContent = in.readString();
        this.trackId = in.readInt();
        this.trackNo = in.readString();
        this.trackResult = in.readByte() != 0;
        this.trackType = in.readString();
        this.hasHouseOwnership = in.readString();
        this.useage = in.readString();
        this.userPhoto = in.readString();
        this.vrPhoto = in.readByte() != 0;
        this.houseSubDesc = in.readString();
        this.customerSubDesc = in.readString();
        this.topStatus = in.readString();
        this.isHisTrack = in.readString();
        this.encryptFlag = in.readString();
        this.userName = in.readString();
        this.grName = in.readString();
        this.deptName = in.readString();
        this.trackTags = in.readString();
        this.trackTagCns = in.createStringArrayList();
        this.isIntention = in.readString();
        this.daikanNum = in.readString();
        this.remindShare = in.readString();
        this.remindReedit = in.readString();
        this.makeLookId = in.readInt();
        this.lookType = in.readString();
        this.houseInfo = in.readString();
        // Works only if HouseInfoModel.CREATOR reads exactly what HouseInfoModel writes for each
        // element.
        this.houseList = in.createTypedArrayList(HouseInfoModel.CREATOR);
        this.peiKanUser = in.readString();
        this.cooperateDeptName = in.readString();
        this.cooperateTargetId = in.readInt();
        this.cooperateUserName = in.readString();
        this.lookTime = in.readString();
        this.hasKeyVoucher = in.readByte() != 0;
        this.saleLeaseType = in.readString();
        this.checkCodeFun = in.readString();
        this.trackSource = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, so the name must stay
     * CREATOR. newArray only allocates an array of nulls.
     */
    public static final Creator<TrackListModel> CREATOR = new Creator<TrackListModel>() {
        @Override
        public TrackListModel createFromParcel(Parcel source) {
            return new TrackListModel(source);
        }

        @Override
        public TrackListModel[] newArray(int size) {
            return new TrackListModel[size];
        }
    };

    /**
     * A plain holder for one entry of mkLookHouses, filled by Gson from its field names; it does
     * not implement Parcelable.
     */
    public static class MkLookHousesModel{
        private int caseType;
        /**
         * area and price are floats, so JSON numbers with more precision than a float holds are
         * rounded when parsed.
         */
        private float area;
        private String buildName;
        private int caseId;
        private int hall;
        private float price;
        private int room;
        private String priceUnit;

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public float getArea() {
            return area;
        }

        public void setArea(float area) {
            this.area = area;
        }

        /**
         * Returns "" for both a null and an empty building name, so callers can append it to text
         * directly.
         */
        public String getBuildName() {
            return TextUtils.isEmpty(buildName)?"":buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getCaseId() {
            return caseId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public int getHall() {
            return hall;
        }

        public void setHall(int hall) {
            this.hall = hall;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getRoom() {
            return room;
        }

        public void setRoom(int room) {
            this.room = room;
        }
    }
}
