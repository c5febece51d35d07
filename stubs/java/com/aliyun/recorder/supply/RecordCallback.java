/*
 * Stand-in for the Aliyun short-video recorder SDK (com.aliyun.* svideo, with its camera preview
 * com.qu.preview), which is not served. The recorder records nothing: the camera "opens" with one
 * blank frame, recording reports its progress by the clock, and each clip and the finished video
 * are empty files reported with the length that was recorded.
 */
package com.aliyun.recorder.supply;

import android.graphics.Bitmap;

public interface RecordCallback {
    /** A clip ended; clipDuration in ms. */
    void onComplete(boolean validClip, long clipDuration);

    /** finishRecording wrote the video to outputPath. */
    void onFinish(String outputPath);

    /** ms recorded in the current clip. */
    void onProgress(long duration);

    /** The clips reached the clip manager's maximum duration. */
    void onMaxDuration();

    void onError(int errorCode);

    void onInitReady();

    void onDrawReady();

    void onPictureBack(Bitmap bitmap);

    void onPictureDataBack(byte[] data);
}
