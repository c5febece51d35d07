/*
 * Prepares a local house image for upload. It first reads only the image's dimensions, then
 * computes a target size capped by a pixel budget. It returns either the original file path or the
 * path of a JPEG re-encoded into the given temp directory. imageScale picks the budget,
 * scaleWithMaxPixels turns the budget into a size, and scaleToSize fits that size to the original
 * aspect ratio.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

/**
 * 房源通用工具类
 */
public class HouseCommonUtils {

    /**
     * 图片压缩
     * @param context
     * @param localImagePath
     * @return 压缩后的图片路径，失败时为空
     */
    public static String createNewBitmapAndCompress(Context context, String localImagePath,String localTempImgDir){
        // An empty path gives "" without a toast. A missing file also gives "", but shows a toast
        // first.
        if (TextUtils.isEmpty(localImagePath))
            return "";
        File imageFile = new File(localImagePath);
        if (!imageFile.exists()) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
            return "";
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating the bitmap.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        Pair<Integer, Integer> integerIntegerPair = imageScale(options.outWidth, options.outHeight);

        // Ratio of original pixels to target pixels. For a 4000x3000 image the target is 1280x960,
        // so the ratio is 12,000,000 / 1,228,800 ≈ 9.77.
        double edRatio = (double)(options.outWidth * options.outHeight) / (integerIntegerPair.first * integerIntegerPair.second);

        if (options.mCancel || options.outWidth == -1
                || options.outHeight == -1) {
            Toast.makeText(context, "图片已损坏", Toast.LENGTH_SHORT).show();
            return "";
        }

        // Compresses when the image exceeds its target by more than 10% in pixels, or when the
        // file is larger than 204,800 bytes. Otherwise the original path is returned unchanged.
        boolean needCompress = edRatio > 1.1 || imageFile.length() > 200*1024;
        if (needCompress) {
            // The target size caps the output dimensions, and the result is written as JPEG at
            // quality 85 into localTempImgDir.
            CompressHelper compressHelper = new CompressHelper.Builder(context)
                    .setMaxWidth(integerIntegerPair.first)
                    .setMaxHeight(integerIntegerPair.second)
                    .setDestinationDirectoryPath(localTempImgDir)
                    .setQuality(85)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .build();

            File compressedImageFile = compressHelper.compressToFile(imageFile);
            return compressedImageFile.getAbsolutePath();
        } else {
            return imageFile.getAbsolutePath();
        }
    }

    /**
     * Pixel budgets: 1,228,800 is the normal target, and 4,000,000 applies only to large, very
     * elongated images.
     */
    private static final int K_MAX_PIXELS = 4000000;
    private static final int K_SUGGEST_PIXELS = 1228800;
    private static final int K_MAX_RATIO = 3;

    public static Pair<Integer, Integer> imageScale(int width, int height) {
        Pair<Integer, Integer> scaledWidth = null;
        // The aspect ratio uses integer division, so a side must be at least 4 times the other to
        // count as elongated. For example, 1000x4000 gives 4 > 3 and gets the larger budget, while
        // 1000x3900 gives 3 and does not.
        if (width * height > K_SUGGEST_PIXELS
                && (width/height > K_MAX_RATIO || height/width > K_MAX_RATIO)) {
            scaledWidth = scaleWithMaxPixels(width, height, K_MAX_PIXELS);
        } else {
            scaledWidth = scaleWithMaxPixels(width, height, K_SUGGEST_PIXELS);
        }
        return scaledWidth;
    }

    private static Pair<Integer, Integer> scaleWithMaxPixels(int originalWidth, int originalHeight, int mostPixels) {
        // Images already under the budget keep their size, and a budget of 0 disables scaling.
        if (originalWidth * originalHeight < mostPixels || mostPixels == 0) {
            return new Pair<Integer, Integer>(originalWidth, originalHeight);
        }

        // The factor that, applied to both sides, brings the area down to the budget. For
        // 4000x3000 and 1,228,800 it is sqrt(9.765625) = 3.125, giving 1280x960.
        double ratio = Math.sqrt(originalWidth * originalHeight / (float)mostPixels);
        // A factor within 1% of 1 keeps the original size rather than shrinking it by a pixel or
        // two.
        if (Math.abs(ratio-1) <= 0.01) {
            return new Pair<Integer, Integer>(originalWidth, originalHeight);
        }

        int newWidth = (int)(originalWidth / ratio);
        int newHeight = (int)(originalHeight / ratio);

        return scaleToSize(originalWidth,originalHeight, newWidth, newHeight);
    }

    private static Pair<Integer, Integer> scaleToSize(int originalWidth, int originalHeight,int scaleToWidth, int scaleToHeight) {
        // An original that already fits inside the target box is returned as is.
        if (originalWidth <= scaleToWidth && originalHeight <= scaleToHeight) {
            return new Pair<Integer, Integer>(originalWidth, originalHeight);
        }

        // A zero side returns null rather than dividing by zero.
        if (originalWidth == 0 || originalHeight == 0 || scaleToWidth == 0 || scaleToHeight == 0) {
            return null;
        }

        // Compares aspect ratios with integer division, then scales the constrained side. For
        // 4000x3000 against 1280x960, both ratios are 1, so the height is kept: 960*4000/3000 =
        // 1280, giving 1280x960.
        if (originalWidth / originalHeight > scaleToWidth /scaleToHeight) {
            return new Pair<Integer, Integer>(scaleToWidth, scaleToWidth*originalHeight/originalWidth);
        } else {
            return new Pair<Integer, Integer>(scaleToHeight*originalWidth/originalHeight, scaleToHeight);
        }
    }


}
