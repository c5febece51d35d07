/*
 * Lets the user replace a customer photo, either by taking one with the system camera or by
 * picking one from the gallery, and then passes the resulting file path to the photo presenter for
 * upload. Each button asks for runtime permissions first. For the camera, navigateToSystemCamera
 * starts the capture with request code 100, and the saved file comes back through the listener set
 * in onCreate. The gallery picker uses request code 101, and onActivityResult handles both codes.
 * In return, the presenters call showPhoto, showProgress, setResult and showPermissionDialog.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.customer.presenter.CustomerChangePhotoContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerChangePhotoPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：客户拍照
 */
public class CustomerChangePhotoActivity extends FrameActivity implements CustomerChangePhotoContract.View, CameraContract.View {

    /**
     * Extra keys for the launch intent; the URL extra is written only for a non-empty url, so code
     * that reads it must handle its absence.
     */
    public final static String INTENT_PARAMS_URL = "intent_params_url";
    public final static String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_CUSTOMER_ID = "intent_params_customer_id";

    @Presenter
    @Inject
    CustomerChangePhotoPresenter photoPresenter;

    /**
     * Turns captured or picked URIs into file paths before they are uploaded.
     */
    @Inject
    ImageManager mImageManager;

    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    @BindView(R.id.img_user_photo)
    ImageView mImgUserPhoto;
    @BindView(R.id.progress_restart)
    ProgressBar mProgressRestart;

    /**
     * caseType and CustomerId are always stored; TextUtils.isEmpty treats null and "" alike, so
     * either one leaves the URL extra out.
     */
    public static Intent navigateToCustomerChangePhoto(Context context, String url, int caseType, int CustomerId) {
        Intent intent = new Intent(context, CustomerChangePhotoActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_ID, CustomerId);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(INTENT_PARAMS_URL, url);

        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anctivity_customer_change_photo);

        // Set in onCreate, before any button can be clicked, so a photo from the camera flow is
        // turned from a file URI into a path and uploaded.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(final File photo) {
                photoPresenter.uploadPhoto(mImageManager.getRealFilePath(Uri.fromFile(photo)));
            }

            @Override
            public void onPhotoResultFail(Throwable throwable) {
            }
        });

        // The null check covers layouts where the base activity has no status-bar placeholder.
        if (getStatusBarPlaceView() != null) {

            getStatusBarPlaceView().setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.img_close)
    public void close() {
        finish();
    }

    @OnClick(R.id.btn_camera)
    public void camera() {
        // RxPermissions emits a single boolean that is true only if all three permissions are
        // granted, and that value goes to the presenter whether it is true or false.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isHavePermission -> {
                    cameraPresenter.onRequestCameraPermission(isHavePermission);
                });
    }


    @OnClick(R.id.btn_photo_album)
    public void album() {
        // If storage permission is refused, the picker is not opened and nothing is shown.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isHavePermission -> {
                    if (!isHavePermission) {
                        return;
                    }
                    // The picker allows one item, and its result returns to onActivityResult under
                    // request code 101.
                    Matisse.from(this)
                            .choose(MimeType.ofAll())
                            .countable(true)
                            .maxSelectable(1)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(101);
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from navigateToSystemCamera and code 101 from the album picker; any other
        // request code is ignored.
        switch (requestCode) {
            case 100:
                // A cancelled capture stops here, so the camera presenter only hears about
                // RESULT_OK.
                if (resultCode == RESULT_OK) {
                    cameraPresenter.onTakeAPictureResult(resultCode);
                }
                break;
            case 101:
                // The picker result is read whenever data is present, without checking resultCode;
                // only the first URI is used, so a list of one URI yields that image's path.
                if (data != null) {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        String path = mImageManager.getPhotoPath(mSelected.get(0));
                        photoPresenter.uploadPhoto(path);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showPhoto(String url) {
        // Glide loads the URL asynchronously into the photo view.
        Glide.with(this).load(url).into(mImgUserPhoto);
    }

    @Override
    public void showProgress(boolean isShow) {
        mProgressRestart.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the URL as the result the caller receives with RESULT_OK; this method does not finish
     * the activity.
     */
    @Override
    public void setResult(String url) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, url);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void navigateToSystemCamera(Uri mCameraUri) {
        // The camera writes the full image to mCameraUri instead of returning it in the result
        // intent, which is why case 100 passes on only the result code.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//打开系统相机拍照
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        startActivityForResult(intent, 100);
    }

    /**
     * 无拍照权限
     */
    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }
}
