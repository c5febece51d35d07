/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/** Video attachment: a file with duration (ms), width and height. */
public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(File file, long duration, int width, int height) {
        setFile(file);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
