/*
 * Mutable Parcelable holder for one record's form data: ids, intention and type codes, photo and
 * video strings, follow-up text, a nested LookVideoModel and status strings. Values come in
 * through setters or the Parcel constructor and go out through getters or writeToParcel, which
 * must write fields in exactly the order the constructor reads them. Boxed Integer and Boolean
 * fields keep null across the Parcel by a leading marker byte, and two getters turn null strings
 * into empty text.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DaiKanHouseListBody implements Parcelable {

    /**
     * 是否已录入房源
     */
    private Boolean isAddHouse;
    /**
     * 约看Id
     */
    private Integer makeLookId;
    /**
     * 客户意向
     */
    private Integer isIntention;
    /**
     * 带看类型
     */
    private Integer lookType;
    /**
     * 房源照片
     */
    private String photoUrls;
    /**
     * 所要多选的takeLookId
     */
    private String takeLookId;
    /**
     * 视频地址
     */
    private String videoAddr;
    /**
     * 跟进内容
     */
    private String trackContent;
    /**
     * 视频拍摄地址
     */
    private String location;
    /**
     * 视频拍摄时间
     */
    private String videoShootingTime;

    /**
     * Parcelled first, before every other field, and read back with LookVideoModel's own class
     * loader.
     */
    private LookVideoModel lookVideoModel;

    /**
     * 目标Id
     */
    private Integer targetId;

    private String cooperateHouse;
    /**
     * 图片地址
     */
    private String photoAddr;
    /**
     * 跟进标签
     */
    private String trackTag;
    /**
     * 带看未完成原因
     */
    private String notComplete;

    /**
     * Leaves every field null, so every getter except getTrackTag and getNotComplete returns null
     * until a setter runs.
     */
    public DaiKanHouseListBody() {
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them: the
     * nested model, isAddHouse, targetId, five strings, three optional integers, then five
     * strings. Parcel data carries no field names, so adding, removing or moving a field on only
     * one side shifts every later read.
     */
    protected DaiKanHouseListBody(Parcel in) {
        lookVideoModel = in.readParcelable(LookVideoModel.class.getClassLoader());
        byte tmpIsAddHouse = in.readByte();
        // Decodes the three-state marker: 0 gives null, 1 gives true, any other value gives false.
        // For example, a stored false is written as 2, and 2 == 1 yields false.
        isAddHouse = tmpIsAddHouse == 0 ? null : tmpIsAddHouse == 1;
        // Presence byte: 0 means the Integer was null and no int follows, otherwise the next int
        // is the value; makeLookId, isIntention and lookType use the same pattern.
        if (in.readByte() == 0) {
            targetId = null;
        } else {
            targetId = in.readInt();
        }
        videoAddr = in.readString();
        trackContent = in.readString();
        location = in.readString();
        videoShootingTime = in.readString();
        cooperateHouse = in.readString();
        if (in.readByte() == 0) {
            makeLookId = null;
        } else {
            makeLookId = in.readInt();
        }
        if (in.readByte() == 0) {
            isIntention = null;
        } else {
            isIntention = in.readInt();
        }
        if (in.readByte() == 0) {
            lookType = null;
        } else {
            lookType = in.readInt();
        }
        photoUrls = in.readString();
        takeLookId = in.readString();
        photoAddr = in.readString();
        trackTag = in.readString();
        notComplete = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, including when this object is nested inside
     * another parcelled object or list.
     */
    public static final Creator<DaiKanHouseListBody> CREATOR = new Creator<DaiKanHouseListBody>() {
        @Override
        public DaiKanHouseListBody createFromParcel(Parcel in) {
            return new DaiKanHouseListBody(in);
        }

        @Override
        public DaiKanHouseListBody[] newArray(int size) {
            return new DaiKanHouseListBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(lookVideoModel, i);
        // Encodes null as 0, true as 1 and false as 2, which the Parcel constructor decodes back.
        parcel.writeByte((byte) (isAddHouse == null ? 0 : isAddHouse ? 1 : 2));
        // Writes a lone 0 marker for null, or a 1 marker and then the int; unboxing a null Integer
        // without this check would throw.
        if (targetId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(targetId);
        }
        parcel.writeString(videoAddr);
        parcel.writeString(trackContent);
        parcel.writeString(location);
        parcel.writeString(videoShootingTime);
        parcel.writeString(cooperateHouse);
        if (makeLookId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(makeLookId);
        }
        if (isIntention == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isIntention);
        }
        if (lookType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(lookType);
        }
        parcel.writeString(photoUrls);
        parcel.writeString(takeLookId);
        parcel.writeString(photoAddr);
        parcel.writeString(trackTag);
        parcel.writeString(notComplete);
    }

    public LookVideoModel getLookVideoModel() {
        return lookVideoModel;
    }

    public void setLookVideoModel(LookVideoModel lookVideoModel) {
        this.lookVideoModel = lookVideoModel;
    }

    public Boolean getIsAddHouse() {
        return isAddHouse;
    }

    public void setIsAddHouse(Boolean addHouse) {
        isAddHouse = addHouse;
    }

    public Integer getMakeLookId() {
        return makeLookId;
    }

    public void setMakeLookId(Integer makeLookId) {
        this.makeLookId = makeLookId;
    }

    public Integer getIsIntention() {
        return isIntention;
    }

    public void setIsIntention(Integer isIntention) {
        this.isIntention = isIntention;
    }

    public Integer getLookType() {
        return lookType;
    }

    public void setLookType(Integer lookType) {
        this.lookType = lookType;
    }

    public String getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getTakeLookId() {
        return takeLookId;
    }

    public void setTakeLookId(String takeLookId) {
        this.takeLookId = takeLookId;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public String getVideoAddr() {
        return videoAddr;
    }

    public void setVideoAddr(String videoAddr) {
        this.videoAddr = videoAddr;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoShootingTime() {
        return videoShootingTime;
    }

    public void setVideoShootingTime(String videoShootingTime) {
        this.videoShootingTime = videoShootingTime;
    }

    public String getCooperateHouse() {
        return cooperateHouse;
    }

    public void setCooperateHouse(String cooperateHouse) {
        this.cooperateHouse = cooperateHouse;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getTrackTag() {
        // Returns empty text in place of null; writeToParcel uses the raw field, so a null tag is
        // still null after a Parcel round trip.
        return trackTag == null ? "" : trackTag;
    }

    public void setTrackTag(String trackTag) {
        this.trackTag = trackTag;
    }

    public String getNotComplete() {
        // Applies the same null-to-empty rule as getTrackTag, with the raw field still parcelled
        // as is.
        return notComplete == null ? "" : notComplete;
    }

    public void setNotComplete(String notComplete) {
        this.notComplete = notComplete;
    }
}
