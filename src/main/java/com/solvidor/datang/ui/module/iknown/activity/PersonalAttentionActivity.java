/*
 * Shows three attention lists as tabs over a ViewPager. onCreate builds a fragment list and a
 * matching title list and hands both to PersonalFragmentAdapter. Index i in each list belongs to
 * the same tab, so adding a tab needs an entry in both lists.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.iknown.adapter.PersonalFragmentAdapter;
import com.solvidor.datang.ui.module.iknown.fragment.IKnownAttentionFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalAttendOthersFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalAttendUserFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述:个人中心 我的关注页面
 */
public class PersonalAttentionActivity extends FrameActivity{


    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private List<Fragment> mFragmentList;
    private List<String> mTitlte;

    public static Intent callToPersonalAttention(Context context) {
        return new Intent(context, PersonalAttentionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_attention);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(IKnownAttentionFragment.newInstance());
        mFragmentList.add(PersonalAttendUserFragment.newInstance());
        mFragmentList.add(PersonalAttendOthersFragment.newInstance());
        // Titles follow the fragment order above: questions, individuals, others.
        mTitlte = Arrays.asList("问题", "个人", "其他");
        // The tab layout is tied to the pager before the adapter is set.
        mTabLayout.setupWithViewPager(mViewpager);

        mViewpager.setAdapter(new PersonalFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitlte));
        // Opens on the first tab, the question list.
        mViewpager.setCurrentItem(0);

    }
}
