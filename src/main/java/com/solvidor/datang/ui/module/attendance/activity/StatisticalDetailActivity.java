/*
 * Shows attendance statistics as swipeable tabs, one StatisticalDetailFragment per entry of a
 * string-array resource. Callers build the launch intent with getCallToStatusticalDetailIntent.
 * onCreate reads those extras in initData, then initView creates the fragments, links the
 * TabLayout to the ViewPager and opens the tab that matches the incoming query type. Two switches
 * that are inverses of each other tie query type to tab position, so the page that opens is the
 * one whose fragment was built for that type.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.attendance.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.attendance.fragment.StatisticalDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述：考勤详情页面
 */
public class StatisticalDetailActivity extends FrameActivity {

    /**
     * Public extra keys for use by other code; the date and type keys below are private to this
     * class.
     */
    public static final String QUERY_AREA = "query_area";
    public static final String QUERY_REG = "query_reg";
    public static final String QUERY_WAR = "QUERY_WAR";
    public static final String QUERY_DEPT = "query_dept";
    public static final String QUERY_GROUP = "QUERY_GROUP";

    private static final String QUERY_DATE = "query_date";
    private static final String QUERY_TYPE = "query_type";

    private Fragment currentFragment;
    private FragmentPagerAdapter mAdapter;
    private FragmentManager fragmentManager;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private List<Fragment> tabFragmentList = new ArrayList();
    private List<String> tabTitleList;

    /*界面传递的参数*/
    private int queryType;
    private String queryDate;
    private String warId, regionId, districtId, storeId, groupId;

    /**
     * Ids are paired as follows: areaId goes under QUERY_AREA and is read back as regionId, regId
     * under QUERY_REG as districtId, and deptId under QUERY_DEPT as storeId.
     */
    public static Intent getCallToStatusticalDetailIntent(@NonNull Context context, int type, String date, String warId, String areaId, String regId, String deptId, String groupId) {
        Intent intent = new Intent(context, StatisticalDetailActivity.class);
        intent.putExtra(QUERY_TYPE, type);
        intent.putExtra(QUERY_WAR, warId);
        intent.putExtra(QUERY_DATE, date);
        intent.putExtra(QUERY_AREA, areaId);
        intent.putExtra(QUERY_REG, regId);
        intent.putExtra(QUERY_DEPT, deptId);
        intent.putExtra(QUERY_GROUP, groupId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistical_detail);
        initData();
        initView();
    }

    private void initData() {
        queryDate = getIntent().getStringExtra(QUERY_DATE);
        // A missing type reads as 0, which falls to the default branch in initView and opens tab
        // 0.
        queryType = getIntent().getIntExtra(QUERY_TYPE, 0);
        regionId = getIntent().getStringExtra(QUERY_AREA);
        districtId = getIntent().getStringExtra(QUERY_REG);
        warId = getIntent().getStringExtra(QUERY_WAR);
        storeId = getIntent().getStringExtra(QUERY_DEPT);
        groupId = getIntent().getStringExtra(QUERY_GROUP);
    }

    private void initView() {
        tabTitleList = Arrays.asList(getResources().getStringArray(R.array.statistical_detail_tab_name));
        for (int i = 0; i < tabTitleList.size(); i++) {
            // Every fragment gets the same date and ids; only the query type differs, and it is
            // derived from the tab position.
            tabFragmentList.add(StatisticalDetailFragment.newInstance(queryDate, initQueryType(i), warId, regionId, districtId, storeId, groupId));
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitleList.get(i)));
        }
        fragmentManager = getSupportFragmentManager();
        mAdapter = new TabLayoutAdapter(fragmentManager, tabFragmentList, tabTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // 所有页面常驻，不被回收
        mViewPager.setOffscreenPageLimit(tabFragmentList.size());
        // The page listener added below keeps this in step, including when setCurrentItem moves
        // the pager off tab 0.
        currentFragment = tabFragmentList.get(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = tabFragmentList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 定位到菜单入口进来时候选中的item
        int positon = 0;
        // Inverse of initQueryType. For example, type 6 opens position 1, and initQueryType(1)
        // gave the fragment at position 1 type 6.
        switch (queryType) {
            case 1:
                positon = 0;
                break;
            case 2:
                positon = 5;
                break;
            case 3:
                positon = 3;
                break;
            case 4:
                positon = 2;
                break;
            case 5:
                positon = 4;
                break;
            case 6:
                positon = 1;
                break;
            default:
                break;
        }
        mViewPager.setCurrentItem(positon);
    }

    private int initQueryType(int type) {
        // Position 0 and any position above 5 get type 1.
        int queryType = 1;
        switch (type) {
            case 1:
                queryType = 6;
                break;
            case 2:
                queryType = 4;
                break;
            case 3:
                queryType = 3;
                break;
            case 4:
                queryType = 5;
                break;
            case 5:
                queryType = 2;
                break;
            default:
                break;
        }
        return queryType;
    }
}
