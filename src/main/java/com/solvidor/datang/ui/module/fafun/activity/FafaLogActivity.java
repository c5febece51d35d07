package com.solvidor.datang.ui.module.fafun.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.fafun.widget.V8Engine;

import java.util.ArrayList;

/**
 * Debug screen opened from the release list's debug buttons: lists the log lines the FaFa script
 * engine (V8Engine.mLogTvList) collected while sending houses. The release list's clean button
 * empties that list.
 */
public class FafaLogActivity extends FrameActivity {
    @BindView(R.id.listview)
    ListView mListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fafa_log);
        setTitle("发发日志");
        mListview.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(V8Engine.mLogTvList)));
    }
}
