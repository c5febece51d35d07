package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.common.WebFragment;

/**
 * "更多问题" of an AI customer-service card: the full list of questions, a web page whose address
 * comes with the card.
 */
public class AiCustomerQuestionListActivity extends FrameActivity {

    public static final String INTENT_PARAMS_URL = "intent_params_url";

    public static Intent navigateToAiCustomerQuestionListActivit(Context context, String url) {
        Intent intent = new Intent(context, AiCustomerQuestionListActivity.class);
        intent.putExtra(INTENT_PARAMS_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), WebFragment.newInstance(getIntent().getStringExtra(INTENT_PARAMS_URL)))
                    .commit();
        }
    }
}
