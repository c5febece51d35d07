/*
 * Shows a tabbed screen with a ViewPager of fragments under an ExtensionTabLayout. The pages are
 * filled only when the presenter calls showHouseList; onCreate just sets the layout.
 * navigateToHouseFafunList builds the launching intent and stores the case type under
 * INTENT_PARAMS_CASE_TYPE. The options menu has a settings item that opens MobileFaFaActivity.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunListActivityContract;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunListActivityPresenter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * @desc 房源列表
 */
public class HouseFafunListActivity extends FrameActivity implements HouseFafunListActivityContract.View {

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    @Presenter
    HouseFafunListActivityPresenter houseFafunListActivityPresenter;

    /**
     * Extra key under which navigateToHouseFafunList stores caseType.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    public static Intent navigateToHouseFafunList(@Nonnull Context context, int caseType) {
        Intent intent = new Intent(context, HouseFafunListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain tab_layout and view_pager, because the @BindView fields above
        // refer to them.
        setContentView(R.layout.activity_house_fafun_list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fafa_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the settings item as consumed. Every other item falls through to the
        // superclass result.
        boolean shouldBeCanceled = false;
        switch (item.getItemId()) {
            case R.id.action_setting:
                startActivity(new Intent(this, MobileFaFaActivity.class));
                shouldBeCanceled = true;
                break;
            default:
                shouldBeCanceled = super.onOptionsItemSelected(item);
                break;
        }
        return shouldBeCanceled;
    }

    @Override
    public void showHouseList(List<String> mTabItemName, List<Fragment> fragments, int caseType) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mViewPager.setAdapter(adapter);
        // The limit is set to the tab count so every page stays alive when swiped away. For
        // example, with 3 tab names the limit is 3.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        // A caseType of 1 selects the first page, index 0. Any other value, such as 2, selects
        // index 1.
        mViewPager.setCurrentItem(1 == caseType ? 0 : 1);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // before this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }
}
