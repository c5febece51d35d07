/*
 * Represents one photo that may exist as a remote url, a local path or both, together with upload
 * status, type, client id, name, a dictionary value, owner id and name, and view and delete flags.
 * The model can also hold references to two upload job objects; these are transient and never
 * written to the parcel, so they live only on the instance that was given them. The parcel
 * constructor and writeToParcel share one fixed field order, with each boolean encoded as a single
 * byte.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.service.CompactPhotoUploadJob;
import com.solvidor.datang.service.FilePhotoUploadJob;

public class FilePhotoInfoModel   implements Parcelable {

    private String url; // 网络图片
    private String path; // 本地图片

    /**
     * False on a new instance until setUploadSuccess is called.
     */
    private boolean uploadSuccess;

    private int photoType;
    private String uploadClientId;
    /**
     * Neither job is written by writeToParcel, so a copy rebuilt through CREATOR has both as null,
     * even when the source instance held a running job.
     */
    private transient FilePhotoUploadJob filePhotoUploadJob;
    private transient CompactPhotoUploadJob compactFilePhotoUploadJob;

    private String photoName; //  名称

    private String dicValue;

    private int photoId;
    private  int userId;
    private  String userName;
    private boolean viewFlag;
    private boolean deleteFlag;



    /**
     * Leaves every field at its default: null strings, 0 ints and false flags, so url and path
     * both start null.
     */
    public FilePhotoInfoModel(){}
    protected FilePhotoInfoModel(Parcel in) {
        url = in.readString();
        path = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written in writeToParcel.
        uploadSuccess = in.readByte() != 0;
        photoType = in.readInt();
        uploadClientId = in.readString();
        photoName = in.readString();
        dicValue = in.readString();
        photoId = in.readInt();
        userId  = in.readInt();
        userName = in.readString();
        viewFlag = in.readByte() != 0;
        deleteFlag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order on the wire: url, path, uploadSuccess, photoType, uploadClientId, photoName,
        // dicValue, photoId, userId, userName, viewFlag, deleteFlag; the parcel constructor reads
        // the same sequence.
        dest.writeString(url);
        dest.writeString(path);
        dest.writeByte((byte) (uploadSuccess ? 1 : 0));
        dest.writeInt(photoType);
        dest.writeString(uploadClientId);
        dest.writeString(photoName);
        dest.writeString(dicValue);
        dest.writeInt(photoId);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeByte((byte) (viewFlag ? 1 : 0));
        dest.writeByte((byte) (deleteFlag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilePhotoInfoModel> CREATOR = new Creator<FilePhotoInfoModel>() {
        @Override
        public FilePhotoInfoModel createFromParcel(Parcel in) {
            return new FilePhotoInfoModel(in);
        }

        @Override
        public FilePhotoInfoModel[] newArray(int size) {
            return new FilePhotoInfoModel[size];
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

    public FilePhotoUploadJob getFilePhotoUploadJob() {
        return filePhotoUploadJob;
    }

    public void setFilePhotoUploadJob(FilePhotoUploadJob filePhotoUploadJob) {
        this.filePhotoUploadJob = filePhotoUploadJob;
    }

    /**
     * Returns null on any instance rebuilt from a Parcel, since this field is not parcelled.
     */
    public CompactPhotoUploadJob getCompactFilePhotoUploadJob() {
        return compactFilePhotoUploadJob;
    }

    public void setCompactFilePhotoUploadJob(CompactPhotoUploadJob compactFilePhotoUploadJob) {
        this.compactFilePhotoUploadJob = compactFilePhotoUploadJob;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
