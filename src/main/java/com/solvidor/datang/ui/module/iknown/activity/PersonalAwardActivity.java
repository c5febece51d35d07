/*
 * Shows two tabs of award records, backed by two PersonalAwardFragment instances that differ only
 * by the boolean passed to newInstance. onCreate builds a fragment list and a title list in the
 * same order, hands both to PersonalFragmentAdapter on the ViewPager, and links the tab layout to
 * that pager.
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
import com.solvidor.datang.ui.module.iknown.fragment.PersonalAwardFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonalAwardActivity extends FrameActivity {

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * The returned intent carries no extras, because both tabs are fixed and built in onCreate.
     */
    public static Intent callToPersonalAward(Context context){
        return new Intent(context, PersonalAwardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound tab layout and view pager are used immediately after this, so the layout must
        // contain both ids.
        setContentView(R.layout.activity_personal_award);

        List<Fragment> mFragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // true builds the "sent by me" tab and false the "received by me" tab. The titles below
        // are added in the same order, so index 0 and index 1 line up.
        mFragmentList.add(PersonalAwardFragment.newInstance(true));
        mFragmentList.add(PersonalAwardFragment.newInstance(false));
        titleList.add("我发出的");
        titleList.add("我收到的");

        // The tab layout is linked to the pager before the pager gets its adapter.
        mTabLayout.setupWithViewPager(mViewpager);
        mViewpager.setAdapter(new PersonalFragmentAdapter(getSupportFragmentManager(), mFragmentList, titleList));
        mTabLayout.setIndicatorAuto();
    }
}
