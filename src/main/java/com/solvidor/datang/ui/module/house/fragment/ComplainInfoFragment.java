package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;

/**
 * 投诉信息：投诉时间和投诉内容。
 */
public class ComplainInfoFragment extends FrameFragment {

    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;
    @BindView(R.id.tv_complaint_content)
    TextView mTvComplaintContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complain_info, container, false);
    }
}
