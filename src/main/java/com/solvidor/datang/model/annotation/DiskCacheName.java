/*
 * Directory names for disk caches of images, audio, crash output, video, video thumbnails and
 * panoramas.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DiskCacheName {
    String ROOT = "";
    String IMAGE_DISK_CACHED_DIR_NAME = "image";
    String AUDIO_DIR_NAME = "aduio";
    String ERROR_DIR_NAME = "crash";
    /**
     * Unlike the other single-segment names, this value is a nested path that starts with a
     * separator.
     */
    String VIDEO_DISK_CACHED_DIR_NAME = "/.hfv/video";
    String VIDEO_THUMB_DIR_NAME = "videoThumb";
    String PANORAMA_DISK_CACHED_DIR_NAME = "panorama";
}
