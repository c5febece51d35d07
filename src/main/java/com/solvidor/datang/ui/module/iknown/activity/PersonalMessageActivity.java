/*
 * Hosts three message pages in a ViewPager with tabs and sets the activity title to match the
 * selected page. When launched with COMMENTS_FLAGE true, tab 1 gets a custom view with a visible
 * red marker. On every later page change that marker is hidden again, and tab 1's text is coloured
 * by whether page 1 is the one selected. mTitlte supplies window titles and mTitlteList supplies
 * tab labels, both indexed by page position.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.iknown.adapter.PersonalFragmentAdapter;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalMsgCommentFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalMsgInvitationFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalMsgNotifyFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

public class PersonalMessageActivity extends FrameActivity {

    /**
     * Intent extra key for the boolean read in onCreate; when the extra is absent the value is
     * false.
     */
    public final static String COMMENTS_FLAGE="COMMENTS_FLAGE";

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private List<Fragment> mFragmentList;

    /**
     * Two parallel three-entry lists, one entry per page: mTitlte holds window titles and
     * mTitlteList holds tab labels.
     */
    private List<String> mTitlte,mTitlteList;

    private boolean commentsFlage;

    public static Intent callToPersonalMessage(Context context, boolean commentsFlage){

        Intent intent=new Intent(context,PersonalMessageActivity.class);
        intent.putExtra(COMMENTS_FLAGE,commentsFlage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_personal_message);

        mFragmentList = Arrays.asList(PersonalMsgNotifyFragment.newInstance(),PersonalMsgCommentFragment.newInstance(),PersonalMsgInvitationFragment.newInstance());

        mTitlte = Arrays.asList("我的消息","我的评论","我的邀答");
        mTitlteList = Arrays.asList("通知","评论","邀答");

        mTabLayout.setupWithViewPager(mViewpager);

        mViewpager.setAdapter(new PersonalFragmentAdapter(getSupportFragmentManager(),mFragmentList,mTitlteList));

        mTabLayout.setMaxAuto();

        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild the fragments.
        mViewpager.setOffscreenPageLimit(mTitlte.size());

        // Read after the adapter is set, because setRed replaces the view of tab 1, which must
        // already exist.
        commentsFlage = getIntent().getBooleanExtra(COMMENTS_FLAGE, false);

        if (commentsFlage){
            setRed(1);
        }

    }

    @OnPageChange(R.id.viewpager)
    void onViewpagerChanged(int position){

        setTitle(mTitlte.get(position));

        if (commentsFlage){

            changeCustomer(1,position==1);
        }
    }

    /**
     * Assumes the tab at index has a custom view containing tv_tab_title and iv_tab_red; without
     * one, getCustomView returns null and this fails. It hides the marker on every call. Example:
     * swiping from page 1 to page 2 passes typeFlag false, so the text turns labelTextColor.
     */
    public void changeCustomer(int index,boolean typeFlag){

        View tab1 = mTabLayout.getTabAt(index).getCustomView();
        TextView tab1TextView = (TextView) tab1.findViewById(R.id.tv_tab_title);
        ImageView tabRedImg = (ImageView)tab1.findViewById(R.id.iv_tab_red);
        tabRedImg.setVisibility(View.GONE);
        if (typeFlag){

            tab1TextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else {

            tab1TextView.setTextColor(getResources().getColor(R.color.labelTextColor));
        }

    }

    /**
     * Replaces the tab at type with a newly inflated view whose marker is visible. type is both
     * the tab index and the label index, so it must be 0 to 2.
     */
    private void setRed(int type) {

        View tab1 = getTabView(type);
        ImageView tabRedImg = (ImageView) tab1.findViewById(R.id.iv_tab_red);
        tabRedImg.setVisibility(View.VISIBLE);
        mTabLayout.getTabAt(type).setCustomView(tab1);
        mTabLayout.setIndicatorAuto();
    }

    public View getTabView(int position) {
        // Inflated without a parent; the tab becomes its parent when the view is set as the custom
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
        textView.setText(mTitlteList.get(position));
        return view;
    }
}
