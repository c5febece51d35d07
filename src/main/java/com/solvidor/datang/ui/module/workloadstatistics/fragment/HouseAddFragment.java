/*
 * Shows a list of house-add statistics items that can be refreshed and paged, with a type
 * selector, a count line and a way to register a new house. The factory methods store the query in
 * the fragment arguments. HouseAddPresenter handles refresh, load-more and type selection, and it
 * reaches the screen through the HouseAddContract.View methods here, which switch between content,
 * empty and error states, fill the list and set the texts. A first refresh starts as soon as the
 * view exists. Tapping a row opens the house detail. Returning from registration with request code
 * 18 triggers another refresh.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.StatisticsRankDetailHouseAddItemModel;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.HouseAddFragmentAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.HouseAddContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.HouseAddPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.html.Html;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class HouseAddFragment extends FrameFragment implements HouseAddContract.View {

    /**
     * Only a false result from its judgeNewProject check lets either add button open the
     * registration screen.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    /**
     * When isNeedRealOpen() is true, both add buttons call showRealNameAuth() instead of going on
     * to registration.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Receives refresh, load-more and type-selection events, and supplies the case type used when
     * opening registration.
     */
    @Presenter
    @Inject
    HouseAddPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.linear_add_new)
    LinearLayout mLinearAddNew;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;

    /**
     * Besides binding rows, its publish subject emits the model of a tapped row, which
     * onViewCreated turns into navigation.
     */
    @Inject
    HouseAddFragmentAdapter adapter;

    /**
     * Month-based variant: it stores an assessment month instead of a start/end range and leaves
     * out date type, total number and onelySelf. deptId and lookType are unboxed by putInt, so a
     * null for either throws NullPointerException.
     */
    public static HouseAddFragment newInstance(String assessmentMonth, Integer deptId, Integer lookType, String lookTypeId, int saleNum, int rentNum) {
        HouseAddFragment houseAddFragment = new HouseAddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_assessment_month", assessmentMonth);
        bundle.putInt("intent_params_operate_center_dept_id", deptId);
        bundle.putInt("intent_params_operate_center_look_type", lookType);
        bundle.putString("intent_params_operate_center_look_type_id", lookTypeId);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);
        houseAddFragment.setArguments(bundle);
        return houseAddFragment;

    }

    /**
     * Range-based variant that stores all ten values, for example a start and end time plus
     * dateType and totalNumber. The same unboxing rule applies to deptId and lookType.
     */
    public static HouseAddFragment newInstance(String startTime, String endTime, Integer deptId, Integer lookType, String lookTypeId, int dateType, int saleNum, int rentNum, int totalNumber, boolean onelySelf) {
        HouseAddFragment houseAddFragment = new HouseAddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_params_operate_center_start_time", startTime);
        bundle.putString("intent_params_operate_center_end_time", endTime);
        bundle.putInt("intent_params_operate_center_dept_id", deptId);
        bundle.putInt("intent_params_operate_center_look_type", lookType);
        bundle.putString("intent_params_operate_center_look_type_id", lookTypeId);
        bundle.putInt("argus_params_sale_num", saleNum);
        bundle.putInt("argus_params_rent_num", rentNum);
        bundle.putInt("intent_params_operate_center_date_type", dateType);
        bundle.putInt("intent_params_operate_center_total_number", totalNumber);
        bundle.putBoolean("argus_params_onely_self", onelySelf);
        houseAddFragment.setArguments(bundle);
        return houseAddFragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_add, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each emitted row opens HouseDetailActivity with that row's case type and case id, so
        // both must be set on the model.
        adapter.getPublishSubject().subscribe(model ->
                startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(),
                        model.getCaseType(), model.getCaseId())));
        mRecyclerView.setAdapter(adapter);
        // Both gestures only forward to the presenter. stopRefreshOrLoadMore below is the view
        // call that ends either animation.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        // autoRefresh fires the onRefresh callback registered just above, so the listener must be
        // in place first or the initial load would not run.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count. Code 18 is the request code used by both registration
        // entry points, so a completed registration reloads the list. The null check covers a
        // result that arrives while the view is not bound.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // returning from house registration
                case 18:
                    if (mLayoutRefresh != null) {
                        mLayoutRefresh.autoRefresh();
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.tv_type)
    public void onViewClicked() {
        presenter.onClickSelectedHouseType();
    }

    @OnClick(R.id.linear_add_new)
    public void addNewDate() {
        // The real-name check comes first and ends the click. Otherwise judgeNewProject runs with
        // its last flag set to true, and only a false result starts registration for the
        // presenter's current case type under request code 18.
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
            return;
        }
        if (!mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
            startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(getActivity(),
                    1,
                    presenter.getCaseType()), 18);
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both animations are finished because the caller does not say which one is running. The
        // null check skips the call when the bound view is absent.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(String emptyText, boolean register) {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
            TextView mBtnRegister = mLayoutStatus.findViewById(R.id.tv_add_new_data);
            TextView mTvEmptyText = mLayoutStatus.findViewById(R.id.tv_no_content);
            mTvEmptyText.setText(emptyText);
            mBtnRegister.setVisibility(register ? View.VISIBLE : View.GONE);
            // The click handler repeats addNewDate's checks, and it is attached only while the
            // host activity exists and is not destroyed.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                mBtnRegister.setOnClickListener(v -> {
                    if (mCompanyParameterUtils.isNeedRealOpen()) {
                        showRealNameAuth();
                        return;
                    }
                    if (!mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
                        startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(getActivity(),
                                1,
                                presenter.getCaseType()), 18);
                    }
                });
            }
        }
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showNetWorkError(Throwable e) {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            TextView tvError = mLayoutStatus.findViewById(R.id.tv_no_content);
            if (tvError != null && getActivity() != null) {
                tvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
            }
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(List<StatisticsRankDetailHouseAddItemModel> rankDetailHouseAddItemModels) {
        adapter.setList(rankDetailHouseAddItemModels);
    }

    @Override
    public void setNumText(String numText) {
        // mTvNumber is not null-checked, so this must only be called while the view is bound.
        mTvNumber.setText(new Html().fromHtml(numText));
    }

    @Override
    public void autoRefresh() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void setChooseText(String typeText) {
        mTvType.setText(typeText);
    }

    @Override
    public void showTopText(String message) {
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.VISIBLE);
        }
        if (mTvTopText != null) {
            mTvTopText.setText(message);
        }
    }

}
