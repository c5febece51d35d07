/*
 * Shows a horizontal strip of category titles for clock-in statistics. newInstance stores a type
 * in the fragment arguments. onViewCreated reads the type back and gives the injected
 * ClockTitleAdapter one of two fixed title lists.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.attendance.adapter.ClockTitleAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Description 打卡统计详情
 *
 */
public class ClockStatisticsFragment extends FrameFragment {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * These are fixed-size lists from Arrays.asList, and the adapter receives them directly, so
     * adding or removing through the adapter would throw UnsupportedOperationException.
     */
    private static final List<String> hasClockTitleList = Arrays.asList("全部", "正常", "迟到", "外勤");
    private static final List<String> unClockTitleList = Arrays.asList("全部", "请假", "缺卡");

    @Inject
    ClockTitleAdapter adapter;

    /**
     * The type is expected to be 1 or 2; onViewCreated reads it back to choose the titles.
     */
    public static ClockStatisticsFragment newInstance(int type){
        ClockStatisticsFragment fragment = new ClockStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clock_statistic, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(adapter);

        // getArguments is non-null only when the fragment is built through newInstance. Type 1
        // gives four titles and type 2 gives three, while any other value, such as newInstance(3),
        // leaves the adapter's titles unset.
        int type = getArguments().getInt("type");
        if (1 == type){
            adapter.setTitles(hasClockTitleList);
        }else if (2 == type){
            adapter.setTitles(unClockTitleList);
        }
    }
}
