/*
 * Describes one house video: a photo address, uploading client, video address, id and status,
 * matching the sample keys in the comment below.
 */
package com.solvidor.datang.model.entity;

/**
 * @desc 房源视频模型
 */

public class HouseVideoModel {


    /**
     * photoAddr : string
     * uploadClientId : string
     * videoAddr : string
     * videoId : 0
     * videoStatus : 0
     */

    private String photoAddr;
    private String uploadClientId;
    private String videoAddr;
    /**
     * videoId and videoStatus are ints that read 0 until set, the same as the sample values, so an
     * unset instance looks like id 0 with status 0.
     */
    private int videoId;
    private int videoStatus;


    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    public String getVideoAddr() {
        return videoAddr;
    }

    public void setVideoAddr(String videoAddr) {
        this.videoAddr = videoAddr;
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
}
