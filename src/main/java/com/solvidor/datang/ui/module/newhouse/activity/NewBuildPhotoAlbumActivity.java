/*
 * Shows a new-build's photo album as a vertical list and sends taps on it to other screens. The
 * injected presenter delivers the photo and panorama lists through showNewBuildPhotoAlbum, and the
 * activity hands them straight to the injected adapter. The adapter calls back into onItemClick or
 * onVrClick, which start the detail pager or the panorama viewer. The house id travels only in the
 * launching intent and is read back from it when an item is tapped.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildPhotoAlbumAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailOV;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildPhotoAlbumContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildPhotoAlbumPresenter;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

/**
 * describe 实景相册
 */
public class NewBuildPhotoAlbumActivity extends FrameActivity implements NewBuildPhotoAlbumContract.View, OnRecyclerViewItemClickListener {

    /**
     * Intent extra key for the house id; it holds the same string as
     * NewBuildPhotoAlbumDetailActivity's key of the same name, so either constant reads the same
     * extra.
     */
    public static final String INTENT_PARAMS_NEW_HOUSE_ID = "intent_params_house_id";

    @Inject
    NewBuildPhotoAlbumAdapter mAdapter;

    @Presenter
    @Inject
    NewBuildPhotoAlbumPresenter mPresenter;

    @BindView(R.id.recycle_photo_album)
    RecyclerView mRecyclePhotoAlbum;

    /**
     * Builds the launching intent but does not start it. The id is stored as an int so onItemClick
     * can read it back with getIntExtra.
     */
    public static Intent navigateToNewBuildPhotoAlbum(@Nullable Context context, int newHouseId) {
        Intent intent = new Intent(context, NewBuildPhotoAlbumActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_ID, newHouseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_build_photo_album);
        // The list view and the injected adapter are used right after setContentView, so both must
        // already be set by this point.
        mRecyclePhotoAlbum.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps back through this activity's onItemClick and onVrClick.
        mAdapter.setListener(this);
        mRecyclePhotoAlbum.setAdapter(mAdapter);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setImmersiveStatusBar(false, getResources().getColor(R.color.new_house_count));
        getStatusBarPlaceView().setVisibility(View.GONE);
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_new_build_back));
        // Posted so it runs after the toolbar has been laid out and has a real height. The toolbar
        // grows by the status bar height and that space becomes top padding, so its content stays
        // below the status bar: a 56px toolbar with a 24px status bar becomes 80px tall with 24px
        // of top padding. setPadding also sets left, right and bottom padding to 0.
        getActionBarToolbar().post(() -> {
            int statusBarHeight = PhoneCompat.getStatusBarHeight(this);
            getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusBarHeight;
            getActionBarToolbar().setPadding(0, statusBarHeight, 0, 0);
        });
    }

    /**
     * 显示
     *
     * @param newBuildPhotoModels
     */
    @Override
    public void showNewBuildPhotoAlbum(List<NewBuildPhotoDetailOV> newBuildPhotoModels, List<PanoramaPhotoInfoModel> panoramaPhotoModels) {
        mAdapter.setModelList(newBuildPhotoModels, panoramaPhotoModels);
    }

    @Override
    public void onItemClick(NewBuildPhotoDetailModel item, int position) {
        // Opens the detail pager with the house id from this activity's intent (-1 if it was
        // started without one), the item's photo type, a fixed flag of 1 and the tapped position
        // as the starting index.
        startActivity(NewBuildPhotoAlbumDetailActivity.navigateToNewBuildPhotoAlbumDetail(this,
                getIntent().getIntExtra(INTENT_PARAMS_NEW_HOUSE_ID, -1), item.getPhotoType(),
                1, position));
    }

    @Override
    public void onVrClick(PanoramaPhotoInfoModel item) {
        // Opens the panorama viewer with the item's panorama URL.
        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(
                this, item.getPanoramaPhotoUrl()));
    }
}
