/*
 * Runs a system-camera capture in two calls. When permission is granted, ImageManager supplies a
 * target Uri, which is kept and passed to the view to open the camera. The camera's result code
 * then decides what happens to that file: on RESULT_OK it goes to the listener and is saved to the
 * system album. The stored Uri links the two calls, so onRequestCameraPermission(true) must come
 * before onTakeAPictureResult, which otherwise does nothing.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import java.io.File;

import javax.inject.Inject;

@ActivityScope
public class CameraPresenter extends BasePresenter<CameraContract.View> implements CameraContract.Presenter {

    private ImageManager mImageManager;
    /**
     * Set only by a granted permission request; while it is null, onTakeAPictureResult is a no-op.
     */
    private Uri cameraPictureUri;
    private OnCameraResultListener mOnCameraResultListener;

    @Inject
    public CameraPresenter(ImageManager imageManager) {
        mImageManager = imageManager;
    }

    @Override
    public void onTakeAPictureResult(int resultCode) {
        // Ignores a result that arrives before any Uri was prepared, or one whose Uri string is
        // empty.
        if (null != mImageManager && null != cameraPictureUri && !TextUtils.isEmpty(cameraPictureUri.toString())) {

            // Any code other than RESULT_OK, including cancel, deletes the prepared file and
            // reports failure.
            if (resultCode == Activity.RESULT_OK) {


                if (null != mOnCameraResultListener) {
                    // The listener hears first, then the album save runs; each resolves the same
                    // Uri to a file path on its own.
                    mOnCameraResultListener.onPhotoResultOK(new File(mImageManager
                            .getRealFilePath(cameraPictureUri)));
                }

                mImageManager.saveImageToSystemAlbum(new File(mImageManager
                        .getRealFilePath(cameraPictureUri)));

            } else {
                mImageManager.deleteFile(mImageManager
                        .getRealFilePath(cameraPictureUri));
                if (null != mOnCameraResultListener) {
                    mOnCameraResultListener.onPhotoResultFail(new ResultFailException());
                }
            }
        }
    }

    @Override
    public void onRequestCameraPermission(boolean isPermission) {
        if (isPermission) {
            cameraPictureUri = mImageManager.getCameraPictureUri();
            getView().navigateToSystemCamera(cameraPictureUri);
        } else {
            getView().showPermissionDialog();
        }
    }

    @Override
    public void setOnCameraResultListener(OnCameraResultListener onCameraResultListener) {
        this.mOnCameraResultListener = onCameraResultListener;
    }
}
