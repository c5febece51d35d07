/*
 * Hosts a tabbed set of WeChatPromotionFragment pages in a ViewPager linked to a tab strip. By
 * default there are three tabs, and each fragment is built by reflection through its static
 * newInstance(int) with the tab index. When opened from IM with a house model, the set shrinks to
 * one tab whose fragment receives the house, and the tab indicator is restyled. The first fragment
 * also receives an operation config id and type when those extras are present. The starting tab
 * comes from a string index extra.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.attendance.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.lang.reflect.Method;
import java.util.Arrays;

public class WeChatPromotionActivity extends FrameActivity {
    @BindView(R.id.layout_promotion)
    ExtensionTabLayout mLayoutPromotion;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private String mPracticalConfigId;
    private String mPracticalConfigType;

    public static final String INTENT_PARAMS_INDEX = "INTENT_PARAMS_INDEX";
    public static final String INTENT_PARAMS_FROM_IM = "INTENT_PARAMS_FROM_IM";
    public static final String INTENT_PARAMS_HOUSE_MODEL = "INTENT_PARAMS_HOUSE_MODEL";

    /**
     * Each entry must declare a public static newInstance(int) returning a Fragment, since
     * getFragment looks it up by reflection.
     */
    private Class[] fragmentTab = {WeChatPromotionFragment.class, WeChatPromotionFragment.class, WeChatPromotionFragment.class};

    /**
     * The array is sized here from the initial three tabs and resized in onCreate when
     * fragmentTab shrinks.
     */
    private Fragment[] mFragments = new Fragment[fragmentTab.length];
    /**
     * Holds one title per entry in fragmentTab, in the same order.
     */
    private String[] titles = {"房源推广", "新盘海报", "营销推广"};

    private HouseInfoModel mHouseInfoModel;
    private boolean fromIm;

    /**
     * Does not set INTENT_PARAMS_INDEX or the practical config extras, so an activity launched
     * through it starts on tab 0 with no operation config.
     */
    public static Intent navitateToWechatPromotionActivity(Context context, boolean fromIm, HouseInfoModel houseInfoModel) {
        Intent intent = new Intent(context, WeChatPromotionActivity.class);
        intent.putExtra(INTENT_PARAMS_FROM_IM, fromIm);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, houseInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_promotion);
        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");
        fromIm = getIntent().getBooleanExtra(INTENT_PARAMS_FROM_IM, false);
        mHouseInfoModel = getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_MODEL);

        // Tabs, fragment slots and titles are replaced together so the adapter gets exactly one
        // title per fragment.
        if (fromIm && mHouseInfoModel != null){
            fragmentTab = new Class[]{ WeChatPromotionFragment.class};
            mFragments = new Fragment[fragmentTab.length];
            titles = new String[]{"房源推广"};
        }

        for (int i = 0; i < fragmentTab.length; i++) {
            //getFragment对象
            Fragment fragment = getFragment(i);
            // Only the first tab's fragment is configured; the cast holds because every entry in
            // fragmentTab is WeChatPromotionFragment.
            if (i == 0 && !TextUtils.isEmpty(mPracticalConfigId)) {
                ((WeChatPromotionFragment) fragment).setOperation(mPracticalConfigId, mPracticalConfigType);
            }
            if (i == 0 && fromIm && mHouseInfoModel != null){
                ((WeChatPromotionFragment) fragment).setHouseInfo(fromIm,mHouseInfoModel);
            }
            mFragments[i] = fragment;
        }
        mViewPager.setAdapter(new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(mFragments), Arrays.asList(titles)));

        // Keeps every page alive, so each tab's fragment is built once here and kept while the
        // user swipes.
        mViewPager.setOffscreenPageLimit(mFragments.length);
        mLayoutPromotion.setMaxAuto();
        mLayoutPromotion.setupWithViewPager(mViewPager);
        // The index arrives as a string; an empty or missing value falls back to the first tab,
        // and any other value must parse as an integer or parseInt throws.
        String selectedIndex = getIntent().getStringExtra(INTENT_PARAMS_INDEX);
        if (TextUtils.isEmpty(selectedIndex)) {
            selectedIndex = "0";
        }
        mViewPager.setCurrentItem(Integer.parseInt(selectedIndex));


        // The indicator is restyled only in the single-tab IM case, after the tab strip has been
        // linked to the pager.
        if (fromIm && mHouseInfoModel != null){
            mLayoutPromotion.setHideIndicator();
            mLayoutPromotion.setSelectedTabIndicatorColor(Color.parseColor("#333333"));
        }
    }

    @OnPageChange(R.id.view_pager)
    public void onPageChangePosition(int position) {
        mViewPager.setCurrentItem(position);
    }

    //获得fragment
    private Fragment getFragment(int i) {
        Fragment reFragment = null;
        try {
            Class<?> fragmentClass = fragmentTab[i];
            // getMethod finds only public methods. Any lookup or invocation failure is printed and
            // leaves the returned fragment null.
            Method getInstance = fragmentClass.getMethod("newInstance", int.class);
            reFragment =  (Fragment) getInstance.invoke(null, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reFragment;
    }
}
