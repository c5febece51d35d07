/*
 * Static camera and image helpers: they detect a camera and mounted external storage, open the
 * default camera, save bitmaps or JPEG bytes as time-named .jpg files, shrink and quality-compress
 * images, and drive the system crop activity through one fixed temp file. Each save method checks
 * the storage state first and returns null when it is not mounted, then creates the target
 * directory before writing. The crop flow needs a call order: doCropPhotoByUri starts the crop
 * with CAMERACROP_WITH_DATA and points its output at temp.jpg under
 * MyCameraActivity.INSPECTION_IMAGES_CACHES_PATH, and getCropPath later resolves that same file to
 * a path. Rotation is shared through toturn, and getimage and getImageFromSdcard both end in
 * compressImage.
 */
package com.solvidor.datang.ui.module.rent.widget.mycamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class OptCamearaUitl {

    /**
     * Request code passed to startActivityForResult by doCropPhotoByUri, so the crop result comes
     * back to the calling activity's onActivityResult under this number.
     */
    public static final int CAMERACROP_WITH_DATA = 172;
    public static final int  BITMAP_WIDTH =300;
    public static final int  BITMAP_HEIGHT =400;
    /**
     * Crop output size in pixels, sent as outputX and outputY; doCropPhotoByUri falls back to 320
     * when either is 0.
     */
    private static int cut_w=320;
    private static int cut_h=320;

    /** Check if this device has a camera */
    public static boolean checkCameraHardware(Context context) {
        // Only the declared system feature is checked; the camera itself is not opened here.
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /** A safe way to get an instance of the Camera object. */
    public static Camera getCameraInstance() {
        Camera c = null;
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // on a device without one; a camera held by another client throws, which the catch
            // below logs.
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            e.printStackTrace();

        }
        return c; // returns null if camera is unavailable
    }

    /** Check if the SDcard is valid */
    public static boolean isHaveSdCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Check if the screen is on
     */
    public static boolean isScreenOn(Context context) {

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    /**
     * Takes the bitmap a camera intent returns in its "data" extra, scales it to 400x300, writes
     * it at JPEG quality 100 to path plus a time-based name, and returns a one-entry map from that
     * name to the scaled bitmap. path is joined by plain concatenation, so it must end with a
     * separator. A FileNotFoundException is only logged and the map is still returned.
     */
    public static Map<String, Bitmap> getImageFromCamera(Intent data, String path) {
        if (!isHaveSdCard()) {
            Log.d("error", "SD card is not avaiable/writeable right now.");
            return null;
        }

        // The name has one-second resolution, and "HH" is the 24-hour clock field.
        String time = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString();
        String imageName = time + ".jpg";

        File file;
        Bitmap bitmap;
        Map<String,Bitmap> map = new HashMap<>();
        // The camera result must carry a bitmap under "data"; without it the scaling call below
        // fails.
        bitmap = (Bitmap) data.getExtras().get("data");
        FileOutputStream b = null;
        file = new File(path);
        if (!file.exists())
            file.mkdirs();// 创建文件夹
        String fileName = path + imageName;

        try {
            b = new FileOutputStream(fileName);
            // Scaling comes before the write, so both the file and the returned bitmap are 400
            // wide and 300 high whatever the source aspect ratio.
            bitmap = Bitmap.createScaledBitmap(bitmap, 400, 300,true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // 关闭流
                if (b != null) {
                    // Flush and close run in finally so the stream is released even when compress
                    // fails.
                    b.flush();
                    b.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The scaled bitmap is returned without being recycled, so the caller can still display
        // it.
        map.put(imageName,bitmap );
        return map;
    }
    /** turn bitmap of angle  */
    public static Bitmap toturn(Bitmap img) {
        // Rotates clockwise by 90 degrees into a new bitmap, swapping width and height: a 400x300
        // input becomes 300x400. On any exception the input bitmap is returned unchanged.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        try {
            int width=img.getWidth();
            int height=img.getHeight();
            img = Bitmap.createBitmap(img, 0, 0, width,
                    height, matrix, true);
        }catch (Exception e){
            e.printStackTrace();
        }
        return img;
    }
    /***
     *  根据传入的路径把图片保存到SdCard
     *
     * @param path
     * @param data
     * @return 创建的文件名
     *
     * @throws IOException
     */
    public static String saveToSDCard(String path, byte[] data) throws IOException {
        // Decodes the JPEG bytes, rotates them 90 degrees, writes the result at quality 100 into
        // path, and returns only the file name, not the full path.
        if (!isHaveSdCard()) {
            Log.d("error", "SD card is not avaiable/writeable right now.");
            return null;
        }

        // The name has one-second resolution; two saves into the same directory within one second
        // get the same name, and the later write replaces the earlier file.
        String time = DateFormat.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA)).toString();
        String imageName = time + ".jpg";

        File file;
        Bitmap bitmap;
        FileOutputStream b = null;
        file = new File(path);
        if (!file.exists())
            file.mkdirs();// 创建文件夹

        // File(parent, child) supplies the separator, so here path need not end with one, unlike
        // the concatenation in the other save methods.
        File filePath = new File(file, imageName);
        try {
            b = new FileOutputStream(filePath);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);// 根据b数组产生一个Bitmap对象
            bitmap = toturn(bitmap);// 旋转90度
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
            // 回收bitmap空间
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // 关闭流
                if (b != null) {
                    b.flush();
                    b.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imageName;
    }

    /***
     * 把文件保存到指定路径
     *
     * @param path
     * @param bitmap
     * @return 创建的文件名
     *
     */
    public static String saveFileToPath(String path,Bitmap bitmap){
        // Scales the given bitmap to 400x300, rotates it to 300x400, writes it at quality 100 and
        // returns the file name. Only the rotated copy is recycled. path must end with a separator
        // because the name is concatenated onto it.
        if (!isHaveSdCard()) {
            Log.d("error", "SD card is not avaiable/writeable right now.");
            return null;
        }

        String time = DateFormat.format("yyyyMMddhhmmss",
                Calendar.getInstance(Locale.CHINA)).toString();
        String imageName = time + ".jpg";

        // 创建文件夹
        File file;
        FileOutputStream b = null;
        file = new File(path);
        if (!file.exists())
            file.mkdirs();// 创建文件夹

        String fileName = path + imageName;
        try {
            b = new FileOutputStream(fileName);
            Bitmap newbitmap = Bitmap.createScaledBitmap(bitmap, 400, 300,true);
            newbitmap= toturn(newbitmap);
            newbitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
            // 回收bitmap空间
            if (!newbitmap.isRecycled()) {
                newbitmap.recycle();
                System.gc();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (b != null) {
                    b.flush();
                    b.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return imageName;
    }

    /**
     * 删除缓存文件；fileName为空时清空整个缓存目录
     */
    public static boolean deleteCacheFiles(String cachePath,String fileName){
        // With a file name, deletes cachePath + fileName if it is a regular file; with null,
        // deletes each entry directly inside cachePath. Returns true whenever no exception was
        // thrown, even if a delete call returned false, and File.delete leaves non-empty
        // subdirectories in place.
        boolean isSucceed = false;
        try {
            File cacheDir = new File(cachePath);
            if(fileName!=null){
                // Joined by concatenation, so cachePath must end with a separator.
                File cachefiles=new File(cachePath +fileName);
                if(cachefiles.exists()&&cachefiles.isFile()){
                    cachefiles.delete();
                }
            }else{
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();// 创建文件夹
                }
                // listFiles returns null when the path is not a readable directory; the loop then
                // throws, and the catch makes the method return false.
                File[] files = cacheDir.listFiles();
                for(File file : files){
                    if(file.exists()){
                        file.delete();
                    }
                }
            }
            isSucceed=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSucceed;
    }

    /**
     * 按指定宽高进行尺寸压缩，再进行质量压缩
     * @param srcPath
     *            原图像文件路径
     * @param height 多少高度
     * @param width 多少宽度
     */
    public static Bitmap getimage(String srcPath, float height, float width) {
        // Decodes in two passes: the first reads only the source dimensions, the second decodes
        // with an integer inSampleSize so the longer side roughly fits the limit, and the result
        // goes on to compressImage.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds设为true。
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bitmap为空
        newOpts.inJustDecodeBounds = false;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;
        int h = newOpts.outHeight;
        int w = newOpts.outWidth;
        float hh = height;
        float ww = width;
        // Example: a 3000x2000 source with width 600 gives be = 5. Only the longer side is
        // compared; a square source is scaled by its width.
        if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            // Example: a 2000x4000 portrait source with height 800 gives be = 5.
            be = (int) (newOpts.outHeight / hh);
        }
        // Keeps the sample size at least 1, which the decoder treats as full resolution.
        if (be <= 0)
            be = 1;
        // BitmapFactory rounds inSampleSize down to a power of two, so be = 5 decodes at one
        // quarter of each side.
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
    }

    /***
     *把Bitmap压缩到100kb左右
     * @param image
     * @return
     */
    private static Bitmap compressImage(Bitmap image) {
        // Re-encodes at JPEG quality 100, 100, 90, 80 and so on down to 0 until the size is 100 KB
        // or less, then decodes the final bytes into a new bitmap of the same dimensions. The KB
        // test uses integer division, so any output under 103424 bytes (101 * 1024) stops the
        // loop. If quality 0 is still larger, that last encoding is used.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int options = 100;
        while ( baos.toByteArray().length / 1024>100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        // The input bitmap is not recycled; the returned bitmap is a separate decode of the
        // compressed bytes.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * 通知系统重新扫描媒体文件
     */
    public static void scanPhotos(String filePath, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.parse("file://" + filePath);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /***
     *根据sd卡图片路径生产bitmap对象
     * @param img_path
     * @return
     */
    public static Bitmap getImageFromSdcard(String img_path) {
        // Returns null for a missing file; otherwise it decodes at full resolution and passes the
        // result through compressImage.
        File f = new File(img_path);
        if (!f.exists()) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(img_path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bitmap= compressImage(bitmap);
        return bitmap;
    }

    /***
     *
     * 使用系统方法裁剪图片，结果写入临时文件
     *
     * @param activity
     * @param uri
     *
     */
    public static void doCropPhotoByUri(Activity activity, Uri uri) {
        // Asks the system crop activity for a 1:1 crop of uri, written as PNG into the shared temp
        // file rather than returned in the intent (return-data false). The result arrives under
        // CAMERACROP_WITH_DATA. Any exception, including no activity handling the action, is only
        // logged.
        try {
            Uri imageUri = getTempUri();
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 1);// X方向上的比例
            intent.putExtra("aspectY", 1);// Y方向上的比例
            intent.putExtra("outputX", cut_w != 0 ? cut_w : 320);// 裁剪区的宽
            intent.putExtra("outputY", cut_h != 0 ? cut_h : 320);// 裁剪区的高

            intent.putExtra("output", imageUri);// 将拷贝文件的地址赋给系统
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());//输出图片格式
            activity.startActivityForResult(intent, CAMERACROP_WITH_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Uri getTempUri() {
        Uri tempPhotoUri = Uri.fromFile(getTempFile());
        return tempPhotoUri;
    }

    /**
     * Creates temp.jpg under the inspection cache directory if it is absent; createNewFile leaves
     * an existing file untouched, and its IOException is ignored, so the returned File may not
     * exist on disk. Returns null when storage is not mounted.
     */
    private static File getTempFile() {
        File f = null;
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            f = new File(MyCameraActivity.INSPECTION_IMAGES_CACHES_PATH, "temp.jpg");
            try {
                f.createNewFile();
            } catch (IOException e) {
            }
        } else {
            Log.d("error", "SD card is not avaiable/writeable right now.");
            return null;
        }
        return f;
    }

    /**
     * Resolves the crop output to a file path. It first reads the media store DATA column for the
     * temp Uri, and when that gives nothing it falls back to the temp file itself. Returns null
     * when that file is absent.
     */
    public static String getCropPath(Activity activity){
        String path = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        // managedQuery leaves the cursor to the activity, so it is not closed here.
        Cursor actualimagecursor = activity.managedQuery(
                getTempUri(),
                proj, null, null, null);
        if (actualimagecursor != null) {
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (actualimagecursor.moveToFirst()) {
                path = actualimagecursor
                        .getString(actual_image_column_index);
            }
        }
        // 查询不到路径时直接使用临时文件的路径
        if(path==null||"".equals(path)){
            File tempFile = new File(MyCameraActivity.INSPECTION_IMAGES_CACHES_PATH, "temp.jpg");
            if(!tempFile.exists()){
                return null;
            }
            String uriString  = getTempUri().toString();
            if(uriString.startsWith("file:///")){
                path = uriString.substring(7);
            }
        }
        return path;
    }
}
