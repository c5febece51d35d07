/*
 * Holds one recorded house video both as a Room table row and as a Parcelable that can move
 * between Android components. Room stores only the fields not marked @Ignore, so upload state,
 * selection flags, list position and progress values live only in memory. The Parcel form carries
 * every field except the upload job. The Parcel constructor and writeToParcel must read and write
 * the same fields in the same order. Equality and hashing depend on the local video path alone,
 * not on the generated id.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvidor.datang.service.HouseVideoUploadJob;

@Entity
public class LookVideoModel implements Parcelable {
    @Ignore
    protected LookVideoModel(Parcel in) {
        id = in.readLong();
        houseId = in.readLong();
        videoType = in.readInt();
        archiveID = in.readInt();
        name = in.readString();
        locationDes = in.readString();
        houseName = in.readString();
        houseNo = in.readString();
        caseType = in.readString();
        videoId = in.readInt();
        uploadState = in.readInt();
        dateDes = in.readString();
        timestamp = in.readLong();
        path = in.readString();
        url = in.readString();
        imgpath = in.readString();
        uploadPath = in.readString();
        uploadImgPath = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads back as true. This matches
        // the 1 or 0 that writeToParcel writes.
        isChecked = in.readByte() != 0;
        isDeleteChoice = in.readByte() != 0;
        isDateTitle = in.readByte() != 0;
        cardSite = in.readInt();
        maxProgress = in.readLong();
        progress = in.readLong();
        lon = in.readString();
        lat = in.readString();
        videoShootingTime = in.readString();
        narratorUid = in.readString();
        narratorName = in.readString();
        isNarrator = in.readString();
        userName = in.readString();
        uuId = in.readString();
    }

    /**
     * Writes every field except houseVideoUploadJob, so a model rebuilt from the Parcel always has
     * a null upload job.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(houseId);
        dest.writeInt(videoType);
        dest.writeInt(archiveID);
        dest.writeString(name);
        dest.writeString(locationDes);
        dest.writeString(houseName);
        dest.writeString(houseNo);
        dest.writeString(caseType);
        dest.writeInt(videoId);
        dest.writeInt(uploadState);
        dest.writeString(dateDes);
        dest.writeLong(timestamp);
        dest.writeString(path);
        dest.writeString(url);
        dest.writeString(imgpath);
        dest.writeString(uploadPath);
        dest.writeString(uploadImgPath);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isDeleteChoice ? 1 : 0));
        dest.writeByte((byte) (isDateTitle ? 1 : 0));
        dest.writeInt(cardSite);
        dest.writeLong(maxProgress);
        dest.writeLong(progress);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(videoShootingTime);
        dest.writeString(narratorUid);
        dest.writeString(narratorName);
        dest.writeString(isNarrator);
        dest.writeString(userName);
        dest.writeString(uuId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild a model from a Parcel through the protected
     * constructor, and to allocate typed arrays of models.
     */
    public static final Creator<LookVideoModel> CREATOR = new Creator<LookVideoModel>() {
        @Override
        public LookVideoModel createFromParcel(Parcel in) {
            return new LookVideoModel(in);
        }

        @Override
        public LookVideoModel[] newArray(int size) {
            return new LookVideoModel[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDeleteChoice() {
        return isDeleteChoice;
    }

    public void setDeleteChoice(boolean deleteChoice) {
        isDeleteChoice = deleteChoice;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCardSite() {
        return cardSite;
    }

    public void setCardSite(int cardSite) {
        this.cardSite = cardSite;
    }

    public boolean isDateTitle() {
        return isDateTitle;
    }

    public void setDateTitle(boolean dateTitle) {
        isDateTitle = dateTitle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getArchiveID() {
        return archiveID;
    }

    public void setArchiveID(int archiveID) {
        this.archiveID = archiveID;
    }

    /**
     * With autoGenerate, Room assigns a new key when a row is inserted with id 0. The id plays no
     * part in equals or hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    /** 地点描述 */
    private String locationDes;
    @Ignore
    private int uploadState = 0;//上传状态
    //日期描述
    @Ignore
    private String dateDes;
    //视频路径
    private String path;
    //视频 server Url
    private String url;
    //缩略图路径
    private String imgpath;
    //视频上传路径
    @Ignore
    private String uploadPath;
    //缩略图上传路径
    @Ignore
    private String uploadImgPath;
    @Ignore
    private boolean isChecked = false;//是否被选中
    @Ignore
    private boolean isDeleteChoice = false;//是否是删除功能

    @Ignore
    private boolean isDateTitle = false;//是否是日期label
    private long timestamp;//时间戳
    @Ignore
    private int cardSite;//在固定的位置插入一个对象

    private int archiveID;//档案ID
    private long houseId;//房源id

    //视频上传任务
    @Ignore
    private transient HouseVideoUploadJob houseVideoUploadJob;
    private int videoType;//视频类型

    /**
     * Upload progress values are kept in memory and in the Parcel but not in the table.
     */
    @Ignore
    private long maxProgress;
    @Ignore
    private long progress;
    private String houseName;
    private String houseNo;
    private String caseType;
    private int videoId;
    /** 视频拍摄经度*/
    private String lon;
    /**视频拍摄纬度*/
    private String lat;
    /** 视频拍摄时间*/
    private String videoShootingTime;
    /** 讲解人UID*/
    private String narratorUid;
    /** 讲解人名字*/
    private String narratorName;
    /** 是否是讲解人*/
    private String isNarrator;
    /** 用户名字*/
    private String userName;
    /** 用户UID*/
    private String uuId;

    /**
     * Room creates instances through this constructor and then fills fields through the setters,
     * since the Parcel constructor is ignored.
     */
    public LookVideoModel() {}

    /**
     * Two models are equal when their path strings match, or when both paths are null. The id, url
     * and every other field are ignored, so a loaded row and a newly built model for the same file
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LookVideoModel that = (LookVideoModel) o;

        return path != null ? path.equals(that.path) : that.path == null;

    }

    /**
     * Matches equals by hashing only the path, with 0 for a null path. This keeps equal models in
     * the same hash bucket.
     */
    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }

    public String getLocationDes() {
        return locationDes;
    }

    public void setLocationDes(String locationDes) {
        this.locationDes = locationDes;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getDateDes() {
        return dateDes;
    }

    public void setDateDes(String dateDes) {
        this.dateDes = dateDes;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    /**
     * Returns null on any model that came from the database or from a Parcel until a job is set
     * again.
     */
    public HouseVideoUploadJob getHouseVideoUploadJob() {
        return houseVideoUploadJob;
    }

    public void setHouseVideoUploadJob(HouseVideoUploadJob houseVideoUploadJob) {
        this.houseVideoUploadJob = houseVideoUploadJob;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoShootingTime() {
        return videoShootingTime;
    }

    public void setVideoShootingTime(String videoShootingTime) {
        this.videoShootingTime = videoShootingTime;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getNarratorUid() {
        return narratorUid;
    }

    public void setNarratorUid(String narratorUid) {
        this.narratorUid = narratorUid;
    }

    public String getNarratorName() {
        return narratorName;
    }

    public void setNarratorName(String narratorName) {
        this.narratorName = narratorName;
    }

    /**
     * Converts the stored text flag to an int. Null or empty gives 0, "1" gives 1, and non-numeric
     * text makes Integer.parseInt throw NumberFormatException.
     */
    public int getIsNarratorInt(){
        return TextUtils.isEmpty(isNarrator) ? 0 : Integer.parseInt(isNarrator);
    }
    /**
     * Stores the int as its decimal string, so 1 becomes "1" and getIsNarratorInt can parse it
     * back.
     */
    public void setIsNarrator(int isNarrator) {
        this.isNarrator = String.valueOf(isNarrator);
    }
    public void setIsNarrator(String isNarrator) {
        this.isNarrator = isNarrator;
    }

    public String getIsNarrator() {
        return isNarrator;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getUploadImgPath() {
        return uploadImgPath;
    }

    public void setUploadImgPath(String uploadImgPath) {
        this.uploadImgPath = uploadImgPath;
    }
}
