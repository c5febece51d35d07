package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.member.presenter.AuthenticationResultContract;
import com.solvidor.datang.ui.module.member.presenter.AuthenticationResultPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 实名认证结果：认证通过后的个人名片（头像、姓名、公司/门店、服务区域、签名），
 * 可进入个人信息页继续完善。由实名认证页、个人中心和 IM 消息页打开。
 */
public class AuthenticationResultActivity extends FrameActivity implements AuthenticationResultContract.View {

    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;

    private Uri mCameraImageUri;

    @Inject
    @Presenter
    AuthenticationResultPresenter authenticationResultPresenter;

    @BindView(R.id.img_user_photo)
    ImageView mImgUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_firm_name)
    TextView mTvFirmName;
    @BindView(R.id.tv_business_area_name)
    TextView mTvBusinessAreaName;
    @BindView(R.id.tv_signature_content)
    TextView mTvSignatureContent;

    public static Intent navigateToAuthenticationResult(Context context) {
        return new Intent(context, AuthenticationResultActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_result);
    }

    @Override
    public void showArchiveModel(ArchiveModel archiveModel, boolean isGuide) {
        if (archiveModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(archiveModel.getUserPhoto())) {
            Glide.with(this).load(Uri.parse(archiveModel.getUserPhoto()))
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_default_user_photo)
                            .placeholder(R.drawable.icon_default_user_photo)
                    ).into(mImgUserPhoto);
        } else {
            Glide.with(this).load(R.drawable.icon_default_user_photo).into(mImgUserPhoto);
        }
        mTvUserName.setText(archiveModel.getUserName());
        // 个人版显示公司名，其他版本显示门店（部门）名
        if (2 == archiveModel.getUserEdition()) {
            mTvFirmName.setText(TextUtils.isEmpty(archiveModel.getCompName()) ? "" : archiveModel.getCompName());
        } else {
            mTvFirmName.setText(TextUtils.isEmpty(archiveModel.getDeptName()) ? "" : archiveModel.getDeptName());
        }
        mTvSignatureContent.setText(archiveModel.getProfessionSub());
    }

    @Override
    public void setRegionSection(String regionSection) {
        mTvBusinessAreaName.setText(regionSection);
    }

    @Override
    public void showHeadPortrait(UploadFileModel uploadPictureModel) {
        Glide.with(this)
                .load(uploadPictureModel.getUrl())
                .apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                .into(mImgUserPhoto);
    }

    @Override
    public void navigateToSystemCamera(Uri imageUri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraImageUri = imageUri;
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void navigateToSystemAlbum() {
        Matisse.from(this).choose(MimeType.ofImage()).countable(true).maxSelectable(1)
                .thumbnailScale(0.85f).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> sectionItemsArray, ArrayList<Integer> regionItemsArray) {
        startActivity(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, sectionItemsArray, regionItemsArray, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            authenticationResultPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && mCameraImageUri != null) {
            ArrayList<Uri> cameraUris = new ArrayList<>();
            cameraUris.add(mCameraImageUri);
            authenticationResultPresenter.onSelectPhotoFromAlbum(cameraUris);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_improve_user_information)
    void clickImproveUserInfor() {
        startActivity(PersonalInformationInterfaceActivity.navigateToPersonalInformationInterface(this));
    }
}
