package com.solvidor.datang.ui.module.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享页的各个页（图片、海报、文字…），页列表可整体替换。
 */
public class SharePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    public SharePageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void flushData(List<Fragment> fragmentList) {
        mFragmentList.clear();
        if (fragmentList != null) {
            mFragmentList.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Pages no longer in the list are removed when the list is replaced.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = mFragmentList.indexOf(object);
        return index >= 0 ? index : PagerAdapter.POSITION_NONE;
    }

    /**
     * Fragments are identified by their place in the current list's identity, so a page keeps
     * its fragment after the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragmentList.get(position));
    }
}
