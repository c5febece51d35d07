/*
 * Lets the user write an answer to a question as mixed text and images, then posts it. Each image
 * taken with the camera or picked from the album is shown in the editor at once and uploaded in
 * the background, and each successful upload adds a record linking the local path to the server
 * url in mUploadingPhotos. On submit the editor text is split into parts, and every image part
 * must find its record, whose url replaces the local path. If an image has no record, one upload
 * is started and submit runs again when that upload succeeds. Text parts are HTML-escaped, and the
 * joined string is sent with the question id and the anonymity flag.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.iknown.model.IKnownSubmitAnswerModel;
import com.solvidor.datang.ui.module.iknown.model.UploadPhotoModel;
import com.solvidor.datang.ui.module.iknown.widget.ImageMixTextEditText;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.StringEscapeUtils;

/**
 * 功能描述 : 提交问答 页面
 */

public class IKnownSubmitAnswerActivity extends FrameActivity implements CameraContract.View {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the album picker (1) apart
     * from the system camera (2) by these values.
     */
    public static final int RESULT_PHOTO_CODE = 1;
    public static final int RESULT_CAMERA_CODE = 2;
    /**
     * Extra keys written by callSubmitAnswerActivity and read back in onCreate.
     */
    public static final String INTENT_PARAM_QUESTION_ID = "intent_param_question_id";
    public static final String INTENT_PARAM_QUESTION_TITLE = "intent_param_question_title";
    //问题id
    private String mQuestionId;
    //问题描述
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    //文本答案
    @BindView(R.id.edit_answer)
    ImageMixTextEditText mEditAnswer;
    //匿名回答
    @BindView(R.id.cb_anonymity)
    CheckBox mCbAnonymity;
    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    CommonRepository commonRepository;
    @Inject
    ImageManager mImageManager;
    //相机presenter
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    //已上传图片存储
    private List<UploadPhotoModel> mUploadingPhotos = new ArrayList<>();
    /**
     * The next button refuses to submit while this list is non-null and non-empty.
     */
    private ArrayList<String> sensitiveWord;//敏感词汇
    private boolean isFilter;
    /**
     * True while an upload started by checkUpload for a pending submit is running, so a second
     * submit-driven upload is not started; cleared on that upload's success or error.
     */
    private boolean mSubmitUploading;

    /**
     * A captured photo is inserted and uploaded with isSubmit false, so when its upload finishes
     * it is only recorded and nothing is submitted; a failed capture leaves the editor as it was.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photoFile) {
            mEditAnswer.insertImage(photoFile.getAbsolutePath());
            uploadPhoto(photoFile.getAbsolutePath(), false);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    /**
     * Both extras are read in onCreate; a null question id there makes the screen back out
     * straight away.
     */
    public static Intent callSubmitAnswerActivity(Context context, String questionId, String questionTitle) {
        Intent intent = new Intent(context, IKnownSubmitAnswerActivity.class);
        intent.putExtra(INTENT_PARAM_QUESTION_ID, questionId);
        intent.putExtra(INTENT_PARAM_QUESTION_TITLE, questionTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_submit_answer);
        mEditAnswer.requestFocus();
        // Registered here so that photos delivered through cameraPresenter reach the editor and
        // the upload path.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mQuestionId = getIntent().getStringExtra(INTENT_PARAM_QUESTION_ID);
        String questionTitle = getIntent().getStringExtra(INTENT_PARAM_QUESTION_TITLE);
        mTvQuestion.setText(questionTitle);
        // With no question id, submitAnswer would have nothing to post to, so the screen is left
        // at once.
        if (mQuestionId == null){
            onBackPressed();
        }
    }


    @OnClick({R.id.btn_cancel, R.id.btn_next, R.id.img_insert_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel://取消回答
                onBackPressed();
                break;
            case R.id.btn_next://下一步,提交回答
                // Submission is blocked while any sensitive word is still listed, and the user is
                // told to edit the red words.
                if (sensitiveWord != null && sensitiveWord.size() > 0) {
                    toast("请修改回答中红色敏感词汇！");
                    return;
                }
                submit();
                break;
            case R.id.img_insert_photo:
                PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
                // The dialog emits the chosen mode. The camera path asks for camera and storage
                // permissions and hands the grant result to cameraPresenter; the album path opens
                // the picker only when storage is granted.
                photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoModeEnum -> {
                    switch (photoModeEnum) {
                        case CAMERA:
                            new RxPermissions(IKnownSubmitAnswerActivity.this).request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(isSucceed -> cameraPresenter.onRequestCameraPermission(isSucceed));
                            break;
                        case ALBUM:
                            new RxPermissions(IKnownSubmitAnswerActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (!granted) {
                                            return;
                                        }
                                        // The album picker allows one image. Its
                                        // result comes back under RESULT_PHOTO_CODE.
                                        Matisse.from(IKnownSubmitAnswerActivity.this)
                                                .choose(MimeType.ofImage())
                                                .countable(true)
                                                .maxSelectable(1)
                                                .thumbnailScale(0.85f)
                                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                .imageEngine(new GlideEngine())
                                                .forResult(RESULT_PHOTO_CODE);
                                    });
                            break;
                    }
                    // Dismissed after any choice, whatever happens with the permission request.
                    photoModeSelectDialog.dismiss();
                });
                photoModeSelectDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 监听编辑框敏感词汇
     */
    @OnTextChanged(R.id.edit_answer)
    void titleSensitiveWordListener(CharSequence s, int start, int before, int count) {

    }

    /**
     * 上传回答
     * 上传照片
     * 图文混排回答
     */
    private void submit() {
        // Splits the editor text into ordered text and image parts; image parts still hold local
        // paths at this point.
        List<ImageMixTextEditText.ContextModel> list = mEditAnswer.parseContent(mEditAnswer.getText().toString());
        // When this returns false an upload has already been started, or is running, and this
        // submit does nothing more; the retry from uploadPhoto parses the editor again, so later
        // edits are included.
        if (checkPhotoState(list)) {
            StringBuffer answer = formatContext(list);
            submitAnswer(answer.toString());
        }
    }

    /**
     * 上传文本回答
     */
    private void submitAnswer(String answer) {
        // Empty also covers an editor with no parts, because formatContext then returns an empty
        // buffer.
        if (TextUtils.isEmpty(answer)){
            toast("请输入回答内容");
        }else {
            iKnownRepository.submitAnswer(mQuestionId, answer, mCbAnonymity.isChecked())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<IKnownSubmitAnswerModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar("提交中...");
                        }

                        @Override
                        public void onSuccess(IKnownSubmitAnswerModel iKnownSubmitAnswerModel) {
                            super.onSuccess(iKnownSubmitAnswerModel);
                            dismissProgressBar();
                            //跳转至回答详情页
                            startActivity(IKnownAnswerDetailActivity.goCallToAnswerDetail(IKnownSubmitAnswerActivity.this, String.valueOf(iKnownSubmitAnswerModel.getId())));
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // On failure only the progress bar is closed; the editor keeps its
                            // content, so the user can press next again.
                            dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * 格式化list-string
     * html转义
     */
    private StringBuffer formatContext(List<ImageMixTextEditText.ContextModel> list) {
        // Parts are appended in editor order. For example, text "hi" followed by one image gives
        // "hi" plus the iknown_answer_image resource formatted with that image's server url.
        StringBuffer answer = new StringBuffer();
        for (ImageMixTextEditText.ContextModel contextModel : list) {
            if (contextModel.isImageType()) {
                answer.append(String.format(getString(R.string.iknown_answer_image), contextModel.getContext()));
            } else {
                // Typed text is escaped with escapeHtml4, for example "a<b & c" becomes "a&lt;b
                // &amp; c", so it is not read as markup.
                answer.append(StringEscapeUtils.escapeHtml4(contextModel.getContext()));
            }
        }
        return answer;
    }

    /**
     * 图片上传状态
     * 是否上传完毕
     */
    private boolean checkPhotoState(List<ImageMixTextEditText.ContextModel> list) {
        // Stops at the first image without an upload record, so later images are checked only on
        // the retry.
        for (ImageMixTextEditText.ContextModel contextModel : list) {
            if (contextModel.isImageType()) {
                if (!checkUpload(contextModel)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检查单个图片控件是否已经被上传
     */
    private boolean checkUpload(ImageMixTextEditText.ContextModel contextModel) {
        // Matches by the local path stored as oldPath; the first matching record wins. Its url is
        // written into the part, and formatContext then emits the url instead of the path.
        for (UploadPhotoModel uploadPhotoModel : mUploadingPhotos) {
            if (contextModel.getPath().equals(uploadPhotoModel.getOldPath())) {
                contextModel.setContext(uploadPhotoModel.getUrl());
                return true;
            }
        }
        // An image with no upload record starts its upload with isSubmit true, unless one is
        // already running, and reports false. Submit stops here and runs again from that upload's success.
        if (!mSubmitUploading) {
            mSubmitUploading = true;
            // The isSubmit true flag makes this upload's success call submit again.
            uploadPhoto(contextModel.getPath(), true);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_PHOTO_CODE:
                if (resultCode == RESULT_OK) {
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris == null || uris.isEmpty()) {
                        cameraPresenter.onTakeAPictureResult(resultCode);
                        return;
                    }
                    Uri uri = uris.get(0);
                    String photoPath = mImageManager.getPhotoPath(uri);
                    mEditAnswer.insertImage(photoPath);
                    uploadPhoto(photoPath, false);
                } else {
                    return;
                }
                break;
            case RESULT_CAMERA_CODE:
                cameraPresenter.onTakeAPictureResult(resultCode);
                break;
        }
    }

    /**
     * Compresses the file, uploads the compressed copy and records it under the original path,
     * which is the path checkUpload compares. A failed upload adds no record, so the next submit
     * uploads that image again. Trace: submit finds image A unrecorded, sets mSubmitUploading and
     * uploads A with isSubmit true; on success A is recorded, the flag clears and submit runs
     * again and passes.
     */
    private void uploadPhoto(String imagePath, boolean isSubmit) {
        Single.just(imagePath)
                .map(s -> mImageManager.compress(new File(s)))
                .flatMap(file -> commonRepository.uploadFile(file))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                        UploadPhotoModel uploadPhotoModel = new UploadPhotoModel();
                        uploadPhotoModel.setOldPath(imagePath);
                        uploadPhotoModel.setPath(uploadFileModel.getPath());
                        uploadPhotoModel.setUrl(uploadFileModel.getUrl());
                        mUploadingPhotos.add(uploadPhotoModel);
                        if (isSubmit) {
                            //提交时图片未上传完成，上传后继续提交回答
                            mSubmitUploading = false;
                            submit();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isSubmit) {
                            // Clearing the flag lets a later submit start a fresh upload for the
                            // image that failed.
                            mSubmitUploading = false;
                        }
                    }
                });
    }

    @Override
    public void navigateToSystemCamera(Uri imageUri) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, RESULT_CAMERA_CODE);
    }

    @Override
    public void showPermissionDialog() {

    }
}
