/*
 * Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo), which is not served.
 * It edits nothing: transcoding hands the input file back, copied to the destination path.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
