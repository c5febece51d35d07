/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.string;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex. */
public final class MD5 {
    private MD5() {
    }

    public static String getStringMD5(String value) {
        if (value == null) {
            return null;
        }
        return hex(digest().digest(value.getBytes(StandardCharsets.UTF_8)));
    }

    /** MD5 of a file's contents; null when it cannot be read. */
    public static String getStreamMD5(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            MessageDigest md = digest();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return hex(md.digest());
        } catch (IOException e) {
            return null;
        }
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
