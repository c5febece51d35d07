/*
 * Stand-in for the Aliyun short-video recorder SDK (com.aliyun.* svideo, with its camera preview
 * com.qu.preview), which is not served. The recorder records nothing: the camera "opens" with one
 * blank frame, recording reports its progress by the clock, and each clip and the finished video
 * are empty files reported with the length that was recorded.
 */
package com.qu.preview.callback;

import android.hardware.Camera;

import java.util.List;

public interface OnFrameCallBack {
    void onFrameBack(byte[] data, int width, int height, Camera.CameraInfo info);

    Camera.Size onChoosePreviewSize(List<Camera.Size> supportedPreviewSizes, Camera.Size preferredPreviewSizeForVideo);

    void openFailed();
}
