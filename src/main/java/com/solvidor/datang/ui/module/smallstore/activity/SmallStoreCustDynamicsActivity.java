/*
 * Shows the activity_small_store_cust_dynamics layout when created; all other behaviour comes from
 * FrameActivity.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/**
 * 小店-客户动态
 *
 */
public class SmallStoreCustDynamicsActivity extends FrameActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_store_cust_dynamics);
    }


}
