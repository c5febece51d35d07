/*
 * Shows three pages of DiscountGetDetailListFragment, built with index 0, 1 and 2, in a swipeable
 * pager that is linked both ways to a tab strip. Each page gets the same start time, end time and
 * date type, read from the launching intent. Callers build that intent with
 * navigationToDiscountGetDetailListActivity, which writes the three strings under the key
 * constants that onCreate reads back. The activity tracks which fragment is on screen so that a
 * back press goes to that fragment first. The activity closes only when the fragment does not
 * consume the press.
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
import com.solvidor.datang.ui.module.discount.fragment.DiscountGetDetailListFragment;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

/*
  帐目明细列表页面
 */
public class DiscountGetDetailListActivity extends FrameActivity {

    /**
     * Builds the launch intent. Any of the three strings may be null, and onCreate then passes
     * null on to every fragment.
     */
    public static Intent navigationToDiscountGetDetailListActivity(Context from,String stime, String etime, String dateType){
        Intent intent = new Intent(from, DiscountGetDetailListActivity.class);
        intent.putExtra(INTENT_PARAMS_START_TIME, stime);
        intent.putExtra(INTENT_PARAMS_END_TIME, etime);
        intent.putExtra(INTENT_PARAMS_DATE_TYPE, dateType);
        return intent;
    }

    /**
     * The intent builder and onCreate share these keys. If one side changes a value and the other
     * does not, the reads in onCreate return null.
     */
    public static final String INTENT_PARAMS_START_TIME = "intent_params_start_time";

    public static final String INTENT_PARAMS_END_TIME = "intent_params_end_time";

    public static final String INTENT_PARAMS_DATE_TYPE = "intent_params_date_type";
    @BindView(R.id.layout_discount_customer_tab)
    ExtensionTabLayout mLayoutDiscountCustomerTab;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * A fixed-size list from Arrays.asList. Its order sets the tab order and the positions that
     * onPageSelected uses as indexes.
     */
    List<FrameFragment> mFragmentList;

    /**
     * The fragment on the selected page, which onBackPressed consults.
     */
    private FrameFragment currentFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_get_detail_list);
        String stime = getIntent().getStringExtra(INTENT_PARAMS_START_TIME);
        String etime = getIntent().getStringExtra(INTENT_PARAMS_END_TIME);
        String dateType = getIntent().getStringExtra(INTENT_PARAMS_DATE_TYPE);

        // The three fragments differ only in their first argument (0, 1, 2). They share the same
        // time range and date type.
        mFragmentList = Arrays.asList(DiscountGetDetailListFragment.newInstance(0,stime,etime,dateType),
                DiscountGetDetailListFragment.newInstance(1,stime,etime,dateType),
                DiscountGetDetailListFragment.newInstance(2,stime,etime,dateType)
                );

        // The limit equals the page count (3), so every page's fragment stays alive and switching
        // tabs does not rebuild it.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setAdapter(new MainTabFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        // These two listeners link pager and tabs both ways: a swipe moves the tab indicator, and
        // a tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutDiscountCustomerTab));
        mLayoutDiscountCustomerTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mLayoutDiscountCustomerTab.setIndicatorAuto();
        // Seeded by hand with page 0 so that a back press works before the user changes page.
        currentFragment = mFragmentList.get(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // The position indexes mFragmentList directly, so the adapter's page count must
               // match the list size.
               currentFragment = mFragmentList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment means it handled the press. Only false, or no current
        // fragment, falls through to the default back behaviour.
        if (currentFragment != null){
            if (!currentFragment.onBackPressed()){
                super.onBackPressed();

            }
        }else{
            super.onBackPressed();
        }
    }
}
