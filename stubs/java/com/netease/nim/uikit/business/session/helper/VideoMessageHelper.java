/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;

/** Gets a video from the camera or the gallery and hands the file (and its MD5) to the listener. */
public class VideoMessageHelper {
    public interface VideoMessageHelperListener {
        void onVideoPicked(File file, String md5);
    }

    private final Activity activity;
    private final VideoMessageHelperListener listener;
    private File videoFile;
    private String videoFilePath;

    public VideoMessageHelper(Activity activity, VideoMessageHelperListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Opens the camera in video mode (captureRequestCode) or, without camera, the gallery. */
    public void showVideoSourceFromCamera(int localRequestCode, int captureRequestCode) {
        videoFilePath = StorageUtil.getWritePath(activity, StringUtil.get36UUID() + ".mp4", StorageType.TYPE_TEMP);
        videoFile = new File(videoFilePath);
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, captureRequestCode);
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("video/*");
            activity.startActivityForResult(pick, localRequestCode);
        }
    }

    public void setVideoFile(String path) {
        videoFile = path == null ? null : new File(path);
    }

    public void setVideoFilePath(String path) {
        videoFilePath = path;
    }

    /** The camera finished: the recorded file goes to the listener. */
    public void onCaptureVideoResult(Intent data) {
        File file = videoFile != null ? videoFile : videoFilePath != null ? new File(videoFilePath) : null;
        if (file == null && data != null && data.getData() != null && data.getData().getPath() != null) {
            file = new File(data.getData().getPath());
        }
        deliver(file);
    }

    /** A video was picked in the gallery. */
    public void onGetLocalVideoResult(Intent data) {
        if (data == null || data.getData() == null || data.getData().getPath() == null) {
            return;
        }
        deliver(new File(data.getData().getPath()));
    }

    public void onGetLocalVideoResult(String path) {
        if (path != null) {
            deliver(new File(path));
        }
    }

    private void deliver(File file) {
        if (file == null || !file.exists() || listener == null) {
            return;
        }
        listener.onVideoPicked(file, MD5.getStreamMD5(file.getPath()));
    }
}
