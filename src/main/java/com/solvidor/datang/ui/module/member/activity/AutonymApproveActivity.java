/*
 * Runs a real-name verification screen with a face-scan mode, a manual-review mode and a read-only
 * under-review display. The presenter calls showInitArgs with the edition flag, the archive data
 * and a starting page code. initPageType then switches views and edit state for that page and
 * stores the code in pageStatue, which decides what the submit and switch controls do. Photos come
 * from a custom ID-card camera, the system camera writing to picPath, or a Matisse album picker.
 * onActivityResult routes each result by request code to the presenter for upload, and the
 * presenter reports back through the View callbacks.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.member.presenter.AutonymApproveContract;
import com.solvidor.datang.ui.module.member.presenter.AutonymApprovePresenter;
import com.solvidor.datang.ui.module.rent.widget.mycamera.RealNamesCameraActivity;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;

import javax.inject.Inject;

public class AutonymApproveActivity extends FrameActivity implements AutonymApproveContract.View {

  @BindView(R.id.fl_firm_name_view)
  FrameLayout mFlFirmNameView;
  @BindView(R.id.fram_change_type)
  FrameLayout mFramChangeType;
  @BindView(R.id.img_show_artificial_card)
  ImageView mShowArtificaialCard;
  @BindView(R.id.img_show_identity_card)
  ImageView mShowIdentifyCard;
  @BindView(R.id.tv_firm_name)
  EditText mFirmName;
  @BindView(R.id.imag_artificial_certification_mark)
  ImageView mCertificationMark;
  @BindView(R.id.tv_real_name)
  EditText mTvRealName;
  @BindView(R.id.tv_id_number)
  EditText mTvIdNumber;
  @BindView(R.id.button_submit_realname_authentication_infor)
  Button mSubmitAuthenticationInfor;
  @BindView(R.id.ll_upload_identity_card)
  FrameLayout mLlUploadIdentityCard;
  @BindView(R.id.ll_upload_artificial_card)
  FrameLayout mUploadArtificialCard;
  @BindView(R.id.tv_show_instructions_content)
  TextView mShowInstructonContent;
  @BindView(R.id.view_brush_face_authentication)
  View mBrushFaceAuthentication;
  @BindView(R.id.view_artificial_certification)
  View mArtificialCertification;
  @BindView(R.id.tv_change_verification_type)
  TextView mTvChangeVerificationType;

  /**
   * Page codes 0 to 3 and 100 are what initPageType, pageStatue and approveReviewSuccess accept.
   * Each page code that initPageType does not match changes only the firm-name row and the switch
   * frame.
   */
  public static final int ARTIFICIAL_CERTIFICATION_FAILURE_PAGE = 0;//人工认证失败
  public static final int ARTIFICIAL_CERTIFICATION_SUCCESS_PAGE = 1;//人工认证成功
  public static final int ARTIFICIAL_CERTIFICATION_COMMITE_PAGE = 2;//人工认证提交认证申请
  public static final int BRUSH_FACE_AUDIT_PAGE = 3;//刷脸认证页面
  public static final int ARTIFICIAL_CERTIFICATION_REVIEW_PAGE = 100;//显示实名认证正在审核界面

  /**
   * This is a request code and upload type, not a page code, although it has the same value, 3, as
   * BRUSH_FACE_AUDIT_PAGE.
   */
  public static final int ARTIFICIAL_CERTIFICATION = 3;//人工认证

  /**
   * FROMBZZ and FROMSFZ serve as the custom camera's "code" extra, its request code and the upload
   * type passed to the presenter. REQUEST_CODE_ALBUM, 4, keeps album results apart from them.
   */
  public static final int FROMBZZ = 1;//表证照
  public static final int FROMSFZ = 2;//身份证
  private static final int REQUEST_CODE_ALBUM = 4; //相册选择
  private boolean isEliteVersion;
  private ArchiveModel archiveModel;
  /**
   * This is the current page code. clickFaceSwipe and changeVerification branch on it, and
   * initPageType keeps it in step with the visible layout.
   */
  private int pageStatue;
  private String firmName;
  /**
   * canEdit becomes true after an ID-card upload succeeds and is never reset here. From then on,
   * setEditStatus(false) leaves the name and ID fields editable.
   */
  private boolean canEdit;
  public static int permissionRequestCode = 88;
  public static int REQUEST_RESULT_CODE = 22;

  private ImageManager imageManager = new ImageManager(getApplication());
  /**
   * The system camera writes its photo to this file through EXTRA_OUTPUT. onActivityResult then
   * uploads the same path as type ARTIFICIAL_CERTIFICATION.
   */
  private String picPath = Environment.getExternalStorageDirectory().getPath() + "/temp.png";

  @Presenter
  @Inject
  AutonymApprovePresenter autonymApprovePresenter;

  public static Intent navigateToAutonymApprove(Context context) {
    return new Intent(context, AutonymApproveActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_autonym_approve);
  }

  @OnClick({R.id.ll_upload_identity_card, R.id.img_show_identity_card})
  void clickUploadIdentityCard() {
    showCamera(FROMSFZ);
  }


  @OnClick({R.id.ll_upload_artificial_card, R.id.img_show_artificial_card})
  void clickUploadPersonalIcon() {
    showPhotoAlbum();
  }

  @OnClick(R.id.button_submit_realname_authentication_infor)
  void clickFaceSwipe() {
    String realName = mTvRealName.getText().toString().trim();
    String idNumbere = mTvIdNumber.getText().toString().trim();
    String firmName = "";
    if (isEliteVersion) {
      firmName = mFirmName.getText().toString().trim();
    }
    if (pageStatue == BRUSH_FACE_AUDIT_PAGE) {
      autonymApprovePresenter.autonymApprove(realName, idNumbere, firmName, pageStatue);
    } else if (pageStatue == ARTIFICIAL_CERTIFICATION_COMMITE_PAGE) {
      autonymApprovePresenter.autonymApprove(realName, idNumbere, firmName, pageStatue);
    } else if (pageStatue == ARTIFICIAL_CERTIFICATION_FAILURE_PAGE) {
      initPageType(BRUSH_FACE_AUDIT_PAGE);
    }
  }

  @OnClick(R.id.tv_show_instructions_content)
  void clickShowInstructionContent() {
    startActivity(CertificationRequirementsActivity.navigateToCertificationRequirements(this, false));
  }

  @OnClick(R.id.tv_change_verification_type)
  public void changeVerification() {
    if (pageStatue == BRUSH_FACE_AUDIT_PAGE) {
      initPageType(ARTIFICIAL_CERTIFICATION_COMMITE_PAGE);
    } else {
      initPageType(BRUSH_FACE_AUDIT_PAGE);
    }
  }

  @Override
  public void showuploadHeadPortraitSuccess(int type, UploadFileModel uploadFileModel) {
    if (type == FROMSFZ) {
      mLlUploadIdentityCard.setVisibility(View.GONE);
      Glide.with(this).load(Uri.parse(uploadFileModel.getUrl())).into(mShowIdentifyCard);
      if (!TextUtils.isEmpty(uploadFileModel.getUserName())) {
        mTvRealName.setText(uploadFileModel.getUserName());
      } else {
        mTvRealName.setText("");
      }
      if (!TextUtils.isEmpty(uploadFileModel.getUserIdCardNo())) {
        mTvIdNumber.setText(uploadFileModel.getUserIdCardNo());
      } else {
        mTvIdNumber.setText("");
      }
      canEdit = true;
      setEditStatus(true);
      mTvChangeVerificationType.setVisibility(View.INVISIBLE);
    } else {
      mUploadArtificialCard.setVisibility(View.GONE);
      Glide.with(this).load(Uri.parse(uploadFileModel.getUrl())).into(mShowArtificaialCard);
    }
  }

  @Override
  public void showInitArgs(boolean isEliteVersion, ArchiveModel archiveModel, int pageStatue) {
    this.isEliteVersion = isEliteVersion;
    this.archiveModel = archiveModel;
    this.pageStatue = pageStatue;
    initPageType(pageStatue);
  }

  private void initPageType(int pageType) {
    // pageStatue is updated first so the next click acts on the new page. For example, page 0 gets
    // the same layout as page 3, but pageStatue stays 0, so submit sends the user to page 3
    // instead of calling the presenter.
    pageStatue = pageType;
    mFramChangeType.setVisibility(View.VISIBLE);
    if (pageType == BRUSH_FACE_AUDIT_PAGE || pageType == ARTIFICIAL_CERTIFICATION_FAILURE_PAGE) {
      setTitle("实名认证");
      mTvChangeVerificationType.setText("人工认证");
      mTvChangeVerificationType.setVisibility(View.INVISIBLE);
      mBrushFaceAuthentication.setVisibility(View.VISIBLE);
      mArtificialCertification.setVisibility(View.GONE);
      mCertificationMark.setVisibility(View.GONE);
      mShowInstructonContent.setVisibility(View.GONE);
      mSubmitAuthenticationInfor.setVisibility(View.VISIBLE);
      mSubmitAuthenticationInfor.setText("开始刷脸认证");
      setEditStatus(false);
      setCompanyEditStatus(true);

    } else if (pageType == ARTIFICIAL_CERTIFICATION_COMMITE_PAGE) {
      setTitle("实名认证");
      mTvChangeVerificationType.setVisibility(View.INVISIBLE);
      mTvChangeVerificationType.setText("刷脸认证");
      mBrushFaceAuthentication.setVisibility(View.GONE);
      mArtificialCertification.setVisibility(View.VISIBLE);
      mCertificationMark.setVisibility(View.GONE);
      mShowInstructonContent.setVisibility(View.VISIBLE);
      mSubmitAuthenticationInfor.setVisibility(View.VISIBLE);
      mSubmitAuthenticationInfor.setText("提交认证");
      setEditStatus(true);
      setCompanyEditStatus(true);

    } else if (pageType == ARTIFICIAL_CERTIFICATION_REVIEW_PAGE) {
      setTitle("实名认证");
      mFramChangeType.setVisibility(View.GONE);
      mTvChangeVerificationType.setVisibility(View.INVISIBLE);
      mTvChangeVerificationType.setText("刷脸认证");
      mBrushFaceAuthentication.setVisibility(View.GONE);
      mArtificialCertification.setVisibility(View.VISIBLE);
      mCertificationMark.setVisibility(View.VISIBLE);
      mShowInstructonContent.setVisibility(View.VISIBLE);
      // The review page shows the photo already on file in the manual-review slot and hides its
      // upload placeholder.
      Glide.with(this).load(Uri.parse(archiveModel.getRealNamePhoto())).into(mShowArtificaialCard);
      mUploadArtificialCard.setVisibility(View.GONE);
      mCertificationMark.setBackground(getResources().getDrawable(R.drawable.icon_under_review));
      mSubmitAuthenticationInfor.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(archiveModel.getUserName())) {
        mTvRealName.setText(archiveModel.getUserName());
      }
      if (!TextUtils.isEmpty(archiveModel.getIdCard())) {
        mTvIdNumber.setText(archiveModel.getIdCard());
      }
      setEditStatus(false);
      setCompanyEditStatus(false);
    }
    // The firm-name row is shown only in the elite edition and is filled from the archive's
    // company name when that name is non-empty. This runs after every branch, including page codes
    // that match none of them.
    if (!isEliteVersion) {
      mFlFirmNameView.setVisibility(View.GONE);
    } else {
      mFlFirmNameView.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(archiveModel.getCompName())) {
        mFirmName.setText(archiveModel.getCompName());
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The custom camera's result code is checked before the request code. A matching result is
    // then routed by FROMBZZ or FROMSFZ, and an empty path is dropped.
    if (resultCode == RealNamesCameraActivity.CANER_RECODE) {
      if (data != null) {
        String testPath = data.getStringExtra("path");
        switch (requestCode) {
          case FROMBZZ:
            if (!TextUtils.isEmpty(testPath)) {
              autonymApprovePresenter.uploadHeadPortrait(FROMBZZ, testPath);
            }
            break;

          case FROMSFZ:
            if (!TextUtils.isEmpty(testPath)) {
              autonymApprovePresenter.uploadHeadPortrait(FROMSFZ, testPath);
            }
            break;
          default:
        }
      }
    } else if (requestCode == ARTIFICIAL_CERTIFICATION) {
      // The system camera returns nothing in data, so the upload uses the path that was handed to
      // it earlier.
      if (resultCode == RESULT_OK && !TextUtils.isEmpty(picPath)) {
        autonymApprovePresenter.uploadHeadPortrait(ARTIFICIAL_CERTIFICATION, picPath);
      }
    } else if (requestCode == REQUEST_CODE_ALBUM) { //相册选择
      if (data != null) {
        // Matisse.obtainResult returns the picked URIs, at most one here because of
        // maxSelectable(1).
        autonymApprovePresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
      }
    } else if (requestCode == REQUEST_RESULT_CODE) {
      // The profile-upload screen returns a page code as its result code. Only 3 (face-scan) and 2
      // (commit) switch the page, and every other result is ignored.
      if (resultCode == BRUSH_FACE_AUDIT_PAGE) {
        initPageType(resultCode);
      } else if (resultCode == ARTIFICIAL_CERTIFICATION_COMMITE_PAGE) {
        initPageType(resultCode);
      }
    }
  }

  private void showPhotoAlbum() {
    // The dialog emits the chosen mode and is dismissed after either choice. Camera goes to the
    // system camera, and album first asks for storage permissions. If the user denies them,
    // nothing happens.
    PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
    photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
      switch (photoMode) {
        case CAMERA:
          showCamera(ARTIFICIAL_CERTIFICATION);
          break;
        case ALBUM:
          new RxPermissions(this).request(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
              autonymApprovePresenter.onChoosePhotoFromAlbum();
            }
          });
          break;
      }
      photoModeSelectDialog.dismiss();
    });
    photoModeSelectDialog.show();
  }

  @Override
  public void navigateToSystemAlbum() {
    // Allows a single image, and the result comes back under REQUEST_CODE_ALBUM.
    Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .thumbnailScale(0.85f)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .imageEngine(new GlideEngine())
            .forResult(REQUEST_CODE_ALBUM);
  }

  public void showCamera(int code) {
    //先判断是否有权限。
    new RxPermissions(this).request(permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
      if (granted) {
        if (code == FROMBZZ || code == FROMSFZ) {
          Intent intent = new Intent(this, RealNamesCameraActivity.class);
          intent.putExtra("code", code);
          startActivityForResult(intent, code);
        } else if (code == ARTIFICIAL_CERTIFICATION) {
          Intent intent = new Intent();
          // 指定开启系统相机的Action
          intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
          Uri uri = Uri.fromFile(new File(picPath));
          intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
          startActivityForResult(intent, code);
        }
      } else {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
      }
    });
  }

  public void performCodeWithPermission(int code, String... permissions) {
    // This method launches the same way as showCamera but checks permissions directly. On API 23
    // and up, if any permission is missing it only requests them under permissionRequestCode and
    // launches nothing. A null or empty list does nothing.
    if (permissions == null || permissions.length == 0) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermissionGranted(permissions)) {
      ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    } else if (code == FROMBZZ || code == FROMSFZ) {
      Intent intent = new Intent(this, RealNamesCameraActivity.class);
      intent.putExtra("code", code);
      startActivityForResult(intent, code);
    } else if (code == ARTIFICIAL_CERTIFICATION) {
      Intent intent = new Intent();
      // 指定开启系统相机的Action
      intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
      Uri uri = Uri.fromFile(new File(picPath));
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      startActivityForResult(intent, code);
    }
  }

  private boolean checkPermissionGranted(String[] permissions) {
    // Stops at the first permission that is not granted. An empty array yields true.
    boolean flag = true;
    for (String p : permissions) {
      if (checkPermission(p, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
        flag = false;
        break;
      }
    }
    return flag;
  }

  @Override
  public void approveReviewSuccess(int successMark) {
    // successMark is a page code, so the outcome picks which layout initPageType shows.
    initPageType(successMark);
  }

  @Override
  public void approveSuccess() {
    // RESULT_OK tells the opening screen that verification passed, and this screen closes before
    // the result screen opens.
    setResult(RESULT_OK);
    finish();
    startActivity(AuthenticationResultActivity.navigateToAuthenticationResult(this));
  }

  @Override
  public void faceSwipPproveFailure(boolean errorType) {
    // A false flag means no follow-up. A true flag opens profile upload, whose result code selects
    // the next page in onActivityResult.
    if (errorType == false)
      return;
    startActivityForResult(AuthenticationProfileUploadActivity.navigateToAuthenticationProfileUpload(this), REQUEST_RESULT_CODE);
  }

  public void setEditStatus(boolean isEdit) {
    // canEdit overrides a false argument. Both fields request focus, and the ID field asks last,
    // so it ends up with the focus.
    if ((isEdit || canEdit)) {
      mTvRealName.setFocusableInTouchMode(true);
      mTvRealName.setFocusable(true);
      mTvRealName.requestFocus();
      mTvRealName.setCursorVisible(true);
      mTvIdNumber.setFocusableInTouchMode(true);
      mTvIdNumber.setFocusable(true);
      mTvIdNumber.requestFocus();
      mTvIdNumber.setCursorVisible(true);
    } else {
      mTvRealName.setFocusable(false);
      mTvRealName.setFocusableInTouchMode(false);
      mTvRealName.setCursorVisible(false);
      mTvIdNumber.setFocusable(false);
      mTvIdNumber.setFocusableInTouchMode(false);
      mTvIdNumber.setCursorVisible(false);
    }
  }

  public void setCompanyEditStatus(boolean isEdit) {
    // The ID-card placeholder's clickability goes with the firm-name field, so on page 100 the
    // placeholder cannot be tapped.
    if (isEdit) {
      mFirmName.setFocusableInTouchMode(true);
      mFirmName.setFocusable(true);
      mFirmName.requestFocus();
      mFirmName.setCursorVisible(true);
      mLlUploadIdentityCard.setClickable(true);
    } else {
      mFirmName.setFocusable(false);
      mFirmName.setFocusableInTouchMode(false);
      mFirmName.setCursorVisible(false);
      mLlUploadIdentityCard.setClickable(false);
    }
  }
}
