package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.RecommendModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.house.widget.CauseInputDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInfoEditFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInformationFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailHouseIntentionFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailIntroFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailRecentlyLookFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerHouseDemandFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTrackTakeLookFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerWxMsgFragment;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailPresenter;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.fragment.BrokerContactFragment;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 客源详情: the customer's sections (intro, demand, intention, take-looks, recent follow-ups,
 * WeChat messages) and the broker card, each a fragment that gets the customer when it loads.
 * The bottom bar recommends houses, starts a take-look, seeks houses and writes a follow-up; the
 * toolbar toggles the favourite. Core info is shown after the access check.
 */
public class CustomerDetailActivity extends FrameActivity implements CustomerDetailContract.View {

    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_CUSTOMER_ID = "intent_params_customer_id";
    private static final int REQUEST_CODE_RECOMMEND_HOUSE = 1;
    private static final int MENU_ID_COLLECT = 1;

    @BindView(R.id.neted_scroll_view)
    NestedScrollView mNetedScrollView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.frame_no_content)
    FrameLayout frameNoContent;
    @BindView(R.id.ll_customer_detail)
    View mLlCustomerDetail;
    @BindView(R.id.fl_broker)
    FrameLayout mFlBroker;
    @BindView(R.id.tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.tv_see)
    TextView mTvSee;
    @BindView(R.id.btn_get_cust)
    Button mBtnGetCust;
    @BindView(R.id.btn_check_core_information)
    Button mBtnCheckCoreInformation;
    @BindView(R.id.ll_content)
    View mLlContent;

    @Inject
    @Presenter
    CustomerDetailPresenter mCustomerDetailPresenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /** The section fragments, added once the customer first loads. */
    private final List<Fragment> mFragments = new ArrayList<>();
    private MenuItem mCollectItem;
    private boolean mIsCollect;

    public static Intent navigateToCustomerDetail(Context context, int caseType, int customerId) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_ID, customerId);
        return intent;
    }

    /** The case type as text ("3" or "4"), as some lists carry it. */
    public static Intent navigateToCustomerDetail(Context context, String caseType, int customerId) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_ID, customerId);
        return intent;
    }

    /** Case type and customer id both as text, as the statistics lists carry them. */
    public static Intent navigateToCustomerDetail(Context context, String caseType, String customerId) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_ID, customerId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail);
        mBtnGetCust.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mCollectItem = menu.add(Menu.NONE, MENU_ID_COLLECT, Menu.NONE, mIsCollect ? "已收藏" : "收藏");
        mCollectItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mCollectItem.setVisible(mCustomerDetailPresenter.getCustomerInfoModel() != null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ID_COLLECT) {
            mCustomerDetailPresenter.changedCustomerFavoriteStatus();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCustomerInfo(CustomerInfoModel customerInfo) {
        showContentView();
        if (mFragments.isEmpty()) {
            addFragments();
        }
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OnCustomerDetailLoadedListener) {
                ((OnCustomerDetailLoadedListener) fragment).onCustomerDetailLoaded(customerInfo);
            }
        }
        showCollectStatus(customerInfo.isFavorite(), false);
        mCustomerDetailPresenter.doPlateTypePublic(customerInfo);
    }

    private void addFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment broker = new BrokerContactFragment();
        transaction.add(R.id.fl_broker, broker);
        mFragments.add(broker);
        Fragment[] sections = {new CustomerDetailIntroFragment(), new CustomerHouseDemandFragment(),
                new CustomerDetailHouseIntentionFragment(), new CustomerTrackTakeLookFragment(),
                new CustomerDetailRecentlyLookFragment(), new CustomerWxMsgFragment()};
        for (Fragment section : sections) {
            transaction.add(R.id.ll_content, section);
            mFragments.add(section);
        }
        // Committed now so that the sections have their views when the customer is handed over.
        transaction.commitNowAllowingStateLoss();
    }

    /** Called by the edit sheets after the customer was changed. */
    public void onCustomerIntroChanged(CustomerInfoModel customerInfoModel) {
        mCustomerDetailPresenter.onCustomerIntroChanged(customerInfoModel);
    }

    /** Called by the core-info edit sheet: the customer and its core info were changed. */
    public void onCustomerIntroChanged(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
        mCustomerDetailPresenter.onCustomerIntroChanged(customerInfoModel, customerCoreInfoDetailModel);
    }

    /** While the intro shows its shift (转入) view, the bottom bar is hidden. */
    public void showShiftView(boolean show) {
        mLlCustomerDetail.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** The customer list (CustomerListPresenter.onActivityResult) drops the shifted customer on return. */
    public void shiftSuccess() {
        toast("转入成功");
        Intent intent = new Intent();
        intent.putExtra("intent_params_customer_model", mCustomerDetailPresenter.getCustomerInfoModel());
        intent.putExtra("intent_params_shift_success", true);
        setResult(RESULT_OK, intent);
    }

    /** Loads the customer again and hands it to every section. */
    public void refreshAll() {
        mCustomerDetailPresenter.getArchive();
    }

    @Override
    public void showGetCust(Boolean show) {
        mBtnGetCust.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyView() {
        mNetedScrollView.setVisibility(View.GONE);
        mLlCustomerDetail.setVisibility(View.GONE);
        frameNoContent.setVisibility(View.VISIBLE);
        tvNoContent.setText("该客源不存在或已被删除");
    }

    @Override
    public void showContentView() {
        frameNoContent.setVisibility(View.GONE);
        mNetedScrollView.setVisibility(View.VISIBLE);
        mLlCustomerDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToHouseList(int position) {
        startActivityForResult(HouseListActivity.navigateToHouseList(this, true, true, position, "选择推荐房源"), REQUEST_CODE_RECOMMEND_HOUSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECOMMEND_HOUSE && resultCode == RESULT_OK && data != null) {
            mCustomerDetailPresenter.selectedHouse(data);
        }
    }

    @Override
    public void navigationToRecorderActivityFromCustomerDetail(CustomerInfoModel customerInfoModel) {
        startActivity(TrackTakeLookActivity.navigateToTrackTakeLook(this, customerInfoModel));
    }

    @Override
    public void navigateToCustomerTrack(CustomerInfoModel customerInfoModel) {
        startActivity(WriteTrackActivity.navigateToCustTrack(this, customerInfoModel, null));
    }

    @Override
    public void navigateToCustomerLookTrack(CustomerInfoModel customerInfoModel) {
        if (customerInfoModel != null) {
            startActivity(TrackTakeLookActivity.navigateToTrackTakeLook(this, customerInfoModel));
        }
    }

    @Override
    public void showSelectTips(CustomerInfoModel customerInfoModel, String tips) {
        showNoticeDialog(tips);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showNoticeDialog(String tips) {
        final ShowDialog showDialog = new ShowDialog(this);
        showDialog.setTitle("温馨提示");
        showDialog.setMessage(tips, true);
        showDialog.setPositiveButton("我知道了", view -> showDialog.dismiss(), true).show();
    }

    @Override
    public void upgradeO2ODialog() {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_match));
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    public void showServiceHint(String tip) {
        showNoticeDialog(tip);
    }

    @Override
    public void navigateToSeekHouse(CustomerInfoModel customerInfoModel) {
        startActivity(CustomerSeekHouseActivity.navigateToCustomerSeekHouse(this, customerInfoModel));
    }

    @Override
    public void setTitleName(String title) {
        mToolbarTitle.setText(title);
    }

    @Override
    public void showCustomerCoreInfo(CustomerCoreInfoDetailModel customerCoreInfoDetailModel, CustomerInfoModel customerInfoModel) {
        CustomerCoreInformationFragment.newInstance(customerInfoModel, customerCoreInfoDetailModel)
                .show(getSupportFragmentManager(), CustomerCoreInformationFragment.class.getName());
    }

    @Override
    public void showCustomerCoreInfoEditDialog(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
        CustomerCoreInfoEditFragment.newInstance(customerInfoModel, customerCoreInfoDetailModel)
                .show(getSupportFragmentManager(), CustomerCoreInfoEditFragment.class.getName());
    }

    /**
     * @param colletDate true when the change comes from the user's tap, which is confirmed with a
     *                   toast
     */
    @Override
    public void showCollectStatus(boolean iscollect, boolean colletDate) {
        mIsCollect = iscollect;
        if (mCollectItem != null) {
            mCollectItem.setTitle(iscollect ? "已收藏" : "收藏");
            mCollectItem.setVisible(true);
        } else {
            invalidateOptionsMenu();
        }
        if (colletDate) {
            toast(iscollect ? "收藏成功" : "已取消收藏");
        }
    }

    @Override
    public void navigateToWeiChatCode(RecommendModel recommendModel) {
        startActivity(CustomerWeiChatCodeActivity.navigateToCustomerWeiChatCode(this, recommendModel));
    }

    @Override
    public void navigateToWeb(String url) {
        startActivity(WebActivity.navigateToWebActivity(this, url));
    }

    /** Property edition: houses are neither recommended nor sought from a customer. */
    @Override
    public void propertyHouse() {
        mTvRecommend.setVisibility(View.GONE);
    }

    @Override
    public void showSubmitResult(HouseCustTrackModel requets) {
        if (requets != null && requets.isNeedAudit()) {
            final ShowDialog showDialog = new ShowDialog(this);
            showDialog.setMessage("提交成功，请等待审核！", true);
            showDialog.setNegativeButton("我知道了", view -> showDialog.dismiss());
            showDialog.setPositiveButton("立即查看", view -> {
                showDialog.dismiss();
                startActivity(TaskDetailActivity.navigateToTaskDetailActivity(this, requets.getAuditId(), true, false));
            }, false).show();
        } else {
            toast("提交成功");
            refreshAll();
        }
    }

    @Override
    public void showCheckCoreInfoReasonDialog() {
        CauseInputDialog causeInputDialog = new CauseInputDialog(this);
        causeInputDialog.setOnSubmitClickListener((dialog, which) -> {
            String content = ((CauseInputDialog) dialog).getCaseInputText();
            if (android.text.TextUtils.isEmpty(content)) {
                toast("请输入理由");
            } else {
                mCustomerDetailPresenter.onSubmitCoreInfoCheckReason(false, content);
                dialog.dismiss();
            }
        }).show();
    }

    @OnClick(R.id.tv_recommend)
    void onClickrecommend() {
        mCustomerDetailPresenter.onClickRecommend();
    }

    @OnClick(R.id.tv_see)
    void onClickSee() {
        mCustomerDetailPresenter.onClickTakeLook();
    }

    @OnClick(R.id.btn_get_cust)
    void onClickGetCust() {
        mCustomerDetailPresenter.onClickGetCust();
    }

    @OnClick(R.id.btn_check_core_information)
    void lookCustomerCoreInfo() {
        mCustomerDetailPresenter.onClickShowCoreInfo();
    }

    @OnClick(R.id.tv_seek_house)
    void onClickSeekHouse() {
        mCustomerDetailPresenter.onClickSeekHouse();
    }

    @OnClick(R.id.tv_customer_track)
    void onClickTrack() {
        mCustomerDetailPresenter.onClickTrack();
    }
}
