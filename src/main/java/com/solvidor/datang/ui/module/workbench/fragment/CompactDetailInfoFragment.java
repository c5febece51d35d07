/*
 * Renders the detail screen of one contract. showDetailInfo fills in the labels, status tags,
 * party contacts and the sale- or rent-specific sections from a CompactDetailInfoModel, and
 * controlButton chooses which audit, settle, edit and lock actions appear. The injected presenter
 * holds that model, which is read here through mInfoPresenter.mDetailInfoModel, along with the
 * audit configuration, and this fragment implements the view-contract callbacks it uses for
 * details, photos and navigation. An action tap opens a reason dialog or a date picker,
 * ExamineSelectUtils then resolves the approval flow, and only after that does the presenter
 * change the contract's status. The three photo grids share one add and delete path, and
 * mCurrentOptPhotoType records which grid started a camera or album pick so the result lands in
 * the right list.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.house.widget.CauseInputDialog;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.adapter.CompactUploadCustomerAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.CompactUploadOtherAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.CompactUploadOwnerAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactDetailInfoFragmentContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactDetailInfoFragmentPresenter;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.solvidor.datang.ui.widget.PlaceholderTextView;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * 功能描述：合同详情选项集合
 */

public class CompactDetailInfoFragment extends FrameFragment implements CompactDetailInfoFragmentContract.View, CameraContract.View, OnCompactDetailLoadedListener {

    /**
     * Bundle key under which newInstance stores the contract model; anything reading the fragment
     * arguments must use this same key.
     */
    public static final String INTENT_PARAMETER_COMPACT_MODEL = "INTENT_PARAMETER_COMPACT_MODEL";
    /**
     * Bundle key under which newInstance stores the list of audit configurations.
     */
    public static final String INTENT_PARAMS_CONFIG = "INTENT_PARAMS_CONFIG";
    /**
     * Views bound by ButterKnife in onCreateView. They are usable only between onCreateView and
     * onDestroyView, where unbinder releases them, so no callback may touch them after the view is
     * destroyed.
     */
    @BindView(R.id.exrension_tab_layout)
    FlexboxLayout mExrensionTabLayout;
    @BindView(R.id.tv_build_address)
    TextView mTvBuildAddress;
    @BindView(R.id.tv_price)
    PlaceholderTextView mTvPrice;
    @BindView(R.id.tv_house_area)
    PlaceholderTextView mTvHouseArea;
    @BindView(R.id.tv_compact_mananger)
    PlaceholderTextView mTvCompactMananger;
    @BindView(R.id.tv_compact_people)
    PlaceholderTextView mTvCompactPeople;
    @BindView(R.id.img_sell_house_icon)
    ImageView mImgSellHouseIcon;
    @BindView(R.id.tv_compact_number)
    TextView mTvCompactNumber;
    @BindView(R.id.tv_edit_compact)
    TextView mTvEditCompact;
    @BindView(R.id.tv_lock)
    TextView mTvLock;
    @BindView(R.id.tv_compact_time)
    PlaceholderTextView mTvCompactTime;
    @BindView(R.id.linaer_sell_info)
    LinearLayout mLinaerSellInfo;
    @BindView(R.id.liear_button)
    LinearLayout mLinearButton;
    @BindView(R.id.tv_auditor_frist)
    TextView mTvAuditorFrist;
    @BindView(R.id.tv_auditor_repetition)
    TextView mTvAuditorRepetition;
    @BindView(R.id.tv_auditor_reverse)
    TextView mTvAuditorReverse;
    @BindView(R.id.tv_auditor_cancellation)
    TextView mTvAuditorCancellation;
    @BindView(R.id.tv_deal)
    TextView mTvDeal;
    @BindView(R.id.tv_deal_reverse)
    TextView mTvDealReverse;
    @BindView(R.id.tv_house_address)
    PlaceholderTextView mTvHouseAddress;
    @BindView(R.id.tv_total_price)
    PlaceholderTextView mTvTotalPrice;
    @BindView(R.id.tv_net_compat)
    TextView mTvNetCompat;
    @BindView(R.id.tv_owner_info)
    PlaceholderTextView mTvOwnerInfo;
    @BindView(R.id.tv_owner_card)
    PlaceholderTextView mTvOwnerCard;
    @BindView(R.id.tv_owned_persionr)
    PlaceholderTextView mTvOwnedPersionr;
    @BindView(R.id.tv_owned_card)
    PlaceholderTextView mTvOwnedCard;
    @BindView(R.id.tv_ownership)
    PlaceholderTextView mTvOwnership;
    @BindView(R.id.tv_ownership_number)
    PlaceholderTextView mTvOwnershipNumber;
    @BindView(R.id.tv_department_card)
    PlaceholderTextView mTvDepartmentCard;
    @BindView(R.id.tv_expenses_pay)
    PlaceholderTextView mTvExpensesPay;
    @BindView(R.id.tv_customer_company_expenses)
    PlaceholderTextView mTvCustomerCompanyExpenses;
    @BindView(R.id.tv_persion_expenses)
    PlaceholderTextView mTvPersionExpenses;
    @BindView(R.id.tv_pay_treaty)
    PlaceholderTextView mTvPayTreaty;
    @BindView(R.id.tv_agen_people)
    PlaceholderTextView mTvAgenPeople;
    @BindView(R.id.img_buy_house_icon)
    ImageView mImgBufHouseIcon;
    @BindView(R.id.tv_customer_info)
    PlaceholderTextView mTvCustomerInfo;
    @BindView(R.id.tv_customer_card)
    PlaceholderTextView mTvCustomerCard;
    @BindView(R.id.tv_customer_owned_persionr)
    PlaceholderTextView mTvCustomerOwnedPersionr;
    @BindView(R.id.tv_customer_owned_card)
    PlaceholderTextView mTvCustomerOwnedCard;
    @BindView(R.id.tv_customer_agen_people)
    PlaceholderTextView mTvCustomerAgenPeople;
    @BindView(R.id.tv_remark)
    PlaceholderTextView mTvRemark;
    @BindView(R.id.liear_compact_info)
    LinearLayout mLiearCompactInfo;
    @BindView(R.id.linear_buy_info)
    LinearLayout mLinearBuyInfo;
    @BindView(R.id.linear_other_info)
    LinearLayout mLinearOtherInfo;
    @BindView(R.id.tv_compact_info)
    TextView mTvCompactInfo;
    @BindView(R.id.img_buy_info)
    ImageView mImgBuyInfo;
    @BindView(R.id.tv_buy_info)
    TextView mTvBuyInfo;
    @BindView(R.id.tv_sell_info)
    TextView mTvSellInfo;
    @BindView(R.id.img_sell_info)
    ImageView mImgSellInfo;
    @BindView(R.id.tv_rent_other_info)
    TextView mTvRentOtherInfo;
    @BindView(R.id.linaer_photo)
    LinearLayout mLinearPhoto;
    @BindView(R.id.linear_rent_other)
    LinearLayout mLinearRentOther;
    @BindView(R.id.tv_listing)
    PlaceholderTextView mTvListing;
    @BindView(R.id.tv_electricity)
    PlaceholderTextView mTvElectricity;
    @BindView(R.id.tv_append)
    PlaceholderTextView mTvAppend;
    @BindView(R.id.tv_rent_remark)
    PlaceholderTextView mTvRentRemark;
    @BindView(R.id.liear_rent_other_info)
    LinearLayout mLinearRentOtherInfo;
    @BindView(R.id.liear_sale_other_info)
    LinearLayout mLinearSaleOtherInfo;
    @BindView(R.id.tv_other_info)
    TextView mTvOtherInfo;
    @BindView(R.id.recycle_customer_photo)
    RecyclerView mRecycleCustomerPhoto;
    @BindView(R.id.linear_custom_photo)
    LinearLayout mLinearCustomPhoto;
    @BindView(R.id.linear_owner_photo)
    LinearLayout mLinearOwnerPhoto;
    @BindView(R.id.recycle_owner_photo)
    RecyclerView mRecycleOwnerPhoto;
    @BindView(R.id.recycle_other_photo)
    RecyclerView mRecycleOtherPhoto;
    @BindView(R.id.linear_other_photo)
    LinearLayout mLinearOtherPhoto;
    @BindView(R.id.tv_sign_address)
    PlaceholderTextView mTvSignAddress;
    @BindView(R.id.tv_sign_address_title)
    TextView mTvSignAddressTitle;
    @BindView(R.id.tv_label_price)
    TextView mTvLabelPrice;
    @BindView(R.id.tv_label_area)
    TextView mTvLabelArea;
    @BindView(R.id.tv_label_compact_manager)
    TextView mTvLabelCompactManager;
    @BindView(R.id.tv_label_compact_time)
    TextView mTvLabelCompactTime;
    @BindView(R.id.tv_label_electricity)
    TextView mTvLabelElectricity;
    @BindView(R.id.tv_label_remark)
    TextView mTvLabelRemark;
    @BindView(R.id.tv_label_customer_info)
    TextView mTvLabelCustomerInfo;
    @BindView(R.id.tv_label_listing)
    TextView mTvLabelListing;
    @BindView(R.id.tv_label_rent_remark)
    TextView mTvLabelRentRemark;
    @BindView(R.id.tv_label_pay_treaty)
    TextView mTvLabelPayTreaty;
    @BindView(R.id.tv_label_expenses_pay)
    TextView mTvLabelExpensesPay;
    @BindView(R.id.tv_label_department_card)
    TextView mTvLabelDepartmentCard;
    @BindView(R.id.tv_label_ownership_number)
    TextView mTvLabelOwnershipNumber;
    @BindView(R.id.tv_label_ownership)
    TextView mTvLabelOwnership;
    @BindView(R.id.tv_label_total_price)
    TextView mTvLabelTotalPrice;
    @BindView(R.id.tv_label_house_address)
    TextView mTvLabelHouseAddress;
    @BindView(R.id.tv_label_owner_info)
    TextView mTvLabelOwnerInfo;
    @BindView(R.id.tv_label_card)
    TextView mTvLabelCard;
    @BindView(R.id.tv_label_owned_persion)
    TextView mTvLabelOwnedPersion;
    @BindView(R.id.tv_label_owned_card)
    TextView mTvLabelOwnedCard;
    @BindView(R.id.tv_label_customer_card)
    TextView mTvLabelCustomerCard;
    @BindView(R.id.tv_label_customer_owned_persion)
    TextView mTvLabelCustomerOwnedPersion;
    @BindView(R.id.tv_label_customer_owned_card)
    TextView mTvLabelCustomerOwnedCard;
    @BindView(R.id.tv_label_customer_compact_people)
    TextView mTvLabelCustomerCompactPeople;
    @BindView(R.id.tv_label_agen_people)
    TextView mTvLabelAgenPeople;
    @BindView(R.id.tv_label_append)
    TextView mTvLabelAppend;
    @BindView(R.id.tv_label_compact_people)
    TextView mTvLabelCompactPeople;
    @BindView(R.id.tv_label_sell_debit)
    TextView mTvLabelSellDebit;
    @BindView(R.id.tv_sell_debit)
    PlaceholderTextView mTvSellDebit;
    @BindView(R.id.tv_label_business_expenses)
    TextView mTvLabelBusinessExpenses;
    @BindView(R.id.tv_label_persion_expenses)
    TextView mTvLabelPersionExpenses;


    /**
     * Caps on the customer and owner photo grids. The same value is passed to the adapter's
     * setPhoto and to the album pick, so the grid limit and the picker limit stay in step.
     */
    public static final int maxCustomerSize = 30;

    public static final int maxOwnerSize = 30;

    /**
     * Cap on the "other" photo grid, used the same way as the two caps above.
     */
    public static final int maxOtherSize = 20;

    /**
     * Each upload adapter drives one four-column RecyclerView grid and exposes the photo-click,
     * placeholder-click and delete-click subjects that showPhotoView subscribes to.
     */
    @Inject
    CompactUploadCustomerAdapter customerAdapter;

    @Inject
    CompactUploadOwnerAdapter ownerAdapter;

    @Inject
    CompactUploadOtherAdapter otherAdapter;

    /**
     * Presenter that owns the contract model and the audit configuration. The click handlers ask
     * it canClick and hasAuditConfig before they act, and it receives every activity result except
     * the camera one.
     */
    @Presenter
    @Inject
    CompactDetailInfoFragmentPresenter mInfoPresenter;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    SessionHelper mSessionHelper;

    @Inject
    CallUtils mCallUtils;

    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    /**
     * Only this request code goes to the camera presenter in onActivityResult. Every other code,
     * including REQUEST_CODE_ALBUM_PHOTO, goes to the info presenter.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    public static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Handles camera permission and capture. Its successful results come back through
     * mOnCameraResultListener, which onViewCreated registers.
     */
    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    /**
     * Created lazily by initailDaykPicker and then reused, so the title, tip and start date set on
     * the first call stay in place on later calls.
     */
    private TimePickerView pvTime;

    /**
     * 当前操作的图片类型
     */
    private int mCurrentOptPhotoType;

    /**
     * A camera shot is wrapped as a one-item URI list and handed to the same presenter method that
     * handles album picks. The photo type is read when the photo arrives, so it must still hold
     * the grid that started the capture.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File file) {
            mInfoPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(file)),
                    mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable e) {

        }
    };

    /**
     * Creates the fragment with the contract model and audit configs packed into its arguments
     * under the two keys above.
     */
    public static CompactDetailInfoFragment newInstance(CompactDetailInfoModel model, ArrayList<AuditConfigModel> auditConfigModels) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMETER_COMPACT_MODEL, model);
        bundle.putParcelableArrayList(INTENT_PARAMS_CONFIG, auditConfigModels);
        CompactDetailInfoFragment fragment = new CompactDetailInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // Binding here fills every @BindView field before onViewCreated runs.
        View view = inflater.inflate(R.layout.compact_detail_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered before any capture can start, so a camera result cannot
        // arrive without a receiver.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // Each photo grid uses four columns and is bound to its injected adapter here. setPhoto in
        // showPhotoView later supplies the grid's contents.
        mRecycleCustomerPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecycleCustomerPhoto.setAdapter(customerAdapter);
        mRecycleOwnerPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecycleOwnerPhoto.setAdapter(ownerAdapter);
        mRecycleOtherPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecycleOtherPhoto.setAdapter(otherAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results go to the camera presenter, which reports success through
        // mOnCameraResultListener. Any other request is forwarded with mCurrentOptPhotoType so
        // that the presenter can add album picks to the grid the user last opened.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else {
            mInfoPresenter.onActivityResult(requestCode, resultCode, data, mCurrentOptPhotoType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound views. After this point the bound fields must
        // not be used.
        unbinder.unbind();
    }

    /**
     * Handles the audit, settlement and edit buttons. Each branch first checks canClick with the
     * same config type it later passes to hasAuditConfig and to showReasonDialog. The string type
     * given to showReasonDialog is what changeCompactStatus receives, and it is not always the
     * config type: voiding sends "3" with config type 4, and reversing a settlement sends "" with
     * config type 7.
     */
    @OnClick({R.id.tv_auditor_frist, R.id.tv_auditor_repetition, R.id.tv_auditor_reverse, R.id.tv_auditor_cancellation,
            R.id.tv_deal_reverse, R.id.tv_deal,R.id.tv_edit_compact})
    public void onClick(View view) {
        // isFastDoubleClick(500) drops rapid repeat taps, so one tap cannot open two dialogs or
        // start two submissions.
        if (!PhoneCompat.isFastDoubleClick(500)) {
            switch (view.getId()) {
                case R.id.tv_auditor_frist:
                    if (mInfoPresenter.canClick(1, false)) {
                        showReasonDialog("1", "合同初审", "请输入初审意见", false, false,
                                mInfoPresenter.hasAuditConfig(1), 1, "提交审核后，不可编辑合同信息");
                    }
                    break;
                case R.id.tv_auditor_repetition:
                    if (mInfoPresenter.canClick(2, false)) {
                        showReasonDialog("2", "合同复审", "请输入复审意见", false, false,
                                mInfoPresenter.hasAuditConfig(2), 2, "提交审核后，不可修改业绩及财务");
                    }
                    break;
                case R.id.tv_auditor_reverse:
                    // The reverse button serves both undo actions. Config type 5 picks the
                    // undo-first-audit tip and 6 picks the undo-recheck tip, and any other value
                    // keeps the default text.
                    int cancelAudittype = mInfoPresenter.getCancelAuditConfigType();
                    if (mInfoPresenter.canClick(cancelAudittype, false)) {
                        String auditStr = "提交审核后，不可编辑合同信息";
                        switch (cancelAudittype) {
                            case 5:
                                auditStr = "撤销初审后，可重新编辑合同信息";
                                break;
                            case 6:
                                auditStr = "撤销复审后，可重新修改业业绩及财务";
                                break;
                        }
                        // The dialog's title and hint reuse the button's current text, which
                        // controlButton set to either 撤销初审 or 撤销复审. With text "撤销初审", for example,
                        // the hint becomes "请输入撤销初审原因". isCancel is true only on this path.
                        showReasonDialog(String.valueOf(cancelAudittype), mTvAuditorReverse.getText().toString(),
                                String.format("请输入%s原因", mTvAuditorReverse.getText().toString()),
                                false, true, mInfoPresenter.hasAuditConfig(cancelAudittype), cancelAudittype, auditStr);
                    }
                    break;
                case R.id.tv_auditor_cancellation:
                    if (mInfoPresenter.canClick(4, false)) {
                        showReasonDialog("3", "合同作废", "请输入作废原因", false, false,
                                mInfoPresenter.hasAuditConfig(4), 4, "合同作废后，不可恢复，请谨慎操作");
                    }
                    break;
                case R.id.tv_deal_reverse:
                    // This is the only call that passes deal as true. It uses an empty type string
                    // together with config type 7.
                    if (mInfoPresenter.canClick(7, false)) {
                        showReasonDialog("", "撤销结算", "请输入撤销结算原因", true,
                                false, mInfoPresenter.hasAuditConfig(7), 7, "撤销结算后，可重新修改合同");
                    }
                    break;
                case R.id.tv_deal:
                    // Applying for settlement asks for a date instead of a reason.
                    // hasAuditConfig(3) decides whether the picker shows the submit-for-audit
                    // title and tip.
                    if (mInfoPresenter.canClick(3, false)) {
                        initailDaykPicker(new Date(), mInfoPresenter.hasAuditConfig(3));
                    }
                    break;
                case R.id.tv_edit_compact:
                    // Edit is the only button that calls canClick with true as its second
                    // argument. Once the check passes, the presenter opens the editor.
                    if (mInfoPresenter.canClick(0,true)) {
                        mInfoPresenter.onEditCompactClick();
                    }
                    break;
            }
        }
    }

    /**
     * Toggles the collapsible sections, opens the online contract and toggles the lock. isShown is
     * read after setVisibility, so the arrow shows up for an expanded section and down for a
     * collapsed one. isShown is also false when an ancestor is hidden, so each toggle assumes the
     * section's parents are visible.
     */
    @OnClick({R.id.relea_sell_info, R.id.tv_compact_info, R.id.relea_buy_info,
            R.id.tv_other_info, R.id.tv_net_compat, R.id.tv_rent_other_info, R.id.tv_lock})
    public void hideOrShow(View view) {
        // Both arrow drawables are loaded on every tap because the text headers set one of them as
        // a right-hand compound drawable.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_organization_up);
        Drawable drawableHalf = ContextCompat.getDrawable(getActivity(), R.drawable.icon_organization_down);
        switch (view.getId()) {
            case R.id.relea_sell_info:
                mLinaerSellInfo.setVisibility(mLinaerSellInfo.isShown() ? View.GONE : View.VISIBLE);
                mImgSellInfo.setImageResource(mLinaerSellInfo.isShown() ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
                break;
            case R.id.tv_compact_info:
                mLiearCompactInfo.setVisibility(mLiearCompactInfo.isShown() ? View.GONE : View.VISIBLE);
                mTvCompactInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, mLiearCompactInfo.isShown() ? drawable : drawableHalf, null);
                break;
            case R.id.relea_buy_info:
                mLinearBuyInfo.setVisibility(mLinearBuyInfo.isShown() ? View.GONE : View.VISIBLE);
                mImgBuyInfo.setImageResource(mLinearBuyInfo.isShown() ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
                break;
            case R.id.tv_rent_other_info:
                mLinearRentOther.setVisibility(mLinearRentOther.isShown() ? View.GONE : View.VISIBLE);
                mTvRentOtherInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, mLinearRentOther.isShown() ? drawable : drawableHalf, null);
                break;
            case R.id.tv_other_info:
                mLinearOtherInfo.setVisibility(mLinearOtherInfo.isShown() ? View.GONE : View.VISIBLE);
                mTvOtherInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, mLinearOtherInfo.isShown() ? drawable : drawableHalf, null);
                break;
            case R.id.tv_net_compat:
                // For sign types "1" and "2", both the buyer's and the seller's ID card must be
                // present before the contract page opens. If either is empty, a toast is shown and
                // nothing is launched.
                if (("1".equals(mInfoPresenter.mDetailInfoModel.getSignType()) || "2".equals(mInfoPresenter.mDetailInfoModel.getSignType()))
                        && (TextUtils.isEmpty(mInfoPresenter.mDetailInfoModel.getBuyIdCard())
                        || TextUtils.isEmpty(mInfoPresenter.mDetailInfoModel.getSellIdCard()))) {
                    toast("请填写客户、业主身份证信息后再填写合同！");
                    return;
                }
                // Opens the contract URL together with the deal id in the web activity.
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), mInfoPresenter.mDetailInfoModel.getContractUrl(), false, mInfoPresenter.mDetailInfoModel.getDealId()));
                break;
            case R.id.tv_lock:
                // The presenter decides whether the tap locks or unlocks the contract.
                // controlButton sets the label from lockFlag.
                mInfoPresenter.onLockClick();
                break;
        }
    }

    /**
     * Opens the linked house or customer record, or dials a party. Deal type "101" selects 1 for
     * the house and 3 for the customer, and any other type selects 2 and 4. The ids are converted
     * with StringUtil.getIntNumber.
     */
    @OnClick({R.id.img_buy_house_icon, R.id.img_sell_house_icon, R.id.tv_customer_info, R.id.tv_owner_info})
    public void clickItem(View view) {
        switch (view.getId()) {
            case R.id.img_sell_house_icon:
                startActivity(HouseDetailActivity.navigateToHouseDetail(
                        getActivity(),
                        "101".equals(mInfoPresenter.mDetailInfoModel.getDealType()) ? 1 : 2,
                        StringUtil.getIntNumber(mInfoPresenter.mDetailInfoModel.getDealHouseId())
                ));
                break;
            case R.id.img_buy_house_icon:
                startActivity(CustomerDetailActivity.navigateToCustomerDetail(
                        getActivity(),
                        "101".equals(mInfoPresenter.mDetailInfoModel.getDealType()) ? 3 : 4,
                        StringUtil.getIntNumber(mInfoPresenter.mDetailInfoModel.getDealCustomerId())
                ));
                break;
            // The call guard repeats the one showDetailInfo uses for the phone icon. A number is
            // dialled only if it is non-empty, the viewer has audit jurisdiction or the audit
            // status is not "0", and the number contains no '*' mask. A tap without an icon
            // therefore does nothing.
            case R.id.tv_customer_info:
                if(mInfoPresenter.mDetailInfoModel!=null){
                    CompactDetailInfoModel model=mInfoPresenter.mDetailInfoModel;
                    String phoneNumber=PhoneNumberUtil.getPhoneNumber(mInfoPresenter.mDetailInfoModel.getBuyCustomerPhone());

                    if (!TextUtils.isEmpty(phoneNumber) && (model.isHaseAuditJurisdiction()
                            || !"0".equals(model.getDealAuditStatus())) && !phoneNumber.contains("*")) {
                        // The customer call passes the customer archive id, while the owner call
                        // below passes the deal archive id.
                        mCallUtils.callNromal(getActivity(), phoneNumber, model.getCustArchiveId(),"2");
                    }
                }

                break;
            case R.id.tv_owner_info:
                if(mInfoPresenter.mDetailInfoModel!=null){
                    CompactDetailInfoModel model=mInfoPresenter.mDetailInfoModel;
                    String phoneNumber=PhoneNumberUtil.getPhoneNumber(mInfoPresenter.mDetailInfoModel.getSellOwnerPhone());

                    if (!TextUtils.isEmpty(phoneNumber)&&(model.isHaseAuditJurisdiction()
                            ||!"0".equals(model.getDealAuditStatus())) && !phoneNumber.contains("*")) {
                        mCallUtils.callNromal(getActivity(), phoneNumber, model.getDealArchiveId(),"2");
                    }
                }

                break;
        }
    }

    /**
     * Redraws every detail field from the model. It runs on the first load and again on each
     * refresh, so branches that can skip a view rely on the view's state from the previous pass.
     */
    @Override
    public void showDetailInfo(CompactDetailInfoModel model) {
        // The online-contract entry appears only when the audit status is not "3", a contract URL
        // exists and the presenter allows online signing.
        mTvNetCompat.setVisibility(!"3".equals(model.getDealAuditStatus()) && !TextUtils.isEmpty(model.getContractUrl()) && mInfoPresenter.getShowOnlineSign() ? View.VISIBLE : View.GONE);
        if ("1".equals(model.getSignType())) {
            // For sign type "1" the label shows whether the contract is signed, based on
            // contractStatus "1". Other sign types show a generic label.
            mTvNetCompat.setText("1".equals(model.getContractStatus()) ? "合同已签署" : "合同待签署");
        } else {
            mTvNetCompat.setText("电子合同");
        }
        // Deal type "101" uses the sale wording for the two party headers and the price label, and
        // every other type uses the rental wording.
        if ("101".equals(model.getDealType())) {
            mTvSellInfo.setText("卖方信息");
            mTvBuyInfo.setText("买方信息");
            mTvLabelPrice.setText("成交金额:");
        } else {
            mTvSellInfo.setText("租房信息");
            mTvBuyInfo.setText("租方信息");
            mTvLabelPrice.setText("房屋租金:");
        }
        controlButton(model);
        // Clearing the tag row first keeps repeated calls from stacking duplicate tags.
        mExrensionTabLayout.removeAllViews();
        // Only one status tag is added, in this order of precedence: voided (audit status "3"),
        // settled (deal status "2" or "4"), transfer date for sales, then the audit-stage tag. For
        // audit status "7" the stage tag is taken from getDealAuditStatusBefore.
        if ("3".equals(model.getDealAuditStatus())) {
            addTag(formatTime(model.getInvalidCompleteDate()) + " 作废");
        } else if ("2".equals(model.getDealStatus()) || "4".equals(model.getDealStatus())) {
            addTag(formatTime(model.getDealVerifyTime()) + " 结算");
        } else {
            if ("101".equals(model.getDealType()) && !TextUtils.isEmpty(model.getTransferDate())) {
                addTag(formatTime(model.getTransferDate()) + " 过户");
            } else if ("7".equals(model.getDealAuditStatus())) {//控制撤销结算后的状态
                showDealTag(model, model.getDealAuditStatusBefore());
            } else {
                showDealTag(model, model.getDealAuditStatus());
            }
        }
        // Sales add the payment-type tag only when it is non-empty. Rentals always add the
        // rent-payment tag.
        if ("101".equals(model.getDealType())) {
            if (!TextUtils.isEmpty(model.getPaytypeName())) {
                addTag(model.getPaytypeName());
            }
        } else {
            addTag(model.getRentPayMethodCn());
        }
        mTvCompactNumber.setText(model.getContractNo());



        // The building line is prefixed with the usage in brackets only when both parts exist.
        // Usage "U" and building "B", for example, give "[U] B".
        if(!TextUtils.isEmpty(model.getHouseUseageCn()) && !TextUtils.isEmpty(model.getBuildName())){
            mTvBuildAddress.setText("[" + model.getHouseUseageCn() + "] " + model.getBuildName());
        } else {
            mTvBuildAddress.setText(model.getBuildName());
        }

        // A sale amount is divided by 10000 and shown with the 万 suffix and at most two decimals,
        // so 1250000 gives 125万. A rent amount is formatted the same way without division and
        // followed by its unit text.
        String money =
                "101".equals(model.getDealType())
                        ? NumberHelper.formatNumber(Double.valueOf(model.getSellDealMoney()) / 10000, "##0.##") + "万"
                        : NumberHelper.formatNumber(model.getRentDealMoney(), "##0.##") + model.getRentPriceUnitCn();
        mTvPrice.setText(money);
        mTvHouseArea.setText(NumberHelper.formatNumber(model.getArea(), "##0.##") + "㎡");
        // The manager name gets a chat icon and click handler only when the manager's IM id is set
        // and differs from the current user's archive id, so users are never offered a chat with
        // themselves.
        if (!TextUtils.isEmpty(model.getSignManagerImId()) && !TextUtils.isEmpty(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId())) && !String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(model.getSignManagerImId())) {
            mTvCompactMananger.setText(model.getSignManagerName());
            mTvCompactMananger.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_im_compat), null);
            mTvCompactMananger.setOnClickListener(v -> mSessionHelper.startP2PSession(getActivity(), model.getSignManagerImId()));
        } else {
            mTvCompactMananger.setText(model.getSignManagerName());
        }
        if (!TextUtils.isEmpty(model.getSignDate())) {
            // Only the part before the first space is shown, which drops any time after the date.
            String[] split = model.getSignDate().split(" ");
            mTvCompactTime.setText(split[0]);
        }
        mTvHouseAddress.setText(model.getSellAddress());
        // The signer line falls back through three sources for its grey organisation suffix. With
        // a signUserId it looks up the department or group; otherwise it uses the signing-site
        // group name, then the signer's department name. If none of these apply, the name is shown
        // plain.
        if (!TextUtils.isEmpty(model.getSignUserId())) {
            String deptOrGroupName = mNormalOrgUtils.getDeptOrGroupName(Integer.parseInt(model.getSignUserId()));
            // Html.fromHtml turns the font tag into grey text, so the name and its suffix share
            // one TextView.
            String string = model.getSignUserName() + "-<font color='#999999'>" + deptOrGroupName + "</font>";
            mTvCompactPeople.setText(Html.fromHtml(string));
        } else if (!TextUtils.isEmpty(model.getSignUserName()) && !TextUtils.isEmpty(model.getSignSiteGrName())) {
            String string = model.getSignUserName() + "-<font color='#999999'>" + model.getSignSiteGrName() + "-</font>";
            mTvCompactPeople.setText(Html.fromHtml(string));
        } else if (!TextUtils.isEmpty(model.getSignUserName()) && !TextUtils.isEmpty(model.getSignUserDeptName())) {
            String string = model.getSignUserName() + "-<font color='#999999'>" + model.getSignUserDeptName() + "</font>";
            mTvCompactPeople.setText(Html.fromHtml(string));
        } else {
            mTvCompactPeople.setText(model.getSignUserName());
        }
        // Adds a chat shortcut on the signer when the signer's archive id differs from the current
        // user's.
        if (!TextUtils.isEmpty(model.getSignArchiveId()) && !TextUtils.isEmpty(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId())) && !String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(model.getSignArchiveId())) {
            mTvCompactPeople.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_im_compat), null);
            mTvCompactPeople.setOnClickListener(v -> mSessionHelper.startP2PSession(getActivity(), String.valueOf(model.getSignArchiveId())));
        }
        mTvTotalPrice.setText(NumberHelper.formatNumber(model.getTotalNeedIncome(), "##0.##") + "元");
        // The house icon, which links through clickItem, is hidden when the contract has no linked
        // house id.
        mImgSellHouseIcon.setVisibility(TextUtils.isEmpty(model.getDealHouseId()) ? View.GONE : View.VISIBLE);
        String sellOwnerName = model.getSellOwnerName();
        String sellOwnerPhone = PhoneNumberUtil.getPhoneNumber(model.getSellOwnerPhone());
        String idCard;
        if (!TextUtils.isEmpty(sellOwnerName)) {
            // The owner's phone is shown in full only to viewers with audit jurisdiction or once
            // the audit status has left "0"; otherwise it is masked by hideCallPhone. With name
            // "N" and an unmasked phone "P", the text is "N(P)".
            String sellOwnerNamePhone = sellOwnerName + (TextUtils.isEmpty(sellOwnerPhone) ? "" :
                    "(" + (model.isHaseAuditJurisdiction()
                            || !"0".equals(model.getDealAuditStatus()) ? sellOwnerPhone : PhoneNumberUtil.hideCallPhone(sellOwnerPhone) ) + ")");
            mTvOwnerInfo.setText(sellOwnerNamePhone);

            // The call icon appears only for a non-empty, unmasked number. This matches the guard
            // in clickItem, so the icon appears only on rows a tap will dial.
            if (!TextUtils.isEmpty(sellOwnerPhone) && (model.isHaseAuditJurisdiction()
                    || !"0".equals(model.getDealAuditStatus())) && !sellOwnerPhone.contains("*")) {
                mTvOwnerInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_compact_call_icon), null);
            } else {
                mTvOwnerInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        // The owner's ID card is masked by the same rule as the phone number.
        idCard =(model.isHaseAuditJurisdiction() || !"0".equals(model.getDealAuditStatus())) ? model.getSellIdCard() : PhoneNumberUtil.hideIdCard(model.getSellIdCard());

        mTvOwnerCard.setText(idCard);
        // The second owner's name and phone follow the same masking rule but get no call icon or
        // click handler.
        String sellOwnerNameBak = model.getSellOwnerNameBak();
        String sellOwnerPhoneBak = PhoneNumberUtil.getPhoneNumber(model.getSellOwnerPhoneBak());
        if (!TextUtils.isEmpty(sellOwnerNameBak)) {
            String sellOwnerNamePhoneBak = sellOwnerNameBak + (TextUtils.isEmpty(sellOwnerPhoneBak) ? "" :
                    "(" + (model.isHaseAuditJurisdiction() || !"0".equals(model.getDealAuditStatus()) ? sellOwnerPhoneBak : PhoneNumberUtil.hideCallPhone(sellOwnerPhoneBak) )+ ")");
            mTvOwnedPersionr.setText(sellOwnerNamePhoneBak);
        }
        idCard = ( model.isHaseAuditJurisdiction() || !"0".equals(model.getDealAuditStatus()) )? model.getSellIdCardBak()
                : PhoneNumberUtil.hideIdCard(model.getSellIdCardBak());
        mTvOwnedCard.setText(idCard);
        // The loan row exists only for sales; rentals hide both the label and the value.
        if ("101".equals(model.getDealType())) {
            mTvSellDebit.setText(model.getSellIshaveLoan()?"有借贷":"无借贷");
        } else {
            mTvLabelSellDebit.setVisibility(View.GONE);
            mTvSellDebit.setVisibility(View.GONE);
        }
        String houseUsername=model.getHouseUsername();
        // With sell style "1" the owner-side agent text gets the seller's call phone in brackets
        // and no icon. Otherwise it gets the agent's department or group name after a dash, plus a
        // chat icon when the agent's archive id is non-zero and differs from the current user's.
        if ("1".equals(model.getDealSellStyle())) {
            if(!TextUtils.isEmpty(houseUsername) && !TextUtils.isEmpty(model.getSellCallPhone())){
                houseUsername+="(" +model.getSellCallPhone()+ ")";
            }
            mTvAgenPeople.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            if(!TextUtils.isEmpty(houseUsername) && !TextUtils.isEmpty(model.getHouseUserUid())){
                String deptOrGroupName = mNormalOrgUtils.getDeptOrGroupName(Integer.parseInt(model.getHouseUserUid()));
                houseUsername+="-" + deptOrGroupName;
            }
            if (model.getSellUserArchiveId() != 0 && !TextUtils.isEmpty(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId())) && mCompanyParameterUtils.getArchiveModel().getArchiveId() != model.getSellUserArchiveId()) {
                mTvAgenPeople.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_im_compat), null);
                mTvAgenPeople.setOnClickListener(v -> mSessionHelper.startP2PSession(getActivity(), String.valueOf(model.getSellUserArchiveId())));
            }
        }

        mTvAgenPeople.setText(houseUsername);

        // The buyer side repeats the owner-side logic: a customer link icon, a masked or full name
        // and phone, a call icon, and ID cards masked by the same rule.
        mImgBufHouseIcon.setVisibility(TextUtils.isEmpty(model.getDealCustomerId())?View.GONE:View.VISIBLE);
        String buyOwnerName = model.getBuyOwnerName();
        String buyOwnerPhone = PhoneNumberUtil.getPhoneNumber(model.getBuyCustomerPhone());
        if (!TextUtils.isEmpty(buyOwnerName)) {
            String buyOwnerNamePhone = buyOwnerName + (TextUtils.isEmpty(buyOwnerPhone) ? "" :
                    "(" + (model.isHaseAuditJurisdiction() || !"0".equals(model.getDealAuditStatus()) ? buyOwnerPhone : PhoneNumberUtil.hideCallPhone(buyOwnerPhone) )+ ")");
            mTvCustomerInfo.setText(buyOwnerNamePhone);
            if (!TextUtils.isEmpty(buyOwnerPhone) && (model.isHaseAuditJurisdiction() ||
                    !"0".equals(model.getDealAuditStatus())) && !buyOwnerPhone.contains("*")) {
                mTvCustomerInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_compact_call_icon), null);
            } else {
                mTvCustomerInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        idCard =(model.isHaseAuditJurisdiction() || !"0".equals(model.getDealAuditStatus()) )  ? model.getBuyIdCard() :
                PhoneNumberUtil.hideIdCard(model.getBuyIdCard());
        mTvCustomerCard.setText(idCard);
        String buyOwnerNameBak = model.getBuyOwnerNameBak();
        String buyOwnerPhoneBak = PhoneNumberUtil.getPhoneNumber(model.getBuyCustomerPhoneBak());
        if (!TextUtils.isEmpty(buyOwnerNameBak)) {
            String buyOwnerNamePhoneBak = buyOwnerNameBak + (TextUtils.isEmpty(buyOwnerPhoneBak) ? "" :
                    "(" + (model.isHaseAuditJurisdiction() || !"0".equals(model.getDealAuditStatus())  ? buyOwnerPhoneBak : PhoneNumberUtil.hideCallPhone(buyOwnerPhoneBak) ) + ")");
            mTvCustomerOwnedPersionr.setText(buyOwnerNamePhoneBak);
        }
        idCard = (model.isHaseAuditJurisdiction() || !"0".equals(model.getDealAuditStatus())) ? model.getBuyIdCardBak() :
                PhoneNumberUtil.hideIdCard(model.getBuyIdCardBak());
        mTvCustomerOwnedCard.setText(idCard);
        String custUsername =model.getCustUsername();
        // Buy style "1" appends the buyer's call phone. Otherwise the department or group name is
        // appended, and the chat icon here is gated by comparing against the logged-in NimUIKit
        // account, not the archive model.
        if ("1".equals(model.getDealBuyStyle())) {
            if(!TextUtils.isEmpty(custUsername) && !TextUtils.isEmpty(model.getBuyCallPhone())){
                custUsername+="(" + model.getBuyCallPhone()+ ")";
            }
            mTvCustomerAgenPeople.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            if(!TextUtils.isEmpty(custUsername) && !TextUtils.isEmpty(model.getCustUserUid())){
                String deptOrGroupName = mNormalOrgUtils.getDeptOrGroupName(Integer.parseInt(model.getCustUserUid()));
                custUsername+="-" + deptOrGroupName;
            }
            if (model.getBuyUserArchiveId() != 0 && !TextUtils.isEmpty(NimUIKit.getAccount()) && !NimUIKit.getAccount().equals(String.valueOf(model.getBuyUserArchiveId()))) {
                mTvCustomerAgenPeople.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_im_compat), null);
                mTvCustomerAgenPeople.setOnClickListener(v -> mSessionHelper.startP2PSession(getActivity(), String.valueOf(model.getBuyUserArchiveId())));
            }
        }
        mTvCustomerAgenPeople.setText(custUsername);
        // Sales fill the ownership, tax and remark rows, and rentals fill the goods, utilities,
        // supplement and remark rows. Each branch only makes its own section visible.
        if ("101".equals(model.getDealType())) {
            mLinearSaleOtherInfo.setVisibility(View.VISIBLE);
            mTvOwnership.setText(model.getOwnerStyleCn());
            // The owner number is prefixed with its type label when both are known. With type "2"
            // and number "X", for example, the text is "证书号X".
            if(!TextUtils.isEmpty(getOwnershipNumberType(model.getOwnerType()))&&
                    !TextUtils.isEmpty(model.getOwnerNo())){
                mTvOwnershipNumber.setText(getOwnershipNumberType(model.getOwnerType())+model.getOwnerNo());
            }else{
                mTvOwnershipNumber.setText(model.getOwnerNo());
            }
            mTvDepartmentCard.setText(model.getLandcardNo());
            mTvExpensesPay.setText(model.getTaxCn());
            mTvCustomerCompanyExpenses.setText(model.getMangementTax()?"有":"无");
            mTvPersionExpenses.setText(model.getOwnerTax()?"有":"无");
            mTvPayTreaty.setText(model.getTradeRemarkExplain());
            mTvRemark.setText(model.getRemark());
        } else {
            mLinearRentOtherInfo.setVisibility(View.VISIBLE);
            mTvListing.setText(model.getGoodsdetailed());
            mTvElectricity.setText(model.getWaterlightexpenses());
            mTvAppend.setText(model.getTradeRemarkExplain());
            mTvRentRemark.setText(model.getRemark());
        }


        // The signing site is shown only for direct-selling companies, as "department-group". With
        // only a group "G", the text becomes "-G".
        if(mCompanyParameterUtils.isDirectSelling()){
            if(TextUtils.isEmpty(model.getSignSiteDeptName()) && TextUtils.isEmpty(model.getSignSiteGrName())){
                mTvSignAddressTitle.setVisibility(View.GONE);
                mTvSignAddress.setVisibility(View.GONE);
            }else{
                mTvSignAddressTitle.setVisibility(View.VISIBLE);
                mTvSignAddress.setVisibility(View.VISIBLE);
                StringBuilder builder=new StringBuilder();
                if(!TextUtils.isEmpty(model.getSignSiteDeptName())){
                    builder.append(model.getSignSiteDeptName());
                }
                if(!TextUtils.isEmpty(model.getSignSiteGrName())){
                    builder.append("-").append(model.getSignSiteGrName());
                }

                if(!TextUtils.isEmpty(builder.toString())){
                    mTvSignAddress.setText(builder.toString());
                }
            }
        }

    }

    /**
     * Maps the ownership-number type code to its label prefix. An empty or unknown code returns
     * "", and the caller then shows the number without a prefix.
     */
    private String getOwnershipNumberType(String type) {
        if(TextUtils.isEmpty(type)){
            return "";
        }
        switch (type){
            case "1":
                return "丘地号";
            case "2":
                return "证书号";
            case "3":
                return "合同号";
            case "4":
                return "备案号";
            default:
                return "";
        }
    }


    /**
     * 初始化日期弹窗
     */
    private void initailDaykPicker(Date date, boolean isHaseConfig) {
        // The picker offers years from 2017 up to the current year.
        DateTime dateTime = new DateTime();
        int currentYear = dateTime.getYear();
        int startYear = 2017;
        // Building the picker only once keeps its listener and settings. Later taps just show it
        // again.
        if (pvTime == null) {

            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, startYear, currentYear);
            // The submit-for-audit title, tip and button text are applied only when audit config
            // type 3 exists on the first call.
            if (isHaseConfig) {
                pvTime.setTitle("申请结算").setTip("提交审核后，不可修改合同").setSureButton("提交审核");
            }
            pvTime.setCyclic(false);
            pvTime.setTime(date);
            //时间选择后回调
            pvTime.setOnTimeSelectListener(date1 -> {
                // After a date is chosen, the approval flow for config type 3 is fetched. The
                // chosen users and the date then go to setTlementDeal, and the callback's boolean
                // is not used on this path.
                mExamineSelectUtils.getContractTaskFlow(4, 3, getLifecycleProvider(), getChildFragmentManager(),
                        (FrameActivity) getActivity(), (shareClassUsersListModel, b) -> mInfoPresenter.setTlementDeal(date1, shareClassUsersListModel));
            });
        }
        pvTime.show();
    }


    /**
     * 显示理由Dialog
     */
    private void showReasonDialog(String type, String resTitle, String resTip, boolean deal, boolean isCancel, boolean isHaseAuditConfig, final int configType, String noAuditConfigTip) {
        // Collects a reason, resolves the approval flow for configType, then asks the presenter to
        // change the status. type, deal and isCancel pass through unchanged to
        // changeCompactStatus.
        final CauseInputDialog dialog = new CauseInputDialog(getActivity());
        dialog.setDialogTitle(resTitle);
        dialog.setEditHint(resTip);
        dialog.setBtnSubmitText("提交");
        dialog.setOnSubmitClickListener((dialog1, which) -> {
            String text = dialog.getCaseInputText();
            // An empty reason leaves the dialog open and shows a toast.
            if (!TextUtils.isEmpty(text)) {
                dialog.dismiss();
                mExamineSelectUtils.getContractTaskFlow(4, configType, getLifecycleProvider(), getChildFragmentManager(),
                        (FrameActivity) getActivity(), (shareClassUsersListModel, b) -> {
                            // The selected approval users are stored on the presenter before any
                            // branch submits, so every submission sees them.
                            mInfoPresenter.setCurShareModel(shareClassUsersListModel);
                            // When the flow callback reports true, the status change is submitted
                            // at once without a further prompt.
                            if (b) {
                                mInfoPresenter.changeCompactStatus(type, text, deal, isCancel);
                            } else {
                                // Without an audit config, voiding (type "3") needs an extra
                                // confirmation in showTipDialog and other types submit directly.
                                // With a config, a confirm dialog showing noAuditConfigTip must be
                                // accepted first.
                                if (!isHaseAuditConfig) {
                                    if("3".equals(type)){
                                        showTipDialog(type, text, deal, isCancel, dialog);
                                    } else {
                                        mInfoPresenter.changeCompactStatus(type, text, deal, isCancel);
                                        dialog.dismiss();
                                    }
                                } else {
                                    CancelableConfirmDialog mDialog = new CancelableConfirmDialog(getActivity());
                                    mDialog.setConfirmText("提交审核").setTitle("温馨提示").setCancelText("取消", true).setMessage(noAuditConfigTip);
                                    mDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                                        mInfoPresenter.changeCompactStatus(type, text, deal, isCancel);
                                        dialog.dismiss();
                                    });
                                    mDialog.show();
                                }
                            }
                        });
            } else {
                toast("请输入理由");
            }
        }).show();
    }

    private void doCommit() {

    }

    /**
     * A last confirmation before voiding. Both buttons close this dialog and the reason dialog,
     * and only the positive button submits the status change.
     */
    private void showTipDialog(String type, String text, boolean deal, boolean isCancel, CauseInputDialog dialog){
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setTitle("温馨提示");
        showDialog.setMessage("合同作废后，不可恢复，请谨慎操作", true);
        showDialog.setPositiveButton("确定作废", v -> {
            showDialog.dismiss();
            if(dialog!=null){
                dialog.dismiss();
            }
            mInfoPresenter.changeCompactStatus(type, text, deal, isCancel);
        }, false);
        showDialog.setNegativeButton("取消",v->{
            showDialog.dismiss();
            if(dialog!=null){
                dialog.dismiss();
            }
        });
        showDialog.show();
    }


    /**
     * 控制按钮的显示与隐藏
     */
    private void controlButton(CompactDetailInfoModel model) {
        // Picks the visible actions from the audit status and the deal status. The config types
        // tested here match those used by onClick: 1 first audit, 2 recheck, 3 settlement, 4
        // voiding, 5 undo first audit, 6 undo recheck, 7 undo settlement.
        String status = model.getDealAuditStatus();
        String dealStatus = model.getDealStatus();
        // Voided or settlement-reversed contracts hide the whole button bar. The lock is made
        // INVISIBLE, not GONE, so the header keeps its layout.
        if ("3".equals(status) || "7".equals(status)) {
            //合同作废与撤销结算
            mLinearButton.setVisibility(View.GONE);
            mTvLock.setVisibility(View.INVISIBLE);
        } else {
            //区分平台才有锁定合同
            if(mNormalOrgUtils.compactUnifyManagement()
                    && !mNormalOrgUtils.isPlatformUser()){
                mTvLock.setVisibility(View.INVISIBLE);
                if(status.equals("0")){
                    mLinearButton.setVisibility(View.VISIBLE);
                    mTvAuditorCancellation.setVisibility(View.VISIBLE);
                    mTvEditCompact.setVisibility(View.VISIBLE);
                }else{
                    mLinearButton.setVisibility(View.GONE);
                }

            } else {
                // Otherwise the lock is shown with the 解锁 label when lockFlag is "1" and the 锁定
                // label for any other value.
                mTvLock.setVisibility(View.VISIBLE);
                if ("1".equals(model.getLockFlag())) {
                    mTvLock.setText("解锁");
                    mTvLock.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lock_blue, 0, 0, 0);
                } else {
                    mTvLock.setText("锁定");
                    mTvLock.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_lock_blue, 0, 0, 0);
                }

                // Every action is hidden first so a refresh starts from a blank bar. The branches
                // below then re-show only the permitted buttons.
                mTvAuditorFrist.setVisibility(View.GONE);
                mTvAuditorRepetition.setVisibility(View.GONE);
                mTvAuditorReverse.setVisibility(View.GONE);
                mTvDeal.setVisibility(View.GONE);
                mTvDealReverse.setVisibility(View.GONE);
                mTvAuditorCancellation.setVisibility(View.GONE);
                mLinearButton.setVisibility(View.VISIBLE);
                mTvEditCompact.setVisibility(View.GONE);


                // A deal-status branch takes priority over the audit-status switch. Status "3" can
                // only be settled, and "2" or "4" can only have the settlement reversed; if that
                // one action is not permitted, the bar is hidden.
                if ("3".equals(dealStatus)) {
                    if(mInfoPresenter.hasAuditConfigAndPermission(3)){
                        mTvDeal.setVisibility(View.VISIBLE);
                    } else {
                        mLinearButton.setVisibility(View.GONE);
                    }
                } else if ("2".equals(dealStatus) || "4".equals(dealStatus)) {
                    if(mInfoPresenter.hasAuditConfigAndPermission(7)){
                        mTvDealReverse.setText("撤销结算");
                        mTvDealReverse.setVisibility(View.VISIBLE);
                    } else {
                        mLinearButton.setVisibility(View.GONE);
                    }

                } else {
                    switch (status) {
                        // Statuses "0" and "5" allow edit, void, first audit and settlement. The
                        // bar is hidden only if none of the four is available.
                        case "0":
                        case "5":
                            boolean hasFristConfig = mInfoPresenter.hasAuditConfigAndPermission(1);
                            boolean hasDealConfig = mInfoPresenter.hasAuditConfigAndPermission(3);
                            boolean hasCancel = mInfoPresenter.hasAuditConfigAndPermission(4);
                            if (!hasFristConfig && !hasDealConfig && !model.isEditDeal() && !hasCancel) {
                                mLinearButton.setVisibility(View.GONE);
                            }
                            if (model.isEditDeal()){
                                mTvEditCompact.setVisibility(View.VISIBLE);
                            }
                            if (hasCancel){
                                mTvAuditorCancellation.setVisibility(View.VISIBLE);
                            }
                            if (hasFristConfig) mTvAuditorFrist.setVisibility(View.VISIBLE);
                            if (hasDealConfig) mTvDeal.setVisibility(View.VISIBLE);
                            break;
                        // Statuses "1", "6" and "8" allow recheck, undo first audit, settlement
                        // and void. The reverse button is relabelled so that onClick builds its
                        // dialog title from the right text.
                        case "1":
                        case "6":
                        case "8":
                            boolean hasReCheckConfig = mInfoPresenter.hasAuditConfigAndPermission(2);
                            boolean hasCancelFrist = mInfoPresenter.hasAuditConfigAndPermission(5);
                            boolean hasDeal = mInfoPresenter.hasAuditConfigAndPermission(3);
                            boolean hasAuditCancel = mInfoPresenter.hasAuditConfigAndPermission(4);
                            if (!hasCancelFrist && !hasDeal && !hasReCheckConfig && !hasAuditCancel)
                                mLinearButton.setVisibility(View.GONE);
                            if (hasReCheckConfig) mTvAuditorRepetition.setVisibility(View.VISIBLE);
                            if (hasAuditCancel) mTvAuditorCancellation.setVisibility(View.VISIBLE);
                            if (hasCancelFrist) {
                                mTvAuditorReverse.setText("撤销初审");
                                mTvAuditorReverse.setVisibility(View.VISIBLE);
                            }
                            if (hasDeal) mTvDeal.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                        case "9":
                            auditorRepetitionView(model);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Actions after a recheck (statuses "2" and "9"): undo recheck, settlement and void. The bar
     * is hidden when none is permitted.
     */
    private void auditorRepetitionView(CompactDetailInfoModel model) {
        boolean hasCancelReCheck = mInfoPresenter.hasAuditConfigAndPermission(6);
        boolean hasDeal = mInfoPresenter.hasAuditConfigAndPermission(3);
        boolean hasAuditCancel = mInfoPresenter.hasAuditConfigAndPermission(4);
        if (!hasCancelReCheck && !hasDeal && !hasAuditCancel)
            mLinearButton.setVisibility(View.GONE);
        if(hasCancelReCheck){
            mTvAuditorReverse.setText("撤销复审");
            mTvAuditorReverse.setVisibility(View.VISIBLE);
        }
        if (hasAuditCancel) mTvAuditorCancellation.setVisibility(View.VISIBLE);
        if (hasDeal) mTvDeal.setVisibility(View.VISIBLE);

    }

    /**
     * Loads each grid with its list and cap, and wires three behaviours per grid: viewing at full
     * size, adding by camera or album, and deleting. A section is hidden when editing is off and
     * its list is empty; when editing is on it stays visible so the add placeholder can be
     * reached.
     */
    @Override
    public void showPhotoView(List<PhotoInfoModel> customerPhotoList, List<PhotoInfoModel> ownerPhotoList, List<PhotoInfoModel> otherPhotoList, boolean canEdite) {
        customerAdapter.setPhoto(customerPhotoList, maxCustomerSize);
        customerAdapter.getOnPhotoClickPublishSubject()
                .subscribe(listIntegerPair -> {
                    // Every photo's address is collected so the viewer can page through the whole
                    // grid, starting at the tapped index in listIntegerPair.second.
                    List<String> paths = new ArrayList<>();
                    for (PhotoInfoModel photoModel : listIntegerPair.first) {
                        paths.add(photoModel.getPhotoAddress().toString());
                    }
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, paths,
                            listIntegerPair.second, "客户资料"));
                });

        customerAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoType -> {
                // Type 0 marks the customer grid. It is set before any permission request, so the
                // camera listener and onActivityResult send the result here.
                mCurrentOptPhotoType = 0;
                switch (photoType) {
                    case CAMERA:
                        // The camera path requests camera and storage permissions and passes the
                        // grant result to the camera presenter, which decides what happens next.
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.CAMERA
                                        , Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    mCameraPresenter.onRequestCameraPermission(aBoolean);
                                });
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    // The album is opened only when storage access is granted,
                                    // with the grid's cap passed as the selection limit.
                                    if (aBoolean) {
                                        mInfoPresenter.onUnitChoosePhotoFromAlbum(maxCustomerSize, mCurrentOptPhotoType);
                                    }
                                });
                        break;
                }
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();

        });
        customerAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(this::deletePhoto);

        if (!canEdite) {
            if (customerPhotoList.size() == 0) {
                mLinearCustomPhoto.setVisibility(View.GONE);
            }
        }

        ownerAdapter.setPhoto(ownerPhotoList, maxOwnerSize);
        ownerAdapter.getOnPhotoClickPublishSubject()
                .subscribe(listIntegerPair -> {
                    List<String> paths = new ArrayList<>();
                    for (PhotoInfoModel photoModel : listIntegerPair.first) {
                        paths.add(photoModel.getPhotoAddress().toString());
                    }
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, paths,
                            listIntegerPair.second, "业主资料"));
                });

        ownerAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoType -> {
                // Type 1 marks the owner grid. The flow is otherwise identical to the customer
                // grid's.
                mCurrentOptPhotoType = 1;
                switch (photoType) {
                    case CAMERA:
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.CAMERA
                                        , Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    mCameraPresenter.onRequestCameraPermission(aBoolean);
                                });
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        mInfoPresenter.onUnitChoosePhotoFromAlbum(maxOwnerSize, mCurrentOptPhotoType);
                                    }
                                });
                        break;
                }
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();

        });
        ownerAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(this::deletePhoto);

        if (!canEdite) {
            if (ownerPhotoList.size() == 0) {
                mLinearOwnerPhoto.setVisibility(View.GONE);
            }
        }

        otherAdapter.setPhoto(otherPhotoList, maxOtherSize);
        otherAdapter.getOnPhotoClickPublishSubject()
                .subscribe(listIntegerPair -> {
                    List<String> paths = new ArrayList<>();
                    for (PhotoInfoModel photoModel : listIntegerPair.first) {
                        paths.add(photoModel.getPhotoAddress().toString());
                    }
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, paths,
                            listIntegerPair.second, "其他资料"));
                });

        otherAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoType -> {
                // Type 2 marks the "other" grid, which uses the smaller cap of 20.
                mCurrentOptPhotoType = 2;
                switch (photoType) {
                    case CAMERA:
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.CAMERA
                                        , Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    mCameraPresenter.onRequestCameraPermission(aBoolean);
                                });
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        mInfoPresenter.onUnitChoosePhotoFromAlbum(maxOtherSize, mCurrentOptPhotoType);
                                    }
                                });
                        break;
                }
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();

        });
        otherAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(this::deletePhoto);

        if (!canEdite) {
            if (otherPhotoList.size() == 0) {
                mLinearOtherPhoto.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Asks for confirmation before deleting. Only the positive button calls the presenter, which
     * later removes the photo through one of the remove callbacks.
     */
    public void deletePhoto(final PhotoInfoModel photoInfoModel) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage("确定删除该图片？", true);
        showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
        showDialog.setPositiveButton("确定", view -> {
            showDialog.dismiss();
            mInfoPresenter.deletePhoto(photoInfoModel);
        }, false).show();

    }

    @Override
    public void navigateToSystemCamera(Uri uri) {
        // EXTRA_OUTPUT makes the camera write the image to the given URI. The result comes back
        // under REQUEST_CODE_CAPTURE_PHOTO and is handled by the camera presenter.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog mPermissionDialog = new PermissionDialog(getActivity(), 1);
        mPermissionDialog.show();
    }

    /**
     * The picker's result reaches onActivityResult's else branch, which sends it to the info
     * presenter together with mCurrentOptPhotoType.
     */
    @Override
    public void navigateToSystemAlbum(int maxPhotoCount) {
        // The picker allows images only, numbers the selection, and caps it at maxPhotoCount.
        // Its result returns under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(getActivity())
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxPhotoCount)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void addCustomerPhoto(List<PhotoInfoModel> photoInfoModelList) {
        // Each add or remove callback updates a single grid; the caller chooses which one.
        customerAdapter.addPhotos(photoInfoModelList);
    }

    @Override
    public void addOwnerPhoto(List<PhotoInfoModel> photoInfoModelList) {
        ownerAdapter.addPhotos(photoInfoModelList);
    }

    @Override
    public void addOtherPhoto(List<PhotoInfoModel> photoInfoModelList) {
        otherAdapter.addPhotos(photoInfoModelList);
    }

    @Override
    public void removeCustomerPhoto(PhotoInfoModel photoInfoModel) {
        customerAdapter.removePhoto(photoInfoModel);
    }

    @Override
    public void removeOwnrePhoto(PhotoInfoModel photoInfoModel) {
        ownerAdapter.removePhoto(photoInfoModel);
    }

    @Override
    public void removeOtherPhoto(PhotoInfoModel photoInfoModel) {
        otherAdapter.removePhoto(photoInfoModel);
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        // Opens a URL supplied by the presenter without the deal-id argument used by the
        // online-contract button.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, false));
    }

    @Override
    public void setShareClassUserListModel(ShareClassUsersListModel shareClassUsersListModel) {
        // Passes the approval users to ExamineSelectUtils, which this fragment later uses when it
        // fetches contract task flows.
        mExamineSelectUtils.setContractShareClassUsersListModel(shareClassUsersListModel);
    }

    /**
     * 添加房源标签
     */
    private void addTag(String tag) {
        // The tag layout is inflated against the flexbox for its layout params but not attached.
        // Its TextView is then styled as a small grey chip and added to the row.
        View tagView = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_house_tag_layout, mExrensionTabLayout, false);
        TextView tv = tagView.findViewById(R.id.tv_house_tag);
        tv.setText(tag);
        tv.setTextSize(10);
        tv.setBackgroundResource(R.drawable.shape_bg_tg_grey);
        tv.setTextColor(Color.parseColor("#849aae"));
        mExrensionTabLayout.addView(tv);
    }

    /**
     * Chooses the audit-stage tag and its date. Statuses "2" and "9" show the recheck date, "1",
     * "6" and "8" the first-audit date, and "0" and "5" the signing date. Any other status adds no
     * tag.
     */
    private void showDealTag(CompactDetailInfoModel model,String dealAuditStatusBefore) {
        if ("2".equals(dealAuditStatusBefore) || "9".equals(dealAuditStatusBefore)){
            addTag(formatTime(model.getRecheckCompleteDate()) + " 复审");
        } else if ("1".equals(dealAuditStatusBefore) || "6".equals(dealAuditStatusBefore) || "8".equals(dealAuditStatusBefore)){
            addTag(formatTime(model.getFirstTrialCompleteDate()) + " 初审");
        } else if ("0".equals(dealAuditStatusBefore) || "5".equals(dealAuditStatusBefore)) {
            addTag(formatTime(model.getSignDate()) + " 签约");
        }
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel detailModel, List<AuditConfigModel> configModels, ShareClassUsersListModel shareCModel) {
        // The host passes freshly loaded data to the presenter, which is expected to call back
        // into showDetailInfo and showPhotoView.
        mInfoPresenter.refreshDetilInfo(detailModel,configModels, shareCModel);
    }

    private String formatTime(String formatTime) {
        // Keeps the date before the first space and swaps dashes for dots, so "yyyy-MM-dd HH:mm"
        // becomes "yyyy.MM.dd". A null or empty input gives "".
        return !TextUtils.isEmpty(formatTime) ? formatTime.split(" ")[0].replace("-", ".") : "";
    }

}
