/*
 * Stand-in for the Aliyun short-video recorder SDK (com.aliyun.* svideo, with its camera preview
 * com.qu.preview), which is not served. The recorder records nothing: the camera "opens" with one
 * blank frame, recording reports its progress by the clock, and each clip and the finished video
 * are empty files reported with the length that was recorded.
 */
package com.aliyun.recorder.supply;

import java.util.List;

/** The recorded clips; durations in ms. */
public interface AliyunIClipManager {
    void setMaxDuration(int maxDuration);

    int getMaxDuration();

    void setMinDuration(int minDuration);

    int getMinDuration();

    /** Total length of the clips. */
    int getDuration();

    List<String> getVideoPathList();

    /** Deletes the last clip. */
    void deletePart();

    void deleteAllPart();
}
