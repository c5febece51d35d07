/*
 * Holds the detail of one viewing record, which Gson fills from JSON and which is passed between
 * Android components as a Parcelable. Several fields take their JSON key from @SerializedName, so
 * the Java name and the key differ; for example, customerId is filled from "targetId".
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR sends unparceling to that constructor. trackUserModel is left out of both, so it is null
 * in any copy rebuilt from a Parcel.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.Collection;

/**
 * 带看记录的二级详情
 */
public class TakeLookRecordInfoModel implements Parcelable{


    /**
     * 档案Id
     */
    private int archiveId;

    /**
     * 社区图片
     */
    @SerializedName("bbsPhoto")
    private String ocialImage;

    /**
     * 部门名
     */
    @SerializedName("deptName")
    private String storeName;

    /**
     * 带看照片数
     */
    private int dkPhotoCount;
    /**
     * 楼盘名
     */
    private String targetBuildName;

    /**
     * 客源Id
     */
    @SerializedName("targetId")
    private int customerId;

    /**
     * 客源联系人
     */
    @SerializedName("targetName")
    private String customerName;

    /**
     * 客源性别
     */
    @SerializedName("targetSex")
    private boolean customerGender;

    /**
     * 客源类型Id
     */
    @SerializedName("targetType")
    private String customerTypeId;

    /**
     * 客源类型
     */
    @SerializedName("targetTypeCn")
    @DicDefinition(dicType = "CASE_TYPE", dicValueFiledName = "customerTypeId")
    private String customerType;

    /**
     * 客源用途
     */
    @SerializedName("targetUsage")
    private String customerUsage;

    /**
     * 跟进内容
     */
    private String trackContent;

    /**
     * 跟进Id
     */
    private int trackId;

    /**
     * 是否经过视频带看
     */
    @SerializedName("trackResult")
    private int trackVideoTag;

    /**
     * 跟进时间（带看时间）
     */
    private String trackTime;

    /**
     * 跟进经纪人Id
     */
    private int userId;

    /**
     * 跟进经纪人
     */
    private String userName;

    /**
     * 同行人信息，不参与序列化
     */

    private Collection<TrackUserModel> trackUserModel;

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    /**
     * Filled from the JSON key "bbsPhoto", not "ocialImage", when Gson parses this model.
     */
    public String getOcialImage() {
        return ocialImage;
    }

    public void setOcialImage(String ocialImage) {
        this.ocialImage = ocialImage;
    }

    /**
     * Filled from the JSON key "deptName"; the annotation fixes the key, so renaming the field
     * leaves the mapping unchanged.
     */
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getDkPhotoCount() {
        return dkPhotoCount;
    }

    public void setDkPhotoCount(int dkPhotoCount) {
        this.dkPhotoCount = dkPhotoCount;
    }

    public String getTargetBuildName() {
        return targetBuildName;
    }

    public void setTargetBuildName(String targetBuildName) {
        this.targetBuildName = targetBuildName;
    }

    /**
     * Comes from the key "targetId"; if the key is absent, the int stays at 0.
     */
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Read from "targetSex" as a boolean; through a Parcel it travels as one byte, 1 for true and
     * 0 for false.
     */
    public boolean isCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(boolean customerGender) {
        this.customerGender = customerGender;
    }

    public String getCustomerTypeId() {
        return customerTypeId;
    }

    public void setCustomerTypeId(String customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerUsage() {
        return customerUsage;
    }

    public void setCustomerUsage(String customerUsage) {
        this.customerUsage = customerUsage;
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

    /**
     * Mapped from the JSON key "trackResult" and kept as the raw int.
     */
    public int getTrackVideoTag() {
        return trackVideoTag;
    }

    public void setTrackVideoTag(int trackVideoTag) {
        this.trackVideoTag = trackVideoTag;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Neither written by writeToParcel nor read by the Parcel constructor, so after a Parcel round
     * trip this returns null even if it was set before.
     */
    public Collection<TrackUserModel> getTrackUserModel() {
        return trackUserModel;
    }

    public void setTrackUserModel(Collection<TrackUserModel> trackUserModel) {
        this.trackUserModel = trackUserModel;
    }

    public TargetModel getTargetModel() {
        return targetModel;
    }

    public void setTargetModel(TargetModel targetModel) {
        this.targetModel = targetModel;
    }

    /**
     * Declared after its accessors, yet it is the last value written by writeToParcel and the last
     * read by the Parcel constructor; it must stay last in both, or the reads and writes stop
     * matching.
     */
    private TargetModel targetModel;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because Parcel values carry
     * no names and a reordered or skipped read shifts every later field. For example, swapping the
     * storeName and ocialImage reads in only this method would put the department name into
     * ocialImage.
     */
    protected TakeLookRecordInfoModel(Parcel in) {
        archiveId = in.readInt();
        ocialImage = in.readString();
        storeName = in.readString();
        dkPhotoCount = in.readInt();
        targetBuildName = in.readString();
        customerId = in.readInt();
        customerName = in.readString();
        // Any nonzero byte becomes true, which matches the 1 or 0 byte written for customerGender.
        customerGender = in.readByte() != 0;
        customerTypeId = in.readString();
        customerType = in.readString();
        customerUsage = in.readString();
        trackContent = in.readString();
        trackId = in.readInt();
        trackVideoTag = in.readInt();
        trackTime = in.readString();
        userId = in.readInt();
        userName = in.readString();
        // The class loader of TargetModel lets the Parcel find that class when rebuilding the
        // nested object; a null written by writeParcelable reads back as null.
        targetModel = in.readParcelable(TargetModel.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild instances; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<TakeLookRecordInfoModel> CREATOR = new Creator<TakeLookRecordInfoModel>() {
        @Override
        public TakeLookRecordInfoModel createFromParcel(Parcel in) {
            return new TakeLookRecordInfoModel(in);
        }

        @Override
        public TakeLookRecordInfoModel[] newArray(int size) {
            return new TakeLookRecordInfoModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed on to the nested targetModel, so it is written under the same write flags as
     * this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        dest.writeString(ocialImage);
        dest.writeString(storeName);
        dest.writeInt(dkPhotoCount);
        dest.writeString(targetBuildName);
        dest.writeInt(customerId);
        dest.writeString(customerName);
        dest.writeByte((byte) (customerGender ? 1 : 0));
        dest.writeString(customerTypeId);
        dest.writeString(customerType);
        dest.writeString(customerUsage);
        dest.writeString(trackContent);
        dest.writeInt(trackId);
        dest.writeInt(trackVideoTag);
        dest.writeString(trackTime);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeParcelable(targetModel, flags);
    }
}
