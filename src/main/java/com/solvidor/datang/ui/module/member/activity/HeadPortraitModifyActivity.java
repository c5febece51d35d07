/*
 * Lets the user replace their head portrait from the camera or the photo album and upload it. A
 * tap on the replace frame opens a mode dialog. Each branch asks for runtime permissions and then
 * hands off to CameraPresenter or UploadHeadPortraitPresenter. Those presenters call back through
 * the View interfaces to open the camera or album, show an image, or show a permission dialog.
 * Results come back in onActivityResult, keyed by two request codes. A camera photo reaches the
 * upload presenter through the listener set in onCreate, and an album pick reaches it directly.
 * Both presenters must be injected before onCreate runs.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.member.presenter.UploadHeadPortraitContract;
import com.solvidor.datang.ui.module.member.presenter.UploadHeadPortraitPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

public class HeadPortraitModifyActivity extends FrameActivity implements UploadHeadPortraitContract.View, CameraContract.View {

    /**
     * These two codes tell the camera and album results apart in onActivityResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;

    /**
     * Shows the current or newly uploaded portrait; the view binding fills this and the next field
     * after setContentView.
     */
    @BindView(R.id.iv_show_work_image)
    ImageView mIvShowWorkImage;
    @BindView(R.id.tv_add_work_image)
    TextView mTvAddWorkImage;

    /**
     * Both presenters are set through HeadPortraitModifyActivity_MembersInjector, which needs
     * these fields to be non-private.
     */
    @Inject
    @Presenter
    CameraPresenter cameraPresenter;
    @Inject
    @Presenter
    UploadHeadPortraitPresenter uploadHeadPortraitPresenter;

    /**
     * Extra key for the ArchiveModel passed by navigateToHeadPortraitModify; a caller that reads
     * the extra must use the same key.
     */
    public static final String INTENT_PARAMS_ARCHIVEMODEL_ARGUS = "ARCHIVEMODEL_ARGUS";

    /**
     * Only builds the Intent; the caller decides how to start it.
     */
    public static Intent navigateToHeadPortraitModify(Context context, ArchiveModel archiveModel) {
        Intent intent = new Intent(context, HeadPortraitModifyActivity.class);
        intent.putExtra(INTENT_PARAMS_ARCHIVEMODEL_ARGUS, archiveModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_portrait_modify);
        // Turns the captured file into a one-element Uri list, so camera photos go through the
        // same upload method as album picks.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File photo) {
                uploadHeadPortraitPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
            }

            @Override
            public void onPhotoResultFail(Throwable e) {

            }
        });
    }

    @OnClick(R.id.fl_replace_work_image)
    void clickReplaceWorkImage() {
        showPhotoAlbum();
    }

    private void showPhotoAlbum() {
        // A new dialog is made per tap, and its subject emits the mode the user picks.
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                .subscribe(photoMode -> {
                    switch (photoMode) {
                        case CAMERA:
                            // Camera mode needs three permissions; RxPermissions emits true only
                            // if all are granted, and the result is handed to the presenter either
                            // way.
                            new RxPermissions(this)
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                            break;
                        case ALBUM:
                            // Album mode opens only when both storage permissions are granted; if
                            // they are denied, nothing happens.
                            new RxPermissions(this)
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            uploadHeadPortraitPresenter.onChoosePhotoFromAlbum();
                                        }
                                    });
                            break;
                        default:
                            break;
                    }
                    // The dialog closes after any choice, including an unknown mode.
                    photoModeSelectDialog.dismiss();
                });
        // Shown after subscribing, so the first selection cannot be missed.
        photoModeSelectDialog.show();
    }

    @Override
    public void showHeadPortrait(UploadFileModel uploadFileModel) {
        // Loads the uploaded file's URL, shows the placeholder drawable until it arrives, and
        // makes the add-image text visible.
        Glide.with(this)
                .load(Uri.parse(uploadFileModel.getUrl()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bg_add_head_portrait))
                .into(mIvShowWorkImage);
        mTvAddWorkImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result goes to the presenter with any resultCode, cancel included. An album
        // result is used only on RESULT_OK; a cancelled pick falls through to super.
        if (requestCode == REQUEST_CODE_CAMERA) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            uploadHeadPortraitPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToSystemAlbum() {
        // Only one image can be picked. The result returns under REQUEST_CODE_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    /**
     * Shows the stored portrait when the archive has a non-empty user photo. An empty photo hides
     * the add-image text instead, and a null archive changes nothing.
     */
    @Override
    public void showHeadPortrait(ArchiveModel archiveModel) {
        if (archiveModel != null) {
            String workImage = archiveModel.getUserPhoto();
            if (!StringUtil.isEmpty(workImage)) {
                Glide.with(this)
                        .load(workImage)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_add_head_portrait))
                        .into(mIvShowWorkImage);
            } else {
                mTvAddWorkImage.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // EXTRA_OUTPUT makes the camera app write the full image to the presenter's Uri, so
        // onActivityResult needs only the result code.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void showPermissionDialog() {
        // Shown when the presenter decides permissions are missing; a new dialog is made on each
        // call.
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }
}
