/* Stand-in for the NetEase vcloud video-effect SDK (not served): only the members this app calls; effects leave frames as they are. */
package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Beauty filter and watermarks for camera frames. The stand-in keeps the settings and passes the
 * pictures through unchanged (RGBA conversion copies the buffer, TOYUV420 returns the input).
 */
public class VideoEffect {

    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public enum FilterType {
        none, nature, clean, healthy, fairytale, pixar, tender, whiten
    }

    /** A converted picture. */
    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;

        public YUVData(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    private int beautyLevel;
    private float filterLevel;
    private FilterType filterType = FilterType.none;
    private boolean initialised;

    VideoEffect() {
    }

    public void init(Context context, boolean isUseFilter, boolean isUseFace) {
        initialised = true;
    }

    public void unInit() {
        initialised = false;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setFilterLevel(float level) {
        filterLevel = level;
    }

    public void setFilterType(FilterType type) {
        filterType = type;
    }

    /** A static watermark at (x, y); null removes it. */
    public void addWaterMark(Bitmap bitmap, int x, int y) {
    }

    /** An animated watermark of the given frames at (x, y); null removes it. */
    public void addDynamicWaterMark(Bitmap[] bitmaps, int x, int y, int count, int fps, boolean looped) {
    }

    public void closeDynamicWaterMark(boolean close) {
    }

    /** The frame as RGBA (the stand-in returns a copy of the input). */
    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        return data == null ? null : data.clone();
    }

    /**
     * The frame as YUV420, rotated and scaled; with dualInput a mirrored second picture too. The
     * stand-in returns the input unchanged (and the same copy as mirror).
     */
    public YUVData[] TOYUV420(byte[] data, DataFormat format, int width, int height, int rotation, int angle,
                              int outWidth, int outHeight, boolean dualInput, boolean mirror) {
        byte[] copy = data == null ? new byte[0] : data.clone();
        if (dualInput) {
            return new YUVData[]{new YUVData(copy, width, height), new YUVData(copy.clone(), width, height)};
        }
        return new YUVData[]{new YUVData(copy, width, height)};
    }
}
