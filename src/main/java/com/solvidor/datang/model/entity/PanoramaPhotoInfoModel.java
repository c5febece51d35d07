/*
 * Carries one panorama photo's data. @SerializedName ties several fields to JSON keys such as
 * "cfov" and "photoId" for Gson, and Parcelable lets the object move between Android components.
 * Instances come from JSON, from the no-argument constructor, or from a stored PanoramaModel. Two
 * transient fields keep upload state for the UI; Gson does not serialize them and they are not
 * parcelled. Further instances can nest in allNewVrList and are parcelled recursively through the
 * same CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.service.HousePanoramaUploadJob;

import java.util.List;

public class PanoramaPhotoInfoModel implements Parcelable{

    /**
     * Camera field of view as text under the JSON key "cfov"; the PanoramaModel constructor fills
     * it from a float, so 90f arrives as "90.0".
     */
    @SerializedName("cfov")
    private String Angle;
    @SerializedName("panoramaPlayUrl")
    private String panoramaPhotoUrl;
    @SerializedName("photoAddr")
    private String photoAddress;
    @SerializedName("photoId")
    private int photoId;
    @SerializedName("scene")
    private String sceneName;
    private String cameraType;
    private String uploadClientId;

    /**
     * Child entries of the same type. The list may stay null; the typed-list Parcel calls write a
     * null list and read it back as null.
     */
    private List<PanoramaPhotoInfoModel> allNewVrList;

    private int vrType;
    private int panormalStatus;


    public int getPanormalStatus() {
        return panormalStatus;
    }

    public void setPanormalStatus(int panormalStatus) {
        this.panormalStatus = panormalStatus;
    }

    public int getVrType() {
        return vrType;
    }

    public void setVrType(int vrType) {
        this.vrType = vrType;
    }

    public List<PanoramaPhotoInfoModel> getAllNewVrList() {
        return allNewVrList;
    }

    public void setAllNewVrList(List<PanoramaPhotoInfoModel> allNewVrList) {
        this.allNewVrList = allNewVrList;
    }

    //只作用于UI,不作上传使用
    private transient boolean uploadFailed;

    //只作用于UI,不作上传使用
    private transient HousePanoramaUploadJob housePanoramaUploadJob;

    private int uploadUser;

    private int vrMakeStatus;

    /**
     * Reads a transient flag. Gson skips transient fields by default and writeToParcel leaves this
     * one out, so a copy made either way starts false.
     */
    public boolean isUploadFailed() {
        return uploadFailed;
    }

    public void setUploadFailed(boolean uploadFailed) {
        this.uploadFailed = uploadFailed;
    }

    public String getAngle() {
        return Angle;
    }

    public void setAngle(String angle) {
        Angle = angle;
    }

    public String getPanoramaPhotoUrl() {
        return panoramaPhotoUrl;
    }

    public void setPanoramaPhotoUrl(String panoramaPhotoUrl) {
        this.panoramaPhotoUrl = panoramaPhotoUrl;
    }

    public String getPhotoAddress() {
        return photoAddress;
    }

    public void setPhotoAddress(String photoAddress) {
        this.photoAddress = photoAddress;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * 上传唯一标识符
     */
    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    /**
     * The job reference is transient and not parcelled, so it is null on any copy rebuilt from
     * JSON or from a Parcel.
     */
    public HousePanoramaUploadJob getHousePanoramaUploadJob() {
        return housePanoramaUploadJob;
    }

    public void setHousePanoramaUploadJob(HousePanoramaUploadJob housePanoramaUploadJob) {
        this.housePanoramaUploadJob = housePanoramaUploadJob;
    }

    /**
     * 构造方法
     */
    public PanoramaPhotoInfoModel() {
    }

    /**
     * Copies only four values from a PanoramaModel: the float field of view as text, the scene
     * name, and the preview image path into both photoAddress and panoramaPhotoUrl. photoId and
     * the other ints stay 0, and the remaining strings stay null.
     */
    public PanoramaPhotoInfoModel(PanoramaModel panoramaModel) {

        this.Angle = String.valueOf(panoramaModel.getCFov());
        this.photoAddress = panoramaModel.getPreviewImagePath();
        this.sceneName = panoramaModel.getShootingScene();
        this.panoramaPhotoUrl = panoramaModel.getPreviewImagePath();
    }

    /**
     * Reads in the same order writeToParcel writes; a mismatch would shift every later value.
     */
    protected PanoramaPhotoInfoModel(Parcel in) {
        Angle = in.readString();
        panoramaPhotoUrl = in.readString();
        photoAddress = in.readString();
        photoId = in.readInt();
        sceneName = in.readString();
        cameraType = in.readString();
        uploadClientId = in.readString();
        // Rebuilds nested entries through CREATOR, so each child runs this constructor in turn,
        // down to any depth the writer produced.
        allNewVrList = in.createTypedArrayList(PanoramaPhotoInfoModel.CREATOR);
        vrType = in.readInt();
        panormalStatus = in.readInt();
        uploadUser = in.readInt();
        vrMakeStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Angle);
        dest.writeString(panoramaPhotoUrl);
        dest.writeString(photoAddress);
        dest.writeInt(photoId);
        dest.writeString(sceneName);
        dest.writeString(cameraType);
        dest.writeString(uploadClientId);
        dest.writeTypedList(allNewVrList);
        dest.writeInt(vrType);
        dest.writeInt(panormalStatus);
        dest.writeInt(uploadUser);
        dest.writeInt(vrMakeStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PanoramaPhotoInfoModel> CREATOR = new Creator<PanoramaPhotoInfoModel>() {
        @Override
        public PanoramaPhotoInfoModel createFromParcel(Parcel in) {
            return new PanoramaPhotoInfoModel(in);
        }

        @Override
        public PanoramaPhotoInfoModel[] newArray(int size) {
            return new PanoramaPhotoInfoModel[size];
        }
    };

    public int getUploadUser() {
        return uploadUser;
    }

    public int getVrMakeStatus() {
        return vrMakeStatus;
    }

    public void setUploadUser(int uploadUser) {
        this.uploadUser = uploadUser;
    }

    public void setVrMakeStatus(int vrMakeStatus) {
        this.vrMakeStatus = vrMakeStatus;
    }
}
