package com.solvidor.datang.ui.module.live.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;
import com.solvidor.datang.ui.module.live.presenter.LiveCourseListContract;
import com.solvidor.datang.ui.module.live.presenter.LiveCourseListPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All live sessions, one tab per house type (all, second-hand, rent, new). Reached from the home
 * grid.
 */
public class LiveCourseListActivity extends FrameActivity implements LiveCourseListContract.View {

    @BindView(R.id.tab_layout_center)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    @Presenter
    LiveCourseListPresenter mListPresenter;

    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_course_list);
        setTitle("直播看房");
    }

    @Override
    public void showFragment(List<String> tabItem, List<Fragment> fragments) {
        mFragments.clear();
        mFragments.addAll(fragments);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return tabItem.get(position);
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void refreshList() {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof LiveCourseListFragment && fragment.isAdded()) {
                ((LiveCourseListFragment) fragment).refreshList();
            }
        }
    }
}
