/*
 * Holds one viewing-order record: fifteen string fields, one int id and a list of record tag
 * strings. It can travel between Android components as a Parcelable through writeToParcel and the
 * Parcel constructor, which must keep the same field order. Status and type codes are kept as
 * strings, so callers compare text rather than numbers. Only id is a primitive and therefore can
 * never be null.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//待确认看房单model
public class MakeLookHouseVOListItemModel implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel. newArray only allocates
     * an array of the requested size whose slots are all null.
     */
    public static final Creator<MakeLookHouseVOListItemModel> CREATOR = new Creator<MakeLookHouseVOListItemModel>() {
        @Override
        public MakeLookHouseVOListItemModel createFromParcel(Parcel in) {
            return new MakeLookHouseVOListItemModel(in);
        }

        @Override
        public MakeLookHouseVOListItemModel[] newArray(int size) {
            return new MakeLookHouseVOListItemModel[size];
        }
    };

    private String archiveId;// 看房来源跟进脉络，archive表
    private String caseId;//业主委托的caseId

    private String caseType;//业主委托的类型 L:租，S:售，楼盘的看房单的类型可以为null
    private String creationTime;//编辑时间
    private String houseIds;//说是与可带看房源houseInfoList顺序对应，如果超出可带看房源个数，用的sys_housetype id，否则用房源id
    private String houseInfo;//说是组装houseids对应的representInfo
    private int id;//看房单id
    private String isAudit;//审核状态 0:待审核，1:可执行
    private String lookStatus;//看房结果，控制界面显示内容 0:未带看,1:已带看, 2:不满意数字
    private String lookTime;//看房时间
    private String lookType;//看房方式 0:面看，1:视频，2:实拍，3:其他String
    private String makeLookDesc;//看房备注
    private String makeLookTitle;//看房内容
    private String trackId;//看房单表跟进表id
    private String userId;//带看人userid
    private String tags;//待确认看房单  'lookStatus:0','lookType:1','makeLookType:1' lookStatus看房结果，控制界面显示内容，lookType看房类型，makeLookType看房状态0是未带看 1为看房关闭
    private List<String> trackTagCns;//看房记录 该接口为追加数据，   例:’本次带看介绍户型好；带看时长30分钟;’.如果是已带看。那就从跟进单里面获取不到，需要从看房单属性中获取.

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * read without the matching write shifts every later value. For example, swapping the caseId
     * and caseType reads would put the case type into caseId. A null string that was written comes
     * back as null.
     */
    protected MakeLookHouseVOListItemModel(Parcel in) {
        archiveId = in.readString();
        caseId = in.readString();
        caseType = in.readString();
        creationTime = in.readString();
        houseIds = in.readString();
        houseInfo = in.readString();
        // Read with readInt because id was written with writeInt. Using readString here would
        // misalign every field after it.
        id = in.readInt();
        isAudit = in.readString();
        lookStatus = in.readString();
        lookTime = in.readString();
        lookType = in.readString();
        makeLookDesc = in.readString();
        makeLookTitle = in.readString();
        trackId = in.readString();
        userId = in.readString();
        tags = in.readString();
        // createStringArrayList returns null when a null list was written, so trackTagCns can come
        // back null rather than empty.
        trackTagCns = in.createStringArrayList();
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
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

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(String houseIds) {
        this.houseIds = houseIds;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public String getLookStatus() {
        return lookStatus;
    }

    public void setLookStatus(String lookStatus) {
        this.lookStatus = lookStatus;
    }

    public String getLookTime() {
        return lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    public String getMakeLookDesc() {
        return makeLookDesc;
    }

    public void setMakeLookDesc(String makeLookDesc) {
        this.makeLookDesc = makeLookDesc;
    }

    public String getMakeLookTitle() {
        return makeLookTitle;
    }

    public void setMakeLookTitle(String makeLookTitle) {
        this.makeLookTitle = makeLookTitle;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored list reference, so a caller that edits it changes this model too.
     */
    public List<String> getTrackTagCns() {
        return trackTagCns;
    }

    public void setTrackTagCns(List<String> trackTagCns) {
        this.trackTagCns = trackTagCns;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(archiveId);
        dest.writeString(caseId);
        dest.writeString(caseType);
        dest.writeString(creationTime);
        dest.writeString(houseIds);
        dest.writeString(houseInfo);
        dest.writeInt(id);
        dest.writeString(isAudit);
        dest.writeString(lookStatus);
        dest.writeString(lookTime);
        dest.writeString(lookType);
        dest.writeString(makeLookDesc);
        dest.writeString(makeLookTitle);
        dest.writeString(trackId);
        dest.writeString(userId);
        dest.writeString(tags);
        dest.writeStringList(trackTagCns);
    }
}
