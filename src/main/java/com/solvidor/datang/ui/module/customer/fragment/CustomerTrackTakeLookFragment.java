/*
 * Lists a customer's take-look records inside a larger customer screen and routes taps on them.
 * When a loaded customer is reported through OnCustomerDetailLoadedListener, the fragment sets the
 * case type on its adapter, resets the presenter's page to 1 and hands over the model. The
 * contract methods below let the presenter show the list, hide the fragment, or open photos, video
 * or the full record screen. Taps from the adapter's three click streams go either straight to a
 * house detail screen or to the presenter.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerTakeLookRecordActivity;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTakeLookRecordAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookRecordContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookRecordPresenter;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;

import java.util.List;

import javax.inject.Inject;

public class CustomerTrackTakeLookFragment extends FrameFragment implements OnCustomerDetailLoadedListener, CustomerTakeLookRecordContract.View {
    @BindView(R.id.recycle_view_take_look_record)
    RecyclerView mRecycleViewTakeLookRecord;
    @BindView(R.id.tv_see_all_take_look)
    TextView mTvSeeLookMore;
    @Inject
    CustomerTakeLookRecordAdapter lookRecordAdapter;
    @Presenter
    @Inject
    CustomerTakeLookRecordPresenter customerTakeLookRecordPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_take_look_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleViewTakeLookRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not scroll on its own inside the enclosing
        // scrolling layout, and its rows move with the parent.
        mRecycleViewTakeLookRecord.setNestedScrollingEnabled(false);
        mRecycleViewTakeLookRecord.setAdapter(lookRecordAdapter);
        // A house tap opens the house detail screen. getTargetType must hold a decimal integer, or
        // Integer.parseInt throws NumberFormatException.
        lookRecordAdapter.getOnHouseInfoClick()
                .subscribe(trackListModel -> startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), Integer.parseInt(trackListModel.getTargetType()), trackListModel.getTargetId())));
        lookRecordAdapter.getOnVideoClick()
                .subscribe(trackListModel -> customerTakeLookRecordPresenter.onVideoClick(trackListModel));
        // Taps on the confirming-order item go to the presenter's photo handler.
        lookRecordAdapter.getOnConfirming0rderClick()
                .subscribe(trackListModel -> customerTakeLookRecordPresenter.onPhotoClick(trackListModel));
        // The see-all link stays hidden in this screen.
        mTvSeeLookMore.setVisibility(View.GONE);
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel) {
        // The order matters on a reload. The adapter gets the case type before any rows arrive,
        // and the page is reset to 1 before the presenter starts on the new customer.
        lookRecordAdapter.setCaseType(customerInfoModel.getCaseType());
        customerTakeLookRecordPresenter.setCurrentPageOffset(1);
        customerTakeLookRecordPresenter.onCustomerInfoModel(customerInfoModel);
    }

    @Override
    public void showTrackList(List<TrackListModel> trackListModels) {
        // Shows the fragment again before filling the list, since hideSelf may have hidden it.
        // Without a fragment manager, the list is still filled but visibility is left as it is.
        if (getFragmentManager() != null && getFragmentManager().beginTransaction() != null) {
            getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        }
        lookRecordAdapter.setTakeLookRecordInfo(trackListModels);
    }

    @Override
    public void navigateToTakeLookRecordActivity(int caseType, int caseId) {
        startActivity(CustomerTakeLookRecordActivity.navigateToTakeLookRecordActivity(getContext(), caseType, caseId));
    }

    @Override
    public void hideSelf() {
        // Counterpart of the show in showTrackList. commitAllowingStateLoss lets this run after
        // the state is saved, but the change can be lost when that state is restored.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void showTrackPhoto(List<String> urlList) {
        // Opens the picture viewer at the first image, with a fixed title.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getContext(), true, urlList, 0, "带看确认书", false));
    }

    @Override
    public void playVideo(String videoUrl, String location, String narratorUser, String uploadUser) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(getContext(), videoUrl, location, narratorUser, uploadUser));
    }
}
