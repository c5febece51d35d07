/*
 * Shows a complaint's handling result when its detail arrives. It implements
 * ComplainHandlingActivity's listener interface so it can be given the loaded result, and then
 * either hides itself or fills two text views from the detail.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.ComplaintDetailModel;
import com.solvidor.datang.model.entity.ComplaintDetailResultModel;
import com.solvidor.datang.ui.module.house.activity.ComplainHandlingActivity;

/**
 * @Description 投诉处理中fragment
 */

public class HandingFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {

    /**
     * Filled by view binding after onCreateView and null before then, so the load callback below
     * must arrive only after the view exists.
     */
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_reply)
    TextView mTvReply;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_handing, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResultModel) {
        // If the detail is null, nothing changes.
        ComplaintDetailModel detail = complaintDetailResultModel.getComplaintDetail();
        if (detail != null) {
            // The constant is compared first, so a null status counts as not "0" and goes to the
            // else branch. commitAllowingStateLoss lets the hide run even after the host has saved
            // its state.
            if ("0".equals(detail.getDealStatus())) {
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            } else {
                // A null or empty title or reply keeps whatever text the layout or an earlier call
                // already set.
                if (!TextUtils.isEmpty(detail.getTitle())) {
                    mTvResult.setText(detail.getTitle());
                }
                if (!TextUtils.isEmpty(detail.getDealContent())) {
                    mTvReply.setText(detail.getDealContent());
                }
            }
        }
    }
}
