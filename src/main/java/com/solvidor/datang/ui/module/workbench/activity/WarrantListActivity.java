package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.WarrantListActivityContract;
import com.solvidor.datang.ui.module.workbench.presenter.WarrantListActivityPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 权证办理: the open (在途单) and finished (办结单) warrant orders, one WarrantListFragment per tab.
 */
public class WarrantListActivity extends FrameActivity implements WarrantListActivityContract.View {

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    @Presenter
    WarrantListActivityPresenter warrantListActivityPresenter;

    public static Intent navigateToWarrantListActivity(Context context) {
        return new Intent(context, WarrantListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warrant_list);
    }

    @Override
    public void initView(List<Fragment> fragments, List<String> mTabItemName) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
