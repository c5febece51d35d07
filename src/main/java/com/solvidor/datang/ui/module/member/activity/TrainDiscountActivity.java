/*
 * Shows three coupon lists, for unused, used and expired coupons, as tabs over a ViewPager. Each
 * page is a TrainDiscountFragment created with the key "1", "2" or "3".
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.member.adapter.DiscountFragmentAdapter;
import com.solvidor.datang.ui.module.member.fragment.TrainDiscountFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 优惠券界面
 */
public class TrainDiscountActivity extends FrameActivity{
    @BindView(R.id.tab_discount)
    ExtensionTabLayout mTabDiscount;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> mFragmentList;
    private List<String> mTitlte;

    public static Intent navigateToTrainDiscountActivity(Context context) {
        Intent intent = new Intent(context, TrainDiscountActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_discount);

        // The fragment list and the title list go to the adapter side by side, so their order must
        // match: "1" is unused, "2" is used and "3" is expired.
        mFragmentList = Arrays.asList(
                TrainDiscountFragment.getInstance("1")
                , TrainDiscountFragment.getInstance("2")
                , TrainDiscountFragment.getInstance("3")
        );
        mTitlte = Arrays.asList("未使用", "已使用", "已过期");
        mTabDiscount.setupWithViewPager(mViewPager);

        mViewPager.setAdapter(new DiscountFragmentAdapter(getSupportFragmentManager(),mFragmentList,mTitlte));

        mTabDiscount.setIndicatorAuto();
        // With a limit equal to the page count (3), all three fragments stay alive while the user
        // switches tabs, so none is rebuilt.
        mViewPager.setOffscreenPageLimit(mTitlte.size());
    }
}
