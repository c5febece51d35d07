/*
 * Displays the tax information layout with no data loading or listeners; beyond setting the
 * layout, its behaviour is FrameActivity's.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/**
 * @desc 税费信息
 */
public class TaxInformationActivity extends FrameActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_information);


    }
}
