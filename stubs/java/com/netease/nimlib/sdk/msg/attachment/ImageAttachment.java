/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/** Picture attachment: a file with width and height. */
public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment() {
    }

    public ImageAttachment(File file) {
        setFile(file);
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try {
            android.graphics.BitmapFactory.decodeFile(file.getPath(), o);
            width = Math.max(o.outWidth, 0);
            height = Math.max(o.outHeight, 0);
        } catch (RuntimeException ignored) {
            // size unknown
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
