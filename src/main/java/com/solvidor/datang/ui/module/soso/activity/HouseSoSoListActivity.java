/*
 * Shows a set of tabs, each backed by a fragment, in a ViewPager paired with a tab strip, serving
 * as the view side of HouseSoSoListActivityContract.
 */
package com.solvidor.datang.ui.module.soso.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoListActivityContract;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoListActivityPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.inject.Inject;

public class HouseSoSoListActivity extends FrameActivity implements HouseSoSoListActivityContract.View {

    @Inject
    @Presenter
    HouseSoSoListActivityPresenter houseSoSoListActivityPresenter;

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_soso_list);
    }

    @Override
    public void showHouseList(List<String> tabItemName, List<Fragment> fragments) {
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutAdapter.setDataList(fragments, tabItemName);
        mViewPager.setAdapter(tabLayoutAdapter);
        // Keeps as many offscreen pages as there are tabs, so no tab fragment is destroyed while
        // paging. With 3 tabs the limit is 3, more than the 2 needed to reach either end from any
        // tab.
        mViewPager.setOffscreenPageLimit(tabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Must come after setAdapter, because setupWithViewPager builds the tabs from the pager's
        // current adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }
}
