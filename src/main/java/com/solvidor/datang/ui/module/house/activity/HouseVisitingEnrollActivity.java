package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.LatestCooperateModel;
import com.solvidor.datang.ui.module.customer.fragment.HouseVisitingLatestFragment;
import com.solvidor.datang.ui.module.customer.fragment.VisitedEnrollListFragment;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带看登记。带着一条最近带看进入时只登记这条；否则同时列出最近带看，可从中选一条登记。
 */
public class HouseVisitingEnrollActivity extends FrameActivity {

    public static final String INTENT_PARAMS_LATEST_COOPERATE = "intent_params_latest_cooperate";

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public static Intent navigateToHouseVisitingEnrollActivity(Context context) {
        return new Intent(context, HouseVisitingEnrollActivity.class);
    }

    public static Intent navigateToHouseVisitingEnrollActivity(Context context, LatestCooperateModel latestCooperateModel) {
        Intent intent = new Intent(context, HouseVisitingEnrollActivity.class);
        intent.putExtra(INTENT_PARAMS_LATEST_COOPERATE, latestCooperateModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_visiting_enroll);
        LatestCooperateModel latestCooperateModel = getIntent().getParcelableExtra(INTENT_PARAMS_LATEST_COOPERATE);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles;
        fragments.add(VisitedEnrollListFragment.newInstance(latestCooperateModel));
        if (latestCooperateModel == null) {
            fragments.add(new HouseVisitingLatestFragment());
            titles = Arrays.asList("带看登记", "最近带看");
        } else {
            titles = Arrays.asList("带看登记");
            mTabLayout.setVisibility(View.GONE);
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
