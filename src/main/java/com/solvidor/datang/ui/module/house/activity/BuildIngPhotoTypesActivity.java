/*
 * Shows a building's photos grouped by type in a four-column grid and lets the user add pictures
 * to one type, either from the camera or from the album. Tapping add on an adapter row stores that
 * type in BuildingPhotoTypesPresenter, then opens a dialog to choose camera or album, and
 * RxPermissions requests the matching permissions before either path continues. A finished capture
 * reaches CameraPresenter through onActivityResult and comes back through mOnCameraResultListener
 * as a one-element Uri list. Album picks come back from Matisse. Both end in
 * onSelectPhotoFromAlbum on the building presenter, while showPhotoTypes and
 * notifyDataSetChangedPhoto hand lists to the adapter.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildPhotoTypeModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.BuildingPhotoTypesAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildingPhotoTypeContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingPhotoTypesPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 楼盘所有类型的照片列表界面
 */

public class BuildIngPhotoTypesActivity extends FrameActivity implements BuildingPhotoTypeContract.View, CameraContract.View {

    /**
     * Set by BuildIngPhotoTypesActivity_ViewBinding from R.id.recycle_view and cleared to null
     * again by its unbind.
     */
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Shared by the span lookup, which reads its item view types, and by the add-picture flow,
     * which subscribes to its add-picture subject.
     */
    @Inject
    BuildingPhotoTypesAdapter buildingPhotoTypesAdapter;


    @Presenter
    @Inject
    BuildingPhotoTypesPresenter buildingPhotoTypesPresenter;

    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    /**
     * Extra key for the int building id. It has the same string value as
     * BuildPhotoDetailActivity.INTENT_PARAMS_BUILD_ID.
     */
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";

    /**
     * The list is put with putExtra, which resolves to the Serializable overload for an ArrayList,
     * so it has to be read back as a Serializable extra.
     */
    public static final String INTENT_PARAM_PHOTO_INFO_MODELS = "intent_param_photo_info_models";
    /**
     * 一次上传的最大图片张数
     */
    public static final int UPLOAD_PIC_MAX_SIZE = 9;

    /**
     * Builds the launch Intent only and starts nothing; callers pass it to startActivity, as
     * BuildPhotoDetailActivity does.
     */
    public static Intent navigateToBuildIngPhotoTypesActivity(@NonNull Context mContext, ArrayList<PhotoInfoModel> photoInfoModels, int buildingId) {
        Intent intent = new Intent(mContext, BuildIngPhotoTypesActivity.class);
        intent.putExtra(INTENT_PARAM_PHOTO_INFO_MODELS, photoInfoModels);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildingId);
        return intent;
    }

    /**
     * 拍照flag
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    /**
     * 相册flag
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * The camera result listener is registered here, before any dialog can start a capture, so a
     * capture result always has a receiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_photo_types);
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        //设置Recyclerview
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // A position whose view type is 0 takes all 4 spans and sits alone on its row. Every other
        // type takes 1 span, so such items fill rows four at a time.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = buildingPhotoTypesAdapter.getItemViewType(position);
                if (itemViewType == 0)
                    return gridLayoutManager.getSpanCount();
                return 1;
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);


        //buildingType adapter处理
        buildingPhotoTypesAdapter.getAddPicSubject().subscribe(buildPhotoTypeModel -> {
            //通知presenter
            buildingPhotoTypesPresenter.setCurrentPhotoModel(buildPhotoTypeModel);
            //show dialog
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
            // A new dialog and subscription are made on each add tap. Whatever mode is picked, the
            // dialog is dismissed after the permission request is started.
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                switch (photoMode) {
                    case CAMERA:
                        //camera
                        new RxPermissions(BuildIngPhotoTypesActivity.this)
                                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    // The grant result is forwarded whether true or false, so
                                    // CameraPresenter decides between opening the camera and
                                    // showing the permission dialog.
                                    cameraPresenter.onRequestCameraPermission(granted);
                                });
                        break;
                    case ALBUM:
                        //album
                        new RxPermissions(BuildIngPhotoTypesActivity.this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    // A denied album permission is dropped here without any
                                    // message to the user.
                                    if (granted) {
                                        // Limits one album pick to UPLOAD_PIC_MAX_SIZE, that is 9
                                        // images.
                                        buildingPhotoTypesPresenter.onChoseAlbum(UPLOAD_PIC_MAX_SIZE);
                                    }
                                });
                        break;
                }
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });

        mRecycleView.setAdapter(buildingPhotoTypesAdapter);
    }

    /**
     * Turns a captured file into a file Uri and sends it down the same presenter method as album
     * picks, so both sources are handled alike.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File newPhoto) {
            //获取到拍摄的图片
            buildingPhotoTypesPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(newPhoto)));
        }

        // A failed capture does nothing here, so the list stays as it was.
        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    /**
     * Passes the whole list to the adapter's setPhotoInfoModels.
     */
    @Override
    public void showPhotoTypes(List<BuildPhotoTypeModel> photoInfoModels) {
        buildingPhotoTypesAdapter.setPhotoInfoModels(photoInfoModels);
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Only images are offered, up to maxSize items with numbered selection. The result comes
        // back under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(BuildIngPhotoTypesActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    /**
     * Passes the list to the adapter's addPhotoInfoMode, not to setPhotoInfoModels.
     */
    @Override
    public void notifyDataSetChangedPhoto(List<BuildPhotoTypeModel> buildPhotoTypeModels) {
        buildingPhotoTypesAdapter.addPhotoInfoMode(buildPhotoTypeModels);
    }

    /**
     * With EXTRA_OUTPUT set, the camera app writes the image to the presenter-supplied Uri, so
     * only the result code is forwarded from onActivityResult.
     */
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }


    /**
     * The meaning of the second argument is defined by PermissionDialog.
     */
    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    /**
     * The two request codes tell camera results from album results. An album result is used only
     * when data is non-null and Matisse returns at least one Uri, so a cancelled or empty pick
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            //拍照
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
            //相册
            if (data != null) {
                if (Matisse.obtainResult(data) != null && Matisse.obtainResult(data).size() > 0) {
                    //选择了照片
                    buildingPhotoTypesPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
                }
            }
        }
    }
}
