/*
 * Holds one thumbnail entry for a video timeline: the clip url, how far a mask covers it, an audio
 * start and end width and a resource id, all plain mutable fields with no checks on their values.
 */
package com.solvidor.datang.ui.module.common.model;

public class VideoPhotoThumbModel {
    //截取的视频
    private String url;
    //截取到哪个位置
    private int maskWidth;

    /**
     * Neither constructor takes the audio widths, so both stay 0 until their setters are called.
     */
    private int audioStartWidth;
    private int audioEndWidth;

    /**
     * Also 0 when the object is built through either constructor and never set.
     */
    private int resourceId;

    public VideoPhotoThumbModel(String url, int maskWidth) {
        this.url = url;
        this.maskWidth = maskWidth;
    }

    public VideoPhotoThumbModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMaskWidth() {
        return maskWidth;
    }

    public void setMaskWidth(int maskWidth) {
        this.maskWidth = maskWidth;
    }

    public int getAudioStartWidth() {
        return audioStartWidth;
    }

    public void setAudioStartWidth(int audioStartWidth) {
        this.audioStartWidth = audioStartWidth;
    }

    public int getAudioEndWidth() {
        return audioEndWidth;
    }

    public void setAudioEndWidth(int audioEndWidth) {
        this.audioEndWidth = audioEndWidth;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
