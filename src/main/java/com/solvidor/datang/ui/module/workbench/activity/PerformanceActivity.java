/*
 * Shows the activity_performance layout on top of FrameActivity's setup and adds no behavior of
 * its own.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

public class PerformanceActivity extends FrameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
    }
}
