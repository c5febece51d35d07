/*
 * Screen that shows a set of fragments as swipeable pages under a fixed tab strip. onCreate only
 * inflates the layout. The contract's View callback, showFragmen, later fills the pager from
 * paired lists of fragments and tab titles.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.member.presenter.KanFangMealActivityContract;
import com.solvidor.datang.ui.module.member.presenter.KanFangMealActivityPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.inject.Inject;

public class KanFangMealActivity extends FrameActivity implements KanFangMealActivityContract.View {

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.viewpage)
    ViewPager mViewPager;
    @Inject
    @Presenter
    KanFangMealActivityPresenter mPresenter;

    /**
     * Returns the Intent with no extras or flags; the caller still has to start it.
     */
    public static Intent navigateToKanFangMealActivity(Context context) {
        Intent intent = new Intent(context,KanFangMealActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kan_fang_meal);
    }

    @Override
    public void showFragmen(List<Fragment> fragments, List<String> tabItemName) {
        TabLayoutAdapter mAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        mAdapter.setDataList(fragments, tabItemName);
        mViewPager.setAdapter(mAdapter);
        // Keeps every page alive. With 3 titles the limit is 3, which is more than the 2 pages
        // that can sit beside any selected page. The limit comes from the title list, so it relies
        // on both lists having the same length.
        mViewPager.setOffscreenPageLimit(tabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }
}
