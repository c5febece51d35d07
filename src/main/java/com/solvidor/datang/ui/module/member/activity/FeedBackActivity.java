/*
 * Shows a feedback form where the user types up to 200 characters, picks one question type from a
 * grid and attaches up to three photos, then submits everything through FeedBackPresenter. Photos
 * come either from the camera, handled by CameraPresenter, or from a Matisse album picker. Both
 * paths end in mPresenter.onSelectPhotoFromAlbum, because the camera success listener forwards its
 * file as a single Uri. The FeedBackContract.View callbacks addPhoto and removePhoto update
 * TrackUploadPhotoAdapter. onCreate sets the content view first and then builds each section from
 * the bound views.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.FeedBackQuestionTypeAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackUploadPhotoAdapter;
import com.solvidor.datang.ui.module.member.presenter.FeedBackContract;
import com.solvidor.datang.ui.module.member.presenter.FeedBackPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeedBackActivity extends FrameActivity implements FeedBackContract.View, CameraContract.View {

    @BindView(R.id.et_input_content)
    EditText mEditTextContent;

    @BindView(R.id.btn_commit)
    Button mButtonCommit;

    @BindView(R.id.tv_num)
    TextView mTextViewLength;

    @BindView(R.id.rv_question_type)
    RecyclerView mRecyclerViewType;

    @Presenter
    @Inject
    FeedBackPresenter mPresenter;

    @Inject
    TrackUploadPhotoAdapter mHouseUploadUnitAdapter;

    @BindView(R.id.rv_upload_img)
    RecyclerView mRecyclerViewUploadImg;

    /**
     * Request codes that let onActivityResult tell a camera capture apart from an album pick.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Cap on attached photos; it is handed to the adapter and also sizes each album selection.
     */
    private static final int MAX_PHOTO_COUNT = 3;

    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    /**
     * Wraps a camera success in a one-item Uri list so the presenter handles it exactly like an
     * album pick. Camera failures are ignored.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            mPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    private HouseListSelectMoreAdapter houseTypeAdapter;

    private List<FilterCommonBean> selectMoreHouseTypeBeanList;

    public static void navigateToFeedBackActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // Starts the button disabled, since empty text fails both checks.
        initButtonState(0);
        // Runs before any user click, so the presenter already holds the default question type.
        initQuestionType(true);
        initUploadImg();
        initEditTextChangeState();
    }

    private void initEditTextChangeState() {
        // One buffer is reused for every change: it is emptied and then refilled, so typing the
        // 15th character shows 15/200.
        StringBuffer sbTextLength = new StringBuffer();
        mEditTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(sbTextLength.length() != 0){
                    sbTextLength.delete(0,sbTextLength.length());
                }
                sbTextLength.append(String.valueOf(s.length()));
                sbTextLength.append("/200");
                mTextViewLength.setText(sbTextLength.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncate the input to 200 characters
                if (!TextUtils.isEmpty(s) && s.length() > 200) {
                    // Deleting inside afterTextChanged fires the watcher again. On that nested
                    // pass the counter shows 200/200 and this branch is skipped.
                    s.delete(200, s.length());
                }
                // Runs on every edit, including the nested one after truncation, so the button
                // state follows the final text.
                initButtonState(s.length());
            }
        });
    }

    private void initButtonState(int length) {
        // Blankness is judged on the trimmed text but the length on the raw text. For example, ten
        // spaces keep the button disabled, while "ab" followed by eight spaces enables it.
        if(!TextUtils.isEmpty(mEditTextContent.getText().toString().trim()) && length >= 10){
            mButtonCommit.setEnabled(true);
            mButtonCommit.setBackground(getResources().getDrawable(R.drawable.bg_house_edit_save_btn));
        }else {
            mButtonCommit.setBackground(getResources().getDrawable(R.drawable.bg_house_edit_can_not_save_btn));
            mButtonCommit.setEnabled(false);
        }

    }

    private void initUploadImg() {
        mRecyclerViewUploadImg.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerViewUploadImg.setAdapter(mHouseUploadUnitAdapter);
        mHouseUploadUnitAdapter.setmMaxPhoto(MAX_PHOTO_COUNT);
        // Each tap on the placeholder cell builds a new mode dialog with its own subscription.
        mHouseUploadUnitAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                switch (photoMode) {
                    case CAMERA:
                        RxPermissions rxPermissionCamera = new RxPermissions(this);
                        // The camera also needs both storage permissions. RxPermissions emits true
                        // only when all three are granted, and that single answer is passed to
                        // cameraPresenter.
                        rxPermissionCamera.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(aBoolean -> cameraPresenter.onRequestCameraPermission(aBoolean));
                        break;
                    case ALBUM:
                        RxPermissions rxPermissionAlbum = new RxPermissions(this);
                        rxPermissionAlbum.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    // Remaining slots are the cap minus the photos already
                                    // attached, with a null list counted as none. With one photo
                                    // attached, the album allows two more.
                                    int hasSelectCount = 0;
                                    if (mHouseUploadUnitAdapter.getmTrackUploadPhotos() == null) {
                                        hasSelectCount = 0;
                                    } else {
                                        hasSelectCount = mHouseUploadUnitAdapter.getmTrackUploadPhotos().size();
                                    }
                                    // If the permissions are denied, nothing further happens.
                                    if (aBoolean) {
                                        navigateToSystemAlbum(MAX_PHOTO_COUNT - hasSelectCount);
                                    }
                                });
                        break;
                }
                // The dialog closes as soon as a mode is chosen, before the permission answer
                // arrives.
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });

        // Delete taps go through a confirmation dialog before anything is removed.
        mHouseUploadUnitAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(this::deletePhoto);
    }


    private void deletePhoto(TrackPhotoInfoModel photoInfoModel) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage("确定删除该图片？",true);
        showDialog.setNegativeButton("取消", v -> {
                    showDialog.dismiss();
                });
        // Only the confirm button reaches the presenter; cancel just closes the dialog.
        showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    mPresenter.onClickDeletePhoto(photoInfoModel);
                },false).show();
    }

    public void navigateToSystemAlbum(int maxSize) {
        // Restricts the pick to JPEG and PNG, numbers each selection and caps it at maxSize. The
        // chosen Uris return through onActivityResult under REQUEST_CODE_ALBUM_PHOTO.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Capture results go to cameraPresenter whatever the result code, leaving a cancel for it
        // to handle. Album results are read only on RESULT_OK.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        }
    }

    private void initQuestionType(boolean isSingle) {
        // Sets the default type before the grid exists; it matches the first item, which starts
        // out checked.
        mPresenter.setRequestTypeBody("功能异常","1");
        mRecyclerViewType.setLayoutManager(new GridLayoutManager(this, 3));
        String[] houseTypeArray = getResources().getStringArray(R.array.questionType);
        // Both arrays are read at the same index, so the upload array needs at least as many
        // entries as the display array or the loop throws.
        String[] houseTypeUpLoadArray = getResources().getStringArray(R.array.questionTypeUpload);
        selectMoreHouseTypeBeanList = new ArrayList<>();
        for (int i = 0; i < houseTypeArray.length; i++) {
            selectMoreHouseTypeBeanList.add(new FilterCommonBean(houseTypeArray[i],houseTypeUpLoadArray[i], i == 0));
        }
        // The field's declared type is HouseListSelectMoreAdapter, so FeedBackQuestionTypeAdapter
        // must extend it.
        houseTypeAdapter = new FeedBackQuestionTypeAdapter();
        mRecyclerViewType.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setData(selectMoreHouseTypeBeanList);
        houseTypeAdapter.getOnClickSubject()
                .subscribe(position -> {
                    if (isSingle) {
                        // In single mode every item except the tapped one is unchecked, and the
                        // whole grid is then redrawn.
                        for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                            selectMoreHouseTypeBeanList.get(i).setChecked(position == i);
                        }
                    }
                    FilterCommonBean selectMoreBean = selectMoreHouseTypeBeanList.get(position);
                    houseTypeAdapter.notifyDataSetChanged();
                    if (isSingle) {
                        if(selectMoreBean.isChecked()){
                            // The presenter receives the item's display name together with its
                            // upload value.
                            mPresenter.setRequestTypeBody(selectMoreBean.getName(),selectMoreBean.getUploadValue1());
                        }else{
                            mPresenter.setRequestTypeBody("功能异常","1");
                        }
                    }

                });
    }

    @Override
    public void addPhoto(List<TrackPhotoInfoModel> photoInfoModelList) {
        mHouseUploadUnitAdapter.addHousePhotos(photoInfoModelList);
    }

    @Override
    public void removePhoto(TrackPhotoInfoModel photoInfoModel) {
        mHouseUploadUnitAdapter.removeHousePhoto(photoInfoModel);
    }


    @Override
    public void showCommitFeedBackSuccess(String msg) {
        // Shows the presenter's message and then closes the form.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showCommitFeedBackFail(String errorMsg) {

    }

    @OnClick(R.id.btn_commit)
    void clickCommit() {
        // Sends the trimmed text together with the adapter's photo list, which the album branch
        // above treats as possibly null.
        mPresenter.commitFeedBack(mEditTextContent.getText().toString().trim(), mHouseUploadUnitAdapter.getmTrackUploadPhotos());
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full picture to the given Uri. The result
        // comes back under REQUEST_CODE_CAPTURE_PHOTO.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }
}
