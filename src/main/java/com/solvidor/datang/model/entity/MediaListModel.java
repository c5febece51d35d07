/*
 * Carries a listing's media as three lists (videos, photos and VR panoramas), filled from the JSON
 * keys videoList, photoVoList and vrList and passed between Android components as a Parcelable.
 * writeToParcel and the parcel constructor must handle the lists in one shared order: photos, then
 * videos, then panoramas. That order differs from the order the fields are declared in.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房源 照片 视频 VR
 */

public class MediaListModel implements Parcelable{

    @SerializedName("videoList")
    private List<VideoInfoModel> videoList;
    @SerializedName("photoVoList")
    private List<PhotoInfoModel> photoList;
    @SerializedName("vrList")
    private List<PanoramaPhotoInfoModel> panoramaPhotoInfoModelList;

    /**
     * Reads the lists in exactly the order writeToParcel wrote them. Swapping two lines would hand
     * one element type's CREATOR the bytes of another. A list written as null comes back null, not
     * empty.
     */
    protected MediaListModel(Parcel in) {
        photoList = in.createTypedArrayList(PhotoInfoModel.CREATOR);
        videoList = in.createTypedArrayList(VideoInfoModel.CREATOR);
        panoramaPhotoInfoModelList = in.createTypedArrayList(PanoramaPhotoInfoModel.CREATOR);
    }

    public static final Parcelable.Creator<MediaListModel> CREATOR = new Parcelable.Creator<MediaListModel>() {
        @Override
        public MediaListModel createFromParcel(Parcel in) {
            return new MediaListModel(in);
        }

        @Override
        public MediaListModel[] newArray(int size) {
            return new MediaListModel[size];
        }
    };

    public MediaListModel() {
    }

    public List<PhotoInfoModel> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoInfoModel> photoList) {
        this.photoList = photoList;
    }

    public List<VideoInfoModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoInfoModel> videoList) {
        this.videoList = videoList;
    }

    public List<PanoramaPhotoInfoModel> getPanoramaPhotoInfoModelList() {
        return panoramaPhotoInfoModelList;
    }

    public void setPanoramaPhotoInfoModelList(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModelList) {
        this.panoramaPhotoInfoModelList = panoramaPhotoInfoModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Photos go first here even though videoList is declared first, so keep this sequence in
        // step with the constructor.
        dest.writeTypedList(photoList);
        dest.writeTypedList(videoList);
        dest.writeTypedList(panoramaPhotoInfoModelList);
    }
}
