/*
 * Declares the presenter and view roles for taking a photo: the presenter receives the permission
 * outcome and the camera's result code, and the view shows a permission dialog or opens the system
 * camera.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CameraContract {

    interface Presenter extends IPresenter<View> {

        void onTakeAPictureResult(int resultCode);

        void onRequestCameraPermission(boolean isPermission);

        void setOnCameraResultListener(OnCameraResultListener onCameraResultListener);
    }

    interface View extends BaseView {

        void showPermissionDialog();

        void navigateToSystemCamera(Uri cameraPictureUri);
    }
}
