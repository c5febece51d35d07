/*
 * Shows the activity_iknown_quiz layout and declares callToEditQuestion as the click handler for
 * btn_next.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/*
 * desc 一只知道 提问组成页面
 * */
public class IKnownQuizActivity extends FrameActivity {


    @Override
    public void onCreate(Bundle savedInstanceStatetate) {
        super.onCreate(savedInstanceStatetate);
        setContentView(R.layout.activity_iknown_quiz);
    }

    /**
     * IKnownQuizActivity_ViewBinding calls this method directly, so it cannot be made private.
     */
    @OnClick({R.id.btn_next})
    void callToEditQuestion() {

    }


}
