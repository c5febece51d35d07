/*
 * Shows the personal trace screen. navigateToMyTraceActivity puts a show-title flag and a title
 * into the intent. onCreate sets the layout, binds its views, and passes both extras to
 * ifShowTitle, whose body is empty.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/**
 * 我的足迹首页
 */
public class MyTraceActivity extends FrameActivity {

    /**
     * These are the intent extra keys shared by navigateToMyTraceActivity, which writes them, and
     * onCreate, which reads them.
     */
    public static final String SHOW_TITLE = "showTitle";
    public static final String TITLE = "title";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trace);
        ButterKnife.bind(this);
        // If the extras are missing, the flag defaults to false and the title to null.
        ifShowTitle(getIntent().getBooleanExtra(SHOW_TITLE, false), getIntent().getStringExtra(TITLE));


    }


    /**
     * Builds the launch intent; the caller still has to start it.
     */
    public static Intent navigateToMyTraceActivity(Context context, boolean ifshowTitle, String title) {
        Intent intent = new Intent(context, MyTraceActivity.class);
        intent.putExtra(SHOW_TITLE, ifshowTitle);
        intent.putExtra(TITLE, title);
        return intent;
    }

    public void ifShowTitle(boolean ifShowTitle, String title) {
    }

}
