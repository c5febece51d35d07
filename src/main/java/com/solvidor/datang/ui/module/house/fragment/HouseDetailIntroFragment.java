/*
 * Shows the introductory block of a house-listing detail screen and relays the user's actions on
 * it to an injected presenter. The host activity passes the loaded detail model to
 * onHouseDetailLoaded, which hands it to the presenter. The presenter then calls back through the
 * contract's view methods to fill in the title, price, area, tags and status toggles, and to show
 * confirmation dialogs. Click handlers bound by ButterKnife only forward to the presenter, which
 * decides what happens next. Results of screens started for a result, and a few view callbacks,
 * end by asking the host activity to refresh everything.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.HouseTagsEnum;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.TrueFlagModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.event.UpgradeO2OEvent;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.UpgradeO2ODialog;
import com.solvidor.datang.ui.module.house.activity.CommonMultiImageShareActivity;
import com.solvidor.datang.ui.module.house.activity.EulaActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.HouseComplaintActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEditActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEntrustBookActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.activity.HouseTemplateSelectorActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.activity.WriteFocusHouseActivity;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailIntroContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailIntroPresenter;
import com.solvidor.datang.ui.module.house.widget.CooperationDialog;
import com.solvidor.datang.ui.module.house.widget.CooperationUnionDialog;
import com.solvidor.datang.ui.module.house.widget.HouseShareAllDialog;
import com.solvidor.datang.ui.module.house.widget.RealNameDialog;
import com.solvidor.datang.ui.module.house.widget.TrueHouseDialog;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.AutonymApproveActivity;
import com.solvidor.datang.ui.module.member.widget.CooperationAwardDialog;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.module.rent.activity.GuideActivity;
import com.solvidor.datang.ui.module.rent.activity.ScanCodeAuthActivity;
import com.solvidor.datang.ui.module.rent.widget.AuthUtil;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.solvidor.datang.ui.module.soso.widget.SosoMarkDialog;
import com.solvidor.datang.ui.widget.CustomImageSpan;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.FrescoBitmapCallback;
import com.solvidor.datang.utils.FrescoLoadUtil;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.ToastUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the presenter's view and the listener the host activity notifies when a house
 * detail has loaded; the presenter stays the single owner of the listing state, and this fragment
 * only renders what it is given.
 */
public class HouseDetailIntroFragment extends FrameFragment implements HouseDetailIntroContract.View, OnHouseDetailLoadedListener {

    /**
     * Request codes passed to startActivityForResult by shiftHouseToLink, writeFouseHouse and
     * cancelFouceHouse, and matched again in onActivityResult; they must differ from each other
     * and from CODE_AGGRE_RULE, which is 1.
     */
    public static final int REQUEST_CODE_HOUSE_REGISTER = 2;
    public static final int REQUEST_CODE_FOCUS_HOUSE = 3;
    public static final int REQUEST_CODE_CANCEL_FOCUS_HOUSE = 4;

    /**
     * Made visible by showHouseTag when the tag list holds the key tag; nothing in this fragment
     * hides it again.
     */
    @BindView(R.id.img_have_key)
    ImageView mImaHaveKey;

    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_shift)
    TextView mTvShift;
    @BindView(R.id.img_true_house)
    ImageView mImgTrueHouse;
    @BindView(R.id.tv_house_total_price)
    TextView mTvHouseTotalPrice;
    @BindView(R.id.tv_house_unit_price)
    TextView mTvHouseUnitPrice;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_rent_installment)
    TextView mTvRentInstallment;
    @BindView(R.id.linear_instalment)
    LinearLayout mLinearInstalment;
    @BindView(R.id.tv_house_acreage)
    TextView mTvHouseAcreage;
    @BindView(R.id.tv_innerarea)
    TextView mTvInnerarea;
    @BindView(R.id.tv_area_garage_and_loft)
    TextView mTvAreaGarageAndLoft;

    @BindView(R.id.ct_entrust_book)
    CheckedTextView mCtEntrustBook;
    @BindView(R.id.ct_focus_house)
    CheckedTextView mCtFocusHouse;
    @BindView(R.id.ct_reality_house)
    CheckedTextView mCtRealityHouse;
    @BindView(R.id.ct_cooperation_house)
    CheckedTextView mCtCooperationHouse;
    @BindView(R.id.ct_house_popularize)
    CheckedTextView mCtHousePopularize;
    @BindView(R.id.ct_moments)
    CheckedTextView mCtMoments;
    /**
     * Shown or hidden by isShowSosoMark, and hidden after a successful mark only when isHint was
     * set through setIsHint.
     */
    @BindView(R.id.ibtn_mark)
    ImageButton mBtnSosomark;
    @BindView(R.id.img_fjd_mark)
    ImageView mImgFjdMark;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Set from outside through setIsHint; markSuccess reads it to decide whether the mark button
     * disappears after marking.
     */
    private boolean isHint;

    @BindView(R.id.layout_house_tags)
    FlexboxLayout mLayoutHouseTags;

    @BindView(R.id.layout_soso_tags)
    FlexboxLayout mLayoutSosoTags;

    @BindView(R.id.layout_soso_status)
    View mLayoutSosoStatus;

    @BindView(R.id.layout_house_operation)
    ViewGroup mLayoutHouseOperation;

    @BindView(R.id.view_line11)
    View mViewLine11;

    @BindView(R.id.linear_house_type)
    LinearLayout mLinearHouseType;

    /**
     * Action of the broadcast sent by sendNeedRefreshBroad; receivers registered for this string
     * are told the listing changed.
     */
    public static final String BROAD_NEED_REFRESH_ACTION = "BROAD_NEED_REFRESH_ACTION";
    /**
     * Request code used for the agreement screen and the album upload; a result with this value
     * and RESULT_OK triggers onUpdateOperateSuccess.
     */
    public static final int CODE_AGGRE_RULE = 1;
    /**
     * Created lazily on the first share click and reused afterwards, so its state carries across
     * clicks.
     */
    private HouseShareAllDialog houseShareAllDialog;
    @Inject
    UpgradeO2ODialog upgradeO2ODialog;
    @Inject
    FaceDiscernHelper faceDiscernHelper;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Receives every user action from this fragment and drives the view back through the contract
     * methods below.
     */
    @Presenter
    @Inject
    HouseDetailIntroPresenter mHouseDetailIntroPresenter;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Created on the first wxShare call and reused; shareBoardlistener also uses it, so it must
     * already exist whenever the share board fires.
     */
    private ShareAction mShareAction;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.layout_house_detail_intro, container, false);
        // Registration here is undone only in onDestroy, so the two calls must stay paired; the
        // subscription delivers UpgradeO2OEvent.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Under the new organization model the shift button gets a different label; otherwise the
        // layout's own text stays.
        if (mCompanyParameterUtils.isNewOrganization()) {
            mTvShift.setText("转入组织");
        }
    }

    /**
     * Opens intro editing through the presenter, which decides whether to call showHouseIntroEdit.
     */
    @OnClick(2131301680)
    void editHouseIntro() {
        mHouseDetailIntroPresenter.onClickEditHouseIntro();
    }


    /**
     * Starts the cooperation-sharing flow; the presenter answers with one of the cooperation
     * dialogs or a tip.
     */
    @OnClick(R.id.ct_cooperation_house)
    void updateShareFlag() {
        mHouseDetailIntroPresenter.clickProportion();
    }

    @OnClick(R.id.ct_house_popularize)
    void onlineMarketing() {
        mHouseDetailIntroPresenter.updatePublishFlag();
    }

    @OnClick(R.id.ct_reality_house)
    void onRealityHouse() {
        mHouseDetailIntroPresenter.updateRealityHouseFlag();
    }

    @OnClick(R.id.ct_moments)
    void share() {
        // Builds the dialog once; later clicks reuse the same instance.
        if (null == houseShareAllDialog) {
            houseShareAllDialog = new HouseShareAllDialog(getActivity());
        }
        // The listener is replaced on every click, so only the latest lambda is active. Either
        // branch closes the dialog; isCanShare is called for its side effects, and its boolean
        // only picks which reference is used to dismiss.
        houseShareAllDialog.setOnShareTypeSelectedListener((dialog, type) -> {
            if (!mHouseDetailIntroPresenter.isCanShare(type)) {
                houseShareAllDialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });
        houseShareAllDialog.show();
    }

    @OnClick(R.id.ct_entrust_book)
    public void entrustBook() {
        mHouseDetailIntroPresenter.clickEntrustBook();
    }


    @OnClick(R.id.ct_focus_house)
    public void focusHouse() {
        mHouseDetailIntroPresenter.clickFocusHouse();
    }

    /**
     * 点击转入组织
     */
    @OnClick(R.id.tv_shift)
    public void shift() {
        mHouseDetailIntroPresenter.judgeShift();
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel model) {
        // Skips the update while the fragment is detached, because getActivity() would return
        // null.
        if (getActivity() != null) {
            // Only the cooperation detail screen can mark the listing as a shared sale; any other
            // host passes false.
            if (getActivity() instanceof HouseCooperationDetailActivity) {
                boolean shareSale = ((HouseCooperationDetailActivity) getActivity()).isShareSale();
                mHouseDetailIntroPresenter.onHouseLoaded(model, shareSale);
            } else {
                mHouseDetailIntroPresenter.onHouseLoaded(model, false);
            }
        }
    }

    @Override
    public void showVipAuthenticationDialog(ApiResult.Ext ext, int money) {

        VipAuthenticationDialog vipAuthenticationDialog = new VipAuthenticationDialog(getActivity(), mCompanyParameterUtils);
        // Pressing the "not VIP" option opens the account recharge screen with fixed arguments
        // from this call.
        vipAuthenticationDialog.setNoOpenVipOfferPriceListener(() ->
                startActivity(AccountRechargeActivity.navigateToAccountRecharge(getActivity(),
                        100.0, 2, false)));
        // The button labels and the description come from the server's ApiResult extension, and
        // money is shown beside the confirm text.
        vipAuthenticationDialog.setOkText(ext.getSureBtnTitle(), money);
        vipAuthenticationDialog.setViewContent(ext.getAlertDesc(), ext.getCancelBtnTitle());
        vipAuthenticationDialog.show();
        vipAuthenticationDialog.showCloseButton();
    }

    @Override
    public void showHouseIntro(HouseInfoModel houseInfo, boolean isShareSale) {
        // Title setting is wrapped so that a failure there, such as a null houseInfo, is only
        // logged and the rest of the method still runs.
        try {
            if (getActivity() != null && !TextUtils.isEmpty(houseInfo.getBuildingName())) {
                // With a room count, the title becomes the building name, a space, the count and
                // the room suffix, e.g. "Garden 3室"; with zero rooms only the name is used.
                if (houseInfo.getHouseRoom() != 0) {
                    getActivity().setTitle(houseInfo.getBuildingName() + " " + houseInfo.getHouseRoom() + "室");
                } else {
                    getActivity().setTitle(houseInfo.getBuildingName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tag, price, house type and acreage are computed by the presenter, which reports them
        // through showHouseTag, showPriceText, showHouseType and showHouseAcreage.
        mHouseDetailIntroPresenter.setHouseTag();
        mHouseDetailIntroPresenter.setPriceText();
        mHouseDetailIntroPresenter.setHouseType();
        mHouseDetailIntroPresenter.setHouseAcreage();

        mCtRealityHouse.setChecked(houseInfo.isRealityHouseTag());
        setSelectedColor(mCtRealityHouse, houseInfo.isRealityHouseTag());
        // The reality toggle appears only when the organization has the true-house feature. The
        // badge image is updated only for non-shared sales, so for a shared sale it keeps its
        // previous visibility.
        mCtRealityHouse.setVisibility(mNormalOrgUtils.isOpenTrueHouse() ? View.VISIBLE : View.GONE);
        if (!isShareSale && mNormalOrgUtils.isOpenTrueHouse()) {
            mImgTrueHouse.setVisibility(houseInfo.isRealityHouseTag() ? View.VISIBLE : View.GONE);
        }

        mCtCooperationHouse.setChecked(houseInfo.isCityShareStatus());
        setSelectedColor(mCtCooperationHouse, houseInfo.isCityShareStatus());
        // When plate public selling is on, the cooperation toggle is hidden, but its checked state
        // and colour are still set above.
        if (mNormalOrgUtils.isPlatePublicSelling()) {
            mCtCooperationHouse.setVisibility(View.GONE);
        } else {
            mCtCooperationHouse.setVisibility(View.VISIBLE);
        }
        // Checked state and text colour are always set together through setSelectedColor, so the
        // two stay consistent.
        mCtHousePopularize.setChecked(houseInfo.isMarketingPromotionTag());
        setSelectedColor(mCtHousePopularize, houseInfo.isMarketingPromotionTag());
    }

    @Override
    public void showMarkingView() {
        mTvShift.setVisibility(View.VISIBLE);
    }

    @Override
    public void shiftSuccess() {
        // After a successful transfer the shift button is hidden and only HouseDetailActivity is
        // told; other hosts get no notification here.
        mTvShift.setVisibility(View.GONE);
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).shiftSuccess();
        }
    }

    @Override
    public void showShiftDialog() {
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setMessage("确定把当前房源转入门店？", true);
        // The plain shift confirmation passes false to shiftHouse, while showChoiceDialog passes
        // true; the flag picks the presenter's branch.
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            mHouseDetailIntroPresenter.shiftHouse(false);
        }, false);
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void showCantRegisterTips() {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage("该楼盘没有锁定楼盘规则，请联系管理员添加锁定！");
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    /**
     * Offers to light the true-house flag; confirming calls updateRealityHouseFlag, the same entry
     * point as tapping the reality toggle.
     */
    @Override
    public void guideRealeHouseDialog(String volume) {
        CooperationAwardDialog dialog = new CooperationAwardDialog(getActivity());
        dialog.show();
        dialog.setTitle("点亮成功");
        // The string resource is formatted with the volume and the app's currency name as its two
        // arguments.
        dialog.setViewContent(getString(R.string.reale_house, volume, AppNameUtils.APP_MONEY_NAME)
                , "我知道了");
        dialog.setOkText("点亮真房源", v -> {
            dialog.cancel();
            mHouseDetailIntroPresenter.updateRealityHouseFlag();
        });
    }

    @Override
    public void showCancelRealeHouseDialog(String content) {
        // The content is not shown here; the presenter's ifUpdateTips decides which dialog
        // follows.
        mHouseDetailIntroPresenter.ifUpdateTips(content);
    }

    @Override
    public void showCancleRealHouseDilaogForRealiy(String title) {
        CooperationAwardDialog dialog = new CooperationAwardDialog(getActivity());
        dialog.show();
        dialog.setViewContent(title, "我再想想");
        // Confirming "turn off" continues through onTipsDialogClick, the same continuation used by
        // showTipsDialog.
        dialog.setOkText("熄灭真房源", v -> {
            dialog.cancel();
            mHouseDetailIntroPresenter.onTipsDialogClick();
        });
    }

    @Override
    public void navigateToWebActivity(String url, int shareFrom, int houseId, int caseType, ArrayList<PhotoInfoModel> photoInfoModelList, String shareContent) {
        startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(), url, shareFrom, houseId, caseType, photoInfoModelList, shareContent));
    }

    @Override
    public void showPushRealHouseLimitDialog(String message, HouseDetailModel houseDetailModel) {
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage(message, true);
        dialog.setNegativeButton("我知道了", v -> dialog.dismiss());
        // The album screen is started from the host activity, not the fragment, so its result with
        // CODE_AGGRE_RULE goes to the activity's onActivityResult rather than this fragment's.
        dialog.setPositiveButton("上传图片", v -> {
            dialog.dismiss();
            getActivity().startActivityForResult(HouseAlbumActivity.navigateToHouseAlbum(getActivity(), houseDetailModel), CODE_AGGRE_RULE);
        }, false);
    }

    @Override
    public void sendNeedRefreshBroad() {
        // Requires an attached activity; getActivity() must not be null when the presenter calls
        // this.
        getActivity().sendBroadcast(new Intent(BROAD_NEED_REFRESH_ACTION));
    }

    @Override
    public void markSuccess() {
        // Hides the mark button only in hint mode; otherwise it stays visible after marking.
        if (isHint) {
            mBtnSosomark.setVisibility(View.GONE);
        }
    }

    private void setSelectedColor(CheckedTextView checkedTextView, boolean isSelected) {
        // Uses the primary colour for a checked state and the auxiliary text colour otherwise;
        // needs an attached activity for ContextCompat.
        checkedTextView.setTextColor(isSelected ? ContextCompat.getColor(getActivity(), R.color.colorPrimary) : ContextCompat.getColor(getActivity(), R.color.auxiliaryTextColor));
    }

    @Override
    public void showHouseIntroEdit(HouseDetailModel model) {
        HouseEditActivity.start(model, getContext(), 0);
    }

    @Override
    public void showHouseTitle(boolean isCanEdit, String houseTitle) {
        if (isCanEdit) {
            // When editing is allowed, a space and two placeholder characters are appended, and
            // the span then draws the edit icon over those last two characters. Example: title
            // "ABC" gives length 6, and the span covers indices 4 to 6.
            SpannableString spannableString = new SpannableString(houseTitle + " 图片");
            CustomImageSpan drawable = new CustomImageSpan(getActivity(), R.drawable.icon_edit, 2);
            spannableString.setSpan(drawable, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvHouseTitle.setText(spannableString);
        } else {
            mTvHouseTitle.setText(houseTitle);
        }

    }

    @Override
    public void showPriceText(CharSequence totalPriceText, String unitPriceText) {
        // Each binding is checked for null, so a callback that arrives while the views are not
        // bound changes nothing.
        if (mTvHouseTotalPrice != null) {
            mTvHouseTotalPrice.setText(totalPriceText);
        }
        if (mTvHouseUnitPrice != null) {
            mTvHouseUnitPrice.setText(unitPriceText);
        }
    }

    @Override
    public void showHouseType(CharSequence houseTypeText) {
        if (mTvHouseType != null) {
            // Empty text hides the whole house-type row, and no code here shows it again; the old
            // text stays in the hidden view.
            if (!TextUtils.isEmpty(houseTypeText)) {
                mTvHouseType.setText(houseTypeText);
            } else {
                mLinearHouseType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showHouseAcreage(SpannableString houseAcreage) {
        if (mTvHouseAcreage != null) {
            mTvHouseAcreage.setText(houseAcreage);
        }
    }

    @Override
    public void showHouseInnerarea(String innerarea) {
        if (mTvInnerarea != null) {
            mTvInnerarea.setText(innerarea);
            // The inner area line appears only when there is text, so an empty string leaves no
            // blank row.
            mTvInnerarea.setVisibility(!TextUtils.isEmpty(innerarea) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showEntrustBookView(String text, boolean isCheck) {
        if (mCtEntrustBook != null) {
            mCtEntrustBook.setText(text);
            mCtEntrustBook.setChecked(isCheck);
        }

    }

    @Override
    public void navigateToHousePhotoDetail(List<String> photoList, boolean canEditEntrustBook, int caseType, int caseId) {
        // Opens the viewer at the first photo, with the entrust-book title and edit permission
        // passed through.
        Intent intent = LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(),
                true, photoList, 0, "电子委托书", canEditEntrustBook);
        // Case type and id are passed as strings, and the flag tells the viewer that it came from
        // the entrust book.
        intent.putExtra("intent_params_is_from_entrust_book", true);
        intent.putExtra("intent_params_house_case_type", String.valueOf(caseType));
        intent.putExtra("intent_params_house_case_id", String.valueOf(caseId));
        startActivity(intent);
    }

    @Override
    public void navigateToHouseEntrustActivity(HouseDetailModel houseDetail) {
        startActivity(HouseEntrustBookActivity.navigateHouseEntrustBookActivity(getActivity(), houseDetail));
    }

    @Override
    public void showFocusHouse(boolean isFocusHouse) {
        mCtFocusHouse.setChecked(isFocusHouse);
    }

    @Override
    public void writeFouseHouse() {
        // Opens the focus screen in "add" mode (true) with request code 3; cancelFouceHouse opens
        // the same screen in "remove" mode with code 4. Both read the presenter's current house
        // model, which must be loaded first.
        startActivityForResult(WriteFocusHouseActivity.navigateToWriteFocusHouseActivity(getActivity(), mHouseDetailIntroPresenter.getHouseInfoModel().getHouseId(),
                mHouseDetailIntroPresenter.getHouseInfoModel().getCaseType(),
                true, false), REQUEST_CODE_FOCUS_HOUSE);
    }

    @Override
    public void cancelFouceHouse() {
        startActivityForResult(WriteFocusHouseActivity.navigateToWriteFocusHouseActivity(getActivity(), mHouseDetailIntroPresenter.getHouseInfoModel().getHouseId(),
                mHouseDetailIntroPresenter.getHouseInfoModel().getCaseType(),
                false, false), REQUEST_CODE_CANCEL_FOCUS_HOUSE);
    }

    @Override
    public void hindeFoucsView() {
        mCtFocusHouse.setVisibility(View.GONE);
    }

    @Override
    public void showHouseTag(List<HouseTagModel> houseTagModelList) {

        if (mLayoutHouseTags != null) {
            // Clears the previous chips first, so a repeated call replaces the tags instead of
            // adding to them.
            mLayoutHouseTags.removeAllViews();
            if (null != houseTagModelList && !houseTagModelList.isEmpty()) {
                for (int i = 0; i < houseTagModelList.size(); i++) {
                    if (houseTagModelList.get(i) != null && houseTagModelList.get(i).getHouseTag() != null) {
                        // The key tag is not drawn as a chip; it switches on the key icon instead.
                        if (houseTagModelList.get(i).getHouseTag().equals("有钥匙")) {
                            mImaHaveKey.setVisibility(View.VISIBLE);
                        } else {
                            HouseTagModel model = houseTagModelList.get(i);
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_tag_layout, mLayoutHouseTags, false);
                            TextView tag = view.findViewById(R.id.tv_house_tag);
                            // The colour position is used as an index into the enum's values, so
                            // it must lie between 0 and the enum size minus one, or the array
                            // access throws.
                            HouseTagsEnum type = HouseTagsEnum.values()[model.getColorPosition()];
                            if (type == null) {
                                return;
                            }
                            tag.setText(model.getHouseTag());
                            tag.setBackground(ContextCompat.getDrawable(tag.getContext(), type.getBackground()));
                            tag.setTextColor(ContextCompat.getColor(tag.getContext(), type.getTextColor()));
                            // The TextView found inside the inflated item is what gets added to
                            // the flex layout.
                            mLayoutHouseTags.addView(tag);
                        }
                    }

                }
            }
        }
    }

    @Override
    public void hideHouseOperation(boolean needHide) {
        // The operation area and its divider line are always shown or hidden together.
        if (needHide) {
            mLayoutHouseOperation.setVisibility(View.GONE);
            mViewLine11.setVisibility(View.GONE);
        } else {
            mLayoutHouseOperation.setVisibility(View.VISIBLE);
            mViewLine11.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateToMultiImageShare(HouseDetailModel houseDetailModel, WXShareTemplate wXShareTemplate) {
        startActivity(CommonMultiImageShareActivity.navigateToCommonMultiImageShare(getActivity(), houseDetailModel, wXShareTemplate));
    }

    @Override
    public void showRealNameAuth(String text) {
        // Delegates with a fixed title, so the real-name prompt shares one path with
        // showRealDialog.
        showRealNameAuth("实名认证", text);
    }

    @Override
    public void showOtherRealNameAuth(String text) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity())
                .setTitle("温馨提示").setMessage(text).setConfirmText("我知道了");
        // Any click emitted by the dialog's subject just closes it; it is a notice with no
        // follow-up action.
        centerConfirmDialog.getPublishSubject().subscribe(dialog -> dialog.dismiss());
        if (!centerConfirmDialog.isShowing()) {
            centerConfirmDialog.show();
        }
    }

    @Override
    public void wxShare(String integralContent, String shareTitle, String shareImage, String url) {
        // The integral text is copied to the clipboard before sharing starts, whether or not the
        // share later succeeds.
        ClipboardUtil.clipboardCopyText(getActivity(), integralContent);
        // The ShareAction is reused between calls, and shareBoardlistener depends on this same
        // instance.
        if (mShareAction == null) {
            mShareAction = new ShareAction(getActivity());
        }
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(shareTitle);
        umWeb.setDescription(shareTitle);
        try {
            // The thumbnail is loaded asynchronously, so the share is sent from the callback and
            // this method returns before sharing begins.
            FrescoLoadUtil.getInstance().loadImageBitmap(shareImage, new FrescoBitmapCallback<Bitmap>() {
                @Override
                public void onSuccess(Uri uri, Bitmap bitmap) {
                    UMImage image = new UMImage(getActivity(), bitmap);
                    umWeb.setThumb(image);
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb)
                            .setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
                }

                @Override
                public void onFailure(Uri uri, Throwable throwable) {
                    UMImage image = new UMImage(getActivity(), R.drawable.icon_share_logo);
                    umWeb.setThumb(image);
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb)
                            .setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
                }

                // A cancelled image load sends no share at all.
                @Override
                public void onCancel(Uri uri) {
                }
            });
        } catch (Exception e) {
            UMImage image = new UMImage(getActivity(), R.drawable.icon_share_logo);
            umWeb.setThumb(image);
            mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb)
                    .setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
        }
    }

    @Override
    public void navigateToTemplateSelectorActivity(int caseId, int caseType, ArrayList<PhotoInfoModel> photoList) {
        startActivity(HouseTemplateSelectorActivity.navigateToTemplateSelectorActivity(getContext(), caseId, caseType, photoList));
    }

    @Override
    public void showHouseSosoTag(String signTag) {
        // Old tags are removed before new ones are added; an empty or null string leaves the area
        // empty.
        mLayoutSosoTags.removeAllViews();
        if (!TextUtils.isEmpty(signTag)) {
            // Splits on single spaces after trimming, e.g. "A B" gives two tags, while "A  B" also
            // gives an empty tag between them.
            String[] sign = signTag.trim().split(" ");
            for (String string : sign) {
                TextView ctSosoTag = (TextView) getLayoutInflater().inflate(R.layout.ct_soso_tag, mLayoutSosoTags, false);
                ctSosoTag.setText(string);
                mLayoutSosoTags.addView(ctSosoTag);
            }
        }
    }

    @Override
    public void isShowSosoTag(boolean isShowSosoTag) {
        mLayoutSosoStatus.setVisibility(isShowSosoTag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isShowSosoMark(boolean isShowSosoMark) {
        mBtnSosomark.setVisibility(isShowSosoMark ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isShowFjdMark(boolean isShowFjd) {
        mImgFjdMark.setVisibility(isShowFjd ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSosoTagMark() {
        SosoMarkDialog sosoMarkDialog = new SosoMarkDialog(getContext());
        // The tag picked in the mark dialog is sent to the presenter.
        sosoMarkDialog.getOnClickMarkTagPublishSubject().subscribe(tag -> mHouseDetailIntroPresenter.onSelectedSosoHouseMark(tag));
        sosoMarkDialog.show();
    }

    @Override
    public void showPublishingDialog(String book) {
        // Routes the publishing notice through the same presenter decision as the
        // cancel-true-house prompt.
        showCancelRealeHouseDialog(book);
    }

    /**
     * A confirm/cancel prompt whose confirm continues the presenter's pending action through
     * onTipsDialogClick.
     */
    private void showTipsDialog(final String tipsStr) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(tipsStr, false)
                .setPositiveButton("确定", view -> {
                    mHouseDetailIntroPresenter.onTipsDialogClick();
                    showDialog.dismiss();
                }, false)
                .setNegativeButton("取消", v -> showDialog.dismiss()).show();
    }

    @Override
    public void showUuPublishTips(String tipsStr) {
        // With no tip text the pending action goes ahead at once, as if confirmed; otherwise the
        // presenter decides which prompt to show.
        if (TextUtils.isEmpty(tipsStr)) {
            mHouseDetailIntroPresenter.onTipsDialogClick();
        } else {
            showCancelRealeHouseDialog(tipsStr);
        }
    }

    @Override
    public void showNeedMoney(String tips) {
        showTipsDialog(tips);
    }

    @Override
    public void onUpdateOperateSuccess() {
        // Only the two known host activities are refreshed; any other host gets no refresh.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).refreshAll();
        } else if (getActivity() instanceof SmallStoreDetailActivity) {
            ((SmallStoreDetailActivity) getActivity()).refreshAll();
        }
    }

    /**
     * 真实房源介绍弹窗
     */
    @Override
    public void showTrueHouseGuide() {
        TrueHouseDialog trueHouseDialog = new TrueHouseDialog(getActivity());
        trueHouseDialog.setPositiveButton(v -> trueHouseDialog.dismiss());
        trueHouseDialog.show();
    }

    @Override
    public void showRentBanner(String installmentPrice) {
        // The instalment banner is made visible here and nothing in this fragment hides it again.
        mTvRentInstallment.setText(installmentPrice);
        mLinearInstalment.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetUserInfoSuccess(UserInfoDataModel model, String type, boolean isPermission, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils) {


        AuthUtil authUtil = new AuthUtil(getActivity(), model, companyParameterUtils, memberRepository);

        boolean isAuth = false;
        // Types "1" and "5" need real-name auth only, "2" and "6" need qualification only, and
        // "3", "7" and any other value need both.
        if ("1".equals(type)) {
            isAuth = authUtil.isRealNameAuth();
        } else if ("2".equals(type)) {
            isAuth = authUtil.isQualificationAuth();
        } else if ("3".equals(type)) {
            isAuth = authUtil.isRealNameAuth() && authUtil.isQualificationAuth();
        } else if ("5".equals(type)) {
            isAuth = authUtil.isRealNameAuth();
        } else if ("6".equals(type)) {
            isAuth = authUtil.isQualificationAuth();
        } else if ("7".equals(type)) {
            isAuth = authUtil.isRealNameAuth() && authUtil.isQualificationAuth();
        } else {
            isAuth = authUtil.isRealNameAuth() && authUtil.isQualificationAuth();
        }
        // Failed auth leads to no further action in this method. Without edit permission a
        // blocking notice is shown; with permission the presenter checks the rent limit.
        if (isAuth) {
            if (!isPermission) {
                ShowDialog dialog = new ShowDialog(getActivity());
                dialog.setMessage("您没有该房源修改权限，暂不能创建分期", true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setPositiveButton("知道了", view -> dialog.dismiss(), true);
                dialog.show();
            } else {
                mHouseDetailIntroPresenter.checkRentLimit();
            }
        }
    }

    @Override
    public void showInfoDialog(String existDesc) {
        if (!TextUtils.isEmpty(existDesc)) {
            ShowDialog dialog = new ShowDialog(getActivity());
            String str = "";
            try {
                str = URLDecoder.decode(existDesc, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            dialog.setMessage(str, true);
            dialog.setPositiveButton2("我知道了", view -> dialog.dismiss(), true);
            dialog.show();
        }
    }

    @Override
    public void navigateRent(HouseDetailModel detailModel, int archiveId) {

        // Preferences are kept in a file named after the archive id, under a key that includes the
        // id, e.g. id 42 gives file "42" and key "instalment_guide42".
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(String.valueOf(archiveId), Context.MODE_PRIVATE);
        // A missing key reads as false, so the guide screen opens until something stores true
        // under that key.
        boolean isFirst = sharedPreferences.getBoolean("instalment_guide" + archiveId, false);
        if (!isFirst) {
            GuideActivity.startGuideActivity(getActivity(), detailModel, 3);
        } else {
            // System parameters decide whether a face check must come before the scan-code auth
            // screen.
            mCommonRepository.getAdminSysParams().subscribe((stringSysParamInfoModelMap, throwable) -> {
                // A failed or empty parameter fetch ends the flow silently, with no message shown.
                if (throwable != null || stringSysParamInfoModelMap == null) {
                    return;
                }
                // Only the value "1" for BROKER_NEED_FACEAUTH turns on the face check; a missing
                // key or any other value goes straight to scan-code auth.
                if (stringSysParamInfoModelMap.containsKey("BROKER_NEED_FACEAUTH") && "1".equals(stringSysParamInfoModelMap.get("BROKER_NEED_FACEAUTH").getParamValue())) {
                    mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                        // The callback is set before the check starts, and only a successful
                        // result opens scan-code auth.
                        faceDiscernHelper.setCallBck((data, response, success) -> {
                            if (success) {
                                startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(getActivity(), 3, detailModel));
                            }
                        });
                        // The logged-in archive supplies the user name and ID card number for the
                        // face check.
                        faceDiscernHelper.getRPBioOnly(getActivity(), getLifecycleProvider(), archiveModel.getUserName(), archiveModel.getIdCard(), "1", true);
                    });
                } else {
                    startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(getActivity(), 3, detailModel));
                }


            });
        }
    }

    @Override
    public void showPublishNoticeDialog(String notice) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        // Confirming closes the dialog and then asks the presenter to publish.
        showDialog.setMessage(notice, true)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog.dismiss();
                    }
                }).setPositiveButton("确认点亮", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.dismiss();
                mHouseDetailIntroPresenter.publish();
            }
        }, false).show();

    }

    @Override
    public void showExtinguish(String extinguishTxt) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setTitle("温馨提示").setMessage(extinguishTxt, false)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog.dismiss();
                        // The extinguish confirmation uses the same publish call as the publish
                        // notice; the presenter decides from the current state whether that turns
                        // the flag on or off.
                        mHouseDetailIntroPresenter.publish();
                    }
                }, false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void housePromotionSuccess() {
        // Flips the local toggle and its colour to match a successful promotion change, without
        // reloading the listing.
        if (mCtHousePopularize.isChecked()) {
            mCtHousePopularize.setChecked(false);
            mCtHousePopularize.setTextColor(getContext().getResources().getColor(R.color.auxiliaryTextColor));
        } else {
            mCtHousePopularize.setChecked(true);
            mCtHousePopularize.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));

        }
    }

    public void cooperationPermissionCheck() {

    }

    @Override
    public void showRealDialog(String title, String content) {
        showRealNameAuth(title, content);
    }

    @Override
    public void showRealNameDialog(String tips) {
        // Skips the dialog when the host is gone or being destroyed, because showing a dialog on a
        // destroyed activity fails.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            RealNameDialog realNameDialog = new RealNameDialog(getContext())
                    .setTitle("点亮成功")
                    .setConfirmText("实名认证")
                    .setCancelText("暂不认证")
                    .setContent(tips)
                    .setImageHeadVisible(true);
            realNameDialog.show();
            // Each click emitted by the confirm subject opens the real-name approval screen and
            // closes the dialog.
            realNameDialog.getClickSubject().subscribe(o -> {
                startActivity(AutonymApproveActivity.navigateToAutonymApprove(getContext()));
                realNameDialog.dismiss();
            });
        }
    }

    @Override
    public void showShareDialog(String content, HouseShareModel houseShareModel, int caseType) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            ShowDialog dialog = new ShowDialog(getActivity());
            dialog.show();
            dialog.setTitle("点亮成功");
            // Uses the server message when the share model has one; otherwise it formats the
            // true_flag_tips string with content.
            dialog.setMessage((houseShareModel != null && !TextUtils.isEmpty(houseShareModel.getMsg())) ? houseShareModel.getMsg() : getString(R.string.true_flag_tips, content), true);
            dialog.setPositiveButton("立即参与", view -> {
                dialog.dismiss();
                // Without a server URL the standard share flow is started through isCanShare(1).
                if (houseShareModel == null || TextUtils.isEmpty(houseShareModel.getUrl())) {
                    mHouseDetailIntroPresenter.isCanShare(1);
                } else {
                    // The intent action is the package name joined to the server URL with a dot.
                    // Example: url "Share" gives action "com.solvidor.datang.Share". If no
                    // activity declares that action, startActivity throws
                    // ActivityNotFoundException.
                    startActivity(new Intent(String.format("%s.%s", "com.solvidor.datang", houseShareModel.getUrl())));
                }
            }, false);
            dialog.setNegativeButton("我知道了", view -> dialog.dismiss());
        }

    }

    @Override
    public void showShareDialogNoMoney(String content) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            ShowDialog dialog = new ShowDialog(getActivity());
            dialog.show();
            dialog.setTitle("点亮成功");
            dialog.setMessage(content, true);
            dialog.setPositiveButton("我知道了", view -> dialog.dismiss(), true);
        }
    }

    @Override
    public void showShareDialogNoMoneyForNotPlus(String content, int caseType, String url) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            ShowDialog dialog = new ShowDialog(getActivity());
            dialog.show();
            dialog.setTitle("点亮成功");
            dialog.setMessage(content, true);
            dialog.setNegativeButton("我知道了", view -> dialog.dismiss());
            dialog.setPositiveButton("立即参与", v -> {
                dialog.dismiss();
                // Builds the intent action the same way as showShareDialog, from the URL given by
                // the caller.
                startActivity(new Intent(String.format("%s.%s", "com.solvidor.datang", url)));
            }, false);
        }
    }


    /**
     * Shows a progress bar when sharing starts and closes it on success, failure or cancel, so
     * each path has to call dismissProgressBar.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressBar("正在后台分享...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
            // Only a successful share to the WEIXIN_CIRCLE platform is counted through the
            // presenter; other platforms only show the toast.
            if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                mHouseDetailIntroPresenter.shareCount();
            }
            dismissProgressBar();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }
    };

    /**
     * When a platform is picked on the share board, the share is sent again through the same
     * ShareAction and its media, with the standard callback.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            mShareAction.setPlatform(share_media).setCallback(umShareListener).share();
        }
    };

    @Override
    public void showEulaActivity() {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            Intent intent = new Intent(getActivity(), EulaActivity.class);
            // Request code 1 equals CODE_AGGRE_RULE, so accepting the agreement leads to
            // onUpdateOperateSuccess.
            startActivityForResult(intent, CODE_AGGRE_RULE);
        }
    }

    @Override
    public void showSoldOutDialog() {
        ShowDialog showDialog = new ShowDialog(getContext());
        showDialog.setMessage("该房源正在投诉中，下架后将终身不能点亮真房源", true);
        showDialog.setPositiveButton("熄灭真房源", v -> {
            // Confirming here calls updateRealityHouse, a different presenter path from the
            // reality toggle's updateRealityHouseFlag.
            mHouseDetailIntroPresenter.updateRealityHouse();
            showDialog.dismiss();
        }, false);
        showDialog.setNegativeButton("取消", v -> {
            showDialog.dismiss();
        });
        showDialog.show();
    }

    @Override
    public void showEditNoticeDialog(String message) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(message, true);
        showDialog.setPositiveButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.dismiss();
            }
        }, true);
        showDialog.show();
    }

    @Override
    public void showChoiceDialog(String choiceDialog) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity())
                    .setTitle("温馨提示")
                    .setMessage(choiceDialog)
                    .setCancelText("取消")
                    .setConfirmText("确定");
            cancelableConfirmDialog.show();
            // Confirming calls shiftHouse(true), the opposite flag to showShiftDialog. Cancelling
            // has no handler here.
            cancelableConfirmDialog.getConfirmSubject().subscribe(dialog -> mHouseDetailIntroPresenter.shiftHouse(true));
        }
    }

    @Override
    public void showXiMieTipsDialog(String message) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity())
                    .setTitle("温馨提示")
                    .setMessage(message)
                    .setCancelText("我再想想", true)
                    .setConfirmText("熄灭真房源");
            cancelableConfirmDialog.show();
            // Confirming turns off the true-house flag through the network call.
            cancelableConfirmDialog.getConfirmSubject()
                    .subscribe(dialog -> mHouseDetailIntroPresenter.updateRealityHouseForNet());
        }
    }

    @Override
    public void showCooperationDialog(String content) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.show();
        showDialog.setTitle("温馨提示");
        showDialog.setMessage(content, true);
        showDialog.setPositiveButton("我知道了", v -> showDialog.dismiss(), true);
    }

    @Override
    public void showGarageAndLoftArea(String garageArea, String loftArea) {
        // Builds e.g. "车库<area>㎡ 阁楼<area>㎡". The space is added only when both areas are present,
        // and each number is formatted with pattern ##0.##.
        StringBuilder area = new StringBuilder();
        if (!TextUtils.isEmpty(garageArea)) {
            area.append("车库").append(NumberHelper.formatNumber(garageArea, "##0.##")).append("㎡");
        }
        if (!TextUtils.isEmpty(loftArea)) {
            if (!TextUtils.isEmpty(garageArea)) {
                area.append(" ");
            }
            area.append("阁楼").append(NumberHelper.formatNumber(loftArea, "##0.##")).append("㎡");
        }
        // Hides the line when both inputs are empty, so no empty label is left behind.
        if (!TextUtils.isEmpty(area.toString())) {
            mTvAreaGarageAndLoft.setVisibility(View.VISIBLE);
            mTvAreaGarageAndLoft.setText(area.toString());
        } else {
            mTvAreaGarageAndLoft.setVisibility(View.GONE);
        }
    }

    /**
     * Opens house registration in shift mode; a RESULT_OK with REQUEST_CODE_HOUSE_REGISTER
     * triggers shiftSuccess and a host refresh.
     */
    @Override
    public void shiftHouseToLink(HouseDetailModel houseDetailModel, int caseType, HouseCoreInfoDetailModel coreInfoDetailModel) {
        //进行跳转入盘
        startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistrationForShift(getActivity(), 4,
                caseType, houseDetailModel, coreInfoDetailModel), REQUEST_CODE_HOUSE_REGISTER);
    }

    @Override
    public void showRealHouseDialog(String realHouseTips) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            ShowDialog dialog = new ShowDialog(getActivity());
            dialog.show();
            dialog.setTitle("点亮成功");
            dialog.setMessage(realHouseTips, true);
            dialog.setPositiveButton("立即点亮", view -> {
                dialog.dismiss();
                mHouseDetailIntroPresenter.updateRealityHouseFlag();
            }, false);
            dialog.setNegativeButton("我知道了", view -> dialog.dismiss());
        }
    }

    @Override
    public void showCoomprationDialog(String propertyRate,
                                      String keyRate,
                                      String entrustRate,
                                      boolean enableHas,
                                      boolean enableEntrust,
                                      boolean canShareArmyHouse,
                                      String name) {
        // Starts at 20 when propertyRate is empty. Each rate that is present and enabled is added
        // on top, and every rate must parse as an integer, or parseInt throws
        // NumberFormatException.
        int defaultPercent = 20;
        if (!TextUtils.isEmpty(propertyRate)) {
            // Example: property "30", key "10" with enableHas, entrust "5" without enableEntrust
            // gives 30 + 10 = 40, shown as " 40 %".
            defaultPercent = Integer.parseInt(propertyRate);
        }
        if (enableHas && !TextUtils.isEmpty(keyRate)) {
            defaultPercent += Integer.parseInt(keyRate);
        }
        if (enableEntrust && !TextUtils.isEmpty(entrustRate)) {
            defaultPercent += Integer.parseInt(entrustRate);
        }
        CooperationUnionDialog dialog = new CooperationUnionDialog(getActivity(), enableHas, enableEntrust, canShareArmyHouse, name);
        dialog.show();
        dialog.setHousePercent(propertyRate);
        dialog.setKeyPercent(keyRate);
        dialog.setEntrustPercent(entrustRate);
        dialog.setContent(" " + defaultPercent + " %");
        // The copy exists because defaultPercent is reassigned above, and a lambda may capture
        // only an effectively final local.
        int tempPercent = defaultPercent;
        dialog.getSubject().subscribe(percent -> {
            dialog.dismiss();
            // Sends the computed total as text together with the percent the user picked in the
            // dialog.
            mHouseDetailIntroPresenter.updateShareFlag(tempPercent + "", percent);
        });
    }

    @Override
    public void showPropertyCoomprationDialog(boolean enableWar,
                                              String rate,
                                              String tips) {
        // The rate must be numeric because the dialog takes it as an int, while setLowRate below
        // gets the original string.
        CooperationDialog dialog = new CooperationDialog(getActivity(), true, enableWar, Integer.parseInt(rate));
        dialog.show();
        if (!TextUtils.isEmpty(tips)) {
            dialog.setContent(tips);
        }
        dialog.setLowRate(rate);
        dialog.getSubject().subscribe(percent1 -> {
            dialog.dismiss();
            // The chosen percent fills both arguments of updateShareFlag.
            mHouseDetailIntroPresenter.updateShareFlag(percent1, percent1);
        });
    }

    @Override
    public void navigateToPromotoWebActivity(int houseId, int caseType, int fromHousePoster, String imgUrl, int cityId, int shareType, boolean realityHouseTag, boolean isSunpan) {
        // Opens the promotion web page, with 0, null and false for the options this screen does
        // not use.
        startActivity(PromotoWebActivity.navigateToWebActivity(getActivity(), houseId, caseType, fromHousePoster, 0, imgUrl, null, cityId, shareType, null, null, realityHouseTag, isSunpan, false, false));
    }

    @Override
    public void gotoComplaont(HouseDetailModel houseDetailModel) {
        startActivity(HouseComplaintActivity.navigateToHouseComplaintActivity(getActivity(), houseDetailModel));
    }

    @Override
    public void showDialog(TrueFlagModel trueFlagModel, boolean isMarketingPromotion, boolean isShowShare, int caseType, String money, String day) {
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("点亮成功");
        dialog.setMessage(trueFlagModel.getMsg(), true);
        // Three layouts. With promotion and sharing: "know" plus "join". With promotion only: a
        // single button. Without promotion: an offer to light promotion through updatePublishFlag.
        if (isMarketingPromotion) {
            if (isShowShare) {
                dialog.setNegativeButton("我知道了", view -> dismissDialogOperatation(dialog, money, day));
                dialog.setPositiveButton("立即参与", view -> {
                    if (TextUtils.isEmpty(trueFlagModel.getUrl())) {
                        mHouseDetailIntroPresenter.isCanShare(1);
                    } else {
                        startActivity(new Intent(String.format("%s.%s", "com.solvidor.datang", trueFlagModel.getUrl())));
                    }
                    dismissDialogOperatation(dialog, money, day);
                }, false);
            } else {
                // Every button ends in dismissDialogOperatation, so the reward toast can follow
                // whichever way the dialog is closed.
                dialog.setPositiveButton2("我知道了", view -> dismissDialogOperatation(dialog, money, day), true);
            }
        } else {
            dialog.setNegativeButton("我知道了", view -> dismissDialogOperatation(dialog, money, day));
            dialog.setPositiveButton2("立即点亮", view -> {
                mHouseDetailIntroPresenter.updatePublishFlag();
                dismissDialogOperatation(dialog, money, day);
            }, false);
        }
    }

    /**
     * 关闭弹框，有金额时提示点亮奖励
     */
    public void dismissDialogOperatation(ShowDialog dialog, String money, String day) {
        // Tolerates a null dialog. The reward tip appears only when money is non-empty.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(money)) {
            showLightTreeHouseTips(money, day);
        }
    }

    @Override
    public void showLightTreeHouseTips(String money, String day) {
        // The tip is suppressed when the house's coin flag is "1"; the resource is formatted with
        // money, the currency name, day and the currency name again.
        if (!"1".equals(mHouseDetailIntroPresenter.getHouseInfoModel().getTrueHouseCoinFlag())) {
            ToastUtils toastUtils = new ToastUtils(getActivity(), R.layout.layout_customer_toast_center
                    , getResources().getString(R.string.light_real_house_tips, money, AppNameUtils.APP_MONEY_NAME, day, AppNameUtils.APP_MONEY_NAME));
            toastUtils.show();
        }
    }

    @OnClick(R.id.linear_instalment)
    void onLinerInstalmentClick() {
        // Clicks within 500 ms of the previous one are ignored, so one tap cannot start the
        // instalment flow twice.
        if (!PhoneCompat.isFastDoubleClick(500)) {
            mHouseDetailIntroPresenter.onInstalmentClick();
        }
    }

    @OnClick(R.id.img_fjd_mark)
    void onClickFjdMark() {
        mHouseDetailIntroPresenter.fjdComplaint();
    }

    @OnClick(R.id.ibtn_mark)
    void onClickSosoMark() {
        mHouseDetailIntroPresenter.onClickSosoMark();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so cancelled screens leave the view
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Code 1 is CODE_AGGRE_RULE, the agreement screen's request code.
            if (1 == requestCode) {
                onUpdateOperateSuccess();
            } else if (REQUEST_CODE_HOUSE_REGISTER == requestCode) {
                shiftSuccess();
                if (getActivity() instanceof SmallStoreDetailActivity) {
                    ((SmallStoreDetailActivity) getActivity()).refreshAll();
                } else {
                    if (getActivity() instanceof HouseDetailActivity) {
                        ((HouseDetailActivity) getActivity()).refreshAll();
                    }
                }
            } else if (REQUEST_CODE_CANCEL_FOCUS_HOUSE == requestCode) { //取消关注
                // Both focus results refresh the host in the same way, so the focus toggle is
                // redrawn from fresh data instead of being flipped locally.
                if (getActivity() instanceof SmallStoreDetailActivity) {
                    ((SmallStoreDetailActivity) getActivity()).refreshAll();
                } else {
                    if (getActivity() instanceof HouseDetailActivity) {
                        ((HouseDetailActivity) getActivity()).refreshAll();
                    }
                }
            } else if (REQUEST_CODE_FOCUS_HOUSE == requestCode) {
                if (getActivity() instanceof SmallStoreDetailActivity) {
                    ((SmallStoreDetailActivity) getActivity()).refreshAll();
                } else {
                    if (getActivity() instanceof HouseDetailActivity) {
                        ((HouseDetailActivity) getActivity()).refreshAll();
                    }
                }
            }
        }
    }

    /**
     * 接收升级o2o消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpgradeO2OEvent(UpgradeO2OEvent entity) {
        // Runs on the main thread, as the subscription requires, because it shows a dialog bound
        // to the current activity.
        upgradeO2ODialog.setActivity(getActivity()).showDialog();
    }

    /**
     * Must be called before a mark succeeds for markSuccess to hide the mark button.
     */
    public void setIsHint(boolean isHint) {
        this.isHint = isHint;
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass teardown stops further events from reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setCallBack(HouseDetailIntroPresenter.ReportSuccess callBack) {
        // The callback is stored on the presenter, so it must be set after injection has provided
        // the presenter.
        mHouseDetailIntroPresenter.setReportCallBack(callBack);
    }
}
