package com.solvidor.datang.ui.module.rent.widget.mycamera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Camera preview of RealNamesCameraActivity (ID card and licence photos): the back camera with
 * tap-to-focus; takePicture hands the JPEG to the listener and holds the preview, start shows the
 * live preview again.
 */
@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;
    private OnCameraStatusListener mOnCameraStatusListener;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnCameraStatusListener(OnCameraStatusListener listener) {
        this.mOnCameraStatusListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    /** Shows the live preview again after a picture. */
    public void start() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public void takePicture() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                if (mOnCameraStatusListener != null) {
                    mOnCameraStatusListener.onCameraStopped(data);
                }
            });
        } catch (RuntimeException ignored) {
            // the camera is busy (e.g. still focusing); the button can be pressed again
        }
    }

    /** Focuses on a tap of the frame. */
    public void clickFocus() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.autoFocus((success, camera) -> { });
        } catch (RuntimeException ignored) {
            // focusing is not supported or already running
        }
    }

    private void release() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public interface OnCameraStatusListener {
        void onCameraStopped(byte[] data);
    }
}
