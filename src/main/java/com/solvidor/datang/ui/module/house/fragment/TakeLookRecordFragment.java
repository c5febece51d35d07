/*
 * Lists the viewing records of a house in an embedded list, collapsed to three rows with a toggle
 * to show all. The host calls onHouseDetailLoaded or onCustomerDetailLoaded. On the house path the
 * presenter receives the model and answers with showLookRecordInfo or hideFragment. Adapter click
 * streams send private-info requests to the presenter and customer taps to the customer detail
 * screen. The presenter's other callbacks open the photo viewer, the video player or the full
 * record screen.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.activity.TakeLookRecordActivity;
import com.solvidor.datang.ui.module.house.adapter.TakeLookRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.TakeLookRecordContract;
import com.solvidor.datang.ui.module.house.presenter.TakeLookRecordPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 带看记录
 */

public class TakeLookRecordFragment extends FrameFragment implements OnHouseDetailLoadedListener, OnCustomerDetailLoadedListener, TakeLookRecordContract.View {

    @BindView(R.id.recycle_view_take_look_record)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_see_all_take_look)
    TextView mTvExpanded;

    @Inject
    TakeLookRecordAdapter takeLookRecordAdapter;

    @Presenter
    @Inject
    TakeLookRecordPresenter takeLookRecordPresenter;

    /**
     * true means the next tap on the toggle expands the list; lookMore flips it after each tap.
     */
    boolean isAll = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_take_look_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so this list does not handle scroll gestures on its own.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(takeLookRecordAdapter);

        // Private-info clicks pass the record model to the presenter, which decides what to open.
        takeLookRecordAdapter.getLookPrivateInfoClick()
                .subscribe(trackListModel -> takeLookRecordPresenter.lookPrivateInfo(trackListModel));
        // The case type arrives as a string and is parsed with Integer.valueOf, so a non-numeric
        // value throws NumberFormatException here.
        takeLookRecordAdapter.getOnHouseTrackCustomerClick()
                .subscribe(takeLookRecordInfoModel ->
                        startActivity(CustomerDetailActivity.navigateToCustomerDetail(
                                getActivity(), Integer.valueOf(takeLookRecordInfoModel.getCaseType()), takeLookRecordInfoModel.getCaseId())));
    }

    @OnClick(R.id.tv_see_all_take_look)
    void lookMore() {
        // Passes the current flag and the collapsed row count of 3, the same threshold
        // showLookRecordInfo uses to hide the toggle.
        takeLookRecordAdapter.setExpanded(isAll, 3);
        if (isAll) {
            mTvExpanded.setText("收起");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_expand_up);
            // setCompoundDrawables draws a drawable only within bounds set on it, so the bounds
            // are taken from its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvExpanded.setCompoundDrawables(null, null, drawable, null);
        } else {
            mTvExpanded.setText("查看全部");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_expand_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvExpanded.setCompoundDrawables(null, null, drawable, null);
        }
        // Example: isAll starts true, so the first tap expands the list, shows "收起" with an up
        // arrow and sets the flag to false; the second tap collapses the list again.
        isAll = !isAll;
    }


    @Override
    public void showLookRecordInfo(List<TrackListModel> listModels) {
        // isAdded guards callbacks that arrive after detach, when the fragment manager and views
        // can no longer be used.
        if (isAdded()) {
            if (getFragmentManager() != null && getFragmentManager().beginTransaction() != null) {
                // Shows the fragment again in case hideFragment hid it earlier;
                // commitAllowingStateLoss lets the commit run even after the state has been saved.
                getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
            }
            takeLookRecordAdapter.setTakeLookRecordInfo(listModels);
            // Example: with 3 records the toggle is hidden, and with 4 it is shown, because only
            // lists longer than the collapsed count can expand.
            if (listModels.size() <= 3) {
                mTvExpanded.setVisibility(View.GONE);
            } else {
                mTvExpanded.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideFragment() {
        // Presenter-driven hide; showLookRecordInfo shows the fragment again when records arrive.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void navigateToMoreRecord(int caseType, int houseId) {
        startActivity(TakeLookRecordActivity.navigateToTakeLookRecordActivity(getContext(), caseType, houseId));
    }

    @Override
    public void showTrackPhoto(List<String> urlList) {
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getContext(), false, urlList, 0));
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(getContext(), videoUrl, location, narratorUser, uploadUser));
    }

    @Override
    public void refreshTrackList(List<TrackListModel> trackList) {
        takeLookRecordAdapter.refresh(trackList);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // The case type is set before the presenter is called, so the adapter has it before any
        // records are delivered.
        takeLookRecordAdapter.setCaseType(houseDetailModel.getCaseType());
        takeLookRecordPresenter.onLookRecordInfo(houseDetailModel);
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel) {
        // The customer path only sets the case type and starts no record loading here.
        takeLookRecordAdapter.setCaseType(customerInfoModel.getCaseType());
    }
}
