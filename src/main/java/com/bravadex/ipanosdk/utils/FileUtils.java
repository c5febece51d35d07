package com.bravadex.ipanosdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies the asset fileName into the directory dirPath under the same name, overwriting a file
     * that is there.
     */
    public void copyAssetFileToFiles(Context context, String fileName, String dirPath) throws IOException {
        InputStream is = context.getAssets().open(fileName);
        OutputStream os = null;
        try {
            os = new FileOutputStream(new File(dirPath, fileName));
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } finally {
            is.close();
            if (os != null) {
                os.close();
            }
        }
    }

    /**
     * Deletes dir with everything below it (or a single file). Returns false when something could
     * not be deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
