/*
 * Lets the user add a description and optionally one photo to a question whose title arrives in
 * the launch intent, then submits it and opens the new question's detail screen. A single
 * IKnownAddQuestionBody is filled in stages: onCreate sets the title, a successful upload sets the
 * picture URL, clearImg or a failed upload sets it to null, and submitQuestion copies the
 * anonymity flag and the trimmed description just before sending. A photo comes either from a
 * Matisse album picker or from the system camera driven by CameraPresenter. Both paths end in
 * uploadImage, which shows the picture, compresses it, uploads it and feeds progress to a round
 * progress bar.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionBody;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionModel;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.PhoneCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

/**
 * 功能描述:提交问题，可添加描述、图片并选择匿名
 */
public class IKnownSubmitQuestionActivity extends FrameActivity implements CameraContract.View {

    @BindView(R.id.cb_anonymity)
    CheckBox mCbAnonymity;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.edt_describe)
    EditText mEdtDescribe;
    @BindView(R.id.iv_select_photo)
    ImageButton mIvSelectPhoto;
    @Inject
    ImageManager mImageManager;
    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    CommonRepository commonRepository;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    @BindView(R.id.layout_progress_status)
    FrameLayout mLayoutProgressStatus;
    @BindView(R.id.progress_bar_progress)
    RoundProgressBar mProgressBar;
    @BindView(R.id.img_clear)
    ImageView mImgClear;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    /**
     * Extra key shared by goCallToSubmitQuestion and onCreate; the title only arrives if both use
     * this same key.
     */
    private static final String INTENT_PARAM_TITLE = "intent_param_title";
    /**
     * Request codes let onActivityResult tell the two results apart: the camera result goes to the
     * presenter, while the album result is handled in this class.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    /**
     * Built up over the screen's lifetime rather than at submit time; picUrl is set only by a
     * successful upload and set to null by clearImg.
     */
    private IKnownAddQuestionBody body = new IKnownAddQuestionBody();

    /**
     * The title put here becomes both the displayed question text and the title sent in the body.
     */
    public static Intent goCallToSubmitQuestion(Context context, String title) {
        Intent intent = new Intent(context, IKnownSubmitQuestionActivity.class);
        intent.putExtra(INTENT_PARAM_TITLE, title);
        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_submit_question);
        String title = getIntent().getStringExtra(INTENT_PARAM_TITLE);
        mTvQuestion.setText(title);
        body.setTitle(title);
        mToolBarTitle.setText("添加描述");
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up);
        // The listener is registered in onCreate, before any camera flow can start, so a captured
        // photo reaches uploadImage.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);

    }

    @OnClick(R.id.img_clear)
    public void clearImg() {
        // Puts the picture back to the empty "add" state; uploadImage's error path also calls
        // this.
        body.setPicUrl(null);
        mIvSelectPhoto.setImageResource(R.drawable.icon_iknown_add);
        mImgClear.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_anonymity)
    void selectAnonymity() {
        // The whole row toggles the checkbox by hand; hiding the keyboard first takes it away from
        // the description field.
        PhoneCompat.hideKeyboard(this);
        mCbAnonymity.setChecked(!mCbAnonymity.isChecked());
    }


    @OnClick(R.id.iv_select_photo)
    void selectPhoto() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        // Each chosen mode starts its own permission request, and the dialog is dismissed after
        // that request starts, whatever the mode.
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                .subscribe(photoMode -> {
                    switch (photoMode) {
                        case ALBUM:
                            new RxPermissions(this)
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        // If permission is denied nothing happens; at most one
                                        // image can be picked, and it comes back under
                                        // REQUEST_CODE_ALBUM_PHOTO.
                                        if (granted) {
                                            Matisse.from(this)
                                                    .choose(MimeType.ofImage())
                                                    .countable(true)
                                                    .maxSelectable(1)
                                                    .thumbnailScale(0.85f)
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                    .imageEngine(new GlideEngine())
                                                    .forResult(REQUEST_CODE_ALBUM_PHOTO);
                                        }
                                    });
                            break;
                        case CAMERA:
                            new RxPermissions(this)
                                    .request(Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        // The grant result, true or false, goes to the presenter,
                                        // which runs the camera flow from there.
                                        cameraPresenter.onRequestCameraPermission(granted);
                                    });
                            break;
                        default:
                            break;
                    }
                    photoModeSelectDialog.dismiss();
                });
        photoModeSelectDialog.show();
    }

    //region Options MenuItem
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_release, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed;
        switch (item.getItemId()) {
            // The release item submits and consumes the event; any other item goes to the
            // superclass.
            case R.id.action_release:
                submitQuestion();
                isConsumed = true;
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);
                break;
        }
        return isConsumed;
    }

    //endregion

    private void submitQuestion() {
        // The checkbox and description are read only now, so edits made right up to the tap are
        // sent; trim strips outer whitespace, so an all-blank description is sent as an empty
        // string.
        body.setAnonymous(mCbAnonymity.isChecked());
        body.setBody(mEdtDescribe.getText().toString().trim());
        // Bound to the lifecycle so that these callbacks stop once the activity is destroyed.
        iKnownRepository.submitQuestion(body)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownAddQuestionModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("正在提交...");
                    }

                    @Override
                    public void onSuccess(IKnownAddQuestionModel iKnownAddQuestionModel) {
                        super.onSuccess(iKnownAddQuestionModel);
                        dismissProgressBar();
                        // The new question's numeric id is turned into a string for the detail
                        // screen, and finish() removes this form so Back does not return to it.
                        startActivity(IKnownQuestionActivity.goCallToQuestionDetail(
                                IKnownSubmitQuestionActivity.this,
                                String.valueOf(iKnownAddQuestionModel.getId()),
                                true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the progress dialog closes, and the form keeps its
                        // contents for another try.
                        dismissProgressBar();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE_PHOTO:
                // The camera writes to the URI given in navigateToSystemCamera, so only the result
                // code is passed on; the presenter holds mOnCameraResultListener.
                cameraPresenter.onTakeAPictureResult(resultCode);
                break;
            case REQUEST_CODE_ALBUM_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Because maxSelectable is 1, the first entry is the only chosen image; it is
                    // resolved to a file path because uploadImage works on paths.
                    Uri selectedPhotoUri = Matisse.obtainResult(data).get(0);
                    String path = mImageManager.getRealFilePath(selectedPhotoUri);
                    uploadImage(path);
                }
                break;
            default:
                break;
        }
    }

    private void uploadImage(String path) {

        // The outer Flowable only carries upload progress: its emitter e goes into uploadFile, and
        // LATEST keeps just the newest value when the UI falls behind. The inner Single shows the
        // image at once through Glide, compresses the file, uploads it, and reports the final
        // result to its own observer.
        Flowable.<UploadProgressInfo>create(e -> Single.just(path)
                        .doOnSuccess(s -> Glide.with(this)
                                .load(s)
                                .into(mIvSelectPhoto)
                        )
                        .map(s -> mImageManager.compress(new File(s)))
                        .flatMap(file -> commonRepository.uploadFile(file, e))
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                            @Override
                            public void onSuccess(UploadFileModel uploadFileModel) {
                                super.onSuccess(uploadFileModel);
                                // In this method, only success shows the clear button.
                                mLayoutProgressStatus.setVisibility(View.GONE);
                                mImgClear.setVisibility(View.VISIBLE);
                                // The server path becomes the question's picture only after the
                                // upload completes.
                                body.setPicUrl(uploadFileModel.getPath());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mLayoutProgressStatus.setVisibility(View.GONE);
                                // A failed upload hides the progress and removes the preview and
                                // picUrl, just as tapping clear does.
                                clearImg();
                            }
                        })
                , BackpressureStrategy.LATEST)
                .subscribe(this::showPhotoUploadProgress, Throwable::printStackTrace);

    }

    private void showPhotoUploadProgress(UploadProgressInfo uploadProgressInfo) {
        // The layout appears on the first progress value; both result callbacks hide it again.
        if (mLayoutProgressStatus.getVisibility() == View.GONE) {
            mLayoutProgressStatus.setVisibility(View.VISIBLE);
        }
        // Max and progress are set together on each update; for example, total 2048 and current
        // 512 shows the ring a quarter full.
        mProgressBar.setMax((int) uploadProgressInfo.total);
        mProgressBar.setProgress((int) uploadProgressInfo.current);
    }

    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {

        @Override
        public void onPhotoResultOK(File photo) {
            // A camera photo takes the same upload path as an album pick.
            uploadImage(photo.getAbsolutePath());
        }

        // A failed capture leaves the screen unchanged.
        @Override
        public void onPhotoResultFail(Throwable throwable) {
        }
    };

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // The system camera writes the full image to cameraPictureUri, and its result comes back
        // under REQUEST_CODE_CAPTURE_PHOTO.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog =
                new PermissionDialog(this, 1);
        permissionDialog.show();
    }

}
