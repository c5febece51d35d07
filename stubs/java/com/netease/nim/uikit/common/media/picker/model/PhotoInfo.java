/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.media.picker.model;

import java.io.Serializable;

/** A picture chosen in the picker. */
public class PhotoInfo implements Serializable {
    private String absolutePath;
    private String filePath;
    private long size;

    public PhotoInfo() {
    }

    public PhotoInfo(String absolutePath) {
        this.absolutePath = absolutePath;
        this.filePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
