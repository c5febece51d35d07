/*
 * Lists recent visiting and cooperation records for a chosen staff scope and date range, with
 * pull-to-refresh and load-more paging. onViewCreated builds the date options, sets the default
 * scope to the current user in the presenter, wires the adapter's click streams and then triggers
 * an automatic refresh. The refresh and load-more callbacks ask the presenter for data, and the
 * presenter answers through flushData, addData or hideOrShowEmptyLayout. The scope filter goes
 * through a picker screen whose result comes back to onActivityResult and is handed to the
 * presenter. The date filter is a drop-down window whose choice updates the presenter and then
 * refreshes the list.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.LatestCooperateModel;
import com.solvidor.datang.ui.module.customer.adapter.HouseVisitingLatestAdapter;
import com.solvidor.datang.ui.module.customer.presenter.HouseVisitingLatestContract;
import com.solvidor.datang.ui.module.customer.presenter.HouseVisitingLatestPresenter;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseVisitingEnrollActivity;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 类描述：  最近带看/联创记录  整个带看集合
 */

public class HouseVisitingLatestFragment extends FrameFragment implements HouseVisitingLatestContract.View{

    /**
     * 数据为空
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";

    /**
     * 网络异常
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Loads the records, holds the scope and date filters and receives the scope picker's result.
     */
    @Presenter
    @Inject
    HouseVisitingLatestPresenter mPresenter;

    @Inject
    HouseVisitingLatestAdapter mHouseVisitingLatestAdapter;
    /**
     * Supplies the current user's name and id for the default scope.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.rb_select_scope_sort)
    CheckedTextView mTvSelectScopeSort;
    @BindView(R.id.rb_select_time_sort)
    CheckedTextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_scope_sort)
    LinearLayout mLinearSelectScopeSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;


    /**
     * 日期筛选项
     */
    private List<FilterCommonBean> mDateSelectMoreBeanList = new ArrayList<>();

    /**
     * Created on first use and reused for every later open.
     */
    private HouseCustomerCommonSelectWindow houseListSelectTimeSortWindow;

    /**
     * 关联请求码
     */
    public static final int COOPERATION_SCOPE_REQUEST = 0x2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate( R.layout.fragment_house_visiting_latest , container , false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filters are set up before the automatic refresh at the end of this method, because
        // that refresh already queries the presenter with the default scope.
        initDate();
        initDefaultScope();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mHouseVisitingLatestAdapter);
        // A register click opens the visit-registration screen for the tapped record.
        mHouseVisitingLatestAdapter.getOnRegisterClick().subscribe(
                latestCooperateModel -> {
                    // 带看登记
                    startActivity(HouseVisitingEnrollActivity.navigateToHouseVisitingEnrollActivity(getActivity(),latestCooperateModel));

                }
        );
        // One cooperation opens its detail screen directly. Several cooperations open a list with
        // their ids joined by commas, so ids 5, 8 and 13 become "5,8,13". An empty list opens
        // nothing.
        mHouseVisitingLatestAdapter.getOnSeeCooperateClick().subscribe(
                latestCooperateModel -> {
                    // 查看联创
                    if (latestCooperateModel.getCooperateHouseList().size() == 1){
                        startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(getActivity(),String.valueOf(latestCooperateModel.getCooperateHouseList().get(0).getCooperateId())));
                    }else if (latestCooperateModel.getCooperateHouseList().size() > 1){
                        StringBuilder cooperateId = new StringBuilder();
                        for (LatestCooperateModel.CooperateHouseModel cooperateHouseModel : latestCooperateModel.getCooperateHouseList()){
                            // A comma goes before every id except the first, which is detected by
                            // the builder still being empty.
                            if (!TextUtils.isEmpty(cooperateId.toString())){
                                cooperateId.append(",");
                            }
                            cooperateId.append(cooperateHouseModel.getCooperateId());
                        }
                        startActivity(HouseCooperationListActivity.navigateToHouseCooperationListActivity(getActivity(),cooperateId.toString()));
                    }
                }
        );

        // Both directions call the same presenter method; the flag tells it whether to append the
        // next page or reload from the start.
        mSrLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //true:加载更多
                mPresenter.initData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //false:刷新
                mPresenter.initData(false);
            }
        });
        //自动刷新
        mSrLayout.autoRefresh();
    }

    /**
     * 设置有权限人员默认值（自己）
     */
    private void initDefaultScope() {
        // The scope label and the presenter's user id both default to the signed-in user, so the
        // first load shows that user's records.
        mTvSelectScopeSort.setText(mCompanyParameterUtils.getUserName());
        mTvSelectScopeSort.setChecked(true);
        mPresenter.setHouseUserId(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
    }

    private void initDate() {
        // The first option, 不限, has no upload value, which the selection handler treats as
        // clearing the date filter; the other options send the codes "0" to "3".
        mDateSelectMoreBeanList.add(new FilterCommonBean("不限", null, true));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一周内", "0"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一月内", "1"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("一季内", "2"));
        mDateSelectMoreBeanList.add(new FilterCommonBean("半年内", "3"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void finishLoadMoreOrRefresh() {
        // Both indicators are stopped because the caller does not say which one is running.
        mSrLayout.finishLoadmore();
        mSrLayout.finishRefresh();
    }

    @Override
    public void hideOrShowEmptyLayout(String type) {
        // Does nothing when the refresh layout is null; otherwise the indicators stop before the
        // status view changes. A type other than the two constants only stops the indicators.
        if (mSrLayout != null) {
            mSrLayout.finishRefresh();
            mSrLayout.finishLoadmore();
            switch (type) {
                case STATUS_EMPTY_DATA:
                    mStatusView.showEmpty();
                    ((TextView) mStatusView.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content)).setText("暂无预约记录");
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mStatusView.showNoNetwork();
                    View view = mStatusView.findViewById(R.id.fram_no_net);
                    // Tapping the no-network view retries through the same automatic refresh.
                    view.setOnClickListener(v -> mSrLayout.autoRefresh());
                    break;
            }
        }
    }

    @Override
    public void autoRefresh() {
        if (mSrLayout != null){
            mSrLayout.autoRefresh();
        }
    }

    @Override
    public void flushData(List<LatestCooperateModel> data, String flag) {
        // A fresh first page replaces the adapter's data and brings back the content view in case
        // an empty or error state was showing.
        mStatusView.showContent();
        finishLoadMoreOrRefresh();
        mHouseVisitingLatestAdapter.flushData(data);
    }

    @Override
    public void addData(List<LatestCooperateModel> data) {
        // The next page is appended, and the status view is left as it was.
        finishLoadMoreOrRefresh();
        mHouseVisitingLatestAdapter.addData(data);
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel){
        // The result comes back in onActivityResult under COOPERATION_SCOPE_REQUEST.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(),
                commonChooseOrgModel,null),COOPERATION_SCOPE_REQUEST);
    }

    @Override
    public void setScopeText(String userName) {
        mTvSelectScopeSort.setText(userName);
        // The checked state marks the scope filter as active.
        mTvSelectScopeSort.setChecked(true);
    }


    @OnClick({R.id.linear_select_scope_sort, R.id.linear_select_time_sort})
    public void onClick(View view) {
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
     * 显示选择下拉窗口
     */
    private void showSelectWindow() {
        // The window is built once and then reused, while its options are set again on every open.
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseCustomerCommonSelectWindow(getActivity());

        }
        houseListSelectTimeSortWindow.setData(mDateSelectMoreBeanList);
        // The arrow points up while the window is open and turns back down when it is dismissed.
        setDissmissStatus(mTvSelectTimeSort);
        setRightImage(true, mTvSelectTimeSort);
        houseListSelectTimeSortWindow.setOnSelectValueListener(selectMoreBean -> {
            // A null choice or the 不限 option clears the date filter, restores the 日期 label and
            // unchecks the view; any other option stores its code and shows its name.
            if (selectMoreBean == null || selectMoreBean.getUploadValue1() == null){
                mPresenter.setmDate(null);
                mTvSelectTimeSort.setText("日期");
                mTvSelectTimeSort.setChecked(false);
            }else{
                mTvSelectTimeSort.setChecked(true);
                mTvSelectTimeSort.setText(selectMoreBean.getName());
                mPresenter.setmDate(selectMoreBean.getUploadValue1());
            }
            // The refresh goes through onRefresh, so the list reloads from the first page with the
            // new date filter.
            autoRefresh();
        });
        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    private void setDissmissStatus(TextView textView) {

        houseListSelectTimeSortWindow.setOnDismissListener(() -> setRightImage(false, textView));
    }

    private void setRightImage(boolean isClick, TextView textView) {
        if (isClick) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_up), null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_down), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes are ignored, which leaves the current scope in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case COOPERATION_SCOPE_REQUEST:
                    //选择联创关联人结果
                    mPresenter.onIntentScope(data);
                    break;
                default:
                    break;
            }
        }

    }


}
