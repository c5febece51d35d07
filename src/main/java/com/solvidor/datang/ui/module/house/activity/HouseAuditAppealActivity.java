/*
 * Screen where the user writes an appeal reason, attaches up to nine photos and submits both
 * through HouseAuditAppealPresenter. Tapping the adapter's placeholder opens a camera-or-album
 * choice. Camera shots come back through CameraPresenter and the result listener, and album picks
 * come back through onActivityResult. Both kinds end in mPresenter.onSelectPhotoFromAlbum as a
 * list of Uris. Photo deletions need confirmation in a dialog first. appealSuccess either finishes
 * with RESULT_OK or loads company system parameters to show a dialog that can open the task detail
 * screen.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.UploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.listener.EditTextInputLengthListener;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.presenter.HouseAuditAppealContract;
import com.solvidor.datang.ui.module.house.presenter.HouseAuditAppealPresenter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.HouseRegistrationAuditUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 审核申诉界面
 */
public class HouseAuditAppealActivity extends FrameActivity implements HouseAuditAppealContract.View, CameraContract.View {

    public static final String HOUSEMODEL = "HOUSEMODEL";
    /**
     * The two request codes must differ, because onActivityResult tells camera results from album
     * results only by this value.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Only builds the Intent with the house model under HOUSEMODEL; starting it is left to the
     * caller.
     */
    public static Intent navigateToHouseAuditAppealActivity(Context context, HouseDetailModel houseModel) {
        Intent intent = new Intent(context, HouseAuditAppealActivity.class);
        intent.putExtra(HOUSEMODEL, houseModel);
        return intent;
    }

    @Presenter
    @Inject
    HouseAuditAppealPresenter mPresenter;

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * The adapter owns the list of attached photos; both the album count and submit read it
     * through getmUploadPhotos.
     */
    @Inject
    UploadPhotoAdapter mPhotoAdapter;

    @BindView(R.id.appeal_resion)
    EditText mAppealResion;

    @BindView(R.id.recycler_pic)
    RecyclerView mRecyclerPic;

    @BindView(R.id.tv_content_number)
    TextView mTvTitleContentNumber;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    CommonRepository commonRepository;
    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            // A captured file is wrapped as a one-element list of file Uris, so camera photos take
            // the same presenter path as album selections.
            mPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable e) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_audit_appeal);
        // The listener must be set before any camera request can start, because the captured photo
        // is reported only through it.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // Four columns, so the nine-photo limit set below fills two full rows and one cell of a
        // third.
        mRecyclerPic.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerPic.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setmMaxPhoto(9);
        mAppealResion.addTextChangedListener(new EditTextInputLengthListener(mAppealResion, mTvTitleContentNumber, 100));

        // Opens a new mode dialog on every placeholder tap. Whatever mode is picked, the dialog is
        // dismissed after the switch, while the permission answer still arrives asynchronously.
        mPhotoAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(placeholderViewHolder -> {
                    PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(HouseAuditAppealActivity.this);
                    photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                            .subscribe(trackModeEnum -> {
                                switch (trackModeEnum) {
                                    case CAMERA:
                                        //拍摄照片
                                        new RxPermissions(HouseAuditAppealActivity.this)
                                                .request(Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                                        break;
                                    case ALBUM:
                                        new RxPermissions(HouseAuditAppealActivity.this)
                                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(granted -> {
                                                    // 选取系统相册中照片
                                                    if (granted) {
                                                        // A null list counts as zero. For example, with
                                                        // three photos already attached the presenter
                                                        // receives 3.
                                                        int size = mPhotoAdapter.getmUploadPhotos() == null ? 0 : mPhotoAdapter.getmUploadPhotos().size();
                                                        mPresenter.onChoosePhotoFromAlbum(size);
                                                    }
                                                });

                                        break;
                                    default:
                                        break;
                                }
                                photoModeSelectDialog.dismiss();
                            });
                    photoModeSelectDialog.show();
                });

        // The adapter does not drop the photo itself; only after the user confirms does the
        // presenter get deletePhoto, and the view changes when removePhoto is called.
        mPhotoAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel -> {
                    ShowDialog showDialog = new ShowDialog(HouseAuditAppealActivity.this);
                    showDialog.setMessage("确定删除该图片？", true);
                    showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
                    showDialog.setPositiveButton("确定", view -> {
                        showDialog.dismiss();
                        mPresenter.deletePhoto(photoInfoModel);
                    }, false)
                            .show();
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results go to CameraPresenter for every result code, including a cancel. Album
        // results are used only on RESULT_OK, because Matisse.obtainResult needs the returned
        // data. A cancelled album pick falls through to super.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Taps that isFastDoubleClick(500) flags are dropped, so one quick double press does not
        // submit the appeal twice.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // The raw reason text and the adapter's photo list, which may be null, are handed over as
        // they are; any checks on them are left to the presenter.
        mPresenter.submit(mAppealResion.getText().toString(), mPhotoAdapter.getmUploadPhotos());
    }

    /**
     * 启动相册
     */
    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // maxSize caps how many items Matisse lets the user pick. MimeType.ofImage() admits images
        // only.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    /**
     * 将图片加入适配器中
     */
    @Override
    public void addPhoto(List<PhotoInfoModel> photoInfoModels) {
        // Adds the new photos to the adapter's list, which the grid shows and submit later reads.
        mPhotoAdapter.addPhotos(photoInfoModels);
    }

    @Override
    public void removePhoto(PhotoInfoModel photoInfoModel) {
        mPhotoAdapter.removePhoto(photoInfoModel);
    }

    /**
     * When no further audit is needed, RESULT_OK is set before finishing so the caller can tell
     * the appeal went through. Otherwise the screen stays open until the user answers the audit
     * dialog.
     */
    @Override
    public void appealSuccess(String auditId, boolean ifNeedAudit) {
        if(ifNeedAudit){
            showAuditDialog(auditId);
        }else{
            ToastUtils.showToast(this,"审核成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * The parameter request is bound to the activity lifecycle, so a response arriving after the
     * screen is destroyed does not show the dialog.
     */
    public void showAuditDialog(String auditId){
        commonRepository.getCompSysParams()
                .compose(this.getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(HouseAuditAppealActivity.this);
                        confirmAndCancelDialog.setCancelText("我知道了");
                        confirmAndCancelDialog.setConfirmText("立即查看");
                        // The subtitle text comes from the loaded parameter map, with false passed
                        // as the second argument.
                        confirmAndCancelDialog.setSubTitle(HouseRegistrationAuditUtils.getTips(stringSysParamInfoModelMap,false));
                        // The dialog cannot be cancelled, so the screen closes only through one of
                        // its two buttons.
                        confirmAndCancelDialog.setCanCancelable(false);
                        confirmAndCancelDialog.show();
                        // The cancel button ("我知道了") sets RESULT_OK and finishes.
                        confirmAndCancelDialog.getCancelClickSubject()
                                .subscribe(o -> {
                                    HouseAuditAppealActivity.this.setResult(Activity.RESULT_OK);
                                    HouseAuditAppealActivity.this.finish();
                                });
                        // The confirm button ("立即查看") opens the task detail for auditId and
                        // finishes without calling setResult, so the caller receives the default
                        // RESULT_CANCELED.
                        confirmAndCancelDialog.getClickSubject()
                                .subscribe(o -> {
                                    HouseAuditAppealActivity.this.startActivity(TaskDetailActivity.navigateToTaskDetailActivity(HouseAuditAppealActivity.this,auditId,false,false));
                                    HouseAuditAppealActivity.this.finish();
                                });
                    }

                    // Only the base observer's error handling runs; no dialog appears and the
                    // activity stays open.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera app writes the image to cameraPictureUri, so the returned
        // Intent may carry no image. For that reason onActivityResult passes CameraPresenter only
        // the result code.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

}
