/*
 * Shows the appeal time and text of a complaint once the host activity passes in the loaded
 * complaint details through its listener callback. Nothing is filled in when the view is created.
 * The callback either hides this fragment or writes the values into two text views.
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

public class AppealFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {

    @BindView(R.id.appeal_time)
    TextView mAppealTime;

    @BindView(R.id.appeal_content)
    TextView mAppealContent;

    public AppealFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appeal, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResultModel) {

        ComplaintDetailModel complaintDetailModel = complaintDetailResultModel.getComplaintDetail();
        // With a null detail nothing changes, and the fragment stays visible with the layout's
        // default text.
        if (complaintDetailModel != null) {
            // For complaint type "0" the fragment is hidden. commitAllowingStateLoss lets the hide
            // go through even if the result arrives after state was saved.
            if ("0".equals(complaintDetailModel.getComplaintType())) {
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            } else {
                // An empty appeal time also hides the fragment. For example, type "1" with an
                // empty time hides it, while type "1" with a time shows the values.
                if (TextUtils.isEmpty(complaintDetailModel.getAppealTime())) {
                    getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
                } else {
                    // The time is already known to be non-empty here. The content is set only when
                    // non-empty, so empty content keeps the layout's text.
                    if (!TextUtils.isEmpty(complaintDetailModel.getAppealTime())) {
                        mAppealTime.setText(complaintDetailModel.getAppealTime());
                    }
                    if (!TextUtils.isEmpty(complaintDetailModel.getAppealContent())) {
                        mAppealContent.setText(complaintDetailModel.getAppealContent());
                    }
                }
            }
        }

    }
}
