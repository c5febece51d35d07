/*
 * Cuts a vertical strip image into six equal horizontal bands and saves each band as its own JPEG
 * in the same directory, rotating two bands on the way. It also passes panorama-combine requests
 * to DoPano's native routine. Each helper builds its own DoPano, so constructing a helper runs
 * OpenCV initialisation.
 */
package com.bravadex.ipanosdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.opencv.core.Mat;

public class BitmapMatHelper {
    private static final String TAG = "BitmapMatHelper";
    /**
     * Creating DoPano loads its class, whose static block loads the native libraries before any
     * combine call.
     */
    private DoPano do_pano = new DoPano();

    /**
     * Bands from the top map to negx, negy, negz, posx, posy, posz. Band height uses integer
     * division, e.g. a 6003-pixel-tall image gives 1000-pixel bands and the bottom 3 rows are
     * dropped. Exceptions are caught and printed, so a failed decode (a null bitmap throwing on
     * getWidth) does not reach the caller.
     */
    public void doBmapPano2Six(String path_img) throws Exception {
        try {
            Bitmap bitmapSix = BitmapFactory.decodeFile(path_img + File.separator + "out_pant.jpg");
            int bmapSixW = bitmapSix.getWidth();
            int bmapSixH = bitmapSix.getHeight() / 6;
            Log.d(TAG, "----- SixPano--------width= " + bmapSixW);
            Log.d(TAG, "----- SixPano--------height= " + bmapSixH);

            Matrix matrix = new Matrix();
            matrix.postScale(1, 1);
            // Band 4 (posy) is turned by -90 degrees.
            matrix.postRotate(-90);
            Bitmap bmapPosY = Bitmap.createBitmap(bitmapSix, 0, 4 * bmapSixH, bmapSixW, bmapSixH);
            // Passing a matrix makes a new bitmap, so the cropped source band can be recycled
            // right away.
            Bitmap dstPosY = Bitmap.createBitmap(bmapPosY, 0, 0, bmapPosY.getWidth(), bmapPosY.getHeight(), matrix, true);
            bmapPosY.recycle();

            // The same matrix is reused, so this 180 adds to the earlier -90 and band 1 (negy) is
            // turned by a net 90 degrees.
            matrix.postScale(1, 1);
            matrix.postRotate(180);
            Bitmap bmapNegY = Bitmap.createBitmap(bitmapSix, 0, bmapSixH, bmapSixW, bmapSixH);
            Bitmap dstNegY = Bitmap.createBitmap(bmapNegY, 0, 0, bmapNegY.getWidth(), bmapNegY.getHeight(), matrix, true);
            bmapNegY.recycle();

            String pictureUrl;
            Bitmap bmapNegX = Bitmap.createBitmap(bitmapSix, 0, 0, bmapSixW, bmapSixH);
            pictureUrl = path_img + File.separator + "negx.jpg";
            BitmapUtils.saveMyBitmap(bmapNegX, pictureUrl);
            bmapNegX.recycle();

            pictureUrl = path_img + File.separator + "negy.jpg";
            BitmapUtils.saveMyBitmap(dstNegY, pictureUrl);
            dstNegY.recycle();

            Bitmap bmapNegZ = Bitmap.createBitmap(bitmapSix, 0, (2 * bmapSixH), bmapSixW,
                    bmapSixH);
            pictureUrl = path_img + File.separator + "negz.jpg";
            BitmapUtils.saveMyBitmap(bmapNegZ, pictureUrl);
            bmapNegZ.recycle();

            Bitmap bmapPosX = Bitmap.createBitmap(bitmapSix, 0, (3 * bmapSixH), bmapSixW,
                    bmapSixH);
            pictureUrl = path_img + File.separator + "posx.jpg";
            BitmapUtils.saveMyBitmap(bmapPosX, pictureUrl);
            bmapPosX.recycle();

            pictureUrl = path_img + File.separator + "posy.jpg";
            BitmapUtils.saveMyBitmap(dstPosY, pictureUrl);
            dstPosY.recycle();

            Bitmap bmapPosZ  = Bitmap.createBitmap(bitmapSix, 0, (5 * bmapSixH), bmapSixW,
                    bmapSixH);
            pictureUrl = path_img + File.separator + "posz.jpg";
            BitmapUtils.saveMyBitmap(bmapPosZ, pictureUrl);
            bmapPosZ.recycle();
            // Recycled last because every band is cut from this bitmap.
            bitmapSix.recycle();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void doCombine2pano(String camPath, String XMLPath, String imgPath,
                               String mapPath, int type, int mode) {
        // Empty Mat whose native address is handed to the native routine; nothing is read back
        // from it here.
        Mat dst = new Mat();

        Log.d(TAG, "----- combine2Pano -----");
        Log.d(TAG, "--- xmlPath = " + XMLPath);
        Log.d(TAG, "--- imgPath = " + imgPath);
        Log.d(TAG, "--- mapPath = " + mapPath);
        Log.d(TAG, "--- type = " + type);
        Log.d(TAG, "--- mode = " + mode);

        do_pano.combine2Pano(camPath, XMLPath, imgPath, mapPath, dst, type, mode);
    }

    /**
     * inSampleSize N decodes at 1/N width and height, e.g. 8 turns 4000x2000 into 500x250. RGB_565
     * stores 2 bytes per pixel with no alpha.
     */
    private BitmapFactory.Options getOptions(int scaleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = scaleSize;
        return options;
    }

    /**
     * Decodes the source at 1/8 size and writes it to thumbPath as a quality-100 JPEG.
     */
    private void createThumb(String localFilePath_negx, String thumbPath) throws Exception {
        File file = new File(thumbPath);
        Bitmap bmp = BitmapFactory.decodeFile(localFilePath_negx, getOptions(8));/* 生成缩略图 */
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                file));
        bmp
                .compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        bmp.recycle();
    }
}
