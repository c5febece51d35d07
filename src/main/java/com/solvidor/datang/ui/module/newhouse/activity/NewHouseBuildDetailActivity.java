/*
 * Shows one building's detail and housetype pages as two swipeable tabs, both built for the
 * building id taken from the launch intent. navigateToNewHouseBuildDetail stores the id under
 * ARGS_NEW_HOUSE_BUILDID, and onCreate reads it back from there, so the activity should be started
 * through that method.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseBuildDetailFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseBuildHousetypeFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Arrays;
import java.util.List;

public class NewHouseBuildDetailActivity extends FrameActivity {
    public static final String ARGS_NEW_HOUSE_BUILDID = "args_build";

    @BindView(R.id.view_page_new_house_build)
    ViewPager mFundAccountType;
    @BindView(R.id.tab_new_build_detail_layout)
    ExtensionTabLayout mNewBuildDetailLayout;
    private List<String> mTabItemName;
    private String buildId;

    public static Intent navigateToNewHouseBuildDetail(Context context, String buildID) {
        Intent intent = new Intent(context, NewHouseBuildDetailActivity.class);
        intent.putExtra(ARGS_NEW_HOUSE_BUILDID, buildID);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_build_detail);

        // Titles pair with fragments by list position, so both lists must keep the same length and
        // order. A missing extra leaves buildId null, and that null is still passed to both
        // fragments.
        mTabItemName = Arrays.asList("详情", "户型");
        buildId = getIntent().getStringExtra(ARGS_NEW_HOUSE_BUILDID);
        List<Fragment> fragments = Arrays.asList(NewHouseBuildDetailFragment.newInstance(buildId),
                NewHouseBuildHousetypeFragment.newInstance(buildId));

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutAdapter.setDataList(fragments, mTabItemName);
        mFundAccountType.setAdapter(tabLayoutAdapter);
        // A limit equal to the tab count covers every page, so neither fragment is destroyed and
        // recreated when the user switches tabs.
        mFundAccountType.setOffscreenPageLimit(mTabItemName.size());
        // MODE_FIXED shows both tabs at once without scrolling.
        mNewBuildDetailLayout.setTabMode(TabLayout.MODE_FIXED);
        // Linked after the adapter is set, so the tabs are built from the pager's pages.
        mNewBuildDetailLayout.setupWithViewPager(mFundAccountType);
        mNewBuildDetailLayout.setIndicatorAuto();
        mNewBuildDetailLayout.setIndicatorAuto(getApplicationContext(), PhoneCompat.dp2px(getApplicationContext(), 5), PhoneCompat.dp2px(getApplicationContext(), 5));
    }
}
