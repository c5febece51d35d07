/*
 * Shows the list of take-look records for one case, whose type and id arrive as intent extras.
 * onCreate attaches the injected adapter to the RecyclerView and subscribes to the adapter's three
 * click streams. A house click opens HouseDetailActivity directly, while video and photo clicks go
 * to the presenter. Pull-to-refresh and load-more are forwarded to the presenter. The presenter
 * answers through the contract methods, which fill the adapter, stop the refresh animation, switch
 * the status layout, or open the photo and video screens.
 */
package com.solvidor.datang.ui.module.customer.activity;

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
import com.solvidor.datang.ui.module.customer.adapter.CustomerTakeLookRecordAdapter;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.presenter.CustomerTakeLookRecordActivityContract;
import com.solvidor.datang.ui.module.house.presenter.CustomerTakeLookRecordActivityPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述:带看记录页面
 */

public class CustomerTakeLookRecordActivity extends FrameActivity implements CustomerTakeLookRecordActivityContract.View {

    /**
     * Extra keys written by navigateToTakeLookRecordActivity and read in onCreate; the STATUS_
     * strings are the values hideOrShowEmptyLayout switches on.
     */
    public static final String INTENT_PARAM_CASE_TYPE = "intent_param_case_type";            //房源类型
    public static final String INTENT_PARAM_CASE_ID = "intent_param_case_id";              //房源ID
    public static final String STATUS_EMPTY_DATA = "status_empty_data";              //空数据状态
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_NORMAL = "status_normal";     //正常状态

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_take_look_record)
    RecyclerView mRecyclerTakeLookRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    CustomerTakeLookRecordAdapter takeLookRecordAdapter;
    @Inject
    @Presenter
    CustomerTakeLookRecordActivityPresenter takeLookRecordActivityPresenter;

    /**
     * Only builds the Intent; the caller must start it. Both values are stored as int extras under
     * the keys above.
     */
    public static Intent navigateToTakeLookRecordActivity(Context context, int caseType, int caseId) {
        Intent intent = new Intent(context, CustomerTakeLookRecordActivity.class);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAM_CASE_ID, caseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_look_record);
        mRecyclerTakeLookRecord.setLayoutManager(new LinearLayoutManager(this));
        // Falls back to -1 when the caller did not supply a case type, so the adapter must cope
        // with -1.
        takeLookRecordAdapter.setCaseType(getIntent().getIntExtra(INTENT_PARAM_CASE_TYPE, -1));
        mRecyclerTakeLookRecord.setAdapter(takeLookRecordAdapter);
        // The record's case type is a string parsed with Integer.parseInt; a null or non-numeric
        // value such as "" throws NumberFormatException inside this subscriber instead of opening
        // the detail page.
        takeLookRecordAdapter.getOnHouseInfoClick().subscribe(trackListModel -> startActivity(HouseDetailActivity.navigateToHouseDetail(this,
                Integer.parseInt(trackListModel.getCaseType()), trackListModel.getTargetId())));
        // Video and photo clicks hand the whole record to the presenter; the screens themselves
        // open only through playVideo and showTrackPhoto below.
        takeLookRecordAdapter.getOnVideoClick().subscribe(trackListModel -> takeLookRecordActivityPresenter.onVideoClick(trackListModel));
        takeLookRecordAdapter.getOnConfirming0rderClick().subscribe(trackListModel -> takeLookRecordActivityPresenter.onPhotoClick(trackListModel));

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more and refresh are separate presenter calls; both paths end in
                // stopRefreshOrLoadMore to stop the animation.
                takeLookRecordActivityPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                takeLookRecordActivityPresenter.refreshData();
            }
        });
    }


    /**
     * 控制刷新
     */
    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls run no matter which gesture started, so the presenter needs one
        // callback for both cases.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showLookRecord(List<TrackListModel> trackListModel) {
        takeLookRecordAdapter.setTakeLookRecordInfo(trackListModel);
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        // Compares by string content. STATUS_NORMAL and any unknown value fall to default and show
        // the content; for example "status_normal" shows the list. A null uiStatus throws
        // NullPointerException.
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
    public void showTrackPhoto(List<String> photoUrlList) {
        // Passes the full URL list to the picture viewer, together with the literal false and 0
        // arguments.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(CustomerTakeLookRecordActivity.this, false, photoUrlList, 0));
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        // The four strings from the presenter are forwarded unchanged to the video player's
        // Intent.
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(CustomerTakeLookRecordActivity.this, videoUrl, location, narratorUser, uploadUser));
    }
}
