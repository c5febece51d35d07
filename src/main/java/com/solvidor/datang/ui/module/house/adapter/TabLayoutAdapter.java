package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 与 TabLayout 共用的页面适配器：每页一个 Fragment，标题与页面按位置一一对应。
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public TabLayoutAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 设置页面与标题，并刷新
     */
    public void setDataList(List<? extends Fragment> fragments, List<String> titles) {
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        mTitles = titles == null ? new ArrayList<>() : titles;
        notifyDataSetChanged();
    }

    /**
     * 只更新标题（如标题里带的数量变化）
     */
    public void setDataTitles(List<String> titles) {
        mTitles = titles == null ? new ArrayList<>() : titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
