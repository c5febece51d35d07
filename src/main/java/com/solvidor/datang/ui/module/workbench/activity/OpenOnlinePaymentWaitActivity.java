package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

import butterknife.OnClick;

/**
 * Shown while the online-collection account application is under review; it only tells the user
 * to wait and closes on the button.
 */
public class OpenOnlinePaymentWaitActivity extends FrameActivity {

    public static Intent navigateToOpenOnlinePaymentWaitActivity(Context context) {
        return new Intent(context, OpenOnlinePaymentWaitActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_online_payment_wait);
    }

    @OnClick(R.id.btn_know)
    public void onKnowClick() {
        finish();
    }
}
