package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.fragment.HouseCooperationDetailInformationFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailAlbumFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailBuildingInfoFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailIntroFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.solvidor.datang.ui.module.house.presenter.HouseCooperationDetailContract;
import com.solvidor.datang.ui.module.house.presenter.HouseCooperationDetailPresenter;
import com.solvidor.datang.ui.module.house.widget.BootomDialogForComplaintShareSaleFragment;
import com.solvidor.datang.utils.CallUtils;

import javax.inject.Inject;

/**
 * 合作房源 / 共享售房源详情：房源信息，底部是发起合作、匹配客源、联系经纪人，或（共享售）联系业主、投诉。
 */
public class HouseCooperationDetailActivity extends FrameActivity implements HouseCooperationDetailContract.View {

    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_UNION_ID = "intent_params_union_id";
    public static final String INTENT_PARAMS_SHARE_SALE = "intent_params_share_sale";
    public static final String INTENT_PARAMS_IS_FROM_JOIN_CIRCLE = "isFromJoinCircle";

    @BindView(R.id.tv_contract_share_sale)
    TextView mTvContractShareSale;
    @BindView(R.id.tv_complaint_share_sale)
    TextView mTvComplaintShareSale;
    @BindView(R.id.rl_contract_state)
    RelativeLayout mRlContractState;
    @BindView(R.id.rl_has_contract_state)
    View mRlHasContractState;
    @BindView(R.id.rl_has_into_system)
    View mRlHasIntoSystemState;
    @BindView(R.id.tv_processing_share_sale)
    TextView mTvProcessingShareSale;
    @BindView(R.id.ll_processing_state)
    LinearLayout mRlProcessingState;
    @BindView(R.id.tv_undercarriage_share_sale)
    TextView mTvUndercarriageShareSale;
    @BindView(R.id.rl_undercarriage_state)
    RelativeLayout mRlUndercarriageState;
    @BindView(R.id.tv_name_share_sale_owner)
    TextView mTvNameShareSaleOwner;
    @BindView(R.id.tv_name_share_sale_owner_has_contract)
    TextView mTvNameShareSaleOwnerHasContract;
    @BindView(R.id.tv_name_share_sale_owner_has_system)
    TextView mTvNameShareSaleOwnerHasSystem;
    @BindView(R.id.tv_undercarriage_name_share_sale_owner)
    TextView mTvUndercarriageNameShareSaleOwner;
    @BindView(R.id.tv_seek_customer_for_share_sale)
    TextView mTvSeekCustomerForShareSale;
    @BindView(R.id.iv_blur)
    ImageView mIvBlur;
    @BindView(R.id.tv_cooperation)
    TextView mTvCooperation;
    @BindView(R.id.tv_cooperate_explain)
    TextView mTvCooperateExplain;
    @BindView(R.id.ll_cooperation)
    LinearLayout mLlCooperation;
    @BindView(R.id.img_broker_avatar)
    ImageView mImgBrokerAvatar;
    @BindView(R.id.tv_cooperate_broker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_broker_dept)
    TextView mTvBrokerDept;
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;
    @BindView(R.id.ll_seek_customer)
    LinearLayout mLlSeekCustomer;
    @BindView(R.id.ll_connection_cooperation)
    LinearLayout mLlConnectionCooperation;
    @BindView(R.id.img_phone)
    ImageView mImagPhone;
    @BindView(R.id.img_seek_custom)
    ImageView mImagSeekCustom;
    @BindView(R.id.tv_seek_customer)
    TextView mTvSeekCustomer;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.fl_blur)
    FrameLayout mFlBlur;
    @BindView(R.id.view_bottom_cooperation)
    View mViewBottomCooperation;
    @BindView(R.id.view_bottom_share_sale)
    View mViewBottomShareSale;
    @BindView(R.id.view_bottom_im_chat)
    View mViewBottomImChat;
    @BindView(R.id.rl_gs)
    View mRlGs;
    @BindView(R.id.img_broker_photo)
    ImageView mImgBrokerPhoto;
    @BindView(R.id.tv_broker_name)
    TextView mTvBrokerNameForCicle;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;

    @Inject
    @Presenter
    HouseCooperationDetailPresenter houseCooperationDetailPresenter;
    @Inject
    ImageManager mImageManager;
    @Inject
    CallUtils callUtils;

    private Menu mOptionsMenu;
    private HouseDetailModel mHouseDetailModel;
    private CenterConfirmDialog mCardTipsDialog;
    private ConfirmAndCancelDialog mRepeatDialog;
    private BootomDialogForComplaintShareSaleFragment.Builder mComplaintBuilder;

    public static Intent navigateToHouseDetail(@Nullable Context context, int caseType, int houseId) {
        Intent intent = new Intent(context, HouseCooperationDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    /**
     * @param isFromJoinCircle "1" 从加盟圈进入，底部只有聊天
     */
    public static Intent navigateToHouseDetail(@Nullable Context context, int caseType, int houseId, String isFromJoinCircle) {
        Intent intent = navigateToHouseDetail(context, caseType, houseId);
        intent.putExtra(INTENT_PARAMS_IS_FROM_JOIN_CIRCLE, isFromJoinCircle);
        return intent;
    }

    /**
     * 共享售房源
     */
    public static Intent navigateToHouseDetailForShareSale(@Nullable Context context, int caseType, String unionId) {
        Intent intent = new Intent(context, HouseCooperationDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_UNION_ID, unionId);
        intent.putExtra(INTENT_PARAMS_SHARE_SALE, 1);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_cooperation_detail);
        ViewGroup root = (ViewGroup) mImgLoadingBg.getParent();
        LinearLayout sections = new LinearLayout(this);
        sections.setOrientation(LinearLayout.VERTICAL);
        root.addView(sections, Math.min(1, root.getChildCount()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (savedInstanceState == null) {
            addSection(sections, new HouseDetailAlbumFragment());
            addSection(sections, new HouseDetailIntroFragment());
            addSection(sections, new HouseCooperationDetailInformationFragment());
            addSection(sections, new HouseDetailBuildingInfoFragment());
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.getId() != 0) {
                    FrameLayout container = new FrameLayout(this);
                    container.setId(fragment.getId());
                    sections.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    private void addSection(LinearLayout sections, Fragment fragment) {
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        sections.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
    }

    /**
     * 共享售房源（页面内各部分据此区分展示）
     */
    public boolean isShareSale() {
        return houseCooperationDetailPresenter.isShareSale();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_share_and_collect, menu);
        MenuItem share = menu.findItem(R.id.action_share);
        if (share != null) {
            share.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_collect) {
            houseCooperationDetailPresenter.changedHouseFavoriteStatus();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ---------------- 点击 ----------------

    @OnClick({R.id.tv_contract_share_sale, R.id.tv_complaint_share_sale, R.id.tv_contract_share_sale_has_contract,
            R.id.tv_contract_for_system, R.id.tv_system})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_complaint_share_sale:
                mComplaintBuilder = new BootomDialogForComplaintShareSaleFragment.Builder(getSupportFragmentManager())
                        .setDefaultReasonList(houseCooperationDetailPresenter.getComplaintReasons());
                mComplaintBuilder.getPublishSubject().subscribe(body -> houseCooperationDetailPresenter.submitComplaint(body));
                mComplaintBuilder.show();
                break;
            default:
                // 联系业主（已联系过、已入系统时同样查看业主电话）
                houseCooperationDetailPresenter.clickContractOwner();
                break;
        }
    }

    @OnClick({R.id.tv_seek_customer_for_share_sale, R.id.ll_seek_customer})
    void onClickSeekCustomer() {
        houseCooperationDetailPresenter.onClickSeekCustomer();
    }

    @OnClick(R.id.ll_cooperation)
    void onClickCooperation() {
        if (mHouseDetailModel != null) {
            houseCooperationDetailPresenter.judgeCoopereationAmendment(mHouseDetailModel);
        }
    }

    @OnClick(R.id.ll_connection_cooperation)
    void showCooperationDialog() {
        houseCooperationDetailPresenter.onClickShowCooperation();
    }

    @OnClick(R.id.linear_send_message)
    void onViewClicked() {
        houseCooperationDetailPresenter.onClickShowCooperation();
    }

    // ---------------- HouseCooperationDetailContract.View ----------------

    /**
     * 实名会员：查看经纪人照片
     */
    @Override
    public void toDetail() {
        houseCooperationDetailPresenter.getBizRelation();
    }

    @Override
    public void showOwner(String ownerName) {
        mTvNameShareSaleOwner.setText(ownerName);
        mTvNameShareSaleOwnerHasContract.setText(ownerName);
        mTvNameShareSaleOwnerHasSystem.setText(ownerName);
        mTvUndercarriageNameShareSaleOwner.setText(ownerName);
    }

    @Override
    public void showCollectStatus(boolean isCollect, boolean isSelf) {
        int iconResId = isCollect ? R.drawable.icon_collect_white_true : R.drawable.icon_collect_white_false;
        if (mOptionsMenu != null && mOptionsMenu.findItem(R.id.action_collect) != null) {
            mOptionsMenu.findItem(R.id.action_collect).setIcon(ContextCompat.getDrawable(this, iconResId));
            if (isSelf) {
                Toast.makeText(this, isCollect ? "已收藏" : "已取消", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showCooperationMessage(String code, String message, String description) {
        mTvCooperation.setText(message);
        mTvCooperateExplain.setText(description);
    }

    @Override
    public void hideLoading() {
        mImgLoadingBg.setVisibility(View.GONE);
    }

    /**
     * 无需付费，直接发起合作
     */
    @Override
    public void canCoopereation() {
        houseCooperationDetailPresenter.sendCooperetion();
    }

    @Override
    public void cooperationSuccess(CooperateIdModel cooperateIdModel) {
        toast("发起合作成功");
    }

    @Override
    public void showDialog(String name) {
        showOneBtnDialog("温馨提示", name, "我知道了");
    }

    @Override
    public void setGsBlur() {
        mFlBlur.setVisibility(View.VISIBLE);
        mIvBlur.setVisibility(View.VISIBLE);
    }

    @Override
    public void dissmissComplanitDialog() {
        if (mComplaintBuilder != null) {
            mComplaintBuilder.dismissFragment();
        }
    }

    /**
     * 发起合作需消耗的费用，确认后发起
     */
    @Override
    public void payMoneyDialog(String consume) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("发起合作").setSubTitle(consume).setCancelText("取消").setConfirmText("确认发起");
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            houseCooperationDetailPresenter.sendCooperetion();
        });
        dialog.show();
    }

    /**
     * 没有查看卡：花费 message 查看业主电话
     */
    @Override
    public void showNoCartDialog(String message) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示").setCancelText("取消");
        if (TextUtils.isEmpty(message)) {
            dialog.setSubTitle("您的查看卡不足").hideConfim();
        } else {
            dialog.setSubTitle("您的查看卡不足，是否花费" + message + "查看业主电话？").setConfirmText("查看");
            dialog.getClickSubject().subscribe(o -> {
                dialog.dismiss();
                houseCooperationDetailPresenter.deductCard(false, 1, message);
            });
        }
        dialog.show();
    }

    @Override
    public void showOneBtnDialog(String title, String message, String buttonName) {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle(title);
        dialog.setMessage(TextUtils.isEmpty(message) ? buttonName : message);
        dialog.setConfirmText(TextUtils.isEmpty(message) ? "我知道了" : buttonName);
        dialog.show();
    }

    @Override
    public void navigateToSeekCustomer(HouseDetailModel houseDetailModel) {
        startActivity(HouseSeekCustomerActivity.navigateToHouseSeekCustomer(this, houseDetailModel, true));
    }

    @Override
    public void hideComplainButton(boolean isCanComplain) {
        mTvComplaintShareSale.setVisibility(isCanComplain ? View.GONE : View.VISIBLE);
    }

    @Override
    public void marketingCustomer() {
        showOneBtnDialog("温馨提示", getString(R.string.marketing_match), "我知道了");
    }

    @Override
    public void propertyCustomer() {
        showOneBtnDialog("温馨提示", getString(R.string.marketing_guest), "我知道了");
    }

    @Override
    public void showPhoneDialog(String phone) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("业主电话").setSubTitle(phone).setCancelText("取消").setConfirmText("呼叫");
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
        dialog.show();
    }

    /**
     * 有 title 张查看卡：使用一张查看业主电话（不足时可花费 message）
     */
    @Override
    public void showCardTipsDialog(String title, String message) {
        mCardTipsDialog = new CenterConfirmDialog(this);
        mCardTipsDialog.setTitle("温馨提示");
        mCardTipsDialog.setMessage("您有" + title + "张查看卡，确认使用1张查看业主电话？");
        mCardTipsDialog.setConfirmText("使用");
        mCardTipsDialog.getPublishSubject().subscribe(o -> houseCooperationDetailPresenter.deductCard(false, 0, message));
        mCardTipsDialog.show();
    }

    /**
     * 房源已在本公司系统中：确认后仍然查看（isHasHouse 精英版，messageId 支付方式，messageText 费用）
     */
    @Override
    public void showHasHouseTipsDialog(boolean isHasHouse, int messageId, String messageText) {
        mRepeatDialog = new ConfirmAndCancelDialog(this);
        mRepeatDialog.setTitle("温馨提示")
                .setSubTitle(isHasHouse ? "您已有该房源，是否继续查看业主电话？" : "该房源已在本公司系统中，是否继续查看业主电话？")
                .setCancelText("取消")
                .setConfirmText("继续查看");
        mRepeatDialog.getClickSubject().subscribe(o -> houseCooperationDetailPresenter.deductCard(true, messageId, messageText));
        mRepeatDialog.show();
    }

    @Override
    public void dissmissCardTipsDialog() {
        if (mCardTipsDialog != null && mCardTipsDialog.isShowing()) {
            mCardTipsDialog.dismiss();
        }
    }

    @Override
    public void removeBlur() {
        mFlBlur.setVisibility(View.GONE);
        mIvBlur.setVisibility(View.GONE);
    }

    @Override
    public void dissmissRepeatDialog() {
        if (mRepeatDialog != null && mRepeatDialog.isShowing()) {
            mRepeatDialog.dismiss();
        }
    }

    /**
     * @param isVisibility      共享售
     * @param houseRecordStatus 1 已联系业主，2 可联系，3 投诉处理中，4 已下架，5 已入系统
     */
    @Override
    public void showBottom(boolean isVisibility, int houseRecordStatus) {
        mViewBottomImChat.setVisibility(View.GONE);
        mViewBottomShareSale.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        mViewBottomCooperation.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
        if (!isVisibility) {
            return;
        }
        mRlHasContractState.setVisibility(houseRecordStatus == 1 ? View.VISIBLE : View.GONE);
        mRlContractState.setVisibility(houseRecordStatus == 2 ? View.VISIBLE : View.GONE);
        mRlProcessingState.setVisibility(houseRecordStatus == 3 ? View.VISIBLE : View.GONE);
        mRlUndercarriageState.setVisibility(houseRecordStatus == 4 ? View.VISIBLE : View.GONE);
        mRlHasIntoSystemState.setVisibility(houseRecordStatus == 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideBottom(boolean isShow) {
        if (isShow) {
            mViewBottomCooperation.setVisibility(View.GONE);
            mViewBottomShareSale.setVisibility(View.GONE);
            mViewBottomImChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnitedSaleHouseDetail(HouseDetailModel houseDetail) {
        showCooperationHouseDetail(houseDetail);
    }

    @Override
    public void showCooperationHouseDetail(HouseDetailModel houseDetail) {
        mHouseDetailModel = houseDetail;
        if (houseDetail.getHouseInfoModel() != null) {
            setTitle(houseDetail.getHouseInfoModel().getBuildingName());
            showCollectStatus(houseDetail.getHouseInfoModel().isFavorite(), false);
        }
        BrokerInfoModel broker = houseDetail.getBrokerInfo();
        if (broker != null) {
            mTvBrokerName.setText(broker.getUserName());
            mTvBrokerNameForCicle.setText(broker.getUserName());
            if (broker.getStoreInfo() != null) {
                mTvBrokerDept.setText(broker.getStoreInfo().getStoreName());
            }
            Glide.with(this).load(broker.getBrokerHeadUrl()).into(mImgBrokerAvatar);
            Glide.with(this).load(broker.getBrokerHeadUrl()).into(mImgBrokerPhoto);
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnHouseDetailLoadedListener && fragment.isAdded()) {
                ((OnHouseDetailLoadedListener) fragment).onHouseDetailLoaded(houseDetail);
            }
        }
    }

    /**
     * 从加盟圈进入：底部只有聊天
     */
    @Override
    public void showBottomImView(HouseDetailModel houseDetail) {
        mViewBottomCooperation.setVisibility(View.GONE);
        mViewBottomShareSale.setVisibility(View.GONE);
        mViewBottomImChat.setVisibility(View.VISIBLE);
        if (houseDetail != null && houseDetail.getBrokerInfo() != null && houseDetail.getBrokerInfo().getStoreInfo() != null) {
            mTvCompanyName.setText(houseDetail.getBrokerInfo().getStoreInfo().getStoreName());
        }
    }
}
