package com.solvidor.datang.ui.module.rent.widget.mycamera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview of MyCameraActivity (rent instalment photos): shows the back camera, takes a
 * picture (the preview then holds it), retakes, and saves the picture to a file. The camera is
 * opened with the surface and released by releaseCamera.
 */
@SuppressWarnings("deprecation")
public class CustomCameraView extends SurfaceView implements SurfaceHolder.Callback {

    /** Messages to the screen's handler: 0 nothing saved, 1 crop the saved file, 2 return it. */
    private static final int MSG_NOTHING = 0;
    private static final int MSG_CROP = 1;
    private static final int MSG_RESULT = 2;

    private Camera mCamera;
    private byte[] mPictureData;

    public CustomCameraView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public void takePicture() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.takePicture(null, null, (data, camera) -> mPictureData = data);
        } catch (RuntimeException e) {
            mPictureData = null;
        }
    }

    /**
     * Drops the picture taken and shows the live preview again.
     */
    public void retakePicture() {
        mPictureData = null;
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    /**
     * Saves the picture taken and tells the handler: flag 1 (the default) goes on to cropping,
     * any other flag returns the file path; with no picture, message 0.
     */
    public void savePic(Handler handler, int flag) {
        if (mPictureData == null) {
            handler.sendEmptyMessage(MSG_NOTHING);
            return;
        }
        File file = new File(getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir(),
                "rent_photo_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(mPictureData);
        } catch (IOException e) {
            handler.sendEmptyMessage(MSG_NOTHING);
            return;
        }
        handler.obtainMessage(flag == 1 ? MSG_CROP : MSG_RESULT, file.getAbsolutePath()).sendToTarget();
    }

    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
