/*
 * Describes one panorama photo: camera height, field of view, orientation angles, floor, photo and
 * navigation addresses, status, scene names and uploader ID, plus an in-memory Bitmap. It is built
 * with the no-argument constructor and setters, and can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the thirteen string fields in the same order.
 * CREATOR rebuilds instances through that constructor.
 */
package com.solvidor.datang.model.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class NewPanoramaInfoBody implements Parcelable {

    /**
     * cameraEstimateHeight : 1.9
     * cfov : 90.0
     * deviceNum : No2
     * heading : 191.088
     * houseInnerFloor : 1
     * photoAddr : 全景图地址
     * photoNavigaeAddr : 导航图地址
     * photoStatus : 0
     * pitch : -1.1700000000000002
     * roll : -0.8290000000000001
     * scene : living
     * sceneCn : 客厅
     * uploadClientId : 上传端ID
     * mPhoto : 图片格式位图
     */

    private String cameraEstimateHeight;
    /**
     * cfov, heading, pitch and roll appear as numbers in the sample (90.0, 191.088, -1.17…) but
     * are held as text. Any caller doing arithmetic must parse them itself.
     */
    private String cfov;
    private String deviceNum;
    private String heading;
    private String houseInnerFloor;
    private String photoAddr;
    private String photoNavigaeAddr;
    private String photoStatus;
    private String pitch;
    private String roll;
    private String scene;
    private String sceneCn;
    private String uploadClientId;
    /**
     * The Bitmap is neither written nor read by the parcel methods. A copy rebuilt through CREATOR
     * therefore has mPhoto null, and only the original object keeps the image.
     */
    private Bitmap mPhoto;

    /**
     * Lets callers create an empty body and fill it with setters.
     */
    public NewPanoramaInfoBody() {
    }

    /**
     * Reads the thirteen strings in the same order writeToParcel writes them. If a field is
     * inserted on one side only, every later field receives its neighbour's value.
     */
    protected NewPanoramaInfoBody(Parcel in) {
        this.cameraEstimateHeight = in.readString();
        this.cfov = in.readString();
        this.deviceNum = in.readString();
        this.heading = in.readString();
        this.houseInnerFloor = in.readString();
        this.photoAddr = in.readString();
        this.photoNavigaeAddr = in.readString();
        this.photoStatus = in.readString();
        this.pitch = in.readString();
        this.roll = in.readString();
        this.scene = in.readString();
        this.sceneCn = in.readString();
        this.uploadClientId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor. writeString accepts null,
        // and readString gives it back as null.
        dest.writeString(this.cameraEstimateHeight);
        dest.writeString(this.cfov);
        dest.writeString(this.deviceNum);
        dest.writeString(this.heading);
        dest.writeString(this.houseInnerFloor);
        dest.writeString(this.photoAddr);
        dest.writeString(this.photoNavigaeAddr);
        dest.writeString(this.photoStatus);
        dest.writeString(this.pitch);
        dest.writeString(this.roll);
        dest.writeString(this.scene);
        dest.writeString(this.sceneCn);
        dest.writeString(this.uploadClientId);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when unparcelling this type.
     */
    public static final Creator<NewPanoramaInfoBody> CREATOR = new Creator<NewPanoramaInfoBody>() {
        @Override
        public NewPanoramaInfoBody createFromParcel(Parcel in) {
            return new NewPanoramaInfoBody(in);
        }

        @Override
        public NewPanoramaInfoBody[] newArray(int size) {
            return new NewPanoramaInfoBody[size];
        }
    };

    public String getCameraEstimateHeight() {
        return cameraEstimateHeight;
    }

    public void setCameraEstimateHeight(String cameraEstimateHeight) {
        this.cameraEstimateHeight = cameraEstimateHeight;
    }

    public String getCfov() {
        return cfov;
    }

    public void setCfov(String cfov) {
        this.cfov = cfov;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getHouseInnerFloor() {
        return houseInnerFloor;
    }

    public void setHouseInnerFloor(String houseInnerFloor) {
        this.houseInnerFloor = houseInnerFloor;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getPhotoNavigaeAddr() {
        return photoNavigaeAddr;
    }

    public void setPhotoNavigaeAddr(String photoNavigaeAddr) {
        this.photoNavigaeAddr = photoNavigaeAddr;
    }

    public String getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getRoll() {
        return roll;
    }

    public void setRoll(String roll) {
        this.roll = roll;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSceneCn() {
        return sceneCn;
    }

    public void setSceneCn(String sceneCn) {
        this.sceneCn = sceneCn;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    /**
     * Returns only the in-memory bitmap, which is not carried through the parcel.
     */
    public Bitmap getmPhoto() {
        return mPhoto;
    }

    public void setmPhoto(Bitmap mPhoto) {
        this.mPhoto = mPhoto;
    }
}
