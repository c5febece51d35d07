/*
 * Displays a list of RangeRankModel rows with pull-to-refresh and an empty, content or no-network
 * state, while an injected presenter loads the data and answers through the view methods. A pull,
 * a retry tap or a refreshData call all go through mLayoutRefresh, whose listener asks the
 * presenter to reload. The presenter replies with setRefreshData or setNetFail and
 * stopRefreshOrLoadMore. A tapped row goes to the presenter, which can reopen this screen with a
 * new CountRangeRankBody or open WorkDetailActivity.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.ProgressListAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.FollowUpPropertyActivityContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.FollowUpPropertyActivityPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class FollowUpPropertyActivity extends FrameActivity implements FollowUpPropertyActivityContract.View {
    public static final String INTENT_PARAMS_BODY = "param_body";

    @Inject
    @Presenter
    FollowUpPropertyActivityPresenter presenter;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.recycle_list)
    RecyclerView mRecyclerList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @Inject
    ProgressListAdapter mAdapter;


    /**
     * The query body travels under INTENT_PARAMS_BODY, so CountRangeRankBody must be a type
     * putExtra accepts.
     */
    public static Intent navigateFollowUpPropertyActivity(Context context, CountRangeRankBody countRangeRankBody) {
        Intent intent = new Intent(context, FollowUpPropertyActivity.class);
        intent.putExtra(INTENT_PARAMS_BODY, countRangeRankBody);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter, mAdapter and the bound views are used right after this call, so they must
        // already be set by then.
        setContentView(R.layout.activity_follow_up_property);

        mLayoutRefresh.setOnRefreshListener(listener -> {
            presenter.refreshData();
        });

        mRecyclerList.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerList.setAdapter(mAdapter);

        // Each row the adapter emits on its subject is passed to the presenter's
        // navigateToFollowUp.
        mAdapter.getSubject().subscribe(rangeRankModel -> {
            presenter.navigateToFollowUp(rangeRankModel);
        });

    }

    @Override
    public void refreshData() {
        // Starts the refresh, which fires the listener set in onCreate and so reloads through the
        // presenter.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void setRefreshData(List<RangeRankModel> rangeRankModelList) {
        // A null list shows the empty state and leaves the adapter's old rows in place. An empty
        // list also shows the empty state but is still passed to the adapter.
        if (rangeRankModelList == null) {
            mLayoutStatus.showEmpty();
        } else {
            if (rangeRankModelList.size() == 0) {
                mLayoutStatus.showEmpty();
            } else {
                mLayoutStatus.showContent();
            }
            mAdapter.setData(rangeRankModelList);
        }
    }

    @Override
    public void setNetFail() {
        mLayoutStatus.showNoNetwork();
        // The retry text inside the no-network layout starts the same refresh as a pull.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener((listener) -> {
            mLayoutRefresh.autoRefresh();
        });
    }

    @Override
    public void navigateToFollowUp(CountRangeRankBody countRangeRankBody) {
        startActivity(navigateFollowUpPropertyActivity(this, countRangeRankBody));
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because the caller does not say which one is running.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void navigateToWorkDetail(WorkloadConditionDetailModel workloadConditionDetailModel, int mTargetFilter, int rankingPatternType, int rangeType, String dateStart, String dateEnd, int filterDeptId) {
        // The arguments are passed on unchanged, with an empty string as the final one.
        startActivity(WorkDetailActivity.navigateWorkDetailActivity(this, workloadConditionDetailModel, mTargetFilter, rankingPatternType, rangeType, dateStart, dateEnd, filterDeptId, ""));
    }
}
