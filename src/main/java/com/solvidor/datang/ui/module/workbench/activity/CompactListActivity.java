package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactListContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactListPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 合同管理: the sale and rent contract lists. An activated user also gets 新增合同, which opens the
 * web form for the type of the tab shown.
 */
public class CompactListActivity extends FrameActivity implements CompactListContract.View {

    @BindView(R.id.tv_add_compact)
    TextView mTvAddCompact;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    @Presenter
    CompactListPresenter mPresenter;

    public static Intent navigateToCompactListActivity(Context context) {
        return new Intent(context, CompactListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_list);
        mPresenter.addCoopearation();
    }

    @Override
    public void showAddCooperation() {
        mTvAddCompact.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseList(List<String> titles, List<Fragment> fragments) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @OnClick(R.id.tv_add_compact)
    void onAddCompactClick() {
        mPresenter.onActionCompactClick(mViewPager.getCurrentItem());
    }
}
