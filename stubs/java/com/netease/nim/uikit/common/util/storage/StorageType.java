/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.storage;

/** Kinds of files the UIKit writes, each in its own folder. */
public enum StorageType {
    TYPE_LOG("log/"), TYPE_TEMP("temp/"), TYPE_FILE("file/"), TYPE_AUDIO("audio/"), TYPE_IMAGE("image/"),
    TYPE_VIDEO("video/"), TYPE_THUMB_IMAGE("thumb/"), TYPE_THUMB_VIDEO("thumb/");

    private final String storageDirectoryPath;

    StorageType(String path) {
        this.storageDirectoryPath = path;
    }

    public String getStoragePath() {
        return storageDirectoryPath;
    }
}
