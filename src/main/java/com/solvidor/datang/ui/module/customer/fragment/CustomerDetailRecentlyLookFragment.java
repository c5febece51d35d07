package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.customer.adapter.CustomerDetailRencentlyLookAdapter;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The customer's latest follow-ups on the detail screen, from the track list that comes with the
 * customer detail; hidden while there is none.
 */
public class CustomerDetailRecentlyLookFragment extends FrameFragment implements OnCustomerDetailLoadedListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Inject
    CustomerDetailRencentlyLookAdapter mCustomerDetailRencentlyLookAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_detail_recently_look, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mCustomerDetailRencentlyLookAdapter);
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel model) {
        boolean hasTrack = model != null && model.getTrackList() != null && !model.getTrackList().isEmpty();
        if (getView() != null) {
            getView().setVisibility(hasTrack ? View.VISIBLE : View.GONE);
        }
        if (hasTrack) {
            mCustomerDetailRencentlyLookAdapter.setTrackList(model.getTrackList());
        }
    }
}
