/*
 * Shows a pull-to-refresh, pageable list of take-look (viewing) records. The Intent supplies a
 * case type and case id, and the case type is handed to the adapter in onCreate. Refresh and
 * load-more gestures are forwarded to the presenter. The presenter pushes results back through
 * showLookRecord or refreshTrackList and ends the spinners with stopRefreshOrLoadMore. It switches
 * between empty, no-network and content states with hideOrShowEmptyLayout. Clicks in the adapter
 * either ask the presenter for private info or open the customer detail screen. showTrackPhoto and
 * playVideo open the picture and video viewers.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.TakeLookRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.TakeLookRecordActivityContract;
import com.solvidor.datang.ui.module.house.presenter.TakeLookRecordActivityPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class TakeLookRecordActivity extends FrameActivity implements TakeLookRecordActivityContract.View {

    public static final String INTENT_PARAM_CASE_TYPE = "intent_param_case_type";
    public static final String INTENT_PARAM_CASE_ID = "intent_param_case_id";

    /**
     * Values compared in hideOrShowEmptyLayout. STATUS_NORMAL, like any other unmatched string,
     * falls to the default branch and shows the content.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NORMAL = "status_normal";

    @BindView(R.id.recycler_take_look_record)
    RecyclerView mRecyclerTakeLookRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Presenter
    @Inject
    TakeLookRecordActivityPresenter takeLookRecordActivityPresenter;

    @Inject
    TakeLookRecordAdapter takeLookRecordAdapter;

    public static Intent navigateToTakeLookRecordActivity(Context from, int caseType, int caseId) {
        Intent intent = new Intent(from, TakeLookRecordActivity.class);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAM_CASE_ID, caseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_look_record);
        mRecyclerTakeLookRecord.setLayoutManager(new LinearLayoutManager(this));
        // The case type is set before the adapter is attached; it is -1 when the Intent lacks the
        // extra.
        takeLookRecordAdapter.setCaseType(getIntent().getIntExtra(INTENT_PARAM_CASE_TYPE, -1));
        mRecyclerTakeLookRecord.setAdapter(takeLookRecordAdapter);

        // Both click streams are subscribed once, here in onCreate, for the life of the activity.
        takeLookRecordAdapter.getLookPrivateInfoClick().subscribe((model) -> {

            takeLookRecordActivityPresenter.lookPrivateInfo(model);
        });

        takeLookRecordAdapter.getOnHouseTrackCustomerClick().subscribe((model) -> {
            // Requires the model's case type to be a decimal integer string, since Integer.valueOf
            // parses it.
            startActivity(CustomerDetailActivity.navigateToCustomerDetail(this,
                    Integer.valueOf(model.getCaseType()), model.getCaseId()));
        });

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                takeLookRecordActivityPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                takeLookRecordActivityPresenter.refreshData();
            }
        });
    }

    @Override
    public void showLookRecord(List<TrackListModel> takeLooks) {
        takeLookRecordAdapter.setTakeLookRecordInfo(takeLooks);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls are made because this method does not know whether a refresh or a
        // load-more started the request.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        switch (uiStatus) {
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                break;
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                break;
            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void showTrackPhoto(List<String> model) {
        // Opens the photo list starting from the first image, index 0.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this,
                false, model, 0));
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(this,videoUrl,location,narratorUser,uploadUser));
    }

    @Override
    public void refreshTrackList(List<TrackListModel> model) {
        // refreshTrackList goes through adapter.refresh, while showLookRecord uses
        // setTakeLookRecordInfo; which one applies depends on the presenter's call.
        takeLookRecordAdapter.refresh(model);
    }
}
