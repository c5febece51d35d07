/*
 * Shows a refreshable list of recent visitors and leaves list loading to the injected presenter,
 * which calls back through the contract view methods. onCreate sets the layout and then wires the
 * list. Pull-to-refresh and load-more go to the presenter. The presenter pushes rows into the
 * adapter, switches between the empty view and the list, and supplies the case type. Two adapter
 * click streams lead off this screen: one opens a one-to-one chat, the other opens browse history
 * using the stored case type.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.VisitorListModel;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.adapter.VisitorsAnalysisAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.RecentVisitorRecordsContract;
import com.solvidor.datang.ui.module.smallstore.presenter.RecentVisitorRecordsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 最近到访记录
 */
public class RecentVisitorRecordsActivity extends FrameActivity implements RecentVisitorRecordsContract.View {

    /**
     * Extra keys written by navigateToRecentVisitorRecords; nothing in this class reads them back.
     */
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    @BindView(R.id.layout_visitors_record_refresh)
    SmartRefreshLayout mVisitorsRecordRefresh;
    @BindView(R.id.recycler_visitors_record_list)
    RecyclerView mRecyclerVisitorsRecordList;

    @BindView(R.id.include_default_view)
    View mLayoutStatus;

    @Inject
    VisitorsAnalysisAdapter visitorsAnalysisAdapter;

    @Inject
    SessionHelper mSessionHelper;

    @Presenter
    @Inject
    RecentVisitorRecordsPresenter recentVisitorRecordsPresenter;

    /**
     * Stays 0 until the presenter calls showCaseType; a footprint click passes whatever value is
     * held at that moment.
     */
    private int caseType;

    /**
     * Only builds the intent, and the caller must start it; houseId and castType go in as int
     * extras under the two keys above.
     */
    public static Intent navigateToRecentVisitorRecords(Context mContext, int houseId, int castType) {
        Intent intent = new Intent(mContext, RecentVisitorRecordsActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, castType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_visitor_records);

        // Must follow setContentView, since the list and refresh views it configures come from
        // that layout.
        initRecycleView();
    }

    private void initRecycleView() {
        mRecyclerVisitorsRecordList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerVisitorsRecordList.setAdapter(visitorsAnalysisAdapter);

        // Starts a refresh as soon as the screen opens, so the first page is requested without a
        // user pull.
        mVisitorsRecordRefresh.autoRefresh();
        mVisitorsRecordRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                recentVisitorRecordsPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                recentVisitorRecordsPresenter.refreshHouseList();
            }
        });

        // On a chat click, the item's IM id is turned into a string and used as the peer account
        // for a one-to-one session.
        visitorsAnalysisAdapter.getChatSubject().subscribe(item -> {
            mSessionHelper.startP2PSession(this, String.valueOf(item.getImId()));
        });

        // On a footprint click, opens that user's browse history with the case type last received
        // from the presenter.
        visitorsAnalysisAdapter.getFootSubject().subscribe(item -> {
            startActivity(HouseBrowseHistoryActivity.navigateToHouseBrowseHistory(this, caseType, item.getUserId()));
        });
    }


    /**
     * Ends both the refresh and the load-more indicator whichever one was running, so the
     * presenter can call this once after any request finishes.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        mVisitorsRecordRefresh.finishRefresh();
        mVisitorsRecordRefresh.finishLoadmore();
    }

    /**
     * Hands the whole list to the adapter through flushData; any paging or appending is decided by
     * the list the presenter passes in.
     */
    @Override
    public void showVisitorRecordList(List<VisitorListModel> visitorListModels) {
        visitorsAnalysisAdapter.flushData(visitorListModels);
    }

    @Override
    public void showCaseType(int caseType){
        this.caseType = caseType;
    }

    /**
     * The empty state hides the whole refresh layout, so the user cannot pull to refresh until
     * showContentView makes it visible again.
     */
    @Override
    public void showEmptyView() {
        mLayoutStatus.setVisibility(View.VISIBLE);
        mVisitorsRecordRefresh.setVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        mLayoutStatus.setVisibility(View.GONE);
        mVisitorsRecordRefresh.setVisibility(View.VISIBLE);
    }
}
