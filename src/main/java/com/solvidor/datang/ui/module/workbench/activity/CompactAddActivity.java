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
import com.solvidor.datang.ui.module.workbench.fragment.CompactAddRentFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactAddSaleFragment;
import com.solvidor.datang.ui.module.workbench.presenter.CompactAddContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactAddPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 增加合同的界面: a sale tab and a rent tab, each showing the add-contract page whose address the
 * caller passes (the web form of case type 101 and 102).
 */
public class CompactAddActivity extends FrameActivity implements CompactAddContract.View {

    public static final String INTENT_PARAMS_SALE_URL = "intent_params_sale_url";
    public static final String INTENT_PARAMS_RENT_URL = "intent_params_rent_url";

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    @Presenter
    CompactAddPresenter mAddPresenter;

    public static Intent navigateToCompactAddActivity(Context context, String saleUrl, String rentUrl) {
        Intent intent = new Intent(context, CompactAddActivity.class);
        intent.putExtra(INTENT_PARAMS_SALE_URL, saleUrl);
        intent.putExtra(INTENT_PARAMS_RENT_URL, rentUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_add);
        List<Fragment> fragments = Arrays.asList(
                CompactAddSaleFragment.newInstance(getIntent().getStringExtra(INTENT_PARAMS_SALE_URL)),
                CompactAddRentFragment.newInstance(getIntent().getStringExtra(INTENT_PARAMS_RENT_URL)));
        List<String> titles = Arrays.asList("出售", "出租");
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
