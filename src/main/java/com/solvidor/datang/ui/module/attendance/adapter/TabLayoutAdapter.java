package com.solvidor.datang.ui.module.attendance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager tied to a TabLayout: one fragment per page, the title at the same position.
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    public TabLayoutAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        mTitles = titles == null ? new ArrayList<>() : titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
