package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CertificationIsResponseModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.CooperationDetailsCustModel;
import com.solvidor.datang.model.entity.CooperationDetailsHouseModel;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.CooperationDetailDynamicAdapter;
import com.solvidor.datang.ui.module.house.fragment.CooperationComplaintFragment;
import com.solvidor.datang.ui.module.house.presenter.CooperationDetailsContract;
import com.solvidor.datang.ui.module.house.presenter.CooperationDetailsPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.ui.module.workbench.activity.OpenOnlinePaymentWaitActivity;
import com.solvidor.datang.ui.widget.QrCodeDialog;
import com.solvidor.datang.ui.widget.scan.QrScanActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 合作详情：房源方与客源方的合作进度、操作（同意/拒绝、带看、签约、收佣）、申诉投诉和聊天。
 */
public class CooperationDetailsActivity extends FrameActivity implements CooperationDetailsContract.View {

    public static final String INTENT_PARAMS_COOPERATION_ID = "intent_params_cooperation_id";
    public static final String INTENT_PARAMS_FROM_IM = "intent_params_from_im";
    /** 返回给合作列表的结果（HouseCooperationListActivity 读这两个键） */
    public static final String INTENT_RESULT_COOPERATION_ID = "intent_params_cooperation_id";
    public static final String INTENT_RESULT_COOPERATION_STATUS = "INTENT_PARAMS_COOPERATION_STATUS";

    private static final int MENU_COMPLAIN = 1;
    private static final int MENU_SCAN = 2;
    private static final int MENU_QR = 3;

    @BindView(R.id.vt_house)
    ViewStub vtHouse;
    @BindView(R.id.vt_customer)
    ViewStub vtCustomer;
    @BindView(R.id.tv_top_tips)
    TextView mTvTopTips;

    @Inject
    ImageManager mImageManager;
    @Inject
    @Presenter
    CooperationDetailsPresenter mPresenter;
    @Inject
    SessionHelper mSessionHelper;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CooperationDetailDynamicAdapter mDynamicAdapter;

    private LinearLayout mContent;
    private ImageView mIvStatus;
    private TextView mTvHouseInfo;
    private TextView mTvCustInfo;
    private TextView mTvRequireBuy;
    private TextView mTvWait;
    private TextView mTvTips;
    private TextView mTvMessage;
    private Button mBtnOperateOne;
    private Button mBtnOperateTwo;
    private Button mBtnContract;
    private Button mBtnGathering;
    private boolean mShowComplain;
    private boolean mShowScan;
    private boolean mShowQr;
    private QrCodeDialog mQrDialog;

    public static Intent navigateCooperationDetailsActivity(Context context, String cooperationId) {
        Intent intent = new Intent(context, CooperationDetailsActivity.class);
        intent.putExtra(INTENT_PARAMS_COOPERATION_ID, cooperationId);
        return intent;
    }

    public static Intent navigateCooperationDetailsActivity(Context context, String cooperationId, boolean fromIm) {
        Intent intent = navigateCooperationDetailsActivity(context, cooperationId);
        intent.putExtra(INTENT_PARAMS_FROM_IM, fromIm);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_details);
        mPresenter.setCooperationId(getIntent().getStringExtra(INTENT_PARAMS_COOPERATION_ID));
        mPresenter.getCooperationDetail(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_COMPLAIN, Menu.NONE, "投诉").setVisible(mShowComplain);
        menu.add(Menu.NONE, MENU_SCAN, Menu.NONE, "扫码带看").setVisible(mShowScan);
        menu.add(Menu.NONE, MENU_QR, Menu.NONE, "带看二维码").setVisible(mShowQr);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_COMPLAIN:
                mPresenter.complaint();
                return true;
            case MENU_SCAN:
                mPresenter.onScanClick();
                return true;
            case MENU_QR:
                mPresenter.onQrClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && !TextUtils.isEmpty(result.getContents())) {
                mPresenter.onScanScu(result.getContents(), data.getStringExtra("INTENT_PARAMS_LOCATION"));
            } else {
                toast("二维码错误");
            }
        } else if (resultCode == RESULT_OK) {
            mPresenter.getCooperationDetail(true);
        }
    }

    /**
     * 自己是房源方时展开房源布局，否则展开客源布局；内容区只建一次
     */
    @Override
    public void isHouseDetail(boolean isSee) {
        if (mContent != null) {
            return;
        }
        View stubRoot = isSee ? vtHouse.inflate() : vtCustomer.inflate();
        mContent = (LinearLayout) stubRoot;
        mContent.setOrientation(LinearLayout.VERTICAL);
        mIvStatus = new ImageView(this);
        mContent.addView(mIvStatus);
        mTvHouseInfo = addText();
        mTvHouseInfo.setOnClickListener(v -> mPresenter.onHouseItemClick());
        mTvCustInfo = addText();
        mTvRequireBuy = addText();
        mTvWait = addText();
        mTvTips = addText();
        mTvMessage = addText();
        mTvMessage.setOnClickListener(v -> mPresenter.onChatClick());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mDynamicAdapter);
        mContent.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBtnOperateOne = addButton(v -> mPresenter.onOperateFirstClick());
        mBtnOperateTwo = addButton(v -> mPresenter.onOperateSecondClick());
        mBtnContract = addButton(v -> mPresenter.clickSignContract());
        mBtnGathering = addButton(v -> mPresenter.onClickGathering());
        mBtnGathering.setText("收取佣金");
    }

    private TextView addText() {
        TextView textView = new TextView(this);
        textView.setPadding(24, 8, 24, 8);
        textView.setVisibility(View.GONE);
        mContent.addView(textView);
        return textView;
    }

    private Button addButton(View.OnClickListener listener) {
        Button button = new Button(this);
        button.setVisibility(View.GONE);
        button.setOnClickListener(listener);
        mContent.addView(button);
        return button;
    }

    private void showText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCustDialog(int custId, int custType) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示").setSubTitle("是否查看客源详情？").setCancelText("取消").setConfirmText("查看");
        dialog.getClickSubject().subscribe(o -> navigateToCustomerDetail(custId, custType));
        dialog.show();
    }

    @Override
    public void showHouseDialog(int houseId, int houseType) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示").setSubTitle("是否查看房源详情？").setCancelText("取消").setConfirmText("查看");
        dialog.getClickSubject().subscribe(o -> navigateToHouseDetail(houseId, houseType));
        dialog.show();
    }

    @Override
    public void onCustDataLoaded(CooperationDetaisModel model) {
        CooperationDetailsHouseModel house = model.getHouseModel();
        if (house != null) {
            showText(mTvHouseInfo, house.getHouseTitle() + "  " + (house.getHouseArea() == null ? "" : house.getHouseArea() + "㎡")
                    + "  " + (house.getHousePrice() == null ? "" : house.getHousePrice() + (house.getPriceUnitCn() == null ? "" : house.getPriceUnitCn())));
        }
        CooperationDetailsCustModel cust = model.getCustModel();
        if (cust != null) {
            showText(mTvCustInfo, "客户：" + cust.getCustName());
        }
        showText(mTvMessage, model.getBrokerModel() == null ? null : "联系经纪人：" + model.getBrokerModel().getUserName());
        mDynamicAdapter.setData(model.getDynamicList());
    }

    /**
     * presenter 依次传入房源类型和房源 id（他人房源）
     */
    @Override
    public void navigateToCooperateHouseDetail(int colsultRealtyId, int consultJobNumberId) {
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(this, colsultRealtyId, consultJobNumberId));
    }

    /**
     * presenter 依次传入房源类型和房源 id（自己的房源）
     */
    @Override
    public void navigateToHouseDetail(int realtyId, int realtyType) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, realtyId, realtyType));
    }

    @Override
    public void navigateToCustomerDetail(int custId, int custType) {
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(this, custType, custId));
    }

    @Override
    public void navigateChatActivity(String accId) {
        mSessionHelper.startP2PSession(this, accId);
    }

    @Override
    public void setStatusIvSrc(int status) {
        if (mIvStatus == null) {
            return;
        }
        if (status == 0) {
            mIvStatus.setVisibility(View.GONE);
        } else {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(status);
        }
    }

    @Override
    public void showTips(String typeStr) {
        showText(mTvTips, typeStr);
    }

    @Override
    public void showTopTops(String disableBargainReason, boolean isShow) {
        mTvTopTips.setText(disableBargainReason);
        mTvTopTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGatheringNoticeDialog(boolean isShow) {
        if (!isShow) {
            return;
        }
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("请先开通在线收款");
        dialog.setConfirmText("我知道了");
        dialog.show();
    }

    @Override
    public void showTips(boolean isShow) {
        if (mTvTips != null) {
            mTvTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showComplainMenu(boolean isShow) {
        mShowComplain = isShow;
        invalidateOptionsMenu();
    }

    @Override
    public void isScanItemShow(boolean isShow) {
        mShowScan = isShow;
        invalidateOptionsMenu();
    }

    @Override
    public void isQrItemShow(boolean isShow) {
        mShowQr = isShow;
        invalidateOptionsMenu();
    }

    @Override
    public void navigateToScanActivity() {
        QrScanActivity.navigateQrScanActivity(this, "扫描客户带看二维码", true);
    }

    @Override
    public void setWaitVisibility(int visibility, String content) {
        if (mTvWait != null) {
            mTvWait.setText(content);
            mTvWait.setVisibility(visibility);
        }
    }

    @Override
    public void setOperateText(String operateOneText, String operateTwoText) {
        if (mBtnOperateOne == null) {
            return;
        }
        mBtnOperateOne.setText(operateOneText);
        mBtnOperateOne.setVisibility(TextUtils.isEmpty(operateOneText) ? View.GONE : View.VISIBLE);
        mBtnOperateTwo.setText(operateTwoText);
        mBtnOperateTwo.setVisibility(TextUtils.isEmpty(operateTwoText) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showOnlySignContract() {
        showContractButton("签约");
        if (mBtnGathering != null) {
            mBtnGathering.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOnlyLookContract(String content) {
        showContractButton(content);
        if (mBtnGathering != null) {
            mBtnGathering.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGatheringAndSignContract() {
        showContractButton("签约");
        if (mBtnGathering != null) {
            mBtnGathering.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGatheringAndLookContract(String content) {
        showContractButton(content);
        if (mBtnGathering != null) {
            mBtnGathering.setVisibility(View.VISIBLE);
        }
    }

    private void showContractButton(String text) {
        if (mBtnContract != null) {
            mBtnContract.setText(text);
            mBtnContract.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateContractDetailActivity(String contractId) {
        startActivity(CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(this, contractId, null));
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @Override
    public void navigateOpenOnlinePaymentWaitActivity() {
        startActivity(OpenOnlinePaymentWaitActivity.navigateToOpenOnlinePaymentWaitActivity(this));
    }

    @Override
    public void setIntentResult(String gatherResult, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_RESULT_COOPERATION_ID, gatherResult);
        intent.putExtra(INTENT_RESULT_COOPERATION_STATUS, resultCode);
        setResult(RESULT_OK, intent);
    }

    /**
     * 带看确认书（上传）
     */
    @Override
    public void navigateUploadSureLookBookActivity(String consultId) {
        toast("带看已创建，请上传带看确认书");
        mPresenter.getCooperationDetail(true);
    }

    @Override
    public void navigateSureLookBookActivity(String consultId) {
        mPresenter.getCooperationDetail(true);
    }

    @Override
    public void showQrDialog(String content) {
        mQrDialog = new QrCodeDialog(this);
        mQrDialog.setQrContent(content);
        mQrDialog.show();
    }

    @Override
    public void dismissQrDialog() {
        if (mQrDialog != null && mQrDialog.isShowing()) {
            mQrDialog.dismiss();
        }
    }

    @Override
    public void showScanScuTipDialog() {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("扫码成功");
        dialog.setConfirmText("我知道了");
        dialog.show();
    }

    @Override
    public void setRequireBuyInfo(String requirementDesensitization) {
        showText(mTvRequireBuy, requirementDesensitization);
    }

    @Override
    public void navigateGatherAuthenticationOwnerActivity(CertificationIsResponseModel responseModel, CooperationDetaisModel model) {
        startActivity(GatherAuthenticationOwnerActivity.navigateToGatherAuthenticationOwnerActivity(this, responseModel, model));
    }

    @Override
    public void navigateGatherAuthenticationClientActivity(CertificationIsResponseModel certificationIsResponseModel, CooperationDetaisModel model) {
        startActivity(GatherAuthenticationClientActivity.navigateToGatherAuthenticationClientActivity(this, certificationIsResponseModel, model));
    }

    @Override
    public void showBargainConfirmDialog(CooperationDetaisModel model, boolean disableBargain, int offerShare, String disableBargainReason, String tips) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示").setSubTitle(disableBargain ? disableBargainReason : tips).setCancelText("取消");
        if (disableBargain) {
            dialog.hideConfim();
        } else {
            dialog.setConfirmText("议价");
            dialog.getClickSubject().subscribe(o -> navigateToCooperationBargainTrack(model));
        }
        dialog.show();
    }

    @Override
    public void showSureDialog(CooperationDetaisModel model) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示").setSubTitle("不同意成交？可以先和对方议价").setCancelText("取消").setConfirmText("议价");
        dialog.getClickSubject().subscribe(o -> navigateToCooperationBargainTrack(model));
        dialog.show();
    }

    @Override
    public void navigateToCooperationBargainTrack(CooperationDetaisModel detaisModel) {
        startActivity(CooperationBargainTrackActivity.navigateToCooperationBargainTrack(this, detaisModel));
    }

    @Override
    public void submitComplaon(CooperationDetaisModel model) {
        CooperationComplaintFragment.newInstance(model).show(getSupportFragmentManager(), CooperationComplaintFragment.class.getName());
    }

    @Override
    public void complaining() {
        showTips("投诉处理中");
    }

    @Override
    public void complainFail() {
        showTips("投诉未通过");
    }

    @Override
    public void complainSuccess() {
        showTips("投诉成功");
    }

    @Override
    public void allege(CooperationDetaisModel shareAuthModel) {
        startActivity(CooperationAppealActivity.navigateToCooperationAppealActivity(this, shareAuthModel));
    }

    @Override
    public void removeGs() {
        if (mBtnGathering != null) {
            mBtnGathering.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGsStatus() {
        if (mBtnGathering != null) {
            mBtnGathering.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateCommissionPaymentActivity(CooperationDetaisModel item, OpenAccountStatusResultModel result) {
        startActivity(CommissionPaymentActivity.navigateCommissionPaymentActivity(this, item, result));
    }

    /**
     * 空字符串显示内容，否则是空数据/网络异常的标识
     */
    @Override
    public void hideOrShowEmptyLayout(String mExitordination) {
        if (TextUtils.isEmpty(mExitordination)) {
            if (mContent != null) {
                mContent.setVisibility(View.VISIBLE);
            }
        } else {
            if (mContent != null) {
                mContent.setVisibility(View.GONE);
            }
            mTvTopTips.setVisibility(View.VISIBLE);
            mTvTopTips.setText("status_network_anomaly".equals(mExitordination) ? "网络异常，请稍后重试" : "暂无数据");
        }
    }

    @Override
    public void callPhone(String phoneNumber) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * 最近一条与对方的聊天消息
     */
    @Override
    public void refreshIm(List<RecentContact> recentContacts, CooperationDetaisModel detaisModel) {
        if (recentContacts == null || detaisModel == null || detaisModel.getBrokerModel() == null) {
            return;
        }
        String account = String.valueOf(detaisModel.getBrokerModel().getArchiveId());
        for (RecentContact recentContact : recentContacts) {
            if (account.equals(recentContact.getContactId())) {
                showText(mTvMessage, recentContact.getContent());
                break;
            }
        }
    }
}
