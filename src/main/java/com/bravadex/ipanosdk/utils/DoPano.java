/*
 * Wraps a native routine that combines camera images into a panorama from file paths and an OpenCV
 * Mat passed by its native address. The static block loads the OpenCV Java library and the ipano
 * library only if OpenCV initialisation succeeds. Otherwise the native method has no loaded
 * implementation when called.
 */
package com.bravadex.ipanosdk.utils;

import android.util.Log;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;

public class DoPano {
    private static final String TAG = "DoPano";

    public DoPano() {
        if (!OpenCVLoader.initDebug()) {
            Log.e(getClass().getSimpleName(), "  OpenCVLoader.initDebug(), not working.");
        } else {
            Log.d(getClass().getSimpleName(), "  OpenCVLoader.initDebug(), working.");
        }
    }

    public void combine2Pano(String camPath, String XMLPath, String imgPath,
                             String mapPath, Mat dst, int type, int mode) {
        // Native code receives the Mat only through this address, so dst must stay alive until the
        // call returns.
        long matNativeObj = dst.getNativeObjAddr();
        combine2Cam(camPath, XMLPath, imgPath, mapPath, matNativeObj, type, mode);
    }

    private static native void combine2Cam(String camPath, String XMLPath, String imgPath,
                                           String mapPath, long matNativeObj, int type, int mode);

    static {

        Log.d(TAG, "----- load_so_Library -----");
        if (!OpenCVLoader.initDebug()) {
            Log.e(TAG, "  OpenCVLoader.initDebug(), not working.");
        } else {
            System.loadLibrary("opencv_java3");
            System.loadLibrary("ipano");
            Log.d(TAG, "  OpenCVLoader.initDebug(), working.");
        }

    }
}
