/*
 * Shows attendance statistics as swipeable tabs in a ViewPager linked to a TabLayout. getData
 * reads an optional date from the launching intent, builds the daily and monthly fragments with
 * it, and adds them as tabs only when the permission check passes. initFragments then appends the
 * gather fragment as the last tab and configures the pager. A page-change listener keeps
 * currentFragment in step with the visible page, and selectDate forwards a new date to the daily
 * fragment.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.attendance.fragment.DailyStatisticalFragment;
import com.solvidor.datang.ui.module.attendance.fragment.MonthStatisticalFragment;
import com.solvidor.datang.ui.module.attendance.fragment.StatisticsGatherFragment;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttendanceStatisticsActivity extends FrameActivity {

    /**
     * Intent extra key for the date string. With the one-argument navigate method it is absent, so
     * getStringExtra returns null and null reaches both fragment factories.
     */
    public static final String SELECT_DATA = "select_data";
    public static final String ARGS_SECOND_PAGER = "secondPager";
    public static final String ARGS_DATE = "date";
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager mVpFindFragmentPager;

    @Inject
    MemberRepository memberRepository;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    NormalOrgUtils normalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    private String selectDate;
    /**
     * Created in getData even when its tab is not added, so selectDate still reaches an instance
     * that may not be on screen.
     */
    private DailyStatisticalFragment dailyStatisticalFragment;
    private MonthStatisticalFragment monthStatisticalFragment;
    private Fragment currentFragment;
    private int secondPager;

    public static Intent navigateToAttendanceStatisticsActivity(Context context) {
        return new Intent(context, AttendanceStatisticsActivity.class);
    }

    public static Intent navigateToAttendanceStatisticsActivity(Context context, String dateStr) {
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        intent.putExtra(SELECT_DATA, dateStr);
        return intent;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_statiscial);
        getData();
    }

    /**
     * Whatever isNewOrganization returns, the daily and monthly tabs are added only when
     * getAttendanceCountView() is not 6, and initFragments runs in both cases.
     */
    private void getData() {
        selectDate = getIntent().getStringExtra(SELECT_DATA);
        ArrayList<Fragment> list_fragment = new ArrayList<>();
        List<String> list_title = new ArrayList<>();
        dailyStatisticalFragment = DailyStatisticalFragment.newInstance(selectDate);
        monthStatisticalFragment = MonthStatisticalFragment.newInstance(selectDate);
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (mPermissionUtils.getAttendanceCountView() != 6) {
                list_fragment.add(dailyStatisticalFragment);
                list_title.add("日统计");
                list_fragment.add(monthStatisticalFragment);
                list_title.add("月统计");
            }
            initFragments(list_fragment, list_title);
        } else {
            if (mPermissionUtils.getAttendanceCountView() != 6) {
                list_fragment.add(dailyStatisticalFragment);
                list_title.add("日统计");
                list_fragment.add(monthStatisticalFragment);
                list_title.add("月统计");
            }
            initFragments(list_fragment, list_title);
        }
    }

    private void initFragments(final ArrayList<Fragment> list_fragment, List<String> list_title) {
        // Always appended last, so the list is never empty and get(0) below is valid. When the
        // permission check fails, this is the only tab.
        list_fragment.add(new StatisticsGatherFragment());
        list_title.add("我的");
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mVpFindFragmentPager);
        // A single tab gets a zero-height indicator so no underline is drawn. With three tabs,
        // setIndicatorAuto sizes the indicator.
        if (list_fragment.size() == 1) {
            mTabLayout.setSelectedTabIndicatorHeight(0);
        } else {
            mTabLayout.setIndicatorAuto();
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(list_fragment, list_title);
        mVpFindFragmentPager.setAdapter(adapter);
        // The limit equals the tab count (1 or 3), so once each page is created it stays attached
        // while the user swipes.
        mVpFindFragmentPager.setOffscreenPageLimit(list_title.size());
        // Set to the first page here because the listener only reports later selections.
        currentFragment = list_fragment.get(0);
        mVpFindFragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = list_fragment.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A value above 1 falls back to page 0, and any other value is used as the index. For
        // example, 0 opens the first tab and 2 also opens page 0.
        mVpFindFragmentPager.setCurrentItem(secondPager > 1 ? 0 : secondPager);
    }

    /**
     * Only the daily fragment receives the new date. The null check covers calls made before
     * getData has created the fragment.
     */
    public void selectDate(String dataTime) {
        if (dailyStatisticalFragment != null) {
            dailyStatisticalFragment.selectDate(dataTime);
        }
    }
}
