/*
 * Holds one photo attached to a follow-up record: its local path and remote url, upload state,
 * type, ids and view or delete flags. It travels between Android components as a Parcelable, so
 * the Parcel constructor and writeToParcel must handle the same fields in the same order, since a
 * Parcel stores no field names. CREATOR rebuilds instances through that constructor. The two
 * upload job references are left out of the parcel, so they exist only on the instance where they
 * were set.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.service.CompactPhotoUploadJob;
import com.solvidor.datang.service.TrackPhotoUploadJob;

/**
 * 跟进通过拍照上传图片model
 */
public class TrackPhotoInfoModel implements Parcelable {

    private String url;
    private String path;
    private boolean uploadSuccess; // 上传成功与否，默认false
    private int photoType;
    private String uploadClientId;
    private String photoName;
    private String dicValue;
    private int photoId;
    private int userId;
    private boolean viewFlag; // 是否允许预览和跳转预览，默认false
    /**
     * Starts true for objects made with the no-argument constructor; the Parcel constructor
     * overwrites it with the byte that was written.
     */
    private boolean deleteFlag = true;
    /**
     * Both job fields are transient and skipped by writeToParcel, so an instance rebuilt from a
     * Parcel has them null until they are set again.
     */
    private transient TrackPhotoUploadJob trackPhotoUploadJob;
    private transient CompactPhotoUploadJob compactPhotoUploadJob;

    public TrackPhotoInfoModel() {
    }

    /**
     * Reads the eleven values in exactly the order writeToParcel writes them. A new field must go
     * at the same position in both methods, or every later value is read from the wrong bytes.
     */
    protected TrackPhotoInfoModel(Parcel in) {
        url = in.readString();
        path = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        uploadSuccess = in.readByte() != 0;
        photoType = in.readInt();
        uploadClientId = in.readString();
        photoName = in.readString();
        dicValue = in.readString();
        photoId = in.readInt();
        userId = in.readInt();
        viewFlag = in.readByte() != 0;
        deleteFlag = in.readByte() != 0;
    }

    /**
     * Writes five strings, three ints and three boolean bytes, with true written as 1 and false as
     * 0; the transient jobs are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(path);
        dest.writeByte((byte) (uploadSuccess ? 1 : 0));
        dest.writeInt(photoType);
        dest.writeString(uploadClientId);
        dest.writeString(photoName);
        dest.writeString(dicValue);
        dest.writeInt(photoId);
        dest.writeInt(userId);
        dest.writeByte((byte) (viewFlag ? 1 : 0));
        dest.writeByte((byte) (deleteFlag ? 1 : 0));
    }

    /**
     * Zero tells the framework that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework finds this field by the name CREATOR to rebuild instances; newArray
     * supplies the typed array used when arrays of this model are parcelled.
     */
    public static final Creator<TrackPhotoInfoModel> CREATOR = new Creator<TrackPhotoInfoModel>() {
        @Override
        public TrackPhotoInfoModel createFromParcel(Parcel in) {
            return new TrackPhotoInfoModel(in);
        }

        @Override
        public TrackPhotoInfoModel[] newArray(int size) {
            return new TrackPhotoInfoModel[size];
        }
    };

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    public TrackPhotoUploadJob getTrackPhotoUploadJob() {
        return trackPhotoUploadJob;
    }

    public void setTrackPhotoUploadJob(TrackPhotoUploadJob trackPhotoUploadJob) {
        this.trackPhotoUploadJob = trackPhotoUploadJob;
    }

    public CompactPhotoUploadJob getCompactPhotoUploadJob() {
        return compactPhotoUploadJob;
    }

    public void setCompactPhotoUploadJob(CompactPhotoUploadJob compactPhotoUploadJob) {
        this.compactPhotoUploadJob = compactPhotoUploadJob;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isViewFlag() {
        return viewFlag;
    }

    public void setViewFlag(boolean viewFlag) {
        this.viewFlag = viewFlag;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
