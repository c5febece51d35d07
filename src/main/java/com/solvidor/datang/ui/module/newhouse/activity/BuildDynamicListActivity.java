/*
 * Lists the building dynamics for one building and opens an article's detail when one is tapped.
 * onCreate passes the building id from navigateToBuildDynamicList to the injected presenter. The
 * presenter's list result lands in setBuildDynamicList, which feeds mListAdapter, the adapter
 * shown in the RecyclerView. The adapter reports taps through onItemClick with an article id, and
 * this activity then starts BuildDynamicDetailActivity with that id. onPostCreate also reshapes
 * the toolbar so that it sits beneath the status bar.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.adapter.BuildDynamicListAdapter;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicListModel;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicContract;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicPresenter;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

public class BuildDynamicListActivity extends FrameActivity
        implements BuildDynamicContract.View, OnBuildDynamicItemClickListener {

    public static final String INTENT_PARAMS_NEW_HOUSE_ID = "intent_params_house_id";

    /**
     * Stores buildId under INTENT_PARAMS_NEW_HOUSE_ID, which onCreate reads back.
     */
    public static Intent navigateToBuildDynamicList(@Nullable Context mContext, int buildId) {
        Intent intent = new Intent(mContext, BuildDynamicListActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_ID, buildId);
        return intent;
    }

    @Inject
    @Presenter
    BuildDynamicPresenter mBuildDynamicPresenter;

    @BindView(R.id.recycle_build_dynamic)
    RecyclerView mRecycleBuildDynamic;

    @Inject
    BuildDynamicListAdapter mDynamicListAdapter;

    @Inject
    BuildDynamicListAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_dynamic_list);
        // Registers this activity for item taps on mListAdapter before any data is requested.
        mListAdapter.setmListener(this);
        // A missing extra yields 0 here, and 0 is sent to the presenter as the building id.
        int buildId = getIntent().getIntExtra(INTENT_PARAMS_NEW_HOUSE_ID, 0);
        mBuildDynamicPresenter.getBuildDynamicList(buildId);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_new_build_back));
        // Hides the status-bar placeholder view so that the toolbar itself occupies that area.
        setImmersiveStatusBar(true, Color.BLACK);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Extend the toolbar beneath the status bar
        getActionBarToolbar().post(() -> {
            // Posted so that it runs after layout, when getHeight() returns the measured toolbar
            // height. For example, a 56px toolbar and a 24px status bar give a height of 80 and a
            // top padding of 24, which keeps the toolbar's content below the status bar.
            int statusHeight = PhoneCompat.getStatusBarHeight(this);
            getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusHeight;
            getActionBarToolbar().setPadding(0, statusHeight, 0, 0);
        });

        // The adapter is attached here, in onPostCreate, after onCreate has already asked the
        // presenter for the list.
        mRecycleBuildDynamic.setLayoutManager(new LinearLayoutManager(this));
        mRecycleBuildDynamic.setAdapter(mListAdapter);
    }

    @Override
    public void setBuildDynamicData(SpannableString newCount) {
    }

    @Override
    public void setBuildDynamicList(List<BuildDynamicListModel> listModels) {
        // This is the only path by which rows reach the list; listModels is passed to the adapter
        // as given.
        mListAdapter.setAdapterData(listModels);
    }

    @Override
    public void setBuildDynamicDetail(BuildDynamicDetailModel detailModel) {

    }

    @Override
    public void onItemClick(int artId) {
        startActivity(BuildDynamicDetailActivity.navigateToBuildDynamicDetail(this, artId));
    }
}
