package com.solvidor.datang.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description 图片处理：字节转Bitmap、旋转、缩放压缩后保存到系统图片目录
 */
public class ImageHelper {
    /**
     * 保存时图片长边的最大像素
     */
    private static final int MAX_SIDE = 1920;
    /**
     * 默认的JPEG压缩质量
     */
    private static final int DEFAULT_QUALITY = 90;
    /**
     * saveImageGetPath的state：前置摄像头，图片需要左右镜像
     */
    private static final int STATE_FRONT_CAMERA = 1;

    private ImageHelper() {
    }

    public static Bitmap byteToBitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * 旋转图片，degree为顺时针角度
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 长边超过MAX_SIDE时等比缩小，按默认质量保存为JPEG，返回文件路径，失败返回null
     */
    public static String saveScaleBitmap(Bitmap bitmap) {
        return saveBitmap(scaleBitmap(bitmap), DEFAULT_QUALITY);
    }

    /**
     * 按quality(0-100)压缩保存为JPEG，返回文件路径，失败返回null
     */
    public static String compressImage2(Bitmap bitmap, int quality) {
        return saveBitmap(bitmap, quality);
    }

    /**
     * 相机拍摄的数据旋转rotate度（前置摄像头时左右镜像）后保存，返回文件路径，失败返回null
     */
    public static String saveImageGetPath(byte[] data, int state, int rotate) {
        Bitmap bitmap = byteToBitmap(data);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        if (state == STATE_FRONT_CAMERA) {
            matrix.postScale(-1, 1);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return saveBitmap(result, DEFAULT_QUALITY);
    }

    private static Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxSide = Math.max(width, height);
        if (maxSide <= MAX_SIDE) {
            return bitmap;
        }
        float scale = MAX_SIDE / (float) maxSide;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    private static String saveBitmap(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
