/*
 * Collects a company's application for an online payment account: seven text fields and three
 * document photos (business licence, ID front, ID back), with each photo uploaded as soon as it is
 * taken or picked. Tapping an empty photo slot stores its slot number in currentType and opens a
 * camera-or-album menu. The chosen file then goes to uploadPic, whose callback reads currentType
 * to decide which pair of URL fields and which image view to fill. Tapping a filled slot opens a
 * full-screen viewer, and an OK result from the viewer empties that slot. commit validates the
 * fields in order, looks up the bank code from the bank name and then calls applyAccount, whose
 * result code either opens a web page or shows a message; an OK return from that page finishes the
 * activity.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.CommonPhotoUploadJop;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.workbench.model.ApplyAccountModel;
import com.solvidor.datang.ui.module.workbench.model.BankCodeModel;
import com.solvidor.datang.ui.module.workbench.model.body.ApplyAccountRequestBody;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for CameraPresenter, which is given mOnCameraResultListener in onCreate so that
 * captured photos come back into this screen's upload flow.
 */
public class OpenOnlinePaymentActivity extends FrameActivity implements CameraContract.View {

    @BindView(R.id.edit_company_name)
    EditText mEditCompanyName;
    @BindView(R.id.edit_business_license)
    EditText mEditBusinessLicense;
    @BindView(R.id.edit_legal_person_name)
    EditText mEditLegalPersonName;
    @BindView(R.id.edit_id_card)
    EditText mEditIdCard;
    @BindView(R.id.edit_bank_account)
    EditText mEditBankAccount;
    @BindView(R.id.edit_opening_bank)
    EditText mEditOpeningBank;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.img_business_license)
    ImageView mImgBusinessLicense;
    @BindView(R.id.tv_business_license)
    TextView mTvBusinessLicense;
    @BindView(R.id.img_legal_person_id_card)
    ImageView mImgLegalPersonIdCard;
    @BindView(R.id.tv_legal_person_id_card)
    TextView mTvLegalPersonIdCard;
    @BindView(R.id.img_legal_person_id_card_reverse)
    ImageView mImgLegalPersonIdCardReverse;
    @BindView(R.id.tv_legal_person_id_card_reverse)
    TextView mTvLegalPersonIdCardReverse;
    @BindView(R.id.btn_sure)
    CommonShapeButton mBtnSure;
    /**
     * Receives the camera permission result and the capture result code, and is given the listener
     * that starts uploads of captured photos.
     */
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    WorkBenchRepository workBenchRepository;
    /**
     * Request codes are routed in onActivityResult. The three LOOK_BIG_PIC codes belong to the
     * licence, ID-front and ID-back slots, and REQUEST_CODE_RELA marks the web page opened after
     * an application succeeds.
     */
    public static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    public static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    public static final int REQUEST_CODE_LOOK_BIG_PIC1 = 3;
    public static final int REQUEST_CODE_LOOK_BIG_PIC2 = 4;
    public static final int REQUEST_CODE_LOOK_BIG_PIC3 = 5;
    public static final int REQUEST_CODE_RELA = 6;
    /**
     * Display URLs taken from uploadFileModel.getUrl, used for the thumbnail and the viewer; a
     * non-empty value means the slot is filled.
     */
    private String businessLicenseUrl;//营业执照
    private String legalPersonIdCardUrl;//法人身份证正面
    private String legalPersonIdCardReverseUrl;//法人身份证反面
    /**
     * Server paths taken from uploadFileModel.getPath and sent in the request body. Each one is
     * set and cleared together with its display URL above, and commit will not submit while any of
     * them is empty.
     */
    private String businessLicenseNetUrl;//营业执照
    private String legalPersonIdCardNetUrl;//法人身份证正面
    private String legalPersonIdCardReverseNetUrl;//法人身份证反面

    /**
     * Slot being filled: 1 licence, 2 ID front, 3 ID back. It is set by showPhotoDialog and read
     * only when the upload finishes, so the callback uses whatever value it holds at that moment.
     */
    private int currentType;

    /**
     * Builds a plain launch intent; the screen reads no extras.
     */
    public static Intent navigateToOpenOnlinePaymentActivity(Context context) {
        Intent intent = new Intent(context, OpenOnlinePaymentActivity.class);
        return intent;

    }


    /**
     * Turns the captured file into a file path through ImageManager and uploads it into the slot
     * named by currentType.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            String url = mImageManager.getRealFilePath(Uri.fromFile(photo));
            uploadPic(url);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_online_payment);
        ButterKnife.bind(this);
        // Must run after ButterKnife binding and before any capture, so that a photo taken later
        // reaches uploadPic.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_sure)
    public void commit() {
        final ApplyAccountRequestBody body = new ApplyAccountRequestBody();
        body.setAccountType("2");

        // Fields are checked in screen order, and the first empty one stops the submit with its
        // hint shown as the message. Emptiness is tested on the untrimmed text, so a field of only
        // spaces passes and is sent as an empty string after trim.
        if (TextUtils.isEmpty(mEditCompanyName.getText().toString())) {
            toast(mEditCompanyName.getHint());
            return;
        } else {
            body.setCustomerFullName(mEditCompanyName.getText().toString().trim());
        }

        if (TextUtils.isEmpty(mEditBusinessLicense.getText().toString())) {
            toast(mEditBusinessLicense.getHint());
            return;
        } else {
            // The one licence number fills both the credit-code field and the unified-code field.
            body.setEnterpriseCreditCode(mEditBusinessLicense.getText().toString().trim());
            body.setEnterpriseUnifiedCode(mEditBusinessLicense.getText().toString().trim());
        }

        if (TextUtils.isEmpty(mEditLegalPersonName.getText().toString())) {
            toast(mEditLegalPersonName.getHint());
            return;
        } else {
            // The legal person's name also serves as the contact name.
            body.setEnterpriseLegalName(mEditLegalPersonName.getText().toString().trim());
            body.setEnterpriseContactName(mEditLegalPersonName.getText().toString().trim());
        }

        if (TextUtils.isEmpty(mEditIdCard.getText().toString())) {
            toast(mEditIdCard.getHint());
            return;
        } else if (!StringUtil.isIDCard(mEditIdCard.getText().toString())) {
            toast("请检查身份证号是否正确");
            return;
        } else {
            body.setEnterpriseLegalIdCardNo(mEditIdCard.getText().toString().trim());
            body.setEnterpriseLegalIdCardType("B01");
        }

        if (TextUtils.isEmpty(mEditBankAccount.getText().toString())) {
            toast(mEditBankAccount.getHint());
            return;
        } else {
            body.setEnterpriseBankCardNo(mEditBankAccount.getText().toString().trim());
        }


        // Unlike the other fields, the bank name gets a fixed message instead of its hint and is
        // stored untrimmed. The same untrimmed text is also the lookup key for the bank code
        // below.
        if (TextUtils.isEmpty(mEditOpeningBank.getText().toString())) {
            toast("请输入开户行");
            return;
        } else {
            body.setEnterpriseBankName(mEditOpeningBank.getText().toString());
        }

        if (TextUtils.isEmpty(mEditPhone.getText().toString())) {
            toast(mEditPhone.getHint());
            return;
        } else {
            body.setEnterpriseContactPhone(mEditPhone.getText().toString().trim());
        }

        // Photos are checked last, by their server paths, so an upload that failed or a photo
        // cleared in the viewer blocks the submit.
        if (TextUtils.isEmpty(businessLicenseNetUrl)) {
            toast("请选择营业执照照片");
            return;
        } else {
            body.setEnterpriseUnifiedFileUrl(businessLicenseNetUrl);
        }

        if (TextUtils.isEmpty(legalPersonIdCardNetUrl)) {
            toast("请选择法人身份证正面照片");
            return;
        } else {
            body.setEnterpriseLegalFileUrl1(legalPersonIdCardNetUrl);
        }

        if (TextUtils.isEmpty(legalPersonIdCardReverseNetUrl)) {
            toast("请选择法人身份证反面照片");
            return;
        } else {
            body.setEnterpriseLegalFileUrl2(legalPersonIdCardReverseNetUrl);
        }

        // The bank code is not typed in; it is looked up from the bank name, and only a response
        // carrying a non-empty code leads on to applyAccount. The body is final so that this
        // callback can finish filling it.
        workBenchRepository.queryBankCode(mEditOpeningBank.getText().toString())
                .compose(getLifecycleProvider().<BankCodeModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BankCodeModel>() {
                    @Override
                    public void onSuccess(BankCodeModel resultModel) {
                        super.onSuccess(resultModel);
                        // A null model, a null detail object or an empty code each end here with a
                        // message and no application.
                        if (resultModel == null || resultModel.getAdminBankDetailInfo() == null || TextUtils.isEmpty(resultModel.getAdminBankDetailInfo().getBankCode())) {
                            toast("查询不到开户行号，请输入正确的银行账户");
                            return;
                        }
                        body.setEnterpriseBankCode(resultModel.getAdminBankDetailInfo().getBankCode());
                        applyAccount(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uploads one local file through UploadService and, when it finishes, fills or resets the slot
     * chosen by currentType. An empty path does nothing and shows no progress bar.
     */
    private void uploadPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The job id is the path followed by the current time in milliseconds, so the same
            // file picked twice gets two ids; for example, /a.jpg at time 12345 gives /a.jpg12345.
            CommonPhotoUploadJop jop = new CommonPhotoUploadJop(this, url + System.currentTimeMillis(), url, mCommonRepository, mImageManager);
            showProgressBar("图片加载中");
            jop.setOnUploadPhotoResultListener(new CommonPhotoUploadJop.OnUploadPhotoResultListener() {
                @Override
                public void onUploadSuccess(String uid, UploadFileModel uploadFileModel) {
                    // The progress bar is dismissed before the slot check, so it closes even when
                    // currentType is outside 1 to 3.
                    dismissProgressBar();
                    if (1 == currentType) {
                        // getUrl is kept for display and the viewer, and getPath for the request
                        // body.
                        businessLicenseUrl = uploadFileModel.getUrl();
                        businessLicenseNetUrl = uploadFileModel.getPath();
                        Glide.with(OpenOnlinePaymentActivity.this)
                                .load(uploadFileModel.getUrl())
                                .into(mImgBusinessLicense);
                        // Hiding the caption is how a slot shows that it is filled.
                        mTvBusinessLicense.setVisibility(View.GONE);
                    } else if (2 == currentType) {
                        legalPersonIdCardUrl = uploadFileModel.getUrl();
                        legalPersonIdCardNetUrl = uploadFileModel.getPath();
                        Glide.with(OpenOnlinePaymentActivity.this)
                                .load(uploadFileModel.getUrl())
                                .into(mImgLegalPersonIdCard);
                        mTvLegalPersonIdCard.setVisibility(View.GONE);
                    } else if (3 == currentType) {
                        legalPersonIdCardReverseUrl = uploadFileModel.getUrl();
                        legalPersonIdCardReverseNetUrl = uploadFileModel.getPath();
                        Glide.with(OpenOnlinePaymentActivity.this)
                                .load(uploadFileModel.getUrl())
                                .into(mImgLegalPersonIdCardReverse);
                        mTvLegalPersonIdCardReverse.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onUploadError(Throwable e) {
                    dismissProgressBar();
                    if (1 == currentType) {
                        // A failed upload clears both fields and restores the placeholder, so
                        // commit will ask for this photo again.
                        businessLicenseUrl = null;
                        businessLicenseNetUrl = null;
                        mImgBusinessLicense.setImageResource(R.drawable.icon_business_license);
                        mTvBusinessLicense.setVisibility(View.VISIBLE);
                    } else if (2 == currentType) {
                        legalPersonIdCardUrl = null;
                        legalPersonIdCardNetUrl = null;
                        mImgLegalPersonIdCard.setImageResource(R.drawable.icon_id_card_front);
                        mTvLegalPersonIdCard.setVisibility(View.VISIBLE);
                    } else if (3 == currentType) {
                        legalPersonIdCardReverseUrl = null;
                        legalPersonIdCardReverseNetUrl = null;
                        mImgLegalPersonIdCardReverse.setImageResource(R.drawable.icon_id_card_reverse);
                        mTvLegalPersonIdCardReverse.setVisibility(View.VISIBLE);
                    }
                }
            });
            UploadService.start(getApplicationContext(), jop);
        }
    }

    /**
     * Submits the completed body. The progress bar shown in onStart is closed on both success and
     * error.
     */
    private void applyAccount(ApplyAccountRequestBody body) {
        workBenchRepository.applyAccount(body)
                .compose(getLifecycleProvider().<ApplyAccountModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ApplyAccountModel>() {
                    @Override
                    protected void onStart() {
                        showProgressBar();
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(ApplyAccountModel model) {
                        super.onSuccess(model);
                        dismissProgressBar();
                        // Result 1 opens the returned redirect URL in WebActivity and waits for
                        // its result. Results 2, 3 and 4 show a message, with 4 using the server's
                        // own text, and any other value does nothing.
                        if (1 == model.getResult()) {//跳转h5页面


                            startActivityForResult(WebActivity.navigateToWebActivity(OpenOnlinePaymentActivity.this, model.getRedirectUrl()), REQUEST_CODE_RELA);

                        } else if (2 == model.getResult()) {
                            toast("已有正常账户");
                        } else if (3 == model.getResult()) {
                            toast("已有账户，新网审核中");
                        } else if (4 == model.getResult()) {
                            toast(model.getReturnMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Each slot switches on its display URL. A filled slot opens the viewer with that single image
     * under the slot's own request code; an empty slot opens the photo menu with the slot number.
     */
    @OnClick({R.id.img_business_license, R.id.img_legal_person_id_card, R.id.img_legal_person_id_card_reverse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_business_license:
                if (!TextUtils.isEmpty(businessLicenseUrl)) {
                    startActivityForResult(LookBigPictureActivity.navigateToLookBigPictureActivity(OpenOnlinePaymentActivity.this, false, Collections.singletonList(businessLicenseUrl), 0, "查看图片", true, true), REQUEST_CODE_LOOK_BIG_PIC1);
                } else {
                    showPhotoDialog(1);
                }
                break;
            case R.id.img_legal_person_id_card:
                if (!TextUtils.isEmpty(legalPersonIdCardUrl)) {
                    startActivityForResult(LookBigPictureActivity.navigateToLookBigPictureActivity(OpenOnlinePaymentActivity.this, false, Collections.singletonList(legalPersonIdCardUrl), 0, "查看图片", true, true), REQUEST_CODE_LOOK_BIG_PIC2);
                } else {
                    showPhotoDialog(2);
                }
                break;
            case R.id.img_legal_person_id_card_reverse:
                if (!TextUtils.isEmpty(legalPersonIdCardReverseUrl)) {
                    startActivityForResult(LookBigPictureActivity.navigateToLookBigPictureActivity(OpenOnlinePaymentActivity.this, false, Collections.singletonList(legalPersonIdCardReverseUrl), 0, "查看图片", true, true), REQUEST_CODE_LOOK_BIG_PIC3);
                } else {
                    showPhotoDialog(3);
                }
                break;
        }
    }

    /**
     * Stores the slot before showing the menu, because the chosen photo reaches uploadPic later
     * through a separate callback.
     */
    private void showPhotoDialog(int type) {
        currentType = type;
        // 选择相册照片或拍照
        final List<String> texts = Arrays.asList("拍照", "从相册选择");
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(texts)
                .setSelectedItem(null)
                .setSelectItemListener(selectItem -> {
                    // The tapped text is mapped back to its position in texts: 0 is the camera
                    // item and 1 is the album item.
                    int index = texts.indexOf(selectItem);
                    switch (index) {
                        case 0:
                            // Camera path: the combined grant result for all four permissions is
                            // handed to the presenter, even when it is false.
                            new RxPermissions(OpenOnlinePaymentActivity.this)
                                    .request(
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.RECORD_AUDIO)
                                    .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                            break;
                        case 1:
                            new RxPermissions(OpenOnlinePaymentActivity.this)
                                    .request(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        // Album path: a denial does nothing and shows nothing.
                                        if (granted) {
                                            navigateToSystemAlbum(1);
                                        }
                                    });
                            break;
                    }
                }).show();
    }

    /**
     * Opens the Matisse picker with the given selection limit; the result returns under
     * REQUEST_CODE_ALBUM_PHOTO. It is called here with 1, so at most one file comes back.
     */
    public void navigateToSystemAlbum(int maxSize) {
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored for every request code. Backing out of the viewer
        // therefore keeps the photo, and leaving the web page without OK keeps this screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
                // No data is read here; the presenter receives only the result code.
                cameraPresenter.onTakeAPictureResult(resultCode);
            } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
                if (data != null) {
                    List<Uri> photoList = Matisse.obtainResult(data);
                    if (photoList != null && photoList.size() > 0) {
                        // Only the first picked Uri is used, converted to a file path before
                        // upload.
                        String url = mImageManager.getRealFilePath(photoList.get(0));
                        uploadPic(url);
                    }
                }
            } else if (requestCode == REQUEST_CODE_LOOK_BIG_PIC1) {
                // An OK from the viewer counts as removing the photo: both URLs are cleared and
                // the placeholder returns, so the slot must be filled again before commit.
                businessLicenseUrl = null;
                businessLicenseNetUrl = null;
                mImgBusinessLicense.setImageResource(R.drawable.icon_business_license);
                mTvBusinessLicense.setVisibility(View.VISIBLE);
            } else if (requestCode == REQUEST_CODE_LOOK_BIG_PIC2) {
                legalPersonIdCardUrl = null;
                legalPersonIdCardNetUrl = null;
                mImgLegalPersonIdCard.setImageResource(R.drawable.icon_id_card_front);
                mTvLegalPersonIdCard.setVisibility(View.VISIBLE);
            } else if (requestCode == REQUEST_CODE_LOOK_BIG_PIC3) {
                legalPersonIdCardReverseUrl = null;
                legalPersonIdCardReverseNetUrl = null;
                mImgLegalPersonIdCardReverse.setImageResource(R.drawable.icon_id_card_reverse);
                mTvLegalPersonIdCardReverse.setVisibility(View.VISIBLE);
            } else if (requestCode == REQUEST_CODE_RELA) {
                // An OK return from the application web page closes this screen.
                finish();
            }
        }
    }
}
