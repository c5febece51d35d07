/*
 * A full-screen bottom sheet that lists buildings on sale, or shows an empty-state layout when
 * there are none. The constructor binds the views, attaches a ShowSellBuildsAdapter to the
 * RecyclerView and subscribes to the adapter's publish subject. Each emitted item goes to the
 * SellBuildsCallbackListener, and then the sheet is cancelled. Callers register the listener with
 * setSellBuildsCallbackListener before any item can be clicked, then pass data to showSellBuilds.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SellBuildListModel;
import com.solvidor.datang.ui.module.house.adapter.ShowSellBuildsAdapter;

import java.util.List;

/**
 * @description 显示在售楼盘弹窗
 */
public class ShowSellBuildsDialog extends BottomSheetDialog {

    @BindView(R.id.recycle_show_sell_builds)
    RecyclerView mRecycleShowSellBuilds;

    @BindView(R.id.layout_status_no_content)
    FrameLayout mDefaultLayout;

    ShowSellBuildsAdapter showSellBuildsAdapter;

    private SellBuildsCallbackListener sellBuildsCallbackListener;

    /**
     * Receives the building the user picked from the list.
     */
    public interface SellBuildsCallbackListener{
        void setClickItemSellBuildsListener(SellBuildListModel itemClickData);
    }

    public ShowSellBuildsDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height.
            getWindow().setLayout(-1, -1);
        }
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_sell_builds, null, false);
        setContentView(parentView);
        ButterKnife.bind(this, parentView);

        showSellBuildsAdapter = new ShowSellBuildsAdapter();
        mRecycleShowSellBuilds.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleShowSellBuilds.setAdapter(showSellBuildsAdapter);

        // The listener is called without a null check, so it has to be registered before the user
        // taps an item.
        showSellBuildsAdapter.getPublishSubject().subscribe((SellBuildListModel sellBuildListModel)->{
            sellBuildsCallbackListener.setClickItemSellBuildsListener(sellBuildListModel);
            cancel();
        });
    }

    /**
     * Null and empty lists both show the empty layout and hide the list; for example, an empty
     * list gives a dataSize of 0, and the adapter keeps whatever data it held before.
     */
    public void showSellBuilds(List<SellBuildListModel> sellBuildListModels){
        if(sellBuildListModels != null){
            int dataSize = sellBuildListModels.size();
            if(dataSize == 0){
                mDefaultLayout.setVisibility(View.VISIBLE);
                mRecycleShowSellBuilds.setVisibility(View.GONE);
            } else{
                mRecycleShowSellBuilds.setVisibility(View.VISIBLE);
                mDefaultLayout.setVisibility(View.GONE);
                // The adapter is refreshed only when there is at least one item.
                showSellBuildsAdapter.flushData(sellBuildListModels);
            }
        } else{
            mDefaultLayout.setVisibility(View.VISIBLE);
            mRecycleShowSellBuilds.setVisibility(View.GONE);
        }
    }

    public void setSellBuildsCallbackListener(SellBuildsCallbackListener sellBuildsCallbackListener){
        this.sellBuildsCallbackListener = sellBuildsCallbackListener;
    }

}
