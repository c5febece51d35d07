/*
 * Stand-in for the Aliyun short-video recorder SDK (com.aliyun.* svideo, with its camera preview
 * com.qu.preview), which is not served. The recorder records nothing: the camera "opens" with one
 * blank frame, recording reports its progress by the clock, and each clip and the finished video
 * are empty files reported with the length that was recorded.
 */
package com.aliyun.svideo.sdk.external.struct.recorder;

/** The output video's size and quality factor. */
public class MediaInfo {
    private int videoWidth;
    private int videoHeight;
    private int crf;

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setCrf(int crf) {
        this.crf = crf;
    }
}
