package com.solvidor.datang.data.manager;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Files of the app: cached objects (Java-serialized models such as the company organization, kept
 * under files/object), cache folders, the video and panorama folders, and byte / bitmap
 * reading and writing. Media folders are under the external files dir, or the internal one when
 * there is no external storage.
 */
@Singleton
public class FileManager {

    private static final String OBJECT_DIR = "object";
    private static final String PANORAMA_DIR = "panorama";

    protected final Application context;

    @Inject
    public FileManager(Application context) {
        this.context = context;
    }

    private File mediaRoot() {
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A folder of the app's cache (external cache when there is one), created when missing.
     */
    public File getDiskCacheDir(String name) {
        File cache = context.getExternalCacheDir();
        if (cache == null) {
            cache = context.getCacheDir();
        }
        return mkdirs(new File(cache, name));
    }

    public String getVideoDirPath() {
        return mkdirs(new File(mediaRoot(), "video")).getAbsolutePath();
    }

    public String getVideoImageDirPath() {
        return mkdirs(new File(mediaRoot(), "videoImage")).getAbsolutePath();
    }

    /**
     * A new folder of its own for one panorama shot (under the panorama folder, named by the time
     * it was made), so that no two shots share their pictures.
     */
    public File makePanoramaDir() {
        File root = mkdirs(new File(mediaRoot(), PANORAMA_DIR));
        String name = "shot" + System.currentTimeMillis();
        File dir = new File(root, name);
        for (int i = 1; !dir.mkdir() && dir.exists(); i++) {
            dir = new File(root, name + "_" + i);
        }
        return dir;
    }

    /**
     * Folder of one house's panorama shots (the same folder on every call).
     */
    public File makePanoramaDirForHouse(String houseId) {
        return mkdirs(new File(new File(mediaRoot(), PANORAMA_DIR), houseId));
    }

    /**
     * Whether at least the given number of bytes is free where the media files go.
     */
    public boolean checkFreeSpace(long bytes) {
        StatFs statFs = new StatFs(mediaRoot().getAbsolutePath());
        return statFs.getAvailableBytes() >= bytes;
    }

    public boolean ifFileExit(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Deletes the folder with everything in it.
     */
    public void deleteDirectory(String path) {
        if (!TextUtils.isEmpty(path)) {
            deleteRecursively(new File(path));
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Writes the object (Serializable) to files/object/fileName; a failed write is left to the
     * caller.
     */
    public void saveObject(Object object, String fileName) throws IOException {
        File file = new File(mkdirs(new File(context.getFilesDir(), OBJECT_DIR)), fileName);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        }
    }

    /**
     * The object saved under fileName, or null when there is none or it can't be read.
     */
    public Object readObject(String fileName) {
        File file = new File(new File(context.getFilesDir(), OBJECT_DIR), fileName);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public void deleteObjectFile(String fileName) {
        File file = new File(new File(context.getFilesDir(), OBJECT_DIR), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    public byte[] readInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        inputStream.close();
        return out.toByteArray();
    }

    public byte[] readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readInputStream(in);
        }
    }

    public Bitmap readFileForBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Writes the bytes to the path, creating the folders on the way.
     */
    public void saveFileInPath(byte[] bytes, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            mkdirs(file.getParentFile());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /**
     * The bitmap as JPEG of full quality at the path.
     */
    public void saveBitmap(Bitmap bitmap, String path) throws IOException {
        saveFileForBitmap(bitmap, path, 100);
    }

    /**
     * The bitmap as JPEG of the given quality at the path.
     */
    public void saveFileForBitmap(Bitmap bitmap, String path, int quality) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            mkdirs(file.getParentFile());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    /**
     * A smaller preview: the bitmap scaled by scale (e.g. 0.1 = a tenth of each side), as JPEG of
     * the given quality.
     */
    public void saveFileForCompressBitmap(Bitmap bitmap, String path, int quality, float scale) throws IOException {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        saveFileForBitmap(scaled, path, quality);
        if (scaled != bitmap) {
            scaled.recycle();
        }
    }
}
