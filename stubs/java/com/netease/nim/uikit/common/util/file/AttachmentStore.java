/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Local copies of attachment files. */
public final class AttachmentStore {
    private AttachmentStore() {
    }

    /** Copies a local file; returns the bytes copied, or -1 when it fails. */
    public static long copy(String srcPath, String dstPath) {
        if (srcPath == null || dstPath == null || !new File(srcPath).isFile()) {
            return -1;
        }
        File dst = new File(dstPath);
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                total += n;
            }
            return total;
        } catch (IOException e) {
            return -1;
        }
    }
}
