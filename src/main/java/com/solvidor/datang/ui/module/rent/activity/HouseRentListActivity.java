/*
 * Screen titled 选择分期房源 that hosts a HouseRentListFragment, built with newInstance(2), in
 * R.id.layout_content.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.rent.fragment.HouseRentListFragment;

import javax.annotation.Nonnull;

/**
 * 出租房源列表
 */
public class HouseRentListActivity extends FrameActivity {

    public static Intent navigateToHouseRentList(@Nonnull Context context) {
        return new Intent(context, HouseRentListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_rent_list);
        setTitle("选择分期房源");
        // Adds the fragment only on first creation; after re-creation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layout_content, HouseRentListFragment.newInstance(2))
                    .commitAllowingStateLoss();
        }
    }
}
