/*
 * Shows two UnitedSellFragment pages, created with 1 and 2 and titled 出售 and 出租, in a ViewPager
 * linked to a fixed-mode tab bar. currentFragment tracks which page is visible. A page-change
 * listener updates it, and the share menu action reads that page's case type to open the house
 * list for sharing. onCreate sets the field to the first page, so the menu action always has a
 * page to read.
 */
package com.solvidor.datang.ui.module.united_sell.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.united_sell.fragment.UnitedSellFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 联合出售页面
 */

public class UnitedSellActivity extends FrameActivity {

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private UnitedSellFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_untited_sell);
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        // A page's place in this list matches its tab title's place in mTabItemName and the
        // position given to onPageSelected. The two lists must stay in the same order.
        final List<Fragment> fragments = Arrays.asList(UnitedSellFragment.newInstance(1),
                UnitedSellFragment.newInstance(2));
        List<String> mTabItemName = Arrays.asList("出售", "出租");
        tabLayoutAdapter.setDataList(fragments, mTabItemName);
        mViewPager.setAdapter(tabLayoutAdapter);
        // A limit equal to the tab count (2) keeps both fragments alive while the user switches
        // between tabs.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
        // Set here because the listener below only reacts to selections made after it is added.
        currentFragment = (UnitedSellFragment) fragments.get(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because every entry in fragments is a UnitedSellFragment.
                currentFragment = (UnitedSellFragment) fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_house_register, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        // Only the share-register item is handled here; every other item goes to the superclass.
        if (R.id.action_share_house_register == item.getItemId()){
            // The case type comes from the page shown now. For example, after a swipe to the
            // second tab, the second fragment's case type is sent.
            startActivity(HouseListActivity.navigateToHouseListForShareSale(this,currentFragment.getCaseType() , "分享闲置房源"));
            isHandled = true;
        }else{
            isHandled = super.onOptionsItemSelected(item);
        }
        return isHandled;
    }


}
