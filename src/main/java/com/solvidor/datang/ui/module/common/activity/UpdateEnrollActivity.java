/*
 * Shows a pull-to-refresh, paged list of enrollment entries that the user narrows with four
 * drop-down filters (range, staff, case type, status), and lets each row be shifted, messaged over
 * IM or deleted after confirmation. The activity only handles the UI: filter picks and row clicks
 * go to the injected presenter, which reports back through the contract's show, empty, error and
 * navigation callbacks. Every filter change and every broadcast with one of the two registered
 * actions ends in autoRefresh, which runs the refresh listener; that listener resets paging and
 * pulls the list again. The share menu item is shown only while content or an empty state is on
 * screen.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.UpdateEnrollListModel;
import com.solvidor.datang.ui.module.common.adapter.UpdateEnrollAdapter;
import com.solvidor.datang.ui.module.common.presenter.UpdateEnrollContract;
import com.solvidor.datang.ui.module.common.presenter.UpdateEnrollPresenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomersRegisterActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class UpdateEnrollActivity extends FrameActivity implements UpdateEnrollContract.View {

    /**
     * Injected before onCreate uses it, since every refresh, filter and row action in this class
     * goes through it.
     */
    @Presenter
    @Inject
    UpdateEnrollPresenter mPresenter;
    @Inject
    UpdateEnrollAdapter mUpdateEnrollAdapter;
    @Inject
    SessionHelper mSessionHelper;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.ll_head)
    LinearLayout mLlHead;

    @BindView(R.id.ll_range)
    LinearLayout mLlRange;
    @BindView(R.id.ll_stuff)
    LinearLayout mLlStuff;
    @BindView(R.id.tv_stuff)
    TextView mTvStuff;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.ll_date)
    LinearLayout mLldate;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    /**
     * Built on the first range tap from the fetched list and reused after that, so the range list
     * is fetched once per activity.
     */
    private HouseCustomerCommonSelectWindow rangeSelector;
    /**
     * Rebuilt on every staff tap, so the staff list is fetched again each time and reflects the
     * current range.
     */
    private HouseCustomerCommonSelectWindow stuffSelector;

    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Null until onCreateOptionsMenu runs, so every use below checks for null first.
     */
    private MenuItem mMenuItem;
    private HouseCustomerCommonSelectWindow mCaseTypeWindow;
    private HouseCustomerCommonSelectWindow mStatusWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_enroll);
        ButterKnife.bind(this);

        //上拉下拉
        mLayoutRefresh.setEnableLoadmore(true);
        // A full refresh resets the presenter's page counter before pulling, so the list restarts
        // at the first page; load-more pulls without a reset and so gets the next page.
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> {
            mPresenter.initPageNum();
            mPresenter.pullListInfo();
        });
        mLayoutRefresh.setOnLoadmoreListener(refreshlayout -> mPresenter.pullListInfo());

        //recycler
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mUpdateEnrollAdapter);
        // Both row actions pass the range label's current text, either the default label or the
        // chosen range name, along with the tapped row.
        mUpdateEnrollAdapter.getmTvCatchClick().subscribe(model -> mPresenter.onShiftClick(model, mTvRange.getText().toString()));
        mUpdateEnrollAdapter.getmLlImClick().subscribe(model -> mPresenter.onImClick(model, mTvRange.getText().toString()));
        // Delete first asks for confirmation; only a tap on the confirm button calls the
        // presenter, and a successful delete comes back through deleteSuccess.
        mUpdateEnrollAdapter.getDeleteClick().subscribe(resultListBean -> {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(UpdateEnrollActivity.this);
            confirmAndCancelDialog.hideTitle();
            confirmAndCancelDialog.setSubTitle("您要删除该条委托吗？");
            confirmAndCancelDialog.setConfirmText("确定删除");
            confirmAndCancelDialog.setCancelText("取消", true);
            confirmAndCancelDialog.getClickSubject().subscribe(view -> mPresenter.deleteHouse(resultListBean));
            confirmAndCancelDialog.show();

        });

        // Either registered action triggers a full refresh; the null check covers a broadcast that
        // arrives when the view field is not bound.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mLayoutRefresh != null) {
                    //刷新列表
                    mLayoutRefresh.autoRefresh();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ENROLL_REFRESH_ACTION");
        intentFilter.addAction("BROBOARD_CAST_PROPERTY_SHIFT_SCU");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity.
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reopening the running activity with a new intent reloads the list with the current
        // filters.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invente_enroll, menu);
        mMenuItem = menu.findItem(R.id.invent_enroll);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        switch (item.getItemId()) {
            case R.id.invent_enroll:
                //分享到微信
                mPresenter.shareToWxInfo();
                // Returning true marks the tap as handled; other items fall through to the base
                // class.
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }

    @OnClick(R.id.ll_range)
    void clickRange() {
        // The first tap fetches the options asynchronously and shows the window from the callback;
        // later taps reuse the cached window without fetching.
        if (rangeSelector == null) {
            mPresenter.pullRangeInfo(list -> {
                rangeSelector = new HouseCustomerCommonSelectWindow(this, list);
                rangeSelector.setOnSelectValueListener(this::rengeSelected);
                rangeSelector.setOnDismissListener(this::rangeDismiss);
                mTvRange.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
                rangeSelector.showAsDropDown(mLlHead);
            });
        } else {
            mTvRange.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
            rangeSelector.showAsDropDown(mLlHead);
        }
    }

    /**
     * A null upload value is the "all" option, so the label goes back to its default text and
     * colour; any other choice shows its name in the primary colour. A range change also clears
     * the staff filter and restores its label, so the next request uses the new build id and no
     * staff id.
     */
    private void rengeSelected(FilterCommonBean filterCommonBean) {
        if (filterCommonBean != null) {
            if (null == filterCommonBean.getUploadValue1()) {
                mTvRange.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
                mTvRange.setText("范围");
            } else {
                mTvRange.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                mTvRange.setText(filterCommonBean.getName());
            }
            mTvStuff.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
            mTvStuff.setText("邀请人");
            mPresenter.setBuildId(filterCommonBean.getUploadValue1());
            mPresenter.setStuffId(null);
            mLayoutRefresh.autoRefresh();
        }
    }

    /**
     * Flips the arrow back to down once the range window closes; the up arrow is set each time the
     * window opens.
     */
    private void rangeDismiss() {
        mTvRange.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
    }

    @OnClick(R.id.ll_stuff)
    void clickStuff() {
        // Fetches the staff options on every tap and builds a new window from them before showing
        // it.
        mPresenter.pullStuffInfo(list -> {
            stuffSelector = new HouseCustomerCommonSelectWindow(this, list);
            stuffSelector.setOnSelectValueListener(this::stuffSelected);
            stuffSelector.setOnDismissListener(this::stuffDismiss);
            mTvStuff.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
            stuffSelector.showAsDropDown(mLlHead);
        });
    }


    private void stuffDismiss() {
        mTvStuff.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
    }

    /**
     * Same null-means-all rule as the range filter, but only the staff id changes; the range stays
     * as it is.
     */
    private void stuffSelected(FilterCommonBean filterCommonBean) {
        if (filterCommonBean != null) {
            if (null == filterCommonBean.getUploadValue1()) {
                mTvStuff.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
                mTvStuff.setText("邀请人");
            } else {
                mTvStuff.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                mTvStuff.setText(filterCommonBean.getName());
            }
            mPresenter.setStuffId(filterCommonBean.getUploadValue1());
            mLayoutRefresh.autoRefresh();
        }
    }

    @OnClick(R.id.ll_date)
    void clickDate() {
        // The presenter fetches the case types and answers through showChooseCaseTypeWindow.
        mPresenter.getCaseTypeList();
    }

    @OnClick(R.id.ll_status)
    void clickStatus() {
        // The presenter fetches the statuses and answers through showStatusWindow.
        mPresenter.getStatusList();
    }

    @Override
    public void showListData(List<UpdateEnrollListModel.ResultListBean> resultListBean, boolean isClear
            , String serverBuildId) {
        // Both finish calls run whatever started the load, so a pull-down and a load-more both
        // stop their spinners.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
        // The core-information type is set before the rows are added, so the new rows use the
        // presenter's current value; isClear decides whether the rows replace the list or are
        // appended.
        mUpdateEnrollAdapter.setCoreInformationType(mPresenter.getCoreInformationType());
        mUpdateEnrollAdapter.addData(resultListBean, isClear, serverBuildId);
        mUpdateEnrollAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        mLayoutStatus.showContent();
        dismissProgressBar();
        showMenu();
    }

    @Override
    public void error() {
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
        mLayoutStatus.showNoNetwork();
        // Tapping the no-network view retries by running a full refresh.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> mLayoutRefresh.autoRefresh());
        dismissProgressBar();
        if (mMenuItem != null) {
            mMenuItem.setVisible(false);
            mMenuItem.setEnabled(false);
        }
    }

    @Override
    public void showEmpty() {
        // An empty result still shows the share menu item, the same as showContent.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
        mLayoutStatus.showEmpty();
        dismissProgressBar();
        showMenu();
    }

    @Override
    public void navigateToHouseRegistrationForProrperty(int pageType, int houseType, HouseDetailModel houseDetailModel) {
        startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForProrperty(this, pageType, houseType, houseDetailModel));
    }

    @Override
    public void goToShiftCustomer(int pageType, CustomerInfoModel customerInfo, CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
        startActivity(CustomersRegisterActivity.navigateToCustomerRegister(this, pageType, customerInfo, customerCoreInfoDetailModel, true));
    }

    @Override
    public void navigateToP2p(String imAccount) {
        mSessionHelper.startP2PSession(this, imAccount);
    }

    @Override
    protected void onDestroy() {
        // Any exception from unregistering is caught and ignored.
        super.onDestroy();
        try {
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
            }

        } catch (Exception e) {
            // receiver may already be unregistered
        }
    }

    @Override
    public void deleteSuccess(UpdateEnrollListModel.ResultListBean resultListBean) {
        mUpdateEnrollAdapter.deleteSuccess(resultListBean);
    }

    /**
     * Hides the whole range filter row; the building name argument is not shown anywhere.
     */
    @Override
    public void limitBuildingName(String buildingName) {
        mLlRange.setVisibility(View.GONE);
    }

    /**
     * Shows the fixed user's name in the primary colour and makes the staff row not clickable, so
     * the staff filter cannot be changed.
     */
    @Override
    public void limitUser(String userName) {
        mLlStuff.setClickable(false);
        mTvStuff.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mTvStuff.setText(userName);
    }

    @Override
    public void showChooseCaseTypeWindow(List<FilterCommonBean> caseTypeList) {
        // The window and its listeners are built only on the first call; later calls reopen that
        // same window, and the list passed in then is not used.
        if (mCaseTypeWindow == null) {
            mCaseTypeWindow = new HouseCustomerCommonSelectWindow(this, caseTypeList);
            mCaseTypeWindow.setOnSelectValueListener(filterCommonBean -> {
                mPresenter.onChooseCaseType(filterCommonBean);
                // The presenter gets the choice before the label changes and before the refresh,
                // so the reload uses the new case type; a null upload value restores the default
                // label.
                if (filterCommonBean.getUploadValue1() == null) {
                    mTvData.setText("类型");
                    mTvData.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
                } else {
                    mTvData.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvData.setText(filterCommonBean.getName());
                }
                mLayoutRefresh.autoRefresh();
            });
            mCaseTypeWindow.setOnDismissListener(() -> mTvData.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        mTvData.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        mCaseTypeWindow.showAsDropDown(mLldate);
    }

    @Override
    public void showStatusWindow(List<FilterCommonBean> statusList) {
        // Built once, like the case-type window; later lists passed in are not used.
        if (mStatusWindow == null) {
            mStatusWindow = new HouseCustomerCommonSelectWindow(this, statusList);
            mStatusWindow.setOnSelectValueListener(filterCommonBean -> {
                mPresenter.onChooseStatus(filterCommonBean);
                setChooseStatus(filterCommonBean);
                mLayoutRefresh.autoRefresh();
            });
            mStatusWindow.setOnDismissListener(() -> mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }
        mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        mStatusWindow.showAsDropDown(mLlStatus);
    }

    @Override
    public void setChooseStatus(FilterCommonBean filterCommonBean) {
        if (filterCommonBean.getUploadValue1() == null) {
            mTvStatus.setText("状态");
            mTvStatus.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
        } else {
            mTvStatus.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            mTvStatus.setText(filterCommonBean.getName());
        }
    }

    /**
     * Called on content and on empty results; error() does the reverse.
     */
    private void showMenu() {
        if (mMenuItem != null) {
            mMenuItem.setVisible(true);
            mMenuItem.setEnabled(true);
        }
    }

    public static Intent navigateToUpdateEnrollActivity(Context context) {
        return new Intent(context, UpdateEnrollActivity.class);
    }

    /**
     * Single-method callback that hands back a list of filter options; the lambdas given to
     * pullRangeInfo and pullStuffInfo take this same argument.
     */
    public interface Fun {
        void fun(List<FilterCommonBean> list);
    }
}
