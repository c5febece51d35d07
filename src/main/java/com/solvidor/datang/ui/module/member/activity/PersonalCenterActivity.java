/*
 * Shows the member's profile and lets the member edit it: avatar, names, signature, company,
 * certification marks, VIP and crown badges, business region and a refund entry. Presenters push
 * data in through the view callbacks, and those callbacks turn status fields into text, colours
 * and compound icons through two small helpers. Click handlers either open another screen or pass
 * the action to a presenter. archiveModel is shared by most handlers, and refundCashModel and
 * isRefundStatus are set together by initRefundStatus. An avatar change runs as a chain: the mode
 * dialog requests permissions, the camera or Matisse picker returns under its request code,
 * ClipImageActivity crops the image, and the cropped uri comes back under CLIP_IMG.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.RefundCashModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.common.widget.image_clip.ClipImageActivity;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.member.presenter.MemberSettingContract;
import com.solvidor.datang.ui.module.member.presenter.MemberSettingPresenter;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * 个人中心
 */

public class PersonalCenterActivity extends FrameActivity implements MemberSettingContract.View, CameraContract.View {


    /**
     * Avatar view, filled by showMemberInfo, showHeadPortrait and the CLIP_IMG result.
     */
    @BindView(R.id.img_work_image)
    ImageView mImgWorkImage;
    @BindView(R.id.tv_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_attention_build)
    TextView mTvAttentionBuild;
    @BindView(R.id.tv_autonym_approve_mark)
    TextView mTvAutonymApproveMark;
    @BindView(R.id.tv_autonym_authentication_pass)
    TextView mTVAutonymAuthenticationPass;
    @BindView(R.id.tv_quality_certification_mark)
    TextView mTvQualityCertification;
    /**
     * Its label is chosen by edition and account type in showMemberInfo, and it opens the
     * privilege screen.
     */
    @BindView(R.id.button_vip_privilege)
    Button mButtonVipPrivillege;
    @BindView(R.id.tv_vip_pass)
    TextView mTvVipPass;
    @BindView(R.id.tv_crown_pass)
    TextView mTvCrownPass;
    @BindView(R.id.tv_firm_name)
    TextView mTvFirmName;
    /**
     * When locked, this button is made unclickable and gets a right-hand icon through
     * setBUttonApprover.
     */
    @BindView(R.id.button_modify_firm_name)
    Button mButtonModityFirmName;
    @BindView(R.id.tv_business_name)
    TextView mTvBussinessName;
    @BindView(R.id.tv_signature_name)
    TextView mTvSignatureName;
    /**
     * Declared as a Button. It is locked or unlocked in showMemberInfo according to userRight.
     */
    @BindView(R.id.fl_modify_nickname)
    Button mFlModifyNickname;
    /**
     * Handles the camera permission result and the capture result, and reports the photo to the
     * listener set in onCreate.
     */
    @Presenter
    @Inject()
    CameraPresenter cameraPresenter;
    /**
     * The elite and store-version refund views are toggled as a pair in initRefundStatus, and at
     * most one of them is visible at a time.
     */
    @BindView(R.id.include_elite_refund_view)
    View mIncludeEliteRefund;
    @BindView(R.id.tv_elite_refund_view)
    TextView mTvEliteRefund;


    /**
     * Request code for the system camera, checked first in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 1;// 相机

    private static final int REQUEST_CODE_ALBUM = 2;// 相册

    /**
     * Request code for ClipImageActivity, whose result carries the cropped image uri.
     */
    private static final int CLIP_IMG = 4;

    /**
     * Request code for the Matisse picker started in navigateToSystemAlbum.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;// 相册

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Refund container whose visibility showRefundBtn sets.
     */
    @BindView(R.id.ll_refund)
    View mLlRefund;
    @Presenter
    @Inject
    MemberSettingPresenter memberSettingPresenter;
    /**
     * Latest member data, loaded from mCompanyParameterUtils in onResume and replaced by
     * showMemberInfo. It may be null until one of them has run.
     */
    private ArchiveModel archiveModel;
    @BindView(R.id.include_store_version_refund_view)
    View mIncludeStoreVersionRefund;
    @BindView(R.id.tv_store_version_refund_view)
    TextView mTvStoreVersionRefund;

    /**
     * Last refund state from initRefundStatus. While it is null, both refund clicks do nothing.
     */
    private RefundCashModel refundCashModel;
    /**
     * Holds the uri of the last cropped image returned under CLIP_IMG.
     */
    private Uri uri;
    private boolean ifSelect = false;

    @Inject
    PrefManager mPrefManager;
    /**
     * True only when the refund model had a non-empty actionUrl. It decides whether a refund click
     * opens RefundActivity or shows the tips text.
     */
    private boolean isRefundStatus;

    /**
     * Builds an explicit intent for this screen. The caller starts it.
     */
    public static Intent navigateToMemberSetting(@Nonnull Context context) {
        return new Intent(context, PersonalCenterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        setImmersiveStatusBar(true, Color.WHITE);
        // The listener is registered here so a camera capture finished later through
        // onActivityResult reaches this screen. Failures are ignored.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File photo) {
                // The captured file goes to the presenter at once and is also sent to the clip
                // screen, so its cropped copy is passed to the presenter again under CLIP_IMG.
                memberSettingPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));

                Uri uri = Uri.fromFile(photo);
                if(uri != null) {
                    gotoClipActivity(uri);
                }else{
                    toast("没有获取到图片信息");
                }

            }

            @Override
            public void onPhotoResultFail(Throwable throwable) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read each time the screen resumes, so the signature reflects the member data held by
        // mCompanyParameterUtils at that moment.
        archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null && !TextUtils.isEmpty(archiveModel.getProfessionSub())) {
            mTvSignatureName.setText(archiveModel.getProfessionSub());
        } else {
            // Placeholder shown when there is no model or no signature text.
            mTvSignatureName.setText("请编辑签名");
        }
    }

    @Override
    public void showMemberInfo(ArchiveModel archiveModel, boolean isMarketingOrProperty, boolean isVip) {
        // A null model leaves every view unchanged.
        if (archiveModel != null) {

            this.archiveModel = archiveModel;
            if (!TextUtils.isEmpty(archiveModel.getUserPhoto())) {
                Glide.with(this).load(archiveModel.getUserPhoto()).apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_default_user_photo)
                        .placeholder(R.drawable.icon_default_user_photo))
                        .into(mImgWorkImage);
            } else {
                Glide.with(this).load(R.drawable.icon_default_user_photo).into(mImgWorkImage);
            }

            if (!TextUtils.isEmpty(archiveModel.getUserName())) {
                mTvBrokerName.setText(archiveModel.getUserName());
            }

            if (!TextUtils.isEmpty(archiveModel.getProfessionSub())) {
                mTvSignatureName.setText(archiveModel.getProfessionSub());
            } else {
                mTvSignatureName.setText("请编辑签名");
            }

            // Company name editing: on edition 2 the button is locked only for honest users, and
            // on any other edition it is always locked. Locking also shows the icon, and unlocking
            // clears it.
            if (2 == archiveModel.getUserEdition()) {
                if (archiveModel.isUserHonest()) {
                    mButtonModityFirmName.setClickable(false);
                    setBUttonApprover(mButtonModityFirmName, R.drawable.icon_firm_is_editable);
                } else {
                    mButtonModityFirmName.setClickable(true);
                    setBUttonApprover(mButtonModityFirmName, 0);
                }
            } else {
                mButtonModityFirmName.setClickable(false);
                setBUttonApprover(mButtonModityFirmName, R.drawable.icon_firm_is_editable);
            }

            // The saved company name is looked up by the mobile of the model held in
            // mCompanyParameterUtils, not the one passed in. If no name is saved, compName is
            // used, and if compName is empty too the text becomes an empty string.
            String companyName = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());

            if (TextUtils.isEmpty(companyName)) {
                if (TextUtils.isEmpty(archiveModel.getCompName())) {
                    companyName = "";
                } else {
                    companyName = archiveModel.getCompName();
                }
            }
            mTvFirmName.setText(companyName);


            // userRight 1 overrides rqsActualStatus. Otherwise the status string picks the marks.
            // For example, "100" gives 认证中 with 未开通, and "0" gives 认证失败. Any other non-empty value
            // leaves both marks as they were.
            if (archiveModel.getUserRight() == 1) {
                isAutonymApprover(mTvAutonymApproveMark, "已认证", R.drawable.icon_autonym_authentication);
                isAutonymApprover(mTVAutonymAuthenticationPass, "已开通", R.drawable.icon_autonym_authentication_pass);
                mTvAutonymApproveMark.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                mTVAutonymAuthenticationPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                mFlModifyNickname.setClickable(false);
                setBUttonApprover(mFlModifyNickname, R.drawable.icon_firm_is_editable);
            } else {
                // The nickname button stays editable until real-name authentication passes.
                mFlModifyNickname.setClickable(true);
                setBUttonApprover(mFlModifyNickname, 0);
                if (TextUtils.isEmpty(archiveModel.getRqsActualStatus())) {
                    isAutonymApprover(mTVAutonymAuthenticationPass, "未开通", R.drawable.icon_autonym_authentication_no_pass);
                    isAutonymApprover(mTvAutonymApproveMark, "未认证", R.drawable.icon_autonym_no_authentication);
                    mTvAutonymApproveMark.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                    mTVAutonymAuthenticationPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                } else if ("100".equals(archiveModel.getRqsActualStatus())) {
                    isAutonymApprover(mTVAutonymAuthenticationPass, "未开通", R.drawable.icon_autonym_authentication_no_pass);
                    isAutonymApprover(mTvAutonymApproveMark, "认证中", R.drawable.icon_authority_authentication);
                    mTvAutonymApproveMark.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                    mTVAutonymAuthenticationPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                } else if ("1".equals(archiveModel.getRqsActualStatus())) {
                    isAutonymApprover(mTVAutonymAuthenticationPass, "已开通", R.drawable.icon_autonym_authentication_pass);
                    isAutonymApprover(mTvAutonymApproveMark, "已认证", R.drawable.icon_autonym_authentication);
                    mTvAutonymApproveMark.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                    mTVAutonymAuthenticationPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));

                } else if ("0".equals(archiveModel.getRqsActualStatus())) {
                    isAutonymApprover(mTVAutonymAuthenticationPass, "未开通", R.drawable.icon_autonym_authentication_no_pass);
                    isAutonymApprover(mTvAutonymApproveMark, "认证失败", R.drawable.icon_autonym_no_authentication);
                    mTvAutonymApproveMark.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                    mTVAutonymAuthenticationPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                }
            }

            // Qualification: isUserHonest wins. After it, an empty rqsAptitudeStatus, "100", "1"
            // and "0" are tested in that order, and an unmatched value leaves the mark unchanged.
            if (archiveModel.isUserHonest()) {
                isAutonymApprover(mTvQualityCertification, "已认证", R.drawable.icon_autonym_authentication);
                mTvQualityCertification.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
            } else if (TextUtils.isEmpty(archiveModel.getRqsAptitudeStatus())) {
                isAutonymApprover(mTvQualityCertification, "未认证", R.drawable.icon_autonym_no_authentication);
                mTvQualityCertification.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
            } else if ("100".equals(archiveModel.getRqsAptitudeStatus())) {
                isAutonymApprover(mTvQualityCertification, "认证中", R.drawable.icon_authority_authentication);
                mTvQualityCertification.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
            } else if ("1".equals(archiveModel.getRqsAptitudeStatus())) {
                isAutonymApprover(mTvQualityCertification, "已认证", R.drawable.icon_autonym_authentication);
                mTvQualityCertification.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
            } else if ("0".equals(archiveModel.getRqsAptitudeStatus())) {
                isAutonymApprover(mTvQualityCertification, "认证失败", R.drawable.icon_autonym_no_authentication);
                mTvQualityCertification.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
            }

            // Edition 2 is read again here and reused by the crown section below.
            boolean isEdition = archiveModel.getUserEdition() == 2;
            if (isEdition) {
                mButtonVipPrivillege.setText("VIP会员特权");
                if (archiveModel.isVip()) {
                    isAutonymApprover(mTvVipPass, "已开通", R.drawable.icon_vip_pass);
                    mTvVipPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                } else {
                    isAutonymApprover(mTvVipPass, "未开通", R.drawable.icon_vip_no_pass);
                    mTvVipPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                }
            } else {
                // Example: an account that is not edition 2, not marketing or property, with
                // deptFlag false and isOTO true, shows the O2O label with 已开通.
                if (isMarketingOrProperty) {
                    mButtonVipPrivillege.setText("会员特权");
                    // 营销或物业账号不再刷新皇冠特权状态
                    if (isVip) {
                        isAutonymApprover(mTvVipPass, "已开通", R.drawable.icon_vip_pass);
                        mTvVipPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                        // This early return skips the crown section below, so mTvCrownPass keeps
                        // its earlier state for these accounts.
                        return;
                    } else {
                        isAutonymApprover(mTvVipPass, "未开通", R.drawable.icon_vip_no_pass);
                        mTvVipPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                        return;
                    }
                } else {
                    if (archiveModel.isDeptFlag()) {
                        mButtonVipPrivillege.setText("VIP会员特权");
                        isAutonymApprover(mTvVipPass, "已开通", R.drawable.icon_vip_pass);
                        mTvVipPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                    } else {
                        mButtonVipPrivillege.setText("O2O会员特权");
                        if (archiveModel.isOTO()) {
                            isAutonymApprover(mTvVipPass, "已开通", R.drawable.icon_vip_pass);
                            mTvVipPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                        } else {
                            isAutonymApprover(mTvVipPass, "未开通", R.drawable.icon_vip_no_pass);
                            mTvVipPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                        }
                    }
                }
            }

            // Crown: a free user is always shown as opened. Failing that, edition 2 is shown as
            // not opened, and any other edition is opened only when custLevel equals "2".
            if (archiveModel.isFreeUser()) {
                isAutonymApprover(mTvCrownPass, "已开通", R.drawable.icon_crown_pass);
                mTvCrownPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
            } else if (isEdition) {
                isAutonymApprover(mTvCrownPass, "未开通", R.drawable.icon_crown_no_pass);
                mTvCrownPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
            } else {
                if ("2".equals(archiveModel.getCustLevel())) {
                    isAutonymApprover(mTvCrownPass, "已开通", R.drawable.icon_crown_pass);
                    mTvCrownPass.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
                } else {
                    isAutonymApprover(mTvCrownPass, "未开通", R.drawable.icon_crown_no_pass);
                    mTvCrownPass.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
                }
            }


        }
    }

    /**
     * Expects archiveModel to be already set by onResume or showMemberInfo, because its edition
     * picks which refund view is shown. An empty btnName hides both views, and isRefundStatus
     * keeps its previous value in that case.
     */
    public void initRefundStatus(RefundCashModel refundStatus) {
        this.refundCashModel = refundStatus;

        // Edition 2 uses the elite view, and every other edition uses the store-version view.
        if (2 == archiveModel.getUserEdition()) {
            if (TextUtils.isEmpty(refundStatus.getBtnName())) {
                mIncludeEliteRefund.setVisibility(View.GONE);
                mIncludeStoreVersionRefund.setVisibility(View.GONE);
            } else {
                mIncludeEliteRefund.setVisibility(View.VISIBLE);
                mIncludeStoreVersionRefund.setVisibility(View.GONE);
                mTvEliteRefund.setText(refundStatus.getBtnName());
                if (!TextUtils.isEmpty(refundStatus.getActionUrl())) {
                    isRefundStatus = true;
                } else {
                    isRefundStatus = false;
                }
            }
        } else {
            if (TextUtils.isEmpty(refundStatus.getBtnName())) {
                mIncludeEliteRefund.setVisibility(View.GONE);
                mIncludeStoreVersionRefund.setVisibility(View.GONE);
            } else {
                mIncludeEliteRefund.setVisibility(View.GONE);
                mIncludeStoreVersionRefund.setVisibility(View.VISIBLE);
                mTvStoreVersionRefund.setText(refundStatus.getBtnName());
                if (!TextUtils.isEmpty(refundStatus.getActionUrl())) {
                    isRefundStatus = true;
                } else {
                    isRefundStatus = false;
                }
            }
        }

    }

    @Override
    public void setRegionSection(String regionSection) {
        // An empty region keeps the current text.
        if (!TextUtils.isEmpty(regionSection)) {
            mTvBussinessName.setText(regionSection);
        }
    }

    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> estateIds, ArrayList<Integer> regionIds) {
        // The last argument is passed as false to the region chooser.
        Intent intent = ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, estateIds, regionIds, false);
        startActivity(intent);
    }

    @OnClick(R.id.img_upload_work_image)
    void showUploadHeadPortraitDialog() {
        // The avatar icon opens the camera or album choice.
        showPhotoAlbum();
    }

    @OnClick(R.id.fl_modify_nickname)
    void clickModifyNickName() {
        // The same modify screen opens with mode 1 here and mode 2 for the company button.
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 1));
    }

    @OnClick(R.id.button_modify_firm_name)
    void clickModifyFirmName() {
        startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 2));
    }

    @OnClick(R.id.fl_modify_signature)
    void clickSignature() {
        // Passes the current signature so it can be edited, or an empty string when there is none.
        startActivity(ModifySignatureActivity.navigateToModifySignature(this, archiveModel != null && !TextUtils.isEmpty(archiveModel.getProfessionSub()) ? archiveModel.getProfessionSub() : ""));
    }

    @OnClick(R.id.button_autonym_approve)
    void clickButtonAutonymApprove() {
        // With no model loaded, nothing happens. An authenticated user (userRight 1) sees the
        // result screen, and anyone else sees the application screen.
        if (archiveModel != null) {
            if (archiveModel.getUserRight() == 1) {
                startActivity(AuthenticationResultActivity.navigateToAuthenticationResult(this));
            } else {
                startActivity(AutonymApproveActivity.navigateToAutonymApprove(this));
            }
        }
    }

    @OnClick(R.id.button_quality_certification)
    void clickQualityCertification() {
        startActivity(QualityCertificationActivity.navigateToAutonymApprove(this));
    }

    @OnClick({R.id.button_vip_privilege, R.id.button_crown_privilege, R.id.button_my_privilege_details})
    void clickMyPrivilege() {
        // All three privilege buttons open the same screen with the current model, which may be
        // null.
        startActivity(MyPrivilegeActivity.navigateToMyPrivilege(this, archiveModel));
    }

    @OnClick(R.id.fl_my_region)
    void clickChangeRegion() {
        // The presenter supplies the ids and calls back jumpToChooseRegionSection.
        memberSettingPresenter.onChangeRegionSection();
    }

    @OnClick(R.id.fl_my_antention_build)
    void clickToMyAntentionBuild() {
        startActivity(new Intent(this, MyNeighborhoodActivity.class));
    }

    /**
     * The elite and store-version refund handlers follow the same rule. A valid actionUrl opens
     * RefundActivity, and otherwise the tips text is shown if there is any.
     */
    @OnClick(R.id.tv_elite_refund_view)
    void clickEliteRefund() {
        if (refundCashModel != null) {
            if (isRefundStatus) {
                startActivity(RefundActivity.navigateToRefund(this, refundCashModel.getActionUrl()));
            } else {
                if (!TextUtils.isEmpty(refundCashModel.getBtnTips())) {
                    toast(refundCashModel.getBtnTips());
                }
            }
        }
    }

    @OnClick(R.id.tv_store_version_refund_view)
    void clickStoreVersionRefund() {
        if (refundCashModel != null) {
            if (isRefundStatus) {
                startActivity(RefundActivity.navigateToRefund(this, refundCashModel.getActionUrl()));
            } else {
                if (!TextUtils.isEmpty(refundCashModel.getBtnTips())) {
                    toast(refundCashModel.getBtnTips());
                }
            }
        }
    }

    /**
     * Sets the status text and a left icon. setCompoundDrawables draws nothing unless bounds are
     * set, so bounds are taken from the drawable's minimum size. An iconId of 0 clears the icon.
     */
    private void isAutonymApprover(TextView mTextView, String approveStr, int iconId) {
        mTextView.setText(approveStr);
        if (iconId != 0) {
            Drawable img = getResources().getDrawable(iconId);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            mTextView.setCompoundDrawables(img, null, null, null);
        } else {
            mTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Works like isAutonymApprover but only sets a right-hand icon on a button, which marks a
     * locked field. 0 clears it.
     */
    private void setBUttonApprover(Button mTextView, int iconId) {
        if (iconId != 0) {
            Drawable img = getResources().getDrawable(iconId);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            mTextView.setCompoundDrawables(null, null, img, null);
        } else {
            mTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void showPhotoAlbum() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        // Each mode chosen in the dialog starts a permission request and then dismisses the
        // dialog. The permission result arrives later, asynchronously.
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                .subscribe(photoMode -> {
                    switch (photoMode) {
                        case CAMERA:
                            RxPermissions rxPermissions = new RxPermissions(this);
                            // The camera needs storage permissions too. The granted flag goes to
                            // cameraPresenter, which decides between capture and a denial
                            // response.
                            rxPermissions
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                            break;
                        case ALBUM:
                            rxPermissions = new RxPermissions(this);
                            rxPermissions
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        // When read permission is denied, the permission dialog is
                                        // shown instead of the picker.
                                        if (granted) {
                                            memberSettingPresenter.onChoosePhotoFromAlbum();
                                        } else {
                                            showPermissionDialog();
                                        }
                                    });
                            break;
                    }

                    photoModeSelectDialog.dismiss();
                });

        // Subscribed before showing, so the first selection is not missed.
        photoModeSelectDialog.show();
    }

    @Override
    public void showHeadPortrait(UploadFileModel fileModel) {
        // Loads the uploaded file's url as a circular avatar, with a default image while loading
        // or on error.
        Glide.with(this).load(fileModel.getUrl()).apply(new RequestOptions().circleCrop()
                .error(R.drawable.icon_default_avatar)
                .placeholder(R.drawable.icon_default_avatar))
                .into(mImgWorkImage);
    }

    @Override
    public void setAtentionBuild(String attentionBuildName) {
        mTvAttentionBuild.setText(attentionBuildName);
    }

    @Override
    public void showRefundBtn(boolean show) {
        // GONE removes the whole refund container from the layout, not just its content.
        mLlRefund.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToWebFullActivity(String refundUrl) {
        // The second argument is passed as false when opening the refund url.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, refundUrl, false));
    }

    @Override
    public void showUserRightDialog() {
        // Explains that a refund needs real-name authentication first, with an illustration.
        WhetherAuthenticationDialog dialog = new WhetherAuthenticationDialog(this);
        dialog.setVerfifyContent("退款需进行实名认证", "为了保证您的财产安全，请实名认证后再申请退款");
        dialog.displayImageFresco(R.drawable.bg_autonym);
        dialog.show();
    }

    @OnClick(R.id.tv_capital_supervision)
    void refund() {
        // The presenter decides what a refund tap leads to.
        memberSettingPresenter.onRefunClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA) {// 拍照上传
            // Checked before the result code, so cancellations also reach cameraPresenter, which
            // reads only resultCode because EXTRA_OUTPUT was set.
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            // maxSelectable is 1, so only the first uri is used. An empty result shows a toast.
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris != null && !uris.isEmpty()) {
                gotoClipActivity(uris.get(0));
            } else {
                toast("没有获取到图片信息");
            }
        }else if ((resultCode == RESULT_OK) && requestCode == CLIP_IMG) {
            //获取图片截图后的路径
            uri = data.getData();
            // If the clip screen returns no uri, the list stays empty, and the empty list still
            // reaches the presenter.
            List<Uri> uris = new ArrayList<>();
            if (uri != null)
                uris.add(uri);
            Glide.with(this).load(uri).into(mImgWorkImage);
            memberSettingPresenter.onSelectPhotoFromAlbum(uris);
        }else {
            // Unmatched codes and non-OK picker or clip results fall through to the parent.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null uri is ignored. The crop result returns to onActivityResult under CLIP_IMG, and the
     * "type" extra is passed as 2.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 2);
        intent.setData(uri);
        startActivityForResult(intent, CLIP_IMG);
    }

    @Override
    public void navigateToSystemAlbum() {
        // MimeType.ofImage lets only images be picked. With
        // maxSelectable 1, at most one uri comes back under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(PersonalCenterActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);

    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // EXTRA_OUTPUT makes the camera write the full image to the given uri instead of returning
        // it in the result intent.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void showPermissionDialog() {
        // Used for a storage permission denial on the album path. The second argument is 1.
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }
}
