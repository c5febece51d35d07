/*
 * Runs the appeal form: the user enters an appeal reason, attaches up to three photos from the
 * album or camera, and submits them. Picking, camera capture, deletion and submission are passed
 * to the appeal presenter, which drives this screen back through the View methods: addPhoto,
 * removePhoto, navigateToSystemAlbum, setComplainReason and appealSuccess. The camera presenter
 * handles camera permission and capture results. It returns the saved file through
 * mOnCameraResultListener, which sends it into the same presenter path as album picks. The upload
 * adapter holds the attached photo list, which is read both when opening the album and on submit.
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
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.UploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.presenter.CooperationAppealContract;
import com.solvidor.datang.ui.module.house.presenter.CooperationAppealPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.html.Html;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CooperationAppealActivity extends FrameActivity implements CooperationAppealContract.View, CameraContract.View {

    /**
     * Both request codes route results in onActivityResult, so they must stay distinct.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Extra key under which navigateToCooperationAppealActivity stores the cooperation model.
     */
    public static final String INTENT_PARAMS_COOPERATION_MODEL = "INTENT_PARAMS_COOPERATION_MODEL";

    @Inject
    @Presenter
    CooperationAppealPresenter mPresenter;

    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    /**
     * Holds the current upload photos and emits placeholder-click and delete-click events that
     * onCreate subscribes to.
     */
    @Inject
    UploadPhotoAdapter mPhotoAdapter;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;

    @BindView(R.id.edite_complain_resion)
    EditText mEditeComplainResion ;

    @BindView(R.id.appeal_resion)
    EditText mAppealResion;

    @BindView(R.id.recycler_pic)
    RecyclerView mRecyclerPic;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * The model goes in as an intent extra, so its type must be Serializable or Parcelable for
     * putExtra to accept it.
     */
    public static Intent navigateToCooperationAppealActivity(Context context, CooperationDetaisModel cooperationAndAppealModel){
        Intent intent = new Intent(context,CooperationAppealActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_MODEL, cooperationAndAppealModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cooperation_complaint);

        // The listener is set before any capture can start, so a finished photo always has
        // somewhere to go.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);

        mRecyclerPic.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerPic.setAdapter(mPhotoAdapter);
        // The adapter limits the grid to three photos; with four columns they fit on one row.
        mPhotoAdapter.setmMaxPhoto(3);


        // Each tap on the add placeholder opens a new mode dialog, and that dialog's selection
        // stream is subscribed to here.
        mPhotoAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog=new PhotoModeSelectDialog(this);
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoSelectMode -> {
                switch (photoSelectMode){
                    case  ALBUM:
                        new RxPermissions(this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(isGranted -> {
                                    if (isGranted) {
                                        // The storage permissions must be granted before the album
                                        // opens. The current photo count, or 0 when the adapter's
                                        // list is null, is passed so the presenter can size the
                                        // picker.
                                        mPresenter.onChoosePhotoFromAlbum(
                                                mPhotoAdapter.getmUploadPhotos() == null ? 0 : mPhotoAdapter.getmUploadPhotos().size());
                                    }
                                });
                        break;
                    case CAMERA:
                        // The grant result is forwarded whether true or false, so the camera
                        // presenter decides between opening the camera and reacting to a refusal.
                        new RxPermissions(this)
                                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(isGranted -> mCameraPresenter.onRequestCameraPermission(isGranted));
                        break;
                    default:
                        break;
                }
                // Dismissed after any choice, including an unknown mode that falls into default.
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });

        // Deletion goes through a confirmation dialog. Only the positive button reaches the
        // presenter; the adapter is not changed directly here.
        mPhotoAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(model -> {
            ShowDialog showDialog=new ShowDialog(this);
            showDialog.setMessage("确定删除该图片？",true);
            showDialog.setNegativeButton("取消", view -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", view -> {
                showDialog.dismiss();
                mPresenter.deletePhoto(model);
            },false);
            showDialog.show();
        });
    }

    /**
     * A captured file is wrapped as a one-item file Uri list and fed into onSelectPhotoFromAlbum,
     * so camera and album photos share one path.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {

        @Override
        public void onPhotoResultOK(File outputFile) {
            mPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(outputFile)));
        }

        @Override
        public void onPhotoResultFail(Throwable e) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture results go to the camera presenter whatever the resultCode, so it also sees
        // cancelled captures; album results are handled only on RESULT_OK.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            // Any other request code, or a cancelled album pick, is left to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.btn_submit)
    public void submit(){
        // Only the appeal reason field and the adapter's photo list are sent; the complaint reason
        // field is display-only here.
        mPresenter.submit(mAppealResion.getText().toString(),mPhotoAdapter.getmUploadPhotos());
    }

    @Override
    public void navigateToSystemAlbum(int size) {
        // size caps how many items can be picked in one pass. MimeType.ofImage admits images only.
        // The result returns under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(size)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void addPhoto(@android.support.annotation.NonNull List<PhotoInfoModel> addPhotoInfo) {
        mPhotoAdapter.addPhotos(addPhotoInfo);
    }

    @Override
    public void removePhoto(@android.support.annotation.NonNull PhotoInfoModel deletePhotoInfo) {
        mPhotoAdapter.removePhoto(deletePhotoInfo);
    }

    @Override
    public void appealSuccess() {
        // RESULT_OK tells an activity that started this screen for a result that the appeal went
        // through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setComplainReason(String complaintInfo) {
        Html html=new Html();
        // The complaint text is parsed as HTML in legacy mode, so markup in it shows as styled
        // text rather than raw tags.
        mEditeComplainResion .setText(html.fromHtml(complaintInfo,android.text.Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void navigateToSystemCamera(Uri photoUri) {
        // The camera app writes the full-size image to photoUri rather than returning it in the
        // intent; the result comes back under REQUEST_CODE_CAPTURE_PHOTO.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog dialog = new PermissionDialog(this, 1);
        dialog.show();
    }
}
