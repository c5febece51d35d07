/*
 * Shows a pull-to-refresh, paged list of workload statistic items, passing user actions to
 * WorkDetailPresenter and taking display updates back through the WorkDetailFragmentContract.View
 * callbacks. onViewCreated wires the injected adapter's click streams, the refresh/load-more
 * listener and a SpeechPlayUtil, then starts a refresh. Tapping an item opens a house or customer
 * detail screen by case type, and tapping a voice entry asks the presenter for a recording, which
 * showRecordContent plays. WorkDetailFragment_ViewBinding binds the view fields and later sets
 * them to null, which is why most callbacks check them for null.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.StatisticVOListItemModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.widget.SpeechPlayUtil;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkDetailAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkDetailFragmentContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkDetailPresenter;
import com.solvidor.datang.utils.WorkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class WorkDetailFragment extends FrameFragment implements WorkDetailFragmentContract.View, SpeechPlayUtil.StopPlaySpeechListener {
    /**
     * Request code passed to WorkUtils.getEmpTypeIntent by both the top add-new row and the
     * empty-view button.
     */
    public static final int REQUEST_CODE_AGREN = 4;
    public static final String ARGUS_PARAMS_STATISTIC_TYPE = "argus_params_statistic_type";
    public static final String ARGUS_PARAMS_START_DATE = "argus_params_start_date";
    public static final String ARGUS_PARAMS_END_DATE = "argus_params_end_date";
    public static final String ARGUS_PARAMS_FUN_CUST = "argus_params_fun_cust";
    public static final String INTENT_PARAMS_RANGE_ID="intent_params_range_id";

    @Inject
    WorkDetailAdapter workDetailAdapter;
    @Presenter
    @Inject
    WorkDetailPresenter workDetailPresenter;
    @BindView(R.id.recycler_work_intro)
    RecyclerView mRecyclerWorkIntro;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;
    @BindView(R.id.linear_add_new)
    LinearLayout mLinearAddNew;
    @BindView(R.id.tv_top_btn)
    TextView mTvTopBtn;

    private SpeechPlayUtil speechPlayUtil;
    // The adapter outlives the view, so its click streams are subscribed once per fragment.
    private boolean mAdapterClicksSubscribed;

    /**
     * Packs every parameter into the arguments Bundle. Six of them use literal keys rather than
     * the constants above, so any code that reads them must use the same literal strings. Nothing
     * in this class reads the arguments back.
     */
    public static WorkDetailFragment newInstance(int statisticType, String startDate, String endDate, int deptId, int funCust,
                                                 int rangeId, int lookType, int dateType, int countNumber, int totalNumber,boolean onelySelf) {
        WorkDetailFragment workDetailFragment = new WorkDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUS_PARAMS_STATISTIC_TYPE, statisticType);
        bundle.putString(ARGUS_PARAMS_START_DATE, startDate);
        bundle.putInt("intent_params_operate_center_dept_id",deptId);
        bundle.putString(ARGUS_PARAMS_END_DATE, endDate);
        bundle.putInt(ARGUS_PARAMS_FUN_CUST, funCust);
        bundle.putInt(INTENT_PARAMS_RANGE_ID,rangeId);
        bundle.putInt("intent_params_operate_center_look_type",lookType);
        bundle.putInt("intent_params_operate_center_date_type",dateType);
        bundle.putInt("intent_params_operate_center_total_number",totalNumber);
        bundle.putInt("intent_params_operate_center_count_number",countNumber);
        bundle.putBoolean("argus_params_onely_self", onelySelf);
        workDetailFragment.setArguments(bundle);
        return workDetailFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new SpeechPlayUtil is made each time the view is created, with this fragment as its
        // stop listener so the adapter's playing state is cleared when playback stops.
        speechPlayUtil = new SpeechPlayUtil(getContext());
        speechPlayUtil.setOnStopPlaySpeechListener(this);

        mRecyclerWorkIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerWorkIntro.setAdapter(workDetailAdapter);

        if (!mAdapterClicksSubscribed) {
        mAdapterClicksSubscribed = true;
        workDetailAdapter.getOnDetailItemClick()
                .subscribe(statisticVOListItemModel -> {
                    // Case types 1 and 2 open house detail and 3 and 4 open customer detail; any
                    // other value is ignored.
                    if (statisticVOListItemModel.getCaseType() == 1 || statisticVOListItemModel.getCaseType() == 2) {
                        //房源详情
                        startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(),
                                statisticVOListItemModel.getCaseType(), statisticVOListItemModel.getCaseId()));
                    } else if (statisticVOListItemModel.getCaseType() == 3 || statisticVOListItemModel.getCaseType() == 4) {
                        //客源详情
                        startActivity(CustomerDetailActivity.navigateToCustomerDetail(getContext(),
                                statisticVOListItemModel.getCaseType(), statisticVOListItemModel.getCaseId()));
                    }
                });
        workDetailAdapter.getOnVoiceClick()
                .subscribe(s -> {
                    // Null or empty record strings are dropped, so the presenter is only asked for
                    // non-empty values.
                    if (!TextUtils.isEmpty(s))
                        workDetailPresenter.getRecordContent(s);
                });
        }
        // Registered before autoRefresh so the refresh it starts is routed to refreshWorkList;
        // load-more goes to loadMoreWorkList.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                workDetailPresenter.loadMoreWorkList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                workDetailPresenter.refreshWorkList();
            }
        });
        autoRefresh();
    }

    @OnClick(R.id.linear_add_new)
    public void addNewDate() {
        // Passes the presenter's statistic type and funCust together with REQUEST_CODE_AGREN; the
        // empty-view button makes the same call.
        WorkUtils.getEmpTypeIntent(getActivity(), workDetailPresenter.getStatisticType(),
                workDetailPresenter.getFunCust(), REQUEST_CODE_AGREN);
    }

    /**
     * 界面刚展示调用刷新.
     */
    private void autoRefresh() {
        // Guarded because mLayoutRefresh is null after the view binding has been unbound.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls are made because the fragment does not track whether a refresh or a
        // load-more is in progress.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView(String emptyText, boolean showBtn, String btnText) {
        if (mLayoutStatus != null) {
            // The empty layout's text and button are looked up on each call. When showBtn is false
            // the button is set to GONE; its label and click action are set either way.
            mLayoutStatus.showEmpty();
            TextView mBtnRegister = (TextView) mLayoutStatus.findViewById(R.id.tv_add_new_data);
            TextView mTvEmptyText = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
            mBtnRegister.setText(btnText);
            if (!showBtn) {
                mBtnRegister.setVisibility(View.GONE);
            }
            mTvEmptyText.setText(emptyText);
            mBtnRegister.setOnClickListener(v -> WorkUtils.getEmpTypeIntent(getActivity(), workDetailPresenter.getStatisticType(),
                    workDetailPresenter.getFunCust(), REQUEST_CODE_AGREN));
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            // Tapping the error text retries with refreshWorkList, the same path as
            // pull-to-refresh.
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.tv_error)
                    .setOnClickListener(view -> workDetailPresenter.refreshWorkList());
        }
    }

    @Override
    public void showData(List<StatisticVOListItemModel> statisticVOList) {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
        // The adapter is updated even if the view is gone, because it is an injected field that is
        // never set to null.
        workDetailAdapter.setData(statisticVOList);
    }

    @Override
    public void refreshData(int[] startDate, int[] endDate) {
        // Only stores the new start and end dates in the presenter; no refresh is started here.
        workDetailPresenter.setDate(startDate, endDate);
    }

    @Override
    public void showRecordContent(String callRecordUrl) {
        // Empty URLs are ignored, leaving any current playback untouched.
        if (!TextUtils.isEmpty(callRecordUrl)) {
            speechPlayUtil.playRecord(callRecordUrl);
        }
    }

    @Override
    public void loadRecordFailure() {
        // Resets the adapter's playing state when a recording could not be loaded, the same reset
        // onStopPlaySpeechListener does when playback ends.
        workDetailAdapter.stopSpeech();
    }

    @Override
    public void showTopText(String text, String topBtn) {
        // Each of the three views is checked separately, and the add-new row is made visible only
        // here.
        if (mLinearAddNew != null) {
            mLinearAddNew.setVisibility(View.VISIBLE);
        }
        if (mTvTopText != null) {
            mTvTopText.setText(text);
        }
        if (mTvTopBtn != null) {
            mTvTopBtn.setText(topBtn);
        }
    }

    @Override
    public void limitLoadMore(boolean limit) {
        if (mLayoutRefresh != null) {
            // When limit is true, load-more is marked finished and the enable flag is left as it
            // was. When limit is false, the finished flag is cleared and load-more is also
            // enabled.
            if(limit){
                mLayoutRefresh.setLoadmoreFinished(limit);
            }else {
                mLayoutRefresh.setLoadmoreFinished(limit);
                mLayoutRefresh.setEnableLoadmore(!limit);
            }

        }
    }

    @Override
    public void onStopPlaySpeechListener() {
        workDetailAdapter.stopSpeech();
    }
}
