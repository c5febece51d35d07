/*
 * Screen that shows the activity_iknown_home layout, hides the status bar placeholder view and
 * turns on an immersive status bar coloured #808080.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

public  class IKnonwnHomeAcivity extends FrameActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_iknown_home);
        getStatusBarPlaceView().setVisibility(View.GONE);
        setImmersiveStatusBar(true, Color.parseColor("#808080"));

    }
}
