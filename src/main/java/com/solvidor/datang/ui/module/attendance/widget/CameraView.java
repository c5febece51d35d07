package com.solvidor.datang.ui.module.attendance.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The camera preview of the watermark (punch photo) camera: back camera first, switchable to the
 * front one, focus on tap, and a still picture that stops the preview and is handed to
 * OnCameraStatusListener as JPEG bytes. start() resumes the preview for another shot.
 */
@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private OnCameraStatusListener mListener;
    private boolean mTakingPicture;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public void setOnCameraStatusListener(OnCameraStatusListener listener) {
        mListener = listener;
    }

    /**
     * Whether the front camera is in use (its pictures are mirrored).
     */
    public boolean judgmentCamera() {
        return mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Switches between the back and the front camera.
     */
    public void change() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        mCameraId = judgmentCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        releaseCamera();
        openCamera();
    }

    public void clickFocus() {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        try {
            mCamera.autoFocus((success, camera) -> {
            });
        } catch (RuntimeException ignored) {
            // Focus is best effort; some cameras have none.
        }
    }

    public void takePicture() {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                mTakingPicture = false;
                camera.stopPreview();
                if (mListener != null) {
                    mListener.onCameraStopped(data);
                }
            });
        } catch (RuntimeException e) {
            mTakingPicture = false;
        }
    }

    /**
     * Resumes the preview after a picture.
     */
    public void start() {
        if (mCamera == null) {
            openCamera();
            return;
        }
        try {
            mCamera.startPreview();
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera() {
        try {
            mCamera = Camera.open(mCameraId);
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
        mTakingPicture = false;
    }

    public interface OnCameraStatusListener {
        /**
         * @param data the picture, JPEG
         */
        void onCameraStopped(byte[] data);
    }
}
