/*
 * Builds a two-tab screen for the user's own content. An answers fragment and a questions fragment
 * are paged by a ViewPager through PersonalFragmentAdapter, and their tabs are shown in an
 * ExtensionTabLayout. The screen is opened through the Intent from callToPersonalCreated, which
 * carries no extras.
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
import com.solvidor.datang.ui.module.iknown.fragment.PersonalCreatedAnswersFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalCreatedQuestionsFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

public class PersonalCreatedActivity extends FrameActivity {

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    public static Intent callToPersonalCreated(Context context){
        return new Intent(context,PersonalCreatedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_personal_created);
        // Fresh fragments are created on every onCreate and handed to the adapter; nothing here
        // looks for existing instances in the fragment manager.
        PersonalCreatedAnswersFragment mAnswersFragment=PersonalCreatedAnswersFragment.newInstance();
        PersonalCreatedQuestionsFragment mQuestionsFragment = PersonalCreatedQuestionsFragment.newInstance();
        // fragmentList and titleList are parallel. Position 0 pairs the answers fragment with the
        // first title and position 1 pairs the questions fragment with the second, so reordering
        // one list without the other mislabels the tabs.
        List<Fragment> fragmentList = Arrays.asList(mAnswersFragment, mQuestionsFragment);
        List<String> titleList = Arrays.asList("回答","提问");
        mTabLayout.setupWithViewPager(mViewpager);
        // The support fragment manager is passed so the adapter's pages live as child screens of
        // this activity.
        mViewpager.setAdapter(new PersonalFragmentAdapter(getSupportFragmentManager(),fragmentList,titleList));
        mTabLayout.setMaxAuto();
    }
}
