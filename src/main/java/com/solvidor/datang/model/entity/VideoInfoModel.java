/*
 * Holds one video's addresses, status, position and uploader details, and moves them between
 * Android components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, and CREATOR routes unparceling through that constructor. The upload
 * job reference lives only in memory: it is never parceled and, being transient, is not picked up
 * by Gson or Java serialization.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.service.HouseVideoUploadJob;

public class VideoInfoModel implements Parcelable {

    /**
     * Gson maps the JSON key photoAddr onto this Uri field. It is parceled with writeParcelable,
     * so the Uri keeps its own type across a Parcel.
     */
    @SerializedName("photoAddr")
    private Uri photoAddress;
    private String uploadClientId;
    @SerializedName("videoAddr")
    private String videoAddress;
    private int videoId;
    private int videoStatus;
    private String lon;
    private String lat;
    private String location;
    /**
     * Bound to the JSON key time rather than to the field name.
     */
    @SerializedName("time")
    private String videoShootingTime;
    private String uploadUser;
    private String narratorUser;
    private int narrateVideo; //0无配音 1有配音
    private int uploadUserId;
    /**
     * After a Parcel round trip a rebuilt copy has this set to null, and it must be attached again
     * with the setter.
     */
    private transient HouseVideoUploadJob houseVideoUploadJob;

    public VideoInfoModel() {
    }

    /**
     * Reads in the same order writeToParcel writes. photoAddress is restored with Uri's class
     * loader, and the upload job is not restored.
     */
    protected VideoInfoModel(Parcel in) {
        photoAddress = in.readParcelable(Uri.class.getClassLoader());
        uploadClientId = in.readString();
        videoAddress = in.readString();
        videoId = in.readInt();
        videoStatus = in.readInt();
        lon = in.readString();
        lat = in.readString();
        location = in.readString();
        videoShootingTime = in.readString();
        uploadUser = in.readString();
        narratorUser = in.readString();
        narrateVideo = in.readInt();
        uploadUserId = in.readInt();
    }

    public Uri getPhotoAddress() {
        return photoAddress;
    }

    public void setPhotoAddress(Uri photoAddress) {
        this.photoAddress = photoAddress;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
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

    public HouseVideoUploadJob getHouseVideoUploadJob() {
        return houseVideoUploadJob;
    }

    public void setHouseVideoUploadJob(HouseVideoUploadJob houseVideoUploadJob) {
        this.houseVideoUploadJob = houseVideoUploadJob;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }

    /**
     * Returns narratorUser only when narrateVideo is 1. For 0 or any other value it returns an
     * empty string even if a name is set. writeToParcel writes the raw field, so the name survives
     * parceling whatever narrateVideo holds.
     */
    public String getNarratorUser() {
        return narrateVideo==1?narratorUser:"";
    }

    public void setNarratorUser(String narratorUser) {
        this.narratorUser = narratorUser;
    }

    public int getUploadUserId() {
        return uploadUserId;
    }

    public void setUploadUserId(int uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the read order of the Parcel constructor, so keep both in step when
     * adding a field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(photoAddress, flags);
        dest.writeString(uploadClientId);
        dest.writeString(videoAddress);
        dest.writeInt(videoId);
        dest.writeInt(videoStatus);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(location);
        dest.writeString(videoShootingTime);
        dest.writeString(uploadUser);
        dest.writeString(narratorUser);
        dest.writeInt(narrateVideo);
        dest.writeInt(uploadUserId);
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor, and create
     * arrays of them.
     */
    public static final Creator<VideoInfoModel> CREATOR = new Creator<VideoInfoModel>() {
        @Override
        public VideoInfoModel createFromParcel(Parcel in) {
            return new VideoInfoModel(in);
        }

        @Override
        public VideoInfoModel[] newArray(int size) {
            return new VideoInfoModel[size];
        }
    };
}
