package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.presenter.KeyListContract;
import com.solvidor.datang.ui.module.house.presenter.KeyListPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 物业钥匙管理：钥匙列表页（KeyListPresenter 给出标题和页面）。
 */
public class PropertyHouseKeyListActivity extends FrameActivity implements KeyListContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.mViewPager)
    ViewPager mMViewPager;

    @Inject
    @Presenter
    KeyListPresenter presenter;

    public static Intent navigateToPropertyHouseKeyListActivity(Context context) {
        return new Intent(context, PropertyHouseKeyListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_house_key_list);
    }

    @Override
    public void initTabAndVp(List<String> tabTitleList, List<Fragment> keyListFragmentList) {
        if (!tabTitleList.isEmpty()) {
            mToolbarTitle.setText(tabTitleList.get(0));
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(keyListFragmentList, tabTitleList);
        mMViewPager.setAdapter(adapter);
        mMViewPager.setOffscreenPageLimit(tabTitleList.size());
    }
}
