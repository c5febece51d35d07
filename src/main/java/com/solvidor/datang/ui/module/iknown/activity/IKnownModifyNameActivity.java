package com.solvidor.datang.ui.module.iknown.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.ReactivexCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Q&A profile: the nickname and avatar shown in 知道. Saving sends both to the server and hands
 * them back to PersonalCenterActivity as request_result_nickname / request_result_avatar.
 */
public class IKnownModifyNameActivity extends FrameActivity implements CameraContract.View {
    private static final String INTENT_PARAMS_NICKNAME = "intent_params_nickname";
    private static final String INTENT_PARAMS_AVATAR = "intent_params_avatar";
    public static final String REQUEST_RESULT_NICKNAME = "request_result_nickname";
    public static final String REQUEST_RESULT_AVATAR = "request_result_avatar";

    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    @BindView(R.id.edit_modify_nickname)
    EditText mEditNickName;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.tv_change)
    TextView mTvChange;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;

    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CameraPresenter cameraPresenter;
    @Inject
    IKnownRepository iKnownRepository;

    /** Uploaded avatar url, or the one the page was opened with. */
    private String mAvatarUrl;

    public static Intent navigateToModifyName(Context context, String nickName, String avatar) {
        Intent intent = new Intent(context, IKnownModifyNameActivity.class);
        intent.putExtra(INTENT_PARAMS_NICKNAME, nickName);
        intent.putExtra(INTENT_PARAMS_AVATAR, avatar);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_modify_name);
        setTitle("个人资料");
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File photo) {
                uploadAvatar(photo);
            }

            @Override
            public void onPhotoResultFail(Throwable throwable) {
            }
        });
        String nickName = getIntent().getStringExtra(INTENT_PARAMS_NICKNAME);
        mEditNickName.setText(nickName);
        if (!TextUtils.isEmpty(nickName)) {
            mEditNickName.setSelection(nickName.length());
        }
        mAvatarUrl = getIntent().getStringExtra(INTENT_PARAMS_AVATAR);
        showAvatar(mAvatarUrl);
    }

    private void showAvatar(String url) {
        boolean hasAvatar = !TextUtils.isEmpty(url);
        mImgAdd.setVisibility(hasAvatar ? View.GONE : View.VISIBLE);
        mTvChange.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
        if (hasAvatar) {
            Glide.with(this).load(url).apply(new RequestOptions().circleCrop()).into(mImgPhoto);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_save);
        if (item != null) {
            item.setEnabled(!TextUtils.isEmpty(mEditNickName.getText().toString().trim()));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.edit_modify_nickname)
    void textChange(Editable editable) {
        invalidateOptionsMenu();
    }

    @OnClick(R.id.layout_avatar)
    void onClickAvatar() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
        dialog.getPhotoModeSelectedPublishSubject().subscribe(selectType -> {
            switch (selectType) {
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
                                    Matisse.from(this)
                                            .choose(MimeType.ofImage())
                                            .countable(false)
                                            .maxSelectable(1)
                                            .thumbnailScale(0.85f)
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .imageEngine(new GlideEngine())
                                            .forResult(REQUEST_CODE_ALBUM_PHOTO);
                                }
                            });
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void uploadAvatar(File photo) {
        showProgressBar("正在上传...");
        Single.just(photo)
                .map(file -> mImageManager.compress(file))
                .compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(file -> mCommonRepository.uploadFile(file))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                        dismissProgressBar();
                        mAvatarUrl = uploadFileModel.getUrl();
                        showAvatar(mAvatarUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    private void save() {
        String nickName = mEditNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            toast("请输入昵称");
            return;
        }
        showProgressBar();
        iKnownRepository.updateMyInfo(nickName, mAvatarUrl)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissProgressBar();
                        Intent intent = new Intent();
                        intent.putExtra(REQUEST_RESULT_NICKNAME, nickName);
                        intent.putExtra(REQUEST_RESULT_AVATAR, mAvatarUrl);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    @Override
    public void showPermissionDialog() {
        new PermissionDialog(this, 1).show();
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris != null && !uris.isEmpty()) {
                uploadAvatar(new File(mImageManager.getRealFilePath(uris.get(0))));
            }
        }
    }
}
