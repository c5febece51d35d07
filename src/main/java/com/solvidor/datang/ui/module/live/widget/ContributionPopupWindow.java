/*
 * Shows a full-width popup of fixed height that holds a vertical list of reward-rank entries. The
 * constructor inflates the layout, binds the list view through ButterKnife and attaches a single
 * adapter. Callers then pass data to setRankModels, which hands the list straight to that adapter,
 * and show the window with the usual PopupWindow calls.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.live.adapter.ContributionPopuwindowAdapter;
import com.solvidor.datang.ui.module.live.model.LiveRewardRankModel;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

public class ContributionPopupWindow extends PopupWindow {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private ContributionPopuwindowAdapter adapter;

    public ContributionPopupWindow(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_contribution_popu, null);
        setContentView(contentView);
        // Binding must come after inflation and before the list setup below, because mRecycleView
        // stays null until it runs.
        ButterKnife.bind(this, contentView);

        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContributionPopuwindowAdapter();
        mRecycleView.setAdapter(adapter);

        this.setHeight(PhoneCompat.dp2px(context, 455));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.update();
    }

    public void setRankModels(List<LiveRewardRankModel> rankModels) {
        adapter.setRankModels(rankModels);
    }
}
