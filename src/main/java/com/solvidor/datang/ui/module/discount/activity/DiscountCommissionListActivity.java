/*
 * Shows three DiscountCommissionListFragment pages, for indices 0, 1 and 2, in a ViewPager tied
 * both ways to a tab layout. All three pages are filtered by the same start time, end time and
 * date type taken from the launch intent. An anonymous page listener keeps currentFragment
 * pointing at the visible page, and onBackPressed lets that fragment consume the back press before
 * the activity handles it.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.discount.fragment.DiscountCommissionListFragment;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

public class DiscountCommissionListActivity extends FrameActivity {

    public static final String INTENT_PARAMS_START_TIME = "intent_params_start_time";
    public static final String INTENT_PARAMS_END_TIME = "intent_params_end_time";
    public static final String INTENT_PARAMS_DATE_TYPE = "intent_params_date_type";

    @BindView(R.id.layout_discount_customer_tab)
    ExtensionTabLayout mLayoutDiscountCustomerTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    List<FrameFragment> mFragmentList;
    private FrameFragment currentFragment;

   /**
    * All three values are passed through as strings without checks; any may be null and reaches
    * each fragment unchanged.
    */
   public static Intent navigationToDiscountCommissionListActivity(Context context,
                                                                   String stime,
                                                                   String etime,
                                                                   String dateType) {
        Intent intent = new Intent(context,DiscountCommissionListActivity.class);
        intent.putExtra(INTENT_PARAMS_START_TIME,stime);
        intent.putExtra(INTENT_PARAMS_END_TIME,etime);
        intent.putExtra(INTENT_PARAMS_DATE_TYPE,dateType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_commission_list);
        String stime = getIntent().getStringExtra(INTENT_PARAMS_START_TIME);
        String etime = getIntent().getStringExtra(INTENT_PARAMS_END_TIME);
        String dateType = getIntent().getStringExtra(INTENT_PARAMS_DATE_TYPE);
        // List order is page order: position 0 holds the index 0 fragment, and so on.
        mFragmentList = Arrays.asList(
                DiscountCommissionListFragment.newInstance(0,stime,etime,dateType),
                DiscountCommissionListFragment.newInstance(1,stime,etime,dateType),
                DiscountCommissionListFragment.newInstance(2,stime,etime,dateType));
        // With a limit of 3 for three pages, every fragment stays alive when swiped away, so none
        // is rebuilt on return.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setAdapter(new MainTabFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        // This listener and the tab listener below keep tab and pager in sync in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutDiscountCustomerTab));
        mLayoutDiscountCustomerTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mLayoutDiscountCustomerTab.setIndicatorAuto();
        // Set by hand because onPageSelected is not called for the page shown at start.
        currentFragment = mFragmentList.get(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter is built from the same list, so a pager position indexes it
                // directly.
                currentFragment = mFragmentList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // A fragment returns true from onBackPressed to keep the press; false lets the activity
        // handle it normally.
        if (currentFragment != null ) {
            if (!currentFragment.onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

}
