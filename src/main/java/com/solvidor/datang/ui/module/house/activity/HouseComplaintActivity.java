/*
 * Lets the user file a complaint about a house: pick a type and reason from dictionary menus,
 * choose a handling person, enter text, attach up to ten photos and submit everything through
 * HouseComplaintPresenter. Photos enter through the adapter's placeholder click, then a
 * camera-or-album dialog and a permission request. Camera results go through CameraPresenter and
 * the listener, album results through Matisse. Both sources end at the presenter's
 * onSelectPhotoFromAlbum, which feeds addPhoto and the adapter. Three request codes keep apart the
 * camera, album and handling-person results in onActivityResult.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.HouseComplaintUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseComplaintContract;
import com.solvidor.datang.ui.module.house.presenter.HouseComplaintPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HouseComplaintActivity extends FrameActivity implements
    HouseComplaintContract.View, CameraContract.View {
    /**
     * Extra key for the HouseDetailModel placed by navigateToHouseComplaintActivity.
     */
    public static final String INTENT_PARAMS_HOUSE_MODEL = "intent_params_house_model";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;
    @BindView(R.id.tv_complaint)
    TextView mTvComplaint;
    @BindView(R.id.linear_complaint)
    LinearLayout mLinearComplaint;
    @BindView(R.id.edite_text)
    EditText mEditeText;

    @Inject
    @Presenter
    HouseComplaintPresenter mPresenter;
    @Inject
    @Presenter
    CameraPresenter mCameraPresenter;
    @Inject
    HouseComplaintUploadPhotoAdapter mUploadPhotoAdapter;
    @BindView(R.id.tv_handle_people)
    TextView mTvHandlePeople;

    /**
     * Extra key under which the handling-person picker returns a UsersListModel encoded as a JSON
     * string.
     */
    public static final String INTENT_PARAMS_USERS_LIST_MODEL = "intent_params_users_list_model";

    /**
     * 拍照
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    /**
     * 相册
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Request code for the handling-person picker, checked in onActivityResult alongside the
     * camera and album codes.
     */
    private static final int REQUEST_CODE_CHOOSE_HANDLE_PEOPLE = 3;

    /**
     * A camera shot is wrapped as a one-element Uri list, so it takes the same presenter path as
     * an album pick.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_complaint);
        // Registered in onCreate so the listener is already in place when a camera result arrives.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycle.setAdapter(mUploadPhotoAdapter);
        // Caps the adapter at ten photos, laid out four per row by the grid above.
        mUploadPhotoAdapter.setmMaxPhoto(10);
        mUploadPhotoAdapter.getOnPlaceholderClickPublishSubject().subscribe((v) -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                switch (photoMode) {
                    case CAMERA:
                        // The camera option asks for camera and both storage permissions and
                        // passes the grant result straight to the camera presenter.
                        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest
                                .permission.READ_EXTERNAL_STORAGE, Manifest.permission
                                .WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> mCameraPresenter.onRequestCameraPermission(aBoolean));
                        break;
                    case ALBUM:
                        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Index is the number of photos already attached, or 0 when the
                                // adapter has no list yet. For example, 3 attached photos give
                                // choosePhotoFromAlbum(3). Nothing is asked of the presenter if
                                // the permission is refused.
                                int index;
                                if (mUploadPhotoAdapter.getmTrackUploadPhotos() == null){
                                    index = 0;
                                }else{
                                    index = mUploadPhotoAdapter.getmTrackUploadPhotos().size();
                                }
                                mPresenter.choosePhotoFromAlbum(index);
                            }
                        });
                        break;
                }
                // Dismisses the dialog after either choice.
                photoModeSelectDialog.dismiss();
            });

            photoModeSelectDialog.show();
        });
        // A photo is removed only after the user confirms in a dialog, and cancelling leaves the
        // list untouched.
        mUploadPhotoAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photo->{
            ShowDialog showDialog = new ShowDialog(this);
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v->{
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", v->{
                showDialog.dismiss();
                mUploadPhotoAdapter.removeHousePhoto(photo);
            },false).show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are forwarded for any result code, so the camera presenter sees
        // cancellations too. The album and picker results are used only on RESULT_OK, and any
        // other request goes to super.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else if (requestCode == REQUEST_CODE_CHOOSE_HANDLE_PEOPLE && resultCode == RESULT_OK) {
            String mJson = data.getStringExtra(INTENT_PARAMS_USERS_LIST_MODEL);
            // An empty or missing JSON string leaves the previously chosen person and label
            // unchanged.
            if (!TextUtils.isEmpty(mJson)){
                UsersListModel userListModel = new Gson().fromJson(mJson, UsersListModel.class);
                mPresenter.onSetUserModel(userListModel);
                mTvHandlePeople.setText(userListModel.getUserName());
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 投诉类别
     */
    @OnClick(R.id.linear_complaint)
    public void compaliaint() {
        mPresenter.choiceComplaint();
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_upload)
    public void upload() {
        // Sends the typed text together with the adapter's current photo list, which may be null
        // if no photo was added.
        mPresenter.submit(mEditeText.getText().toString(), mUploadPhotoAdapter.getmTrackUploadPhotos());
    }

    /**
     * Builds the launch intent. HouseDetailModel must be Parcelable or Serializable for putExtra
     * to accept it.
     */
    public static Intent navigateToHouseComplaintActivity(Context context, HouseDetailModel houseDetailModel){
        Intent intent = new Intent(context,HouseComplaintActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL,houseDetailModel);
        return intent;
    }

    /**
     * Opens the picker with the presenter's case type and current user name. The choice comes back
     * in onActivityResult under REQUEST_CODE_CHOOSE_HANDLE_PEOPLE.
     */
    @OnClick(2131301527)
    public void chooseHandlePeople(){
        startActivityForResult(ChooseHandlePeopleActivity.navigateToChooseHandlePeopleActivity(
                this, mPresenter.getCaseType(), mPresenter.getChooseUserName()), REQUEST_CODE_CHOOSE_HANDLE_PEOPLE);
    }

    @Override
    public void showTypeChoice(List<DicDefinitionModel> list) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setMenuItem(list)
                .setMenuTitle("选择文件类型")
                .setSelectItem(selectItem -> {
                    mPresenter.selectModel(selectItem);
                    mTvComplaint.setText(selectItem.getDicCnMsg());
                }).show();
    }

    @Override
    public void showChoiceView(List<DicDefinitionModel> definitionModels, String select) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setMenuItem(definitionModels)
                .setSelectedItem(select)
                .setMenuTitle("选择投诉原因")
                .setSelectItem(selectItem -> {
                    mPresenter.selectPhotoTypeModel(selectItem);
                    mTvComplaint.setText(selectItem.getDicCnMsg());
                }).show();
    }

    @Override
    public void finishActicity() {
        finish();
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }


    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    @Override
    public void navigateToAlbum(int result) {
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(result)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void addPhoto(List<TrackPhotoInfoModel> menuList) {
        mUploadPhotoAdapter.addHousePhotos(menuList);
    }
}
