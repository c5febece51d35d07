package com.solvidor.datang.ui.module.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solvidor.datang.frame.FrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a fixed list of pages. Each page has a title in a list of the same
 * size, which callers may change through getList() (followed by notifyDataSetChanged()).
 */
public class MainTabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The titles of pages handed without titles: the task review's 待审核 / 已审核 / 我发起, whose
     * TabLayout shows the page titles (TaskReviewActivity.setTaskNum adds counts to the first and
     * the last). The other callers without titles draw their own tabs.
     */
    private static final String[] DEFAULT_TITLES = {"待审核", "已审核", "我发起"};

    private final List<? extends FrameFragment> mFragmentList;
    private final List<String> mTitleList;

    public MainTabFragmentAdapter(FragmentManager fm, List<? extends FrameFragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
        mTitleList = new ArrayList<>();
        for (int i = 0; i < fragmentList.size(); i++) {
            mTitleList.add(i < DEFAULT_TITLES.length ? DEFAULT_TITLES[i] : "");
        }
    }

    public MainTabFragmentAdapter(FragmentManager fm, List<? extends FrameFragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragmentList = fragmentList;
        mTitleList = new ArrayList<>(titleList);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    /**
     * The page titles, one per page.
     */
    public List<String> getList() {
        return mTitleList;
    }
}
