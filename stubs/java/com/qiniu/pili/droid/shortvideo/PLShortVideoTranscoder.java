/*
 * Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo), which is not served.
 * It edits nothing: transcoding hands the input file back, copied to the destination path.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * transcode() copies the source to the destination on a background thread and reports progress
 * 1.0 and success with the destination path; failure codes as the app reads them: 14 when source
 * and destination are the same, 13 when the source can't be read.
 */
public class PLShortVideoTranscoder {
    public static final int ERROR_NO_VIDEO_TRACK = 13;
    public static final int ERROR_SRC_DST_SAME_FILE_PATH = 14;

    private final String srcPath;
    private final String dstPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public boolean transcode(int width, int height, int bitrate, boolean reverse, final PLVideoSaveListener listener) {
        new Thread(() -> {
            File src = new File(srcPath);
            File dst = new File(dstPath);
            if (src.getAbsolutePath().equals(dst.getAbsolutePath())) {
                listener.onSaveVideoFailed(ERROR_SRC_DST_SAME_FILE_PATH);
                return;
            }
            try {
                if (dst.getParentFile() != null) {
                    dst.getParentFile().mkdirs();
                }
                Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                listener.onSaveVideoFailed(ERROR_NO_VIDEO_TRACK);
                return;
            }
            listener.onProgressUpdate(1.0f);
            listener.onSaveVideoSuccess(dstPath);
        }, "PLShortVideoTranscoder").start();
        return true;
    }
}
