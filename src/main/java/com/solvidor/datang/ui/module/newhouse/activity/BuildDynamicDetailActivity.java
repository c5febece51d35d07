/*
 * Shows one building-dynamic article. The article id arrives through the Intent built by
 * navigateToBuildDynamicDetail, and onCreate hands it to the injected presenter, which answers
 * through the BuildDynamicContract.View callbacks. Only setBuildDynamicDetail acts: it fills the
 * title, time and content text views and passes the picture URL list to the injected adapter
 * behind the image list. The views and injected members are used right after setContentView, so
 * binding and injection must already be done by then.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.adapter.BuildDynamicDetailAdapter;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicListModel;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicContract;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicPresenter;

import java.util.List;

import javax.inject.Inject;

public class BuildDynamicDetailActivity extends FrameActivity implements BuildDynamicContract.View {

    private static final String BUILD_DTAIL_INTENT_PARAM_ARTID = "BUILD_DTAIL_INTENT_PARAM_ARTID";

    /**
     * The context may be null according to its annotation; artId is stored under the extra key
     * that onCreate reads back.
     */
    public static Intent navigateToBuildDynamicDetail(@Nullable Context mContext, int artId) {
        Intent intent = new Intent(mContext, BuildDynamicDetailActivity.class);
        intent.putExtra(BUILD_DTAIL_INTENT_PARAM_ARTID, artId);
        return intent;
    }

    @Inject
    @Presenter
    BuildDynamicPresenter mPresenter;

    @BindView(R.id.tv_build_dynamic_title)
    TextView mTvTitle;
    @BindView(R.id.tv_creation_time)
    TextView mTvCreationTime;
    @BindView(R.id.tv_build_dynamic_des)
    TextView mTvDes;
    @BindView(R.id.recycle_img)
    RecyclerView mRecycleImg;

    @Inject
    BuildDynamicDetailAdapter mDynamicDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_dynamic_detail);

        mRecycleImg.setLayoutManager(new LinearLayoutManager(this));
        mRecycleImg.setAdapter(mDynamicDetailAdapter);
        // If the extra is missing, for example when the Intent was not built by
        // navigateToBuildDynamicDetail, artId is -1, and it still goes to the presenter unchanged.
        int artId = getIntent().getIntExtra(BUILD_DTAIL_INTENT_PARAM_ARTID, -1);
        mPresenter.getBuildDynamicDetail(artId);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Replaces the toolbar's navigation icon after creation has finished.
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_new_build_back));
    }

    @Override
    public void setBuildDynamicData(SpannableString newCount) {

    }

    @Override
    public void setBuildDynamicList(List<BuildDynamicListModel> listModels) {

    }

    @Override
    public void setBuildDynamicDetail(BuildDynamicDetailModel detailModel) {
        // The adapter receives the picture list before the texts are set; detailModel must be
        // non-null because each of its getters is called without a check.
        mDynamicDetailAdapter.setAdapterData(detailModel.getPicUrlList());
        mTvTitle.setText(detailModel.getTitle());
        mTvCreationTime.setText(detailModel.getTime());
        mTvDes.setText(detailModel.getContent());
    }
}
