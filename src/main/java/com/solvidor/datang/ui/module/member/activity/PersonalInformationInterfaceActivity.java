/*
 * Shows the user's profile (photo, name, company or department, business region and signature) and
 * lets the user change the photo or open an editor for each field. AuthenticationResultPresenter
 * pushes data in through showArchiveModel and setRegionSection, and handles region changes and
 * album picks. CameraPresenter checks camera permissions and handles the capture result. A photo
 * change runs from the portrait tap to PhotoModeSelectDialog, then to a permission request, then
 * to the camera or album screen. onActivityResult routes the result by request code, and both
 * sources end in authenticationResultPresenter.onSelectPhotoFromAlbum. showHeadPortrait then draws
 * the URL of an UploadFileModel into the same ImageView.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.member.presenter.AuthenticationResultContract;
import com.solvidor.datang.ui.module.member.presenter.AuthenticationResultPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Implements both presenter view contracts so that each injected presenter can call back into this
 * screen.
 */
public class PersonalInformationInterfaceActivity extends FrameActivity implements AuthenticationResultContract.View
        , CameraContract.View {
    /**
     * 拍照
     */
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    /**
     * Feeds the profile and region into the screen and receives picked photo URIs from both the
     * album and the camera.
     */
    @Presenter
    @Inject
    AuthenticationResultPresenter authenticationResultPresenter;
    @BindView(R.id.img_work_image)
    ImageView mImageWorkImage;
    @BindView(R.id.tv_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_firm_name)
    TextView mTvFirmName;
    @BindView(R.id.tv_business_name)
    TextView mTvBussinesName;
    @BindView(R.id.tv_signature_name)
    TextView mTvSignatureNmae;
    @BindView(R.id.button_modify_firm_name)
    Button mButtonModifyFirmName;
    @BindView(R.id.fl_modify_nickname)
    Button mButtonModityNicName;
    /**
     * Holds the model from the last showArchiveModel call. It is null until then, which is why
     * clickSignature checks it.
     */
    private ArchiveModel archiveModel;
    /**
     * 拍照
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * 相册
     */
    private static final int REQUEST_CODE_ALBUM = 2;

    /**
     * Carries no extras, because this screen gets all of its data from the presenters.
     */
    public static Intent navigateToPersonalInformationInterface(Context context) {
        Intent intent = new Intent(context, PersonalInformationInterfaceActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information_interface);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_pay_close);
        // The listener is set here, before any capture can return. A captured file is wrapped as a
        // one-element URI list so that it follows the same path as an album pick.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File photo) {
                authenticationResultPresenter.onSelectPhotoFromAlbum(
                        Collections.singletonList(Uri.fromFile(photo)));
            }

            // A failed capture is dropped without any message to the user.
            @Override
            public void onPhotoResultFail(Throwable throwable) {
            }
        });
    }

    /**
     * The firm field depends on userEdition. With edition 2 it shows compName, and it is locked,
     * with the icon, only when userHonest is true. With any other edition it shows deptName and is
     * always locked. Example: edition 2 with userHonest false shows compName with no icon and a
     * clickable button. With a null model only archiveModel is cleared.
     */
    @Override
    public void showArchiveModel(ArchiveModel archiveModel, boolean showGuide) {
        this.archiveModel = archiveModel;
        if (archiveModel != null) {
            if (!TextUtils.isEmpty(archiveModel.getUserPhoto())) {
                Glide.with(this).load(Uri.parse(archiveModel.getUserPhoto()))
                        .apply(new RequestOptions()
                                .error(R.drawable.icon_default_user_photo)
                                .placeholder(R.drawable.icon_default_user_photo)
                        ).into(mImageWorkImage);
            } else {
                Glide.with(this).load(R.drawable.icon_default_user_photo).into(mImageWorkImage);
            }
            mTvBrokerName.setText(archiveModel.getUserName());
            mTvSignatureNmae.setText(archiveModel.getProfessionSub());
            // A null or empty company or department name is shown as "" rather than left as the
            // old text.
            if (2 == archiveModel.getUserEdition()) {
                if (archiveModel.isUserHonest()) {
                    isAutonymApprover(mTvFirmName, TextUtils.isEmpty(archiveModel.getCompName()) ? "" : archiveModel.getCompName(), R.drawable.icon_firm_is_editable);
                    mButtonModifyFirmName.setClickable(false);
                } else {
                    isAutonymApprover(mTvFirmName, TextUtils.isEmpty(archiveModel.getCompName()) ? "" : archiveModel.getCompName(), 0);
                    mButtonModifyFirmName.setClickable(true);
                }
            } else {
                isAutonymApprover(mTvFirmName, TextUtils.isEmpty(archiveModel.getDeptName()) ? "" : archiveModel.getDeptName(), R.drawable.icon_firm_is_editable);
                mButtonModifyFirmName.setClickable(false);
            }
        }
        // Stops here because the nickname rule below reads getUserRight from the model.
        if (archiveModel == null) {
            return;
        }
        //判断当前用户权限
        if (archiveModel.getUserRight() == 1) {
            // A userRight of 1 locks the nickname with the icon; any other value leaves it
            // editable.
            isAutonymApprover(mTvBrokerName, TextUtils.isEmpty(archiveModel.getUserName()) ? "" : archiveModel.getUserName(), R.drawable.icon_firm_is_editable);
            mButtonModityNicName.setClickable(false);
        } else {
            isAutonymApprover(mTvBrokerName, TextUtils.isEmpty(archiveModel.getUserName()) ? "" : archiveModel.getUserName(), 0);
            mButtonModityNicName.setClickable(true);
        }


    }

    @Override
    public void setRegionSection(String regionSection) {
        mTvBussinesName.setText(regionSection);
    }

    /**
     * Opens the region picker with the current city and region ids and false for the picker's last
     * option.
     */
    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> cityIdList, ArrayList<Integer> regionIdList) {
        final Intent intent = ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, cityIdList, regionIdList, false);
        startActivity(intent);
    }

    @OnClick(R.id.fl_upload_head_portrait)
    void showUploadHeadPortraitDialog() {
        showPhotoAlbum();
    }

    @OnClick(R.id.bt_signature)
    void clickSignature() {
        // Passes the current signature, or "" when there is no model or the signature is empty.
        startActivity(ModifySignatureActivity.navigateToModifySignature(this, archiveModel != null && !TextUtils.isEmpty(archiveModel.getProfessionSub()) ? archiveModel.getProfessionSub() : ""));
    }

    @OnClick(R.id.button_modify_firm_name)
    void clickModifyFirmName() {
        // Opens the same editor as the nickname button, with mode 2 for the firm name.
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 2));
    }

    @OnClick(R.id.fl_modify_nickname)
    void clickModifyNickNmae() {
        // Mode 1 opens the nickname editor.
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 1));
    }

    @OnClick(R.id.btn_region)
    void clickChangeRegion() {
        authenticationResultPresenter.onChangeRegionSection();
    }

    /**
     * Sets the text and puts the drawable at the right edge as a marker for a locked field. An
     * iconId of 0 clears any marker left over from an earlier call.
     */
    private void isAutonymApprover(TextView mTextView, String approveStr, int iconId) {
        mTextView.setText(approveStr);
        if (iconId != 0) {
            Drawable img = getResources().getDrawable(iconId);
            // 这一步必须要做,否则不会显示.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            mTextView.setCompoundDrawables(null, null, img, null);
        } else {
            mTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void showPhotoAlbum() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        // The dialog reports the chosen mode through a subject. Each choice requests its own
        // permissions.
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA:
                    // Camera needs the camera and both storage permissions. The combined result,
                    // granted or not, goes to cameraPresenter, which decides what follows.
                    new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        cameraPresenter.onRequestCameraPermission(granted);
                    });
                    break;
                case ALBUM:
                    // The album needs only storage permissions. A denial does nothing here.
                    new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            authenticationResultPresenter.onChoosePhotoFromAlbum();
                        }
                    });
                    break;
                default:
                    break;
            }
            // Closes the dialog as soon as a mode is chosen, before the permission result comes
            // back.
            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }

    /**
     * Crops the uploaded image to a circle and uses a different default image from
     * showArchiveModel.
     */
    @Override
    public void showHeadPortrait(UploadFileModel uploadFileModel) {
        Glide.with(this)
                .load(uploadFileModel.getUrl())
                .apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                .into(mImageWorkImage);
    }

    /**
     * The camera code forwards every resultCode, cancel included, so that cameraPresenter can tell
     * success from failure. An album pick is read only on RESULT_OK, and a cancelled pick falls
     * through to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            authenticationResultPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToSystemAlbum() {
        // Allows a single image. The result comes back under REQUEST_CODE_ALBUM
        // and is read with Matisse.obtainResult.
        Matisse.from(this).choose(MimeType.ofImage()).countable(true).maxSelectable(1)
                .thumbnailScale(0.85f).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    /**
     * The picture is written to the given URI, so the intent data is not read when
     * REQUEST_CODE_CAMERA returns.
     */
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * The dialog is shown with mode 1.
     */
    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }
}
