/*
 * Shows a team's photos as a vertical list and opens any tapped picture full screen. The injected
 * presenter drives the screen through the IMTeamPhotoContract.View methods. setAdapterData hands
 * over the photo list, and showEmptyView switches between that list and the no-data panel. Taps
 * reported by the adapter arrive in onClick, which starts IMTeamFullPhotoActivity at the tapped
 * picture.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PhotoImgPathModel;
import com.solvidor.datang.model.entity.TeamPhotoInfoModel;
import com.solvidor.datang.ui.module.im.adapter.IMTeamPhotoAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMTeamPhotoContract;
import com.solvidor.datang.ui.module.im.presenter.IMTeamPhotoPresenter;
import com.solvidor.datang.ui.module.im.session.TitleItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 描述：群相册
 */
public class IMTeamPhotoActivity extends FrameActivity implements
        IMTeamPhotoContract.View, IMTeamPhotoAdapter.PictureOnClickListener {

    /**
     * Extra key under which getTeamPhotoIntent stores the session id; anything reading the intent
     * must use this same key.
     */
    public static final String TEAM_SESSION_ID = "TEAM_SESSION_ID";

    @Presenter
    @Inject
    IMTeamPhotoPresenter photoPresenter;
    @Inject
    IMTeamPhotoAdapter mTeamPhotoAdapter;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;

    /**
     * Building the intent here keeps the session id under TEAM_SESSION_ID.
     */
    public static Intent getTeamPhotoIntent(Context context, String sessionId) {
        Intent intent = new Intent(context, IMTeamPhotoActivity.class);
        intent.putExtra(TEAM_SESSION_ID, sessionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_photo);

        // The adapter set here is the injected instance. Registering this activity as its listener
        // is what routes picture taps to onClick.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mTeamPhotoAdapter);
        mTeamPhotoAdapter.setOnClickListener(this);
    }

    @Override
    public void showEmptyView(boolean visable) {
        // Only one of the no-data panel and the list is visible at a time. GONE rather than
        // INVISIBLE frees the hidden view's space.
        if (visable) {
            mRelaNoData.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
        } else {
            mRelaNoData.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAdapterData(ArrayList<TeamPhotoInfoModel> cardListModels) {
        mRecycleView.addItemDecoration(new TitleItemDecoration(this, cardListModels));
        mTeamPhotoAdapter.setdata(cardListModels);
    }

    @Override
    public void onClick(ArrayList<PhotoImgPathModel> urls, int position) {
        // The whole url list goes along with the index, so the next screen receives every picture
        // plus the position to start from.
        startActivity(IMTeamFullPhotoActivity.navigateToImTeamFullPhoto(this, urls, position));
    }
}
