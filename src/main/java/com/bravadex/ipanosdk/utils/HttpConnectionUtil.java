/*
 * Downloads a URL with a POST request and streams the body to a file named after the last path
 * segment, inside the given directory. It returns that file, or null when the URL is malformed or
 * an I/O error occurs.
 */
package com.bravadex.ipanosdk.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class HttpConnectionUtil {
    // Downloads urlPath into downloadDir; an I/O failure deletes any partial file and returns null
    public static File downloadFile(String urlPath, String downloadDir) {
        File file = null;
        try {
            URL url = new URL(urlPath);
            URLConnection uCon = url.openConnection();
            HttpURLConnection conn = (HttpURLConnection) uCon;
            // POST is sent with no request body.
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.connect();
            // getContentLength is -1 when the server gives no length; the value is only printed.
            int fileLength = conn.getContentLength();
            String filePathUrl = conn.getURL().getFile();

            // Takes the text after the last separator, e.g. "/files/a.jpg" gives "a.jpg". With no
            // separator, lastIndexOf gives -1, so the whole path is used.
            String fileFullName = filePathUrl.substring(filePathUrl.lastIndexOf(File.separatorChar) + 1);
            System.out.println("file length---->" + fileLength);
            url.openConnection();
            BufferedInputStream bin = new BufferedInputStream(conn.getInputStream());
            OutputStream out = null;
            try {
                String path = downloadDir + File.separatorChar + fileFullName;
                file = new File(path);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                out = new FileOutputStream(file);
                int size = 0;
                int len = 0;
                byte[] buf = new byte[1024];
                while ((size = bin.read(buf)) != -1) {
                    len += size;
                    out.write(buf, 0, size);
                }
            } finally {
                // Nested finally closes bin even if out.close throws.
                try {
                    if (out != null) {
                        out.close();
                    }
                } finally {
                    bin.close();
                }
            }
        } catch (MalformedURLException e) {
            // Thrown by the URL constructor, before file is set, so null is returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // The file is deleted only if the failure came after it was created at the path;
            // earlier failures leave file null.
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            // A return inside finally discards any exception still in flight. For example, a
            // ClassCastException from a non-HTTP URL is swallowed and the current value of file is
            // returned.
            return file;
        }
    }
}
