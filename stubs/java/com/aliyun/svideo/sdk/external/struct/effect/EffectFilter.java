/*
 * Stand-in for the Aliyun short-video recorder SDK (com.aliyun.* svideo, with its camera preview
 * com.qu.preview), which is not served. The recorder records nothing: the camera "opens" with one
 * blank frame, recording reports its progress by the clock, and each clip and the finished video
 * are empty files reported with the length that was recorded.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/** A filter by its resource folder; null is no filter. */
public class EffectFilter {
    private final String path;

    public EffectFilter(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
