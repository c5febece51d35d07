/*
 * Shows a building's facts: ten labelled values, an introduction, and an expandable section with a
 * toggle link whose arrow rotates. The hosting activity passes the loaded model to
 * onBuildingDetailLoaded, which forwards it to the presenter. showBuildingInfo fills the views
 * from a BuildingInfoModel and leaves the extra section collapsed. Tapping the toggle row switches
 * the section's visibility, rotates the arrow and updates the link text.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailInfoContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailInfoPresenter;
import com.solvidor.datang.ui.widget.PlaceholderTextView;

import javax.inject.Inject;

public class BuildingDetailInfoFragment extends FrameFragment implements BuildingDetailInfoContract.View, BuildingDetailActivity.OnBuildingDetailLoadedListener {

    @Inject
    @Presenter
    BuildingDetailInfoPresenter buildingDetailInfoPresenter;

    /**
     * Holds the extra facts behind the toggle. Its visibility alone records whether the section is
     * expanded, and no separate flag is kept.
     */
    @BindView(R.id.layout_building_more_info)
    ViewGroup mLayoutBuildingMoreInfo;

    @BindView(R.id.tv_build_type)
    PlaceholderTextView mTvBuildType;

    @BindView(R.id.tv_building_completion_time)
    PlaceholderTextView mTvBuildingCompletionTime;

    @BindView(R.id.tv_building_developers)
    PlaceholderTextView mTvBuildingDevelopers;

    @BindView(R.id.tv_building_greening_rate)
    PlaceholderTextView mTvBuildingGreeningRate;

    @BindView(R.id.tv_building_intro)
    TextView mTvBuildingIntro;

    @BindView(R.id.tv_building_parking_space)
    PlaceholderTextView mTvBuildingParkingSpace;

    @BindView(R.id.tv_building_plot_ratio)
    PlaceholderTextView mTvBuildingPlotRatio;

    @BindView(R.id.tv_building_property_company)
    PlaceholderTextView mTvBuildingPropertyCompany;

    @BindView(R.id.tv_building_property_fee)
    PlaceholderTextView mTvBuildingPropertyFee;

    @BindView(R.id.tv_building_total_area)
    PlaceholderTextView mTvBuildingTotalArea;

    @BindView(R.id.tv_building_total_family)
    PlaceholderTextView mTvBuildingTotalFamily;

    @BindView(R.id.tv_look_more)
    TextView mTvLookMore;

    @BindView(R.id.img_expand)
    ImageView mImgExpand;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_building_detail_info, container, false);
    }

    /**
     * Click handler of the toggle row. The arrow direction is chosen from the state before the
     * toggle and the label from the state after it, so these steps must stay in this order.
     */
    @OnClick(R.id.lin_look_more)
    void isShowAllBuildingInfo() {
        RotateAnimation directionAnimation;
        // isShown is true only when the section and all its ancestors are visible, so the check
        // follows what is on screen, not just the section's own visibility setting.
        if (mLayoutBuildingMoreInfo.isShown()) {
            // Collapsing turns the arrow back from 180 to 0 degrees, and expanding turns it from 0
            // to 180, both around the image centre (0.5 of its own width and height).
            directionAnimation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            directionAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        // The animation runs for 350 ms. fillAfter keeps the arrow at its end angle, because the
        // animation does not change the image's own rotation.
        directionAnimation.setDuration(350);
        directionAnimation.setFillAfter(true);

        mImgExpand.startAnimation(directionAnimation);

        // Switches the section: if it was showing it becomes GONE, otherwise VISIBLE.
        mLayoutBuildingMoreInfo.setVisibility(mLayoutBuildingMoreInfo.isShown() ? View.GONE : View.VISIBLE);
        // isShown is read again after the switch, so the label becomes the collapse text when the
        // section now shows and the see-all text when it is hidden.
        mTvLookMore.setText(mLayoutBuildingMoreInfo.isShown() ? "收起" : "查看全部");
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Forwards the loaded model unchanged to the presenter.
        buildingDetailInfoPresenter.onBuildingInfo(buildingBidInfoResultModel);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel model) {
        // Each PlaceholderTextView receives the model's value as is, and what an empty or null
        // value displays is left to that widget.
        mTvBuildType.setText(model.getBuildUsage());
        mTvBuildingCompletionTime.setText(model.getFinishDate());
        mTvBuildingGreeningRate.setText(model.getProjectGreen());
        mTvBuildingPropertyFee.setText(model.getCostStandard());
        mTvBuildingParkingSpace.setText(model.getCarsCase());
        mTvBuildingPlotRatio.setText(model.getProjectSpace());
        mTvBuildingTotalFamily.setText(model.getProjectCover());
        mTvBuildingTotalArea.setText(model.getBuildArea());
        mTvBuildingDevelopers.setText(model.getBuildDeveloper());
        mTvBuildingPropertyCompany.setText(model.getPropertyComp());
        // The introduction is set only when it is non-empty. Otherwise it keeps the text it
        // already has: the layout's text on a first load, or the previous building's text on a
        // later one.
        if (!TextUtils.isEmpty(model.getBuildDescribe()))
            mTvBuildingIntro.setText(model.getBuildDescribe());
        // Every load collapses the section, so isShown is false on the next line and the label
        // here is always the see-all text.
        mLayoutBuildingMoreInfo.setVisibility(View.GONE);
        mTvLookMore.setText(mLayoutBuildingMoreInfo.isShown() ? "收起" : "查看全部");
    }
}
