/*
 * Groups the media attached to a record: photo URLs as plain strings, attachment files, videos and
 * VR panoramas. Gson fills each list from a JSON key that differs from the field name. The nested
 * VideoUrlBean and VrUrlBean classes are Serializable, so single items can be passed on their own,
 * but the outer Attachment class is not. VideoUrlBean exposes a narrator name only when its
 * narration status equals 1.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Attachment {

    /**
     * Gson leaves any of these four lists null when its key is absent, so callers must check for
     * null before iterating.
     */
    @SerializedName("photoList")
    private List<String> photoUrls;
    @SerializedName("attachmentList")
    private List<NativeCommonFileModel> attachmentUrls;
    @SerializedName(value = "videoVoList")
    private List<VideoUrlBean> videoUrls;
    @SerializedName(value = "vrList")
    private List<VrUrlBean> vrUrls;

    public List<VideoUrlBean> getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(List<VideoUrlBean> videoUrls) {
        this.videoUrls = videoUrls;
    }

    public List<VrUrlBean> getVrUrls() {
        return vrUrls;
    }

    public void setVrUrls(List<VrUrlBean> vrUrls) {
        this.vrUrls = vrUrls;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public List<NativeCommonFileModel> getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(List<NativeCommonFileModel> attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }

    /**
     * Describes one video: its address, a cover photo address, where it was shot, when it was
     * shot, who uploaded it and the narration details.
     */
    public static class VideoUrlBean implements Serializable {
        @SerializedName("videoAddr")
        private String videoAddr;

        @SerializedName("photoAddr")
        private String photoAddr;

        /**
         * lon, lat and location have no annotation, so Gson matches them to JSON keys of the same
         * names. The coordinates stay as strings.
         */
        private String lon;
        private String lat;
        private String location;

        //视频拍摄时间
        @SerializedName("time")
        private String videoShootingTime;

        //上传人
        private String uploadUser;

        //解说人
        private String narratorUser;

        //解说状态
        private int narrateVideo;

        public String getVideoAddr() {
            return videoAddr;
        }

        public void setVideoAddr(String videoAddr) {
            this.videoAddr = videoAddr;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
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

        public String getUploadUser() {
            return uploadUser;
        }

        public void setUploadUser(String uploadUser) {
            this.uploadUser = uploadUser;
        }

        /**
         * Hides the narrator unless narrateVideo is 1. For example, narrateVideo 0 with
         * narratorUser "A" returns "", while narrateVideo 1 returns narratorUser as stored, which
         * may be null.
         */
        public String getNarratorUser() {
            return narrateVideo == 1 ? narratorUser : "";
        }

        public void setNarratorUser(String narratorUser) {
            this.narratorUser = narratorUser;
        }

        /**
         * Returns the raw status. It is 0 when the JSON has no such key, and that counts as not
         * narrated in getNarratorUser.
         */
        public int getNarrateVideo() {
            return narrateVideo;
        }

        public void setNarrateVideo(int narrateVideo) {
            this.narrateVideo = narrateVideo;
        }


    }

    /**
     * Describes one VR item: a cover photo address, a panorama play URL, a camera type and an
     * integer production status.
     */
    public static class VrUrlBean implements Serializable {
        @SerializedName("photoAddr")
        private String photoAddr;

        @SerializedName("panoramaPlayUrl")
        private String panoramaPlayUrl;

        private String cameraType;
        /**
         * An int, so Gson leaves 0 when the key is missing.
         */
        private int vrMakeStatus;

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public String getPanoramaPlayUrl() {
            return panoramaPlayUrl;
        }

        public void setPanoramaPlayUrl(String panoramaPlayUrl) {
            this.panoramaPlayUrl = panoramaPlayUrl;
        }

        public String getCameraType() {
            return cameraType;
        }

        public void setCameraType(String cameraType) {
            this.cameraType = cameraType;
        }

        public int getVrMakeStatus() {
            return vrMakeStatus;
        }

        public void setVrMakeStatus(int vrMakeStatus) {
            this.vrMakeStatus = vrMakeStatus;
        }
    }
}
