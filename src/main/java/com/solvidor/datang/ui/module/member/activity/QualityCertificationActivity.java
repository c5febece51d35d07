/*
 * Activity screen where three certification images (a name card, a shop floor plan and a shop
 * outdoor view) are chosen from the album or taken with the camera, uploaded, and then submitted
 * through QualityCertificationPresenter. Tapping an image view opens a mode dialog and stores that
 * image's kind code in curentMark. The camera path runs through CameraPresenter and the listener
 * set in onCreate. The album path saves the result in onActivityResult and hands it on in
 * onResume. Both paths give the certification presenter a Uri list plus the kind code, and the
 * presenter calls back showUploadPhotoSuccess; showApprovePicture sets from the loaded archive
 * whether images can be changed and how the submit button looks.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.member.presenter.QualityCertificationContract;
import com.solvidor.datang.ui.module.member.presenter.QualityCertificationPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both presenters' view contracts, so each presenter calls back into this one activity
 * for navigation and display.
 */
public class QualityCertificationActivity extends FrameActivity implements QualityCertificationContract.View, CameraContract.View {

    /**
     * 名片
     */
    public static final int INTENT_PARAMS_NAME_CARD = 1;
    /**
     * 门店平面图
     */
    public static final int INTENT_PARAMS_SHOP_FLOOR_PLAN = 2;

    /**
     * 门店外景图
     */
    public static final int INTENT_PARAMS_SHOP_OUTDOOR_DRAWING = 3;
    /**
     * Codes passed to startActivityForResult and compared only with requestCode; the values 1 and
     * 2 also match two kind codes, but those are only ever compared with curentMark.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;

    /**
     * Set through QualityCertificationActivity_MembersInjector.injectCameraPresenter; onCreate
     * dereferences it right away to register the photo listener.
     */
    @Inject
    @Presenter
    CameraPresenter cameraPresenter;

    @Inject
    @Presenter
    QualityCertificationPresenter qualityCertificationPresenter;
    /**
     * Assigned by QualityCertificationActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_name_card)
    ImageView mIvNameCard;
    @BindView(R.id.iv_shop_floor_plan)
    ImageView mIvShopFloorPlan;
    @BindView(R.id.iv_shop_outdoor_drawing)
    ImageView mIvShopOutdoorDrawing;
    @BindView(R.id.button_submit_quality_certification)
    Button mButtonSubmitQuality;

    /**
     * The last activity result, saved by onActivityResult so onResume can process an album pick;
     * requestCode is reset to 0 once that pick is handled so it is not applied again on a later
     * resume.
     */
    private int requestCode;
    private int resultCode;
    private Intent data;

    //记录当前代表图片的数字
    private int curentMark;

    //判断是否为精英版
    private boolean isEliteVersion ;

    /**
     * Builds a plain explicit Intent for this screen with no extras.
     */
    public static Intent navigateToAutonymApprove(Context context) {
        return new Intent(context, QualityCertificationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_certification);
        // The camera presenter reports the captured file here, and it is wrapped in a one-element
        // Uri list so it uses the same presenter call as an album pick. Any curentMark other than
        // 1 or 2, including the default 0, falls through to the outdoor-view kind.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File photoFile) {
                List<Uri> photoUrlList = Collections.singletonList(Uri.fromFile(photoFile));
                if(curentMark == INTENT_PARAMS_NAME_CARD){
                    qualityCertificationPresenter.onSelectPhotoFromAlbum(INTENT_PARAMS_NAME_CARD, photoUrlList);
                }else if(curentMark == INTENT_PARAMS_SHOP_FLOOR_PLAN){
                    qualityCertificationPresenter.onSelectPhotoFromAlbum(INTENT_PARAMS_SHOP_FLOOR_PLAN, photoUrlList);
                }else {
                    qualityCertificationPresenter.onSelectPhotoFromAlbum(INTENT_PARAMS_SHOP_OUTDOOR_DRAWING, photoUrlList);
                }

            }

            // A failed capture is ignored and the image view keeps its current picture.
            @Override
            public void onPhotoResultFail(Throwable throwable) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Album picks are processed here from the fields saved in onActivityResult, and only when
        // the pick returned RESULT_OK. Matisse.obtainResult reads the selected Uris from the saved
        // Intent, and the kind code is chosen from curentMark in the same way as on the camera
        // path.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            if(curentMark == INTENT_PARAMS_NAME_CARD){
                qualityCertificationPresenter.onSelectPhotoFromAlbum(INTENT_PARAMS_NAME_CARD, Matisse.obtainResult(data));
            }else if(curentMark == INTENT_PARAMS_SHOP_FLOOR_PLAN){
                qualityCertificationPresenter.onSelectPhotoFromAlbum(INTENT_PARAMS_SHOP_FLOOR_PLAN, Matisse.obtainResult(data));
            }else{
                qualityCertificationPresenter.onSelectPhotoFromAlbum(INTENT_PARAMS_SHOP_OUTDOOR_DRAWING, Matisse.obtainResult(data));
            }
            // 相册结果只处理一次
            requestCode = 0;

        } else if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is saved into the fields, but only the camera code is dispatched at once.
        // The presenter gets just the result code because the image was already written to the Uri
        // passed in navigateToSystemCamera.
        super.onActivityResult(requestCode, resultCode, data);
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        if (requestCode == REQUEST_CODE_CAMERA) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        }
    }

    /**
     * 点击名片，选择照片
     */
    @OnClick(R.id.iv_name_card)
    void clickNameCard() {
        // Only the edition-2 flag set in showApprovePicture opens the picker; any other case just
        // shows a toast. curentMark is set after the dialog is shown and read only when a photo
        // comes back, so it holds the kind of the last tapped view.
        if(isEliteVersion){
            callAlbum();
            curentMark = INTENT_PARAMS_NAME_CARD;
        }else {
            Toast.makeText(this,"门店版实名认证通过后即可自动通过资质认证",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 点击门店平面图，选择照片
     */
    @OnClick(R.id.iv_shop_floor_plan)
    void clickShopFloorPlan() {
        // Same flow as clickNameCard, recording the floor-plan kind code.
        if(isEliteVersion){
            callAlbum();
            curentMark = INTENT_PARAMS_SHOP_FLOOR_PLAN;
        }else {
            Toast.makeText(this,"门店版实名认证通过后即可自动通过资质认证",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 点击门店外景图，选择照片
     */
    @OnClick(R.id.iv_shop_outdoor_drawing)
    void clickShopOutdoorDrawing() {
        // Same flow as clickNameCard, recording the outdoor-view kind code.
        if(isEliteVersion){
            callAlbum();
            curentMark = INTENT_PARAMS_SHOP_OUTDOOR_DRAWING;
        }else {
            Toast.makeText(this,"门店版实名认证通过后即可自动通过资质认证",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 提交
     */
    @OnClick(R.id.button_submit_quality_certification)
    void clickSubmitQualityCertification() {
        // Submission is left to the presenter, which reports success through showSubmitSuccess.
        qualityCertificationPresenter.submitQualityCertification();
    }


    /**
     * 相关图片上传成功后显示对应的图片
     *
     * @param flag 代表图片
     * @param url  图片地址
     */
    @Override
    public void showUploadPhotoSuccess(int flag, String url) {
        // flag is the kind code given to onSelectPhotoFromAlbum; any value other than 1 or 2 is
        // drawn into the outdoor view. bg_add_picture is shown both while the image loads and if
        // loading fails.
        if (flag == INTENT_PARAMS_NAME_CARD) {
            Glide.with(this)
                    .load(Uri.parse(url))
                    .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                    .into(mIvNameCard);
        } else if (flag == INTENT_PARAMS_SHOP_FLOOR_PLAN) {
            Glide.with(this)
                    .load(Uri.parse(url))
                    .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                    .into(mIvShopFloorPlan);
        } else {
            Glide.with(this)
                    .load(Uri.parse(url))
                    .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                    .into(mIvShopOutdoorDrawing);
        }
    }

    /**
     * 提交资质认证成功展示
     */
    @Override
    public void showSubmitSuccess() {
        // Locks the form after a submit: the button becomes a grey label that ignores taps, and
        // setViewClickable(false) stops all three image views from taking taps.
        mButtonSubmitQuality.setVisibility(View.VISIBLE);
        mButtonSubmitQuality.setText("审核中");
        mButtonSubmitQuality.setBackground(getResources().getDrawable(R.drawable.bg_submit_button_gry));
        mButtonSubmitQuality.setClickable(false);
        setViewClickable(false);
    }

    /**
     * 打开从相册选择照片窗口
     */
    @Override
    public void navigateToSystemAlbum() {
        // Opens the Matisse picker for images only, with at most one selection; the result arrives
        // in onActivityResult with REQUEST_CODE_ALBUM and is handled in onResume.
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
     * 根据资质认证相关图片是否显示来判断按钮显示与否
     */
    @Override
    public void showApprovePicture(ArchiveModel archiveModel) {
        // With a null archive nothing changes and isEliteVersion stays false, so image taps keep
        // showing only the toast.
        if(archiveModel == null){
            return;
        }
        // This is the only place isEliteVersion is assigned, so the image taps open the picker
        // only after this has run with edition 2.
        isEliteVersion = archiveModel.getUserEdition() == 2;
        if(isEliteVersion){
            // Edition-2 cases are checked in order: an honest user gets the saved photos with the
            // submit button hidden. Otherwise a status of "100" shows the saved photos with a
            // locked grey button, and "0" shows a clickable submit button. Any other non-empty
            // status leaves the button unchanged, and an empty status just shows the button.
            if(archiveModel.isUserHonest()){
                Glide.with(this).load(archiveModel.getCardPhoto())
                        .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                        .into(mIvNameCard);
                Glide.with(this).load(archiveModel.getShopInnerPhoto())
                        .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                        .into(mIvShopFloorPlan);
                Glide.with(this).load(archiveModel.getShopOuterPhoto())
                        .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                        .into(mIvShopOutdoorDrawing);
                //里面已有资料 提交按钮隐藏
                mButtonSubmitQuality.setVisibility(View.GONE);
                setViewClickable(false);
            }else if (!TextUtils.isEmpty(archiveModel.getRqsAptitudeStatus())) {
                //若有rqsAptitudeStatus这个资质认证主状态 说明有提交过
                if ("100".equals(archiveModel.getRqsAptitudeStatus())) {
                    // 为审核中 显示提交资质成功审核中按钮
                    //显示提交资质图片
                    Glide.with(this).load(archiveModel.getCardPhoto())
                            .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                            .into(mIvNameCard);
                    Glide.with(this).load(archiveModel.getShopInnerPhoto())
                            .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                            .into(mIvShopFloorPlan);
                    Glide.with(this).load(archiveModel.getShopOuterPhoto())
                            .apply(new RequestOptions().error(R.drawable.bg_add_picture).placeholder(R.drawable.bg_add_picture))
                            .into(mIvShopOutdoorDrawing);
                    mButtonSubmitQuality.setVisibility(View.VISIBLE);
                    mButtonSubmitQuality.setText("审核中");
                    mButtonSubmitQuality.setClickable(false);
                    mButtonSubmitQuality.setBackground(getResources().getDrawable(R.drawable.bg_submit_button_gry));
                    setViewClickable(false);
                } else if ("0".equals(archiveModel.getRqsAptitudeStatus())) {
                    //若审核不通过 用户可重新提交资质
                    mButtonSubmitQuality.setVisibility(View.VISIBLE);
                    mButtonSubmitQuality.setText("提交");
                    mButtonSubmitQuality.setClickable(true);
                }

            } else {
                //没有就正常显示提交资质
                mButtonSubmitQuality.setVisibility(View.VISIBLE);
            }

        }else{
            // For any other edition the submit button is always hidden. An honest user sees
            // icon_stores_through in all three views with taps disabled; otherwise the views stay
            // clickable, but a tap only shows the toast.
            mButtonSubmitQuality.setVisibility(View.GONE);
            if(archiveModel.isUserHonest()){
                setViewClickable(false);
                Glide.with(this).load(R.drawable.icon_stores_through)
                        .into(mIvNameCard);
                Glide.with(this).load(R.drawable.icon_stores_through)
                        .into(mIvShopFloorPlan);
                Glide.with(this).load(R.drawable.icon_stores_through)
                        .into(mIvShopOutdoorDrawing);
            }else {
                setViewClickable(true);
            }
        }
    }

    @Override
    public void finishView() {
        // Lets a presenter close this screen.
        finish();
    }

    /**
     * Applies one clickable state to all three image views; the submit button is not touched here.
     */
    private void setViewClickable(boolean isclick){
        if(isclick){
            mIvNameCard.setClickable(true);
            mIvShopFloorPlan.setClickable(true);
            mIvShopOutdoorDrawing.setClickable(true);
        }else {
            mIvNameCard.setClickable(false);
            mIvShopFloorPlan.setClickable(false);
            mIvShopOutdoorDrawing.setClickable(false);
        }
    }

    /**
     * 点击加号，弹出选择相机或相册
     */
    public void callAlbum() {
        // A new dialog is created on each tap, and its subscriber dismisses it after starting the
        // permission request for the chosen mode. The camera path passes the grant result, true or
        // false, to the camera presenter; the album path calls the presenter only when granted and
        // otherwise drops the denial without a message.
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(mode -> {
            switch (mode) {
                case CAMERA:
                    new RxPermissions(this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                    break;
                case ALBUM:
                    new RxPermissions(this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    qualityCertificationPresenter.onChoosePhotoFromAlbum();
                                }
                            });
            }
            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }

    /**
     * 授权成功打开系统相机
     *
     * @param cameraPictureUri 图片地址
     */
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // EXTRA_OUTPUT makes the camera write the full image to cameraPictureUri, so no image data
        // comes back in the result Intent.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * 拒绝授权显示dialog
     */
    @Override
    public void showPermissionDialog() {
        // Shown when permission is refused; the argument 1 is passed to PermissionDialog as it is.
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }


}
