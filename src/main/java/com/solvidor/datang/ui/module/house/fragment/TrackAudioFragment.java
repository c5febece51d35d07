/*
 * Shows a refreshable, paged list of recorded follow-up audio for either a house or a customer,
 * and plays a record when its row is tapped. newInstance stores the house or customer model in the
 * arguments. The injected presenter drives loading and answers through the View callbacks here,
 * which fill the adapter, finish refresh states or switch the status layout between content, empty
 * and network error. A tap emitted by the adapter asks the presenter for that record's content.
 * showRecordContent plays the returned URL through SpeechPlayUtil, and a failed load or the end of
 * playback resets the adapter's playing state.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.ObtainAudioResourceRecordModel;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackAudioAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackAudioRecordContract;
import com.solvidor.datang.ui.module.house.presenter.TrackAudioRecordPresenter;
import com.solvidor.datang.ui.module.house.widget.SpeechPlayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @desc 房源/客户跟进录音
 */
public class TrackAudioFragment extends FrameFragment implements TrackAudioRecordContract.View, SpeechPlayUtil.StopPlaySpeechListener {

    /**
     * Argument keys; each newInstance sets only one of the two, so a fragment carries either a
     * house model or a customer model.
     */
    public static final String ARGS_HOUSE = "args_house";
    public static final String ARGS_CUSTOMER = "args_customer";

    @Presenter
    @Inject
    TrackAudioRecordPresenter trackAudioRecordPresenter;

    @Inject
    HouseTrackAudioAdapter mHouseTrackAudioAdapter;

    @BindView(R.id.recycler_house_track_audio)
    RecyclerView mRecyclerHouseTrackAudio;

    @BindView(R.id.layout_refresh_audio)
    SmartRefreshLayout refreshAudioView;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Player for the current view; it is replaced in onViewCreated and released in onDestroy.
     */
    private SpeechPlayUtil speechPlayUtil;

    /**
     * The adapter whose click subject already has a subscription. It is compared by reference with
     * the injected adapter so that the same adapter is not subscribed twice.
     */
    private HouseTrackAudioAdapter mSubscribedAdapter;

    /**
     * @param houseDetailModel 房源详情信息
     * @desc 新建一个 {@link TrackAudioFragment}
     */
    public static TrackAudioFragment newInstance(@NonNull HouseDetailModel houseDetailModel) {
        TrackAudioFragment fragment = new TrackAudioFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE, houseDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param customerInfoModel 客户信息
     * @desc 新建一个 {@link TrackAudioFragment}
     */
    public static TrackAudioFragment newInstance(@NonNull CustomerInfoModel customerInfoModel) {
        TrackAudioFragment fragment = new TrackAudioFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_CUSTOMER, customerInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_track_audio, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseTrackAudio.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseTrackAudio.setAdapter(mHouseTrackAudioAdapter);
        // Created once per view; a previous view's player is released here, the last in onDestroy.
        if (speechPlayUtil != null) {
            speechPlayUtil.resourcesRecovery();
        }
        speechPlayUtil = new SpeechPlayUtil(getContext());
        speechPlayUtil.setOnStopPlaySpeechListener(this);
        //点击播放按钮，开始播放录音
        // Subscribed once per adapter instance; a new attach injects a new adapter.
        if (mSubscribedAdapter != mHouseTrackAudioAdapter) {
            mSubscribedAdapter = mHouseTrackAudioAdapter;
            mHouseTrackAudioAdapter
                    .getOnClickSubject()
                    .subscribe(body -> trackAudioRecordPresenter.getRecordContent
                            (body));
        }
        // Starts a refresh as soon as the view is created, so the list loads without the user
        // pulling.
        refreshAudioView.autoRefresh();
        // Pull-down maps to the presenter's refreshTrackRecord and pull-up to its
        // loadMoreTrackRecord.
        refreshAudioView.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                trackAudioRecordPresenter.loadMoreTrackRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                trackAudioRecordPresenter.refreshTrackRecord();
            }
        });
    }

    @Override
    public void showHouseResourceRecord(List<ObtainAudioResourceRecordModel>
                                                audioResourceRecordModels) {
        mHouseTrackAudioAdapter.flushData(audioResourceRecordModels);
    }

    @Override
    public void showRecordContent(String recordContentUrl) {
        // Plays the URL returned for a tapped record; speechPlayUtil is created in onViewCreated,
        // so this needs a view to exist.
        speechPlayUtil.playRecord(recordContentUrl);
    }

    @Override
    public void loadRecordFailure() {
        // Calls the same adapter reset used when playback ends, so a failed load leaves the row as
        // if playback had stopped.
        mHouseTrackAudioAdapter.stopSpeech();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both finish calls are made because this callback does not say whether a refresh or a
        // load-more is in progress.
        refreshAudioView.finishLoadmore();
        refreshAudioView.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showNetWorkError() {
        mLayoutStatus.showNoNetwork();
        // The no-network layout's fram_no_net view becomes a retry control that reruns
        // refreshTrackRecord. Setting it again on each call replaces the earlier listener.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view ->
                trackAudioRecordPresenter.refreshTrackRecord());
    }

    @Override
    public void onDestroy() {
        // Releases the player before the base class's teardown runs.
        speechPlayUtil.resourcesRecovery();
        super.onDestroy();
    }

    @Override
    public void onStopPlaySpeechListener() {
        mHouseTrackAudioAdapter.stopSpeech();
    }
}
