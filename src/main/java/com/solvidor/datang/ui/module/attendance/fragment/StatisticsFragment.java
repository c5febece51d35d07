/*
 * Hosts the attendance statistics tabs in a ViewPager, and which pages appear depends on a
 * permission value. newInstance stores an optional date and a start-page index, onCreate reads
 * them back, and onViewCreated builds the pages. For a count-view permission other than 6 there
 * are three tabs: daily, monthly and the gather fragment. For 6 only the gather fragment is shown,
 * under a plain title. currentFragment follows the visible page and receives back presses, and
 * selectDate forwards a date to the daily page.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.attendance.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 打卡的统计的展示
 */
public class StatisticsFragment extends FrameFragment {

    public static final String ARGS_DATE = "date";
    public static final String ARGS_SECOND_PAGER = "secondPager";
    @Inject
    MemberRepository memberRepository;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager mVpFindFragmentPager;
    @BindView(R.id.tab_FindFragment_title)
    ExtensionTabLayout mTabFindFragmentTitle;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * setRetainInstance keeps these fields across configuration changes. The child fragments are
     * cached so that getData reuses them when the view is rebuilt, instead of creating new ones.
     */
    private String selectDate;
    private int secondPager;
    private FrameFragment currentFragment;
    private DailyStatisticalFragment dailyStatisticalFragment;
    private MonthStatisticalFragment monthStatisticalFragment;
    private StatisticsGatherFragment statisticsGatherFragment;

    public FrameFragment getCurrentFragment() {
        return currentFragment;
    }

    public static StatisticsFragment newInstance(String date, int secondPager) {
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        // A null or empty date is left out, so onCreate reads null for selectDate.
        if (!TextUtils.isEmpty(date)) {
            bundle.putString(ARGS_DATE, date);
        }
        bundle.putInt(ARGS_SECOND_PAGER, secondPager);
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    public StatisticsFragment() {
        // Set in the constructor so that every instance, including one recreated by the system, is
        // retained.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectDate = arguments.getString(ARGS_DATE);
            secondPager = arguments.getInt(ARGS_SECOND_PAGER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_statistics, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }

    private void getData() {
        // Runs on each onViewCreated, building a fresh page list and adapter around the cached
        // child fragments.
        mTabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        ArrayList<FrameFragment> list_fragment = new ArrayList<>();// 定义要装fragment的列表
        List<String> list_title = new ArrayList<>();
        // 权限值为6时只显示"我的"
        if (mPermissionUtils.getAttendanceCountView() != 6) {
            mTabFindFragmentTitle.setVisibility(View.VISIBLE);
            mTvMine.setVisibility(View.GONE);
            if (dailyStatisticalFragment == null) {
                dailyStatisticalFragment = DailyStatisticalFragment.newInstance(selectDate);
            }
            list_fragment.add(dailyStatisticalFragment);
            list_title.add("日统计");
            mTabFindFragmentTitle.addTab(mTabFindFragmentTitle.newTab().setText("日统计"));
            if (monthStatisticalFragment == null) {
                monthStatisticalFragment = MonthStatisticalFragment.newInstance(selectDate);
            }
            list_fragment.add(monthStatisticalFragment);
            list_title.add("月统计");
            mTabFindFragmentTitle.addTab(mTabFindFragmentTitle.newTab().setText("月统计"));
            if (statisticsGatherFragment == null) {
                statisticsGatherFragment = new StatisticsGatherFragment();
            }
            list_fragment.add(statisticsGatherFragment);
            list_title.add("我的");
            mTabFindFragmentTitle.addTab(mTabFindFragmentTitle.newTab().setText("我的"));

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentPagerAdapter fAdapter = new TabLayoutAdapter(fragmentManager, list_fragment, list_title);

            mVpFindFragmentPager.setAdapter(fAdapter);
            mTabFindFragmentTitle.setupWithViewPager(mVpFindFragmentPager);
            mTabFindFragmentTitle.setMaxAuto();
            // This starts at page 0. The listener below is registered before setCurrentItem, so
            // moving to another page fires onPageSelected and updates currentFragment.
            currentFragment = list_fragment.get(0);
            mVpFindFragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Indexes the captured list_fragment, so the positions match the order the
                    // pages were added: 0 daily, 1 monthly, 2 gather.
                    currentFragment = list_fragment.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // secondPager 0 or 1 opens that page. Any value above 1 opens page 0, so for example 2
            // opens daily rather than the gather page.
            mVpFindFragmentPager.setCurrentItem(secondPager > 1 ? 0 : secondPager);
        } else {
            mTvMine.setVisibility(View.VISIBLE);
            mTvMine.setText("我的");
            list_title.add("我的");
            mTabFindFragmentTitle.setVisibility(View.GONE);
            if (statisticsGatherFragment == null) {
                statisticsGatherFragment = new StatisticsGatherFragment();
            }
            // The single-page branch adds no page listener, so currentFragment stays fixed on the
            // gather fragment.
            currentFragment = statisticsGatherFragment;
            list_fragment.add(currentFragment);
            mVpFindFragmentPager.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), list_fragment, list_title));
        }
    }

    @OnClick(R.id.layout_title_tv_title)
    public void onClick() {
        getActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        // Lets the visible page handle the back press first, and falls back to the default only
        // when no page has been set yet.
        return currentFragment != null ? currentFragment.onBackPressed() : super.onBackPressed();
    }

    /**
     * This does nothing until the permission branch has created the daily fragment; with
     * permission 6 it stays null, so the call is always a no-op there.
     */
    public void selectDate(String date) {
        if (dailyStatisticalFragment != null) {
            dailyStatisticalFragment.selectDate(date);
        }
    }
}
