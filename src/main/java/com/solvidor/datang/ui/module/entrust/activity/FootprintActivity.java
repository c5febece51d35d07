/*
 * Shows a user's footprint screen by placing a FootPrintFragment into its layout and passing along
 * the user id received as an intent extra.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.entrust.fragment.FootPrintFragment;

import javax.annotation.Nonnull;

/**
 * 我的足迹Activity
 */
public class FootprintActivity extends FrameActivity {

    /**
     * userId
     */
    public static final String ARG_PARAM_YOUYOU_USERID = "arg_param_youyou_userid";

    /**
     * Only builds the Intent, so the caller must start it; a null youyouUserId is stored and later
     * read back as null.
     */
    public static Intent navigateToFootprintActivity(@Nonnull Context context, String youyouUserId) {
        Intent intent = new Intent(context, FootprintActivity.class);
        intent.putExtra(ARG_PARAM_YOUYOU_USERID, youyouUserId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_footprint);

        // replace swaps whatever fragment is in R.id.frameLayout for a new FootPrintFragment built
        // from the extra stored by navigateToFootprintActivity.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, FootPrintFragment.newInstance(getIntent().getStringExtra(ARG_PARAM_YOUYOU_USERID)));
        ft.commit();
    }

}
