/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/** Attachment backed by a file: local path, url, md5, size and extension. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String extension;
    protected String displayName;

    public FileAttachment() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathForSave() {
        return path;
    }

    public String getThumbPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** Fills path, size and extension from a local file. */
    protected void setFile(File file) {
        if (file == null) {
            return;
        }
        path = file.getPath();
        size = file.length();
        displayName = file.getName();
        int dot = displayName.lastIndexOf('.');
        extension = dot >= 0 ? displayName.substring(dot + 1) : null;
    }

    @Override
    public String toJson(boolean send) {
        org.json.JSONObject o = new org.json.JSONObject();
        try {
            if (!send && path != null) {
                o.put("path", path);
            }
            o.put("md5", md5);
            o.put("url", url);
            o.put("size", size);
            o.put("ext", extension);
            o.put("name", displayName);
        } catch (org.json.JSONException ignored) {
            // values are plain
        }
        return o.toString();
    }
}
