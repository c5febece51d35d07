/*
 * Shows the small-store business card screen; onCreate only inflates its layout after the base
 * setup.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/**
 * 小店-我的名片
 */

public class MyCardActivity extends FrameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
    }

}
