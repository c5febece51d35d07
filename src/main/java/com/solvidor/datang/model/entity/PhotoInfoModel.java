/*
 * One photo in an upload flow: where it is (a Uri and a local path), its ids and type, its upload
 * state, whether it may be deleted, and the upload job objects attached to it. @SerializedName
 * binds three fields to the JSON keys isTop, photoAddr and transmitFlag. The Chinese type label
 * carries a DicDefinition naming dictionary type HOUSE_INDOOR_PHOTO_TYPE and value field
 * houseIndoorPhotoType. The Parcelable pair writes and reads the fields in one fixed order, with
 * each boolean as a byte and the nullable Integer behind a presence byte. The three upload jobs
 * are transient and are left out of the parcel, so they are lost whenever an instance is rebuilt
 * from a parcel or read by Gson.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.service.CompactPhotoUploadJob;
import com.solvidor.datang.service.HousePhotoUploadJob;
import com.solvidor.datang.service.HousePlanUploadJob;

/**
 * @desc  拍照照片信息
 */

public class PhotoInfoModel implements Parcelable {

    /**
     * 是否置顶
     */

    @SerializedName("isTop")
    private boolean isTheFirstFigure;

    /**
     * 文件地址
     */
    @SerializedName("photoAddr")
    private Uri photoAddress;

    /**
     * 文件id
     */
    private int photoId;

    /**
     * 文件类型
     */
    private int photoType;

    /**
     * 上传状态
     */
    @SerializedName("transmitFlag")
    private String photoStatus;

    /**
     * Has no annotation. It is carried through the parcel as a plain string and may be null.
     */
    private String uploadClientId;

    /**
     * 图片是否支持删除
     */
    private boolean canDel = true;

    /**
     * 拍摄照片上传任务
     */
    private transient HousePhotoUploadJob housePhotoUploadJob;

    /**
     * 照片上传任务
     */
    private transient CompactPhotoUploadJob mCompactPhotoUploadJob;

    /**
     * 户型图片上传任务
     */
    private transient HousePlanUploadJob housePlanUploadJob;

    /**
     * 图片本地地址
     */
    private String photoPath;

    /**
     * 图片上传状态
     */
    private int faFaUploadStatus;

    private boolean isFromHousePlan;

    private int uploadUser;

    private int deptId;

    private String dealId;


    /**
     * 照片类型标识
     */
    private Integer houseIndoorPhotoType;


    /**
     * 照片类型汉字
     */
    @DicDefinition(dicType = "HOUSE_INDOOR_PHOTO_TYPE", dicValueFiledName = "houseIndoorPhotoType")
    private String houseIndoorPhotoTypeCn;

    /**
     * Keeps the field initializers, such as canDel = true, in effect for instances built through
     * it.
     */
    public PhotoInfoModel() {
    }

    protected PhotoInfoModel(Parcel in) {
        // Booleans travel as one byte: 1 for true and 0 for false when written, and any nonzero
        // byte reads back as true.
        isTheFirstFigure = in.readByte() != 0;
        // Rebuilds the Uri written by writeParcelable, using the Uri class's loader to find its
        // creator.
        photoAddress = in.readParcelable(Uri.class.getClassLoader());
        photoId = in.readInt();
        photoType = in.readInt();
        photoStatus = in.readString();
        uploadClientId = in.readString();
        canDel = in.readByte() != 0;
        photoPath = in.readString();
        faFaUploadStatus = in.readInt();
        isFromHousePlan = in.readByte() != 0;
        uploadUser = in.readInt();
        deptId = in.readInt();
        dealId = in.readString();
        // A presence byte of 0 means the Integer was null; otherwise an int follows. For example,
        // null is written as [0] and 5 as [1][5].
        if (in.readByte() == 0) {
            houseIndoorPhotoType = null;
        } else {
            houseIndoorPhotoType = in.readInt();
        }
        houseIndoorPhotoTypeCn = in.readString();
    }

    public static final Creator<PhotoInfoModel> CREATOR = new Creator<PhotoInfoModel>() {
        @Override
        public PhotoInfoModel createFromParcel(Parcel in) {
            return new PhotoInfoModel(in);
        }

        @Override
        public PhotoInfoModel[] newArray(int size) {
            return new PhotoInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the parcel constructor's read order field for field. A
        // mismatch shifts every later value.
        dest.writeByte((byte) (isTheFirstFigure ? 1 : 0));
        dest.writeParcelable(photoAddress, flags);
        dest.writeInt(photoId);
        dest.writeInt(photoType);
        dest.writeString(photoStatus);
        dest.writeString(uploadClientId);
        dest.writeByte((byte) (canDel ? 1 : 0));
        dest.writeString(photoPath);
        dest.writeInt(faFaUploadStatus);
        dest.writeByte((byte) (isFromHousePlan ? 1 : 0));
        dest.writeInt(uploadUser);
        dest.writeInt(deptId);
        dest.writeString(dealId);
        // writeInt takes a primitive int, so unboxing a null Integer would throw
        // NullPointerException. The null case writes only the 0 marker.
        if (houseIndoorPhotoType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseIndoorPhotoType);
        }
        dest.writeString(houseIndoorPhotoTypeCn);
    }


    public boolean isTheFirstFigure() {
        return isTheFirstFigure;
    }

    public void setTheFirstFigure(boolean theFirstFigure) {
        isTheFirstFigure = theFirstFigure;
    }

    public Uri getPhotoAddress() {
        return photoAddress;
    }

    public void setPhotoAddress(Uri photoAddress) {
        this.photoAddress = photoAddress;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    public boolean isCanDel() {
        return canDel;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public HousePhotoUploadJob getHousePhotoUploadJob() {
        return housePhotoUploadJob;
    }

    public void setHousePhotoUploadJob(HousePhotoUploadJob housePhotoUploadJob) {
        this.housePhotoUploadJob = housePhotoUploadJob;
    }

    public CompactPhotoUploadJob getCompactPhotoUploadJob() {
        return mCompactPhotoUploadJob;
    }

    public void setCompactPhotoUploadJob(CompactPhotoUploadJob compactPhotoUploadJob) {
        mCompactPhotoUploadJob = compactPhotoUploadJob;
    }

    public HousePlanUploadJob getHousePlanUploadJob() {
        return housePlanUploadJob;
    }

    public void setHousePlanUploadJob(HousePlanUploadJob housePlanUploadJob) {
        this.housePlanUploadJob = housePlanUploadJob;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getFaFaUploadStatus() {
        return faFaUploadStatus;
    }

    public void setFaFaUploadStatus(int faFaUploadStatus) {
        this.faFaUploadStatus = faFaUploadStatus;
    }

    public boolean isFromHousePlan() {
        return isFromHousePlan;
    }

    public void setFromHousePlan(boolean fromHousePlan) {
        isFromHousePlan = fromHousePlan;
    }

    public int getUploadUser() {
        return uploadUser;
    }

    public void setUploadUser(int uploadUser) {
        this.uploadUser = uploadUser;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public Integer getHouseIndoorPhotoType() {
        return houseIndoorPhotoType;
    }

    public void setHouseIndoorPhotoType(Integer houseIndoorPhotoType) {
        this.houseIndoorPhotoType = houseIndoorPhotoType;
    }

    public String getHouseIndoorPhotoTypeCn() {
        // Falls back to "其他" when the label is null or empty, so this getter never returns either.
        // writeToParcel uses the raw field, so a parcel round trip keeps the empty or null value
        // instead of the fallback.
        return TextUtils.isEmpty(houseIndoorPhotoTypeCn) ? "其他" : houseIndoorPhotoTypeCn;
    }

    public void setHouseIndoorPhotoTypeCn(String houseIndoorPhotoTypeCn) {
        this.houseIndoorPhotoTypeCn = houseIndoorPhotoTypeCn;
    }
}
