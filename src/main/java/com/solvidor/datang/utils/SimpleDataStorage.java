/*
 * Offers two kinds of local storage: a process-wide string cache backed by DiskLruCache in a
 * "cache_data" directory, and static helpers that write or look up JPEG files. Cache keys are
 * reduced to their String.hashCode before they reach the disk cache. The cache methods catch their
 * own exceptions. An IllegalStateException makes them reopen the cache through createCache, and
 * the operation that hit it is not retried. Images go either to a hidden ".share" cache directory
 * or, through saveBitmap, to a folder on external storage that is then registered with the media
 * store.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SimpleDataStorage {
    private static final String CACHE_DIR = "cache_data";
    private static final String IMAGE_CACHE_DIR = ".share";
    private Context ctx;
    private DiskLruCache diskCache;
    /**
     * The singleton is created lazily and keeps the application context rather than the caller's
     * context, so no Activity is held.
     */
    private static SimpleDataStorage self;

    public static SimpleDataStorage getInstance(Context ctx) {

        // Only the first call's context is used; later calls return the same instance whatever
        // context they pass.
        if (self == null) {
            self = new SimpleDataStorage();
            self.ctx = ctx.getApplicationContext();
            self.diskCache = createCache(ctx,CACHE_DIR);
        }

        return self;
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath;
        // The external cache is chosen when storage is mounted or built in; otherwise the internal
        // cache directory is used. Either way, uniqueName is appended as a subdirectory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    private static int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails; 1 is then passed as the version instead.
        return 1;
    }

    private static DiskLruCache createCache(Context ctx,String dir) {
        DiskLruCache mDiskLruCache = null;
        try {
            File cacheDir = getDiskCacheDir(ctx, dir);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // One value per entry and a size cap of Long.MAX_VALUE mean that size never forces
            // eviction. If opening fails, null is returned, and later cache calls then throw
            // inside their try blocks, where the errors are only logged.
            mDiskLruCache = DiskLruCache.open(cacheDir, getAppVersion(ctx), 1, Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mDiskLruCache;
    }

    public void remove(String key) {
        try {
            diskCache.remove(generteName(key));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // Reopens the cache when it reports an illegal state, for example after it was closed;
            // the removal itself is not retried.
            diskCache = createCache(self.ctx,CACHE_DIR);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        try {
            // delete wipes the cache directory, so the cache must be reopened before its next use.
            diskCache.delete();
            diskCache = createCache(self.ctx,CACHE_DIR);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            diskCache = createCache(self.ctx,CACHE_DIR);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getString(String key) {
        String str = null;
        try {
            String keys = generteName(key);

            // Reads index 0, the only value per entry; a missing entry leaves str null.
            if(!TextUtils.isEmpty(keys)){
                DiskLruCache.Snapshot value =diskCache.get(keys);
                if(value != null){
                    str = value.getString(0);
                }
            }
            return str;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            diskCache = createCache(self.ctx,CACHE_DIR);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned on any failure, as well as when the key is absent.
        return str;
    }

    public void putString(String key, String value) {
        try {
            DiskLruCache.Editor  editor = diskCache.edit(generteName(key));
            // A null editor skips the write entirely, with no error reported.
            if(editor != null){
                OutputStream outputStream = editor.newOutputStream(0);
                try {
                    // The value is stored as UTF-8 bytes. A null value throws here; the stream is
                    // still closed, the edit is left uncommitted, and the exception is caught and
                    // logged below.
                    outputStream.write(value.getBytes("utf-8"));
                } finally {
                    outputStream.close();
                }
                editor.commit();
            }
            // The cache is flushed after every put, even when no editor was obtained.
            diskCache.flush();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            diskCache = createCache(self.ctx,CACHE_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static Uri getImageUri(Context context,String name){
        Uri uri = null;
        // Looks for the MD5 of name plus ".jpg" in the ".share" directory, and returns null if the
        // directory or the file is missing.
        String imgName = MD5Util.getMD5String(name);
        File appDir = getDiskCacheDir(context,IMAGE_CACHE_DIR);
        if (!appDir.exists()) {
            return uri;
        }
        String fileName = imgName+".jpg";
        File file = new File(appDir, fileName);
        if(file.exists()){
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Uses name as given for the file name, with no MD5 step, so getImageUri(Context, String) and
     * getImagePath find this file only if the caller passed the already-hashed name. An existing
     * file is reused and not overwritten by the new bitmap.
     */
    public static Uri getImageUri(Context context,Bitmap bmp,String name){
        Uri uri = null;
        File appDir = getDiskCacheDir(context,IMAGE_CACHE_DIR);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name+".jpg";
        File file = new File(appDir, fileName);
        if(file.exists()){
            uri = Uri.fromFile(file);
        }else{
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // JPEG quality 100 is the maximum. An IOException leaves the returned Uri null.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                uri = Uri.fromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return uri;
    }


    /**
     * Works like the bitmap variant of getImageUri, but returns the absolute path instead of a
     * Uri, and null on failure.
     */
    public static String saveImagePath(Context context,Bitmap bmp,String name){
        String path = null;
        File appDir = getDiskCacheDir(context,IMAGE_CACHE_DIR);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name+".jpg";
        File file = new File(appDir, fileName);
        if(file.exists()){
            path = file.getAbsolutePath();
        }else{
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                path = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }


    public static String getImagePath(Context context,String name){
        String path = null;
        // This is the path counterpart of getImageUri(Context, String), with the same MD5 naming
        // and the same null results.
        String imgName = MD5Util.getMD5String(name);
        File appDir = getDiskCacheDir(context,IMAGE_CACHE_DIR);
        if (!appDir.exists()) {
            return path;
        }
        String fileName = imgName+".jpg";
        File file = new File(appDir, fileName);
        if(file.exists()){
            path = file.getAbsolutePath();
        }
        return path;
    }

    /**
     * Keys become the decimal String.hashCode, which can be negative. Keys with equal hash codes
     * share one entry; for example, "Aa" and "BB" both give "2112".
     */
    private String generteName(String keyName){
        return String.valueOf(keyName.hashCode());
    }

    public static File saveBitmap(Context context, Bitmap bitmap, String picName) throws Exception {
        // Returns null without writing when any input is missing. I/O failures after this point
        // propagate to the caller as exceptions.
        if (bitmap == null || context == null || TextUtils.isEmpty(picName)) {
            return null;
        }

        String fileName = null;
        //系统相册目录
        File file =new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));

        if (!file.exists()) {
            file.mkdirs();
        }
        // Writes picName.jpg into a folder named after the app_name string resource, at the root
        // of external storage; an existing file with that name is overwritten.
        fileName = file.getAbsolutePath() + File.separator + picName + ".jpg";

        File image = new File(fileName);
        FileOutputStream fop = new FileOutputStream (image.getPath());
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fop);
        fop.close();
        // insertImage adds a copy of the file to the media store, and the scanner broadcast that
        // follows asks the system to index the written file itself.
        MediaStore.Images.Media.insertImage((context).getContentResolver(),
                image.getAbsolutePath(), picName + ".jpg", null);
        // 最后通知图库更新
        (context).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://"+ image.getPath())));
        return image;
    }
}
