/*
 * Runs a screen where the user writes free-text approval content, attaches photos and files, and
 * submits them through CommonApproveDetailPresenter. The content is fixed in onCreate, ButterKnife
 * then binds the fields, and after that initView wires the adapters' tap streams; that order
 * matters because initView uses the bound RecyclerViews. Camera, album and file-picker results
 * return through onActivityResult, keyed by request code, and are handed to the presenter or the
 * camera presenter. The adapters change through the view-contract methods such as
 * addHouseIndoorPhoto, removeHouseIndoorPhoto and addFileModel. On submit, the presenter reads the
 * text, photos and files back through the getters, and createApproveSuccess ends the screen.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonApproveSmallModel;
import com.solvidor.datang.model.entity.NativeCommonFileModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.ui.module.attendance.prensenter.ApplyOutOrRestPresenter;
import com.solvidor.datang.ui.module.common.activity.FileDisplayActivity;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.taskreview.adapter.CommonApproveDetailAlbumAdapter;
import com.solvidor.datang.ui.module.taskreview.adapter.CommonApproveDetailFileAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.CommonApproveDetailContract;
import com.solvidor.datang.ui.module.taskreview.presenter.CommonApproveDetailPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 通用审批详情页
 */
public class CommonApproveDetailActivity extends FrameActivity implements CommonApproveDetailContract.View, CameraContract.View {

    /**
     * Request codes that onActivityResult uses to tell the camera, album and file-picker results
     * apart; they must stay distinct.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_FILE_SELECTOR = 3;

    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.recycler_image)
    RecyclerView mRecyclerImage;
    @BindView(R.id.recycler_file)
    RecyclerView mRecyclerFile;
    @BindView(R.id.tv_number)
    TextView mTvNumber;

    /**
     * Filled by CommonApproveDetailActivity_MembersInjector, like the other injected fields, so
     * these fields must not be private.
     */
    @Presenter
    @Inject
    CommonApproveDetailPresenter presenter;

    @Inject
    CommonApproveDetailAlbumAdapter albumAdapter;

    @Inject
    CommonApproveDetailFileAdapter fileAdapter;

    @Presenter
    @Inject
    CameraPresenter   cameraPresenter;

    public static final String SMALL_MODEL = "SMALL_MODEL";

    /**
     * A captured photo file becomes a file Uri and goes into the same presenter call as album
     * picks, so camera and album photos share one path into the album list.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            presenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), ApplyOutOrRestPresenter.photoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks views up in the
        // inflated layout; initView must come after, since it uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_approve_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Only builds the Intent, with the model stored under SMALL_MODEL; the caller must start it.
     */
    public static Intent navigateToCommonApprooveDetailActivity(Context context,CommonApproveSmallModel model){
        Intent intent = new Intent(context,CommonApproveDetailActivity.class);
        intent.putExtra(SMALL_MODEL,model);
        return intent;
    }


    /**
     * Only tv_next is bound here; submitting is left to the presenter, which pulls the content,
     * photos and files through the getters below.
     */
    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                presenter.createCommonApprove();
                break;
        }
    }

    /**
     * Shows the current length against 2000 but does not enforce it: typing 12 characters shows
     * "12/2000", and empty or null text shows "0/2000".
     */
    @OnTextChanged(R.id.edit_content)
    void passwdEditWatcher(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            mTvNumber.setText("0/" + 2000);
        } else {
            mTvNumber.setText(s.length() + "/" + 2000);
        }
    }

    private void initView() {

        // Registered before any capture can start, so the camera presenter can report captured
        // photos back through mOnCameraResultListener.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // Four photo thumbnails per row.
        mRecyclerImage.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerImage.setAdapter(albumAdapter);
        // Each placeholder tap creates a new mode dialog, and the chosen mode decides which
        // permissions are requested.
        albumAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                switch (photoMode) {
                    case CAMERA:
                        // Camera capture needs camera and storage access; the grant result, true
                        // or false, goes to the camera presenter, which decides between opening
                        // the camera and showing a permission dialog.
                        new RxPermissions(this)
                                .request(Manifest.permission.CAMERA
                                        , Manifest.permission.READ_EXTERNAL_STORAGE
                                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        // The album needs read access only; if it is refused, the storage
                        // permission dialog is shown instead.
                        new RxPermissions(this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        presenter.onChoosePhotoFromAlbum();
                                    } else {
                                        showWritePermissionDialog();
                                    }
                                });
                        break;
                }
                // The dialog closes right after a mode is chosen, while the permission request is
                // still pending.
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });
        albumAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            presenter.onClickDeletePhoto(photoInfoModel);
        });
        // The pair holds the photo list and the tapped index; the URLs are built in list order so
        // the index still points at the tapped photo, and a null list opens nothing.
        albumAdapter.getOnPhotoClickPublishSubject().subscribe(listIntegerPair -> {
            List<String> urls = new ArrayList<>();
            if (listIntegerPair.first != null) {
                for (PhotoInfoModel photoInfoModel : listIntegerPair.first) {
                    urls.add(photoInfoModel.getPhotoAddress().toString());
                }
                startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, true, urls, listIntegerPair.second, "图片"));
            }
        });

        //文件选择管理器
        mRecyclerFile.setAdapter(fileAdapter);
        mRecyclerFile.setLayoutManager(new LinearLayoutManager(this));
        // File deletes go straight to the adapter without the presenter, unlike photo deletes.
        fileAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(fileModel -> {
            fileAdapter.removeHousePhoto(fileModel);
        });
        fileAdapter.getOnPhotoClickPublishSubject().subscribe(model -> {
            FileDisplayActivity.navigateToFileDisplayActivity(this, model.getAttachmentUrl(), "2", model.getAttachmentName());
        });

        fileAdapter.getOnPlaceholderClickPublishSubject().subscribe(value -> {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // The check is size > 4, so with 4 files the picker still opens and a
                            // fifth can be added; with 5 the toast is shown instead.
                            if (getFileModels() != null
                                    && getFileModels().size() > 4) {
                                ToastUtils.showToast(this, "最多只能上传5个文件");
                            } else {
                                openFileSelector();
                            }
                        } else {
                            showWritePermissionDialog();
                        }
                    });
        });


    }

    /**
     * Returns the same adapter list as getFileModels.
     */
    @Override
    public List<NativeCommonFileModel> getFileData() {
        return fileAdapter.getFileModels();
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // EXTRA_OUTPUT makes the camera app write the full image to cameraPictureUri; the result
        // comes back under REQUEST_CODE_CAPTURE_PHOTO.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this,
                1);
        permissionDialog.show();
    }

    public void showWritePermissionDialog(){
        PermissionDialog permissionDialog = new PermissionDialog(this,
                8);
        permissionDialog.show();
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Limits picking to JPEG and PNG, numbers each pick, and caps the count at maxSize; the
        // chosen Uris return under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);

    }

    @Override
    public void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int maxSize) {
        albumAdapter.removeHousePhoto(photoInfoModel);
    }

    private void openFileSelector() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_FILE_SELECTOR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data Uri, adds nothing.
        if (requestCode == REQUEST_CODE_FILE_SELECTOR && resultCode == RESULT_OK) {
            //选中了文件;
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                presenter.addFileData(this, uri);
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            // Matisse.obtainResult reads the picked Uris out of the result Intent.
            presenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), ApplyOutOrRestPresenter.photoType);
        }
    }

    @Override
    public void addFileModel(NativeCommonFileModel nativeCommonFileModel) {
        fileAdapter.addFileModel(nativeCommonFileModel);
    }

    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int maxSize) {
        albumAdapter.addHousePhotos(photoInfoModelList);
    }

    @Override
    public void downLoadImagePermissions(final List<Uri> photoList, final List<NativeCommonFileModel> fileList, final int photoType) {
        // After 1500 ms, storage permission is requested; if granted, the lists go back to the
        // presenter, and if refused, the progress bar is hidden and a permission dialog is shown.
        // When mEditContent is null there is no view to post on, so only the progress bar is
        // hidden.
        if (mEditContent != null) {
            mEditContent.postDelayed(() -> new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            presenter.downLoadImagePermissions(photoList, fileList, photoType);
                        } else {
                            dismissProgressBar();
                            new PermissionDialog(this,
                                    8)
                                    .show();
                        }
                    }), 1500);

        } else {
            dismissProgressBar();
        }

    }

    @Override
    public String getApplyContent() {
        // Returns the raw text without trimming, so whitespace-only content is passed on as it is.
        return mEditContent.getText().toString();
    }

    @Override
    public List<NativeCommonFileModel> getFileModels() {
        return fileAdapter.getFileModels();
    }

    @Override
    public List<PhotoInfoModel> getPhotos() {
        return albumAdapter.getHouseIndoorPhotos();
    }

    @Override
    public void createApproveSuccess(CreateAuditResultModel createAuditResultModel) {
        // A needAudit of "1" selects the wait-for-review message. Either way, the
        // TaskForLeaveOrEgressActivity is opened for the new audit id, and finish removes this
        // form from the back stack.
        if ("1".equals(createAuditResultModel.getNeedAudit())){
            ToastUtils.showToast(this, "提交成功，请等待审核！");
        }else {
            ToastUtils.showToast(this,"提交成功");
        }
        startActivity(TaskForLeaveOrEgressActivity.navigateToTaskForLeaveOrEgressActivity(this, createAuditResultModel.getAuditId(),"2"));
        finish();
    }

    @Override
    public void setPageTitle(String title) {
        setTitle(title);
    }
}
