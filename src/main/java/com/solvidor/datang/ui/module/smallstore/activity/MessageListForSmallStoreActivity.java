/*
 * Shows the small-store message list screen; creating it only inflates its layout.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/**
 * 小店-消息列表
 */

public class MessageListForSmallStoreActivity extends FrameActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagelist_for_smallstore);
    }

    /**
     * Builds the explicit Intent but does not start it; the caller must pass it to startActivity.
     */
    public static Intent navigateToActivity(Activity activity) {
        Intent intent = new Intent(activity, MessageListForSmallStoreActivity.class);
        return intent;
    }

}
