/*
 * Screen for committing a location sign-in. It shows the time and place taken from a PoiInfo
 * passed in the launching Intent, lets the user add a remark of up to 100 characters and one
 * photo, and submits everything through SignCommitPresenter. The presenter reports back through
 * the SignCommitContract callbacks: upload progress appears in a ring overlay, the chosen photo is
 * shown in the thumbnail, and commitSucess closes the screen with RESULT_OK. The photo flow runs
 * from a permission request to WatermarkCameraActivity, then onActivityResult, then the
 * presenter's upload; while the overlay is visible, taps on the photo area are ignored.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.attendance.activity.WatermarkCameraActivity;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.sign.presenter.SignCommitContract;
import com.solvidor.datang.ui.module.sign.presenter.SignCommitPresenter;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignCommitActivity extends FrameActivity implements SignCommitContract.View {


    /**
     * Key under which newInstance stores the PoiInfo that onCreate reads back; both must use it or
     * onCreate finds no PoiInfo.
     */
    private final static String EXTRA_INFO = "extra_info";

    /**
     * Extra name used to read the photo path from the result Intent in onActivityResult; it is
     * public so the camera screen can write it.
     */
    public static final String PHOTO_URI = "photo_uri";

    /**
     * Request code for the system camera intent. The watermark camera is started with 101 instead,
     * and onActivityResult does not tell the two apart.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddreass;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.layout_progress_status)
    FrameLayout mLayoutProgressStatus;

    @BindView(R.id.progress_bar_progress)
    RoundProgressBar mProgressBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvEnsure;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.layout_sign_evaluate)
    View signEvaluate;

    @BindView(R.id.img_delete_picture)
    ImageView imgDelete;

    @BindView(R.id.img_house_evaluate)
    ImageView mImgHouseEvaluate;

    @Inject
    MemberRepository mMemberRepository;
    @Presenter
    @Inject
    SignCommitPresenter signCommitPresenter;

    /**
     * Set once in onCreate from the Intent. Its uid supplies the displayed time and is sent with
     * the commit, and its name labels the watermark camera.
     */
    private PoiInfo poiInfo;
    private final int mMaxLengh = 100;
    private String remarkPhotoUri;
    /**
     * Filled from the login archive subscription started in onCreate and handed to the watermark
     * camera.
     */
    private ArchiveModel mArchiveModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_sign);
        // Requires the PoiInfo extra; if it is absent the cast yields null and the next line
        // throws.
        poiInfo = (PoiInfo) getIntent().getExtras().get(EXTRA_INFO);
        // The uid must hold whitespace-separated parts with the time second. For example, "a
        // 09:30" splits to ["a","09:30"] and "09:30" is shown; a uid with fewer than two parts
        // throws ArrayIndexOutOfBoundsException.
        tvTime.setText(poiInfo.uid.split("\\s")[1]);
        tvAddreass.setText(poiInfo.name + "，" + poiInfo.address);
        tvTitle.setText("签到");
        tvEnsure.setVisibility(View.VISIBLE);
        // The archive arrives through a subscription, so mArchiveModel stays null until it emits.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> mArchiveModel = archiveModel);
    }

    /**
     * Builds the launch Intent; callers should use it so that EXTRA_INFO is present for onCreate.
     */
    public static Intent newInstance(PoiInfo poiInfo, Context context) {
        Intent intent = new Intent(context, SignCommitActivity.class);
        intent.putExtra(EXTRA_INFO, poiInfo);
        return intent;
    }

    /**
     * Runs after each edit. Pasting 120 characters shows the toast and keeps the first 100. The
     * setText call re-enters this method with a length of 100, which fails the check, so it does
     * not loop.
     */
    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void showInputLength(Editable s) {
        if (s.length() > mMaxLengh) {
            ToastUtils.showToast(this, "备注信息最多" + mMaxLengh + "字");
            String content = String.valueOf(s);
            etRemark.setText(content.substring(0, mMaxLengh));
        }
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
    }

    /**
     * 调用系统相机
     *
     * @param cameraPictureUri 调用系统相机保存照片的路径
     */
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    /**
     * 展示照片上传进度
     */
    @Override
    public void showPhotoUploadProgress(UploadProgressInfo uploadProgressInfo) {
        // The overlay is only made visible here and hidden in hideUploadProgress; the photo area
        // ignores taps in between.
        if (mLayoutProgressStatus.getVisibility() == View.GONE) {
            mLayoutProgressStatus.setVisibility(View.VISIBLE);
        }
        // For example, total 200 and current 40 fills a fifth of the ring.
        mProgressBar.setMax(uploadProgressInfo.total);
        mProgressBar.setProgress(uploadProgressInfo.current);
    }

    @Override
    public void commitSucess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R.id.layout_sign_evaluate, R.id.tv_title, R.id.img_back, R.id.tv_right, R.id.img_delete_picture})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // The tap is dropped when PhoneCompat.isFastDoubleClick(1500) returns true, so a
                // quick double tap sends one commit. The trimmed remark, poiInfo.uid and poiInfo
                // itself go to the presenter.
                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    signCommitPresenter.commitSign(etRemark.getText().toString().trim(), poiInfo.uid,poiInfo);
                }
                break;
            case R.id.layout_sign_evaluate:
                // Ignore taps while an upload is in progress.
                if (mLayoutProgressStatus.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Once the presenter holds an uploaded photo, a tap opens it full-screen instead
                // of taking another one.
                if (signCommitPresenter.uploadPhotoInfo != null) {
                    List<String> urlList = new ArrayList<>();
                    urlList.add(signCommitPresenter.uploadPhotoInfo.getUrl());
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(SignCommitActivity.this, false, urlList, 0));
                    return;
                }
                // Camera and storage permissions are requested together; the emitted boolean is
                // false unless all are granted, and then nothing opens.
                new RxPermissions(SignCommitActivity.this).request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(v -> {
                            if (!v) {
                                return;
                            }
                            // The result comes back to onActivityResult under request code 101.
                            startActivityForResult(WatermarkCameraActivity.getCallToWatermarkCamera(this, poiInfo.name, mArchiveModel),
                                    101);
                        });
                break;
            case R.id.img_delete_picture:
                //将图片删除
                ShowDialog showDialog = new ShowDialog(this);
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                    // The presenter drops its photo first, then the view hides the delete icon and
                    // clears the thumbnail with setImageResource(0).
                    signCommitPresenter.onClickdeletePhote();
                    imgDelete.setVisibility(View.GONE);
                    mImgHouseEvaluate.setImageResource(0);
                    showDialog.dismiss();

                }, false).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any OK result carrying a non-empty PHOTO_URI goes to
        // the presenter, which reports back through showPhotoUploadProgress and showSelectedPhoto.
        // Cancelled results or an empty path leave the current state unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            remarkPhotoUri = data.getStringExtra(PHOTO_URI);
            if (!TextUtils.isEmpty(remarkPhotoUri)) {
                signCommitPresenter.onSelectPhotoFromAlbum(remarkPhotoUri);
            }
        }
    }

    @Override
    public void hideUploadProgress() {
        // The delete icon becomes visible when an upload ends, which is what makes the photo
        // removable.
        imgDelete.setVisibility(View.VISIBLE);

        mLayoutProgressStatus.setVisibility(View.GONE);
    }

    @Override
    public void showSelectedPhoto(String selectedPhotoUri) {
        // centerCrop fills the thumbnail and crops whatever overflows it.
        Glide.with(this)
                .load(selectedPhotoUri)
                .apply(RequestOptions.centerCropTransform())
                .into(mImgHouseEvaluate);
    }

}
