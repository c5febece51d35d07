/*
 * Shows two VoiceLogFragment pages, created with types 1 and 2, in a pager linked to a fixed tab
 * bar. The fragment on screen is tracked in currentFrament, and when another page is selected the
 * one being left has its playback stopped and media released. navigateToVoiceLogActivity builds
 * the launch intent.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.VoiceLogFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

public class VoiceLogActivity extends FrameActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that, which is why
     * setViewPagerNoScroll checks it.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;

    /**
     * Starts as the first page and is always a VoiceLogFragment, because the list holds only
     * those, so the casts in onPageSelected hold.
     */
    private Fragment currentFrament;

    /**
     * The intent carries no extras; each page's type is fixed in onCreate.
     */
    public static Intent navigateToVoiceLogActivity(Context from) {
        Intent intent = new Intent(from, VoiceLogActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_log);
        // Must follow setContentView, or the bound views would not exist yet.
        ButterKnife.bind(this);


        // The order of fragments must match the order of the tab titles on the next line, since
        // both lists are paired by index.
        List<Fragment> mFragmentList = Arrays.asList(VoiceLogFragment.newInstance(1),
                VoiceLogFragment.newInstance(2));
        List<String> tabItemName = Arrays.asList("房源录音", "客源录音");
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(mFragmentList, tabItemName);
        mViewPager.setAdapter(adapter);
        // With two pages a limit of 2 keeps both alive, so neither fragment is torn down while the
        // other is shown.
        mViewPager.setOffscreenPageLimit(tabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        currentFrament = mFragmentList.get(0);
        mTabLayout.setIndicatorAuto();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // stop and release playback of the page being left
                ((VoiceLogFragment)currentFrament).stopPlayVoice();
                ((VoiceLogFragment)currentFrament).releaseMedia();
                // Updated only after the release, so the next switch stops the page now shown;
                // e.g. going from page 0 to 1 stops fragment 0, then tracks fragment 1.
                currentFrament = mFragmentList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void releaseMedia() {

    }

    public void setViewPagerNoScroll(boolean canScroll) {
        if (mViewPager != null) {
            mViewPager.setNoScroll(canScroll);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
