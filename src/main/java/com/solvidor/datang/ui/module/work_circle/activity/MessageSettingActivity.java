/*
 * Shows a single-choice list of three network options for messages and saves the user's choice.
 * When the screen is created, the stored setting is read from PrefManager and passed to the
 * adapter as the current choice. Each integer emitted by the adapter's click subject is written
 * back through PrefManager, so it becomes the current choice the next time the screen opens.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.work_circle.adapter.MessageSettingAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MessageSettingActivity extends FrameActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    MessageSettingAdapter adapter;
    @Inject
    PrefManager prefManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);

        // mRecyclerView is used right after setContentView, so it must already be bound by then,
        // or this line throws a NullPointerException.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);


        adapter.setCurrentChoosePosition(prefManager.getMessageSetting());
        adapter.getOnClickSubject().subscribe(integer -> {

            prefManager.saveMessageSetting(integer);
        });

        initData();
    }

    private void initData() {
        List<String> texts = Arrays.asList("移动网络和Wi-Fi", "仅Wi-Fi", "关闭");
        adapter.setTexts(texts);
    }
}
