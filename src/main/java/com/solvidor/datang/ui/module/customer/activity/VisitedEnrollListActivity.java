/*
 * Shows a paged, pull-to-refresh list of visitor records, filtered by a date range and by a person
 * or organisation scope that the presenter uses when fetching. onCreate fills the date options,
 * sets the scope to the current user and wires the refresh layout. The presenter reports back
 * through the contract methods: addData, showEmpty, showError, setScopeText, autoRefresh and
 * navigateToCommonChooseOrgActivity. Picking a date option ends in autoRefresh, so a fresh first
 * page replaces the list.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HistoryVisitorModel;
import com.solvidor.datang.ui.module.customer.adapter.VisitedEnrollListAdapter;
import com.solvidor.datang.ui.module.customer.presenter.VisitedEnrollListContract;
import com.solvidor.datang.ui.module.customer.presenter.VisitedEnrollListPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitedEnrollListActivity extends FrameActivity implements VisitedEnrollListContract.View {
    @Inject
    VisitedEnrollListAdapter mEnrollListAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rb_select_time_sort)
    CheckedTextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.rb_select_scope_sort)
    CheckedTextView mTvSelectScopeSort;
    @BindView(R.id.linear_select_scope_sort)
    LinearLayout mLinearSelectScopeSort;//选择人员

    @Presenter
    @Inject
    VisitedEnrollListPresenter mPresenter;
    /**
     * Request code for the organisation picker; onActivityResult matches it to hand the picked
     * scope to the presenter.
     */
    public static final int COOPERATION_SCOPE_REQUEST = 0X02;//选择组织

    /**
     * Options for the date drop-down, filled once by initDate; the same list is handed to the
     * pop-up window every time it opens.
     */
    private List<FilterCommonBean> mDateSelectMoreBeanList = new ArrayList<>();//日期
    /**
     * 选择时间排序
     */
    private HouseCustomerCommonSelectWindow houseListSelectTimeSortWindow;

    /**
     * Builds an explicit intent for this screen. It carries no extras, so scope and date start
     * from their defaults.
     */
    public static Intent navigateToVisitedEnrollListActivity(Context context) {
        return new Intent(context, VisitedEnrollListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visited_enroll_list);
        // Both init calls run before the refresh listeners are attached, so the presenter already
        // has the current user id when the first pull or refresh happens.
        initDate();
        initDefaultScope();
        mRecycler.setLayoutManager(new LinearLayoutManager(VisitedEnrollListActivity.this));
        mRecycler.setAdapter(mEnrollListAdapter);
        // Load-more pulls from the presenter's current page, while refresh resets the page number
        // first, so only a refresh starts the list over.
        mLayoutRefresh.setOnLoadmoreListener(refreshlayout -> mPresenter.pullInfo());
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> {
            mPresenter.resetPageNum();
            mPresenter.pullInfo();
        });
    }

    @Override
    public void showEmpty() {
        // Both the load-more and refresh indicators are stopped here too, so neither keeps
        // spinning when the result is empty.
        dismissProgressBar();
        mLayoutStatus.showEmpty();
        ((TextView) mLayoutStatus.findViewById(R.id.tv_no_content)).setText("暂无历史访客");
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showContent() {
        dismissProgressBar();
        mLayoutStatus.showContent();
    }

    @Override
    public void showError() {
        // Tapping the no-network frame calls autoRefresh, which runs the refresh listener set in
        // onCreate: the page number is reset and the first page is pulled again.
        mLayoutStatus.showNoNetwork();
        dismissProgressBar();
        View v = mLayoutStatus.findViewById(R.id.fram_no_net);
        v.setOnClickListener(v1 -> mLayoutRefresh.autoRefresh());
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void addData(List<HistoryVisitorModel.VisitorModel> allHistoryEnrollModels, String coreInfoType, boolean manage) {
        // A refresh in progress means a first page has arrived. The adapter is cleared before the
        // new rows are added, so a refresh replaces the list while load-more appends to it.
        if (mLayoutRefresh.isRefreshing()) {
            mEnrollListAdapter.clearData();
            mLayoutRefresh.finishRefresh();
        }
        mEnrollListAdapter.addData(allHistoryEnrollModels, coreInfoType, manage);
        mEnrollListAdapter.notifyDataSetChanged();
        mLayoutRefresh.finishLoadmore();
    }

    /**
     * Starts with the current user from CompanyParameterUtils as the scope. The label shows that
     * user's name and is marked checked, and the presenter receives that user's id as its filter.
     */
    private void initDefaultScope() {
        mTvSelectScopeSort.setText(mCompanyParameterUtils.getUserName());
        mTvSelectScopeSort.setChecked(true);
        mPresenter.setUserId(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
    }

    /**
     * The first option passes null as its value together with a true flag. The others carry the
     * codes 0 to 3, which are what the presenter later receives through setmDate.
     */
    private void initDate() {
        mDateSelectMoreBeanList.add(new FilterCommonBean("不限", null, true));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一周内", "0"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一月内", "1"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一季内", "2"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("半年内", "3"));
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // Opened for a result; the picked organisation comes back through onActivityResult under
        // COOPERATION_SCOPE_REQUEST.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(VisitedEnrollListActivity.this, commonChooseOrgModel, null), COOPERATION_SCOPE_REQUEST);
    }

    @Override
    public void setScopeText(String itemName) {
        mTvSelectScopeSort.setText(itemName);
        mTvSelectScopeSort.setChecked(true);
    }

    @Override
    public void autoRefresh() {
        // Does nothing while mLayoutRefresh is null; otherwise it triggers the same refresh
        // listener as a pull gesture.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @OnClick({R.id.linear_select_scope_sort, R.id.linear_select_time_sort})
    public void onClick(View view) {
        // Scope clicks go to the presenter, while date clicks open the local drop-down here.
        switch (view.getId()) {
            case R.id.linear_select_scope_sort:
                mPresenter.onClickScope();
                break;
            case R.id.linear_select_time_sort:
                showSelectWindow();
                break;
        }
    }


    /**
     * 弹出选择时间范围
     */
    private void showSelectWindow() {
        // The window is created once and reused, but its data and both listeners are set again on
        // every open. The label's arrow switches to up and stays that way until the dismiss
        // listener switches it back.
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseCustomerCommonSelectWindow(this);
        }
        houseListSelectTimeSortWindow.setData(mDateSelectMoreBeanList);//设置日期选项
        setDissmissStatus(mTvSelectTimeSort);//设置消失状态
        setRightImage(true, mTvSelectTimeSort);//切换为向上的按钮
        // Picking the option with value "0" checks the label, shows the option's name, passes "0"
        // to the presenter and refreshes. An option whose value is null unchecks the label and
        // leaves the presenter's date null before the same refresh.
        houseListSelectTimeSortWindow.setOnSelectValueListener(selectMoreBean -> {
            if (selectMoreBean == null || selectMoreBean.getUploadValue1() == null) {
                mPresenter.setmDate(null);
                mTvSelectTimeSort.setText("日期");
                mTvSelectTimeSort.setChecked(false);
            } else {
                mTvSelectTimeSort.setChecked(true);
            }
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mPresenter.setmDate(selectMoreBean.getUploadValue1());
            autoRefresh();
        });
        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    /**
     * 监听刷新列表界面弹出框的隐藏
     */
    private void setDissmissStatus(TextView textView) {
        houseListSelectTimeSortWindow.setOnDismissListener(() -> setRightImage(false, textView));//弹出框隐藏时，切换按钮图片
    }

    /**
     * 设置图标
     */
    private void setRightImage(boolean is, TextView textView) {
        // true selects the up icon shown while the window is open; false selects the down icon
        // restored on dismiss.
        if (is) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the scope as it was. Only a RESULT_OK reply for
        // COOPERATION_SCOPE_REQUEST is passed on, with its returned intent, to the presenter.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case COOPERATION_SCOPE_REQUEST:
                    mPresenter.onIntentScope(data);
                    break;
            }
        }
    }

}
