/*
 * Opens a screen whose only content is a vertical RecyclerView driven by an injected
 * GoodRoomBeanAdapter. Nothing in this class passes data to the adapter.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.member.adapter.GoodRoomBeanAdapter;

import javax.inject.Inject;

/**
 * 好房豆详情
 */
public class ComplimentaryHouseBeanActivity extends FrameActivity{

    /**
     * Explicit Intent with no extras; the screen takes no arguments.
     */
    public static Intent navigateToComplimentaryHouseBean(Context context) {
        return new Intent(context, ComplimentaryHouseBeanActivity.class);
    }
    @Inject
    GoodRoomBeanAdapter goodRoomBeanAdapter;
    @BindView(R.id.recycle_good_room_bean_list)
    RecyclerView mRecycleGoodRoomBenList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complimenttart_bean);

        // The RecyclerView field is first read here, right after setContentView, and it gets the
        // injected adapter directly.
        mRecycleGoodRoomBenList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleGoodRoomBenList.setAdapter(goodRoomBeanAdapter);
    }
}
