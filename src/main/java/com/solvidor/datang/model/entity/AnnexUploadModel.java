/*
 * Carries one uploaded file's record (remote id and url, local path, uploader ids, name, type, and
 * success, view and delete flags) so it can be passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must handle the ten parcelled fields in exactly the
 * same order. The attached AnnexContractJob is kept only in memory and never parcelled.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.service.AnnexContractJob;

public class AnnexUploadModel implements Parcelable {

    private String photoId;
    private String url;
    private String path;
    /**
     * Changed only through setUploadSuccess; it is parcelled as one byte, 1 for true and 0 for
     * false.
     */
    private boolean uploadSuccess;
    private int fileType;
    private String createUserId;
    private String uploadClientId;
    private String photoName;
    private boolean viewFlag;
    private boolean deleteFlag;

    /**
     * Marked transient and left out of writeToParcel, so Java serialization and Gson's default
     * field handling skip it, and an instance rebuilt from a Parcel has it null.
     */
    private transient AnnexContractJob compactFilePhotoUploadJob;

    public AnnexUploadModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. Reordering or adding a field on one
     * side only shifts every later read, so a string could be read where the int fileType was
     * written.
     */
    protected AnnexUploadModel(Parcel in) {
        photoId = in.readString();
        url = in.readString();
        path = in.readString();
        // Any nonzero byte reads as true, though writeToParcel only ever writes 0 or 1.
        uploadSuccess = in.readByte() != 0;
        fileType = in.readInt();
        createUserId = in.readString();
        uploadClientId = in.readString();
        photoName = in.readString();
        viewFlag = in.readByte()!=0;
        deleteFlag = in.readByte()!=0;
    }

    /**
     * Used by the platform to rebuild single instances and typed arrays when the object is
     * unparcelled.
     */
    public static final Creator<AnnexUploadModel> CREATOR = new Creator<AnnexUploadModel>() {
        @Override
        public AnnexUploadModel createFromParcel(Parcel in) {
            return new AnnexUploadModel(in);
        }

        @Override
        public AnnexUploadModel[] newArray(int size) {
            return new AnnexUploadModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(photoId);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeByte((byte) (uploadSuccess ? 1 : 0));
        dest.writeInt(fileType);
        dest.writeString(createUserId);
        dest.writeString(uploadClientId);
        dest.writeString(photoName);
        dest.writeByte((byte) (viewFlag ? 1 : 0));
        dest.writeByte((byte) (deleteFlag ? 1 : 0));
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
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

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    /**
     * Returns null on any copy that came through a Parcel, since the job is never written out.
     */
    public AnnexContractJob getCompactFilePhotoUploadJob() {
        return compactFilePhotoUploadJob;
    }

    public void setCompactFilePhotoUploadJob(AnnexContractJob compactFilePhotoUploadJob) {
        this.compactFilePhotoUploadJob = compactFilePhotoUploadJob;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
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
