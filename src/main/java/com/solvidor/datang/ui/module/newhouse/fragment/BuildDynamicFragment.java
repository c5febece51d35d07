/*
 * Shows the latest building-dynamic entry on a new-house detail screen. The host passes the loaded
 * detail model to onHouseDetailLoaded. If that model has no dynamic entry, the fragment hides
 * itself; otherwise it stores the building id, loads the photo with Glide and fills the title,
 * description and time views. The count line is set only when setBuildDynamicData receives a
 * SpannableString, after the model has been handed to the presenter. The more click opens the
 * dynamic list for the stored building id.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.activity.BuildDynamicListActivity;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicListModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicContract;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicPresenter;

import java.util.List;

import javax.inject.Inject;

public class BuildDynamicFragment extends FrameFragment implements BuildDynamicContract.View, OnNewHouseDetailLoadedListener {

    @BindView(R.id.tv_new_dynamic_count)
    TextView mTvNewCount;
    @BindView(R.id.tv_dynamic_title)
    TextView mTvDynamicTitle;
    @BindView(R.id.tv_dynamic_desc)
    TextView mTvDynamicDesc;
    @BindView(R.id.tv_creation_time)
    TextView mTvCreationTime;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @Inject
    @Presenter
    BuildDynamicPresenter mPresenter;
    /**
     * Assigned only when the detail has a dynamic entry. Otherwise it stays 0, so a more click
     * before a load, or after a load without a dynamic entry, passes 0 to the list screen.
     */
    private int buildId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_build_dynamic, container, false);
    }

    @OnClick(R.id.real_more)
    void ShowActivty() {
        // getActivity() is used both as the launch context and to start the list, so the fragment
        // must be attached when the click arrives.
        getActivity().startActivity(BuildDynamicListActivity.navigateToBuildDynamicList(getActivity(), buildId));
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel newBuildDetailModel) {
        if (newBuildDetailModel.getBuildDynamic() == null) {
            // The return comes before buildId is stored. commitAllowingStateLoss lets the hide go
            // through even after the host has saved its state, but that hide is then not restored
            // with the state.
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }

        buildId = newBuildDetailModel.getBuildId();
        BuildDynamicModel buildDynamicModel = newBuildDetailModel.getBuildDynamic();
        // The same banner drawable is shown while loading and if loading fails. centerCrop fills
        // the ImageView and cuts off whatever overflows.
        Glide.with(getActivity()).load(buildDynamicModel.getPhotoUrl())
                .apply(new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_house_detail_banner)
                .error(R.drawable.default_house_detail_banner)).into(mIvPhoto);
        // The presenter gets the whole model. mTvNewCount is written only in setBuildDynamicData,
        // never here.
        mPresenter.convertSpannaleString(buildDynamicModel);
        // TextUtils.isEmpty treats null and "" alike, so a missing time, description or title
        // shows as an empty view.
        mTvCreationTime.setText(TextUtils.isEmpty(buildDynamicModel.getCreationTime()) ? "" :
                buildDynamicModel.getCreationTime());
        mTvDynamicDesc.setText(TextUtils.isEmpty(buildDynamicModel.getDynamicDesc()) ? "" :
                buildDynamicModel.getDynamicDesc());
        mTvDynamicTitle.setText(TextUtils.isEmpty(buildDynamicModel.getDynamicTitle()) ? "" :
                buildDynamicModel.getDynamicTitle());
    }

    /**
     * Does nothing in this fragment. Of the contract's view callbacks, only setBuildDynamicData
     * changes what is shown.
     */
    @Override
    public void setBuildDynamicList(List<BuildDynamicListModel> models) {

    }

    @Override
    public void setBuildDynamicDetail(BuildDynamicDetailModel model) {

    }

    /**
     * Writes to a bound view, so it must run while the view binding is in place.
     */
    @Override
    public void setBuildDynamicData(SpannableString content) {
        mTvNewCount.setText(content);
    }

}
