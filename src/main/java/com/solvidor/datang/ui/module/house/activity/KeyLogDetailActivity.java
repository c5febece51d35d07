/*
 * Activity that shows the activity_key_detail layout with an injected presenter. It also offers a
 * static helper that builds a launch intent. That intent opens KeyLogDetailReturnActivity rather
 * than this class, and carries a request body and a report model under that activity's extra keys.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.GetKeyStatisticBody;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
import com.solvidor.datang.ui.module.house.presenter.KeyLogDetailContract;
import com.solvidor.datang.ui.module.house.presenter.KeyLogDetailPrensenter;

import javax.inject.Inject;

public class KeyLogDetailActivity extends FrameActivity implements KeyLogDetailContract.View {
    /**
     * Set by KeyLogDetailActivity_MembersInjector after construction, so it is still null when the
     * class is first instantiated.
     */
    @Inject
    @Presenter
    KeyLogDetailPrensenter prensenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_detail);
    }

    /**
     * The extras are read by key, so the constants must match the ones the receiving
     * KeyLogDetailReturnActivity uses.
     */
    public static Intent navigateToKeyLogActivity(Context from, GetKeyStatisticBody requestBody, KeyLogReportsModel model) {
        Intent intent = new Intent(from, KeyLogDetailReturnActivity.class);
        intent.putExtra(KeyLogDetailReturnActivity.REQUEST_BODY, requestBody);
        intent.putExtra(KeyLogDetailReturnActivity.KEY_LOG_MODEL,model);
        return intent;
    }
}
