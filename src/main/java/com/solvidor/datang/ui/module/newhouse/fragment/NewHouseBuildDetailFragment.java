/*
 * Shows a new-building project's basic facts in text rows: dates, developer, addresses, price,
 * fees, product type, fit-out, ratios, households, parking, the description and the surroundings.
 * showBuildDetailInfor fills every row from one model, and a tap on the address row is passed to
 * the presenter. showBuildPosition is the contract method that opens BuildingAroundMatingActivity
 * at a given LatLng. newInstance stores the caller's string under "args_build", and this class
 * never reads it back.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.NewBuildBasicDetailModel;
import com.solvidor.datang.ui.module.house.activity.BuildingAroundMatingActivity;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseBuildDetailContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseBuildDetailPresenter;

import javax.inject.Inject;

public class NewHouseBuildDetailFragment extends FrameFragment implements NewHouseBuildDetailContract.View {
    /**
     * Both annotations still apply to the field below, even with the comment between them.
     */
    @Inject
    @Presenter

    //页面presenter
    NewHouseBuildDetailPresenter newHouseBuildDetailPresenter;

    //开盘时间
    @BindView(R.id.tv_open_time)
    TextView mTvOpenTime;

    //交房时间
    @BindView(R.id.tv_completion_date)
    TextView mTvCompletionDate;

    //产权年限
    @BindView(R.id.tv_right_years)
    TextView mTvRightYears;

    //开发商
    @BindView(R.id.tv_property_developers)
    TextView mTvPropertyDevelopers;

    //楼盘位置
    @BindView(R.id.tv_build_address)
    TextView mTvBuildAddress;

    //售楼地址
    @BindView(R.id.tv_sales_address)
    TextView mTvSalesAddress;

    //楼盘单价
    @BindView(R.id.tv_build_price)
    TextView mTvBuildPrice;

    //物业费
    @BindView(R.id.tv_property_fee)
    TextView mTvPropertyFee;

    //产品类型
    @BindView(R.id.tv_build_type)
    TextView mTvBuildType;

    //装修情况
    @BindView(R.id.tv_decorate_situation)
    TextView mTvDecorateSituation;

    //绿化率
    @BindView(R.id.tv_greening_rate)
    TextView mTvGreeningRate;

    //容积率
    @BindView(R.id.tv_volume_fraction)
    TextView mTvVolumeFraction;

    //占地面积
    @BindView(R.id.tv_build_areas)
    TextView mTvBuildAreas;

    //总户数
    @BindView(R.id.tv_total_households)
    TextView mTvTotalHouseHolds;

    //停车位比例
    @BindView(R.id.tv_parking_proportion)
    TextView mTvParkingProportion;

    //楼盘介绍
    @BindView(R.id.tv_build_introduce)
    TextView mTvBuildIntroduce;

    //周边配套
    @BindView(R.id.tv_surrounding_facility)
    TextView mTvSurroundingFacility;

    /**
     * Whatever reads this argument must use the exact key "args_build". A null mBuildData is
     * stored as null.
     */
    public static NewHouseBuildDetailFragment newInstance(String mBuildData) {

        NewHouseBuildDetailFragment mNewHouseBuildDetailFragment = new NewHouseBuildDetailFragment();
        Bundle mArgs = new Bundle();
        mArgs.putString("args_build", mBuildData);
        mNewHouseBuildDetailFragment.setArguments(mArgs);
        return mNewHouseBuildDetailFragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View parentView = inflater.inflate(R.layout.fragment_new_house_build_detail, container, false);

        return parentView;
    }

    @Override
    public void showBuildDetailInfor(NewBuildBasicDetailModel newBuildBasicDetailModel) {
        // A null model leaves every row with its layout text. Otherwise each row falls back on its
        // own when its value is null or empty: an open date of "" shows "--". Rows are matched by
        // getter, not by field comment: mTvBuildAreas uses getConstractArea, mTvVolumeFraction
        // uses getProjectSpace, mTvGreeningRate uses getProjectGreen, and mTvTotalHouseHolds uses
        // getProjectCover.
        if (newBuildBasicDetailModel != null) {
            mTvOpenTime.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getOpenDate()) ? "--" : newBuildBasicDetailModel.getOpenDate());
            mTvCompletionDate.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getSubmitDate()) ? "--" : newBuildBasicDetailModel.getSubmitDate());
            mTvPropertyDevelopers.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getDevloperName()) ? "--" : newBuildBasicDetailModel.getDevloperName());
            mTvBuildAddress.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getBuildAddr()) ? "--" : newBuildBasicDetailModel.getBuildAddr());
            mTvSalesAddress.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getSellAddr()) ? "--" : newBuildBasicDetailModel.getSellAddr());
            mTvBuildPrice.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getPriceText()) ? "--" : newBuildBasicDetailModel.getPriceText());
            mTvPropertyFee.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getCostStandard()) ? "--" : newBuildBasicDetailModel.getCostStandard());
            mTvBuildType.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getBuildType()) ? "--" : newBuildBasicDetailModel.getBuildType());
            mTvDecorateSituation.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getBuildFitment()) ? "--" : newBuildBasicDetailModel.getBuildFitment());
            mTvRightYears.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getRightYears()) ? "--" : newBuildBasicDetailModel.getRightYears());
            mTvBuildAreas.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getConstractArea()) ? "--" : newBuildBasicDetailModel.getConstractArea());
            mTvVolumeFraction.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getProjectSpace()) ? "--" : newBuildBasicDetailModel.getProjectSpace());
            mTvGreeningRate.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getProjectGreen()) ? "--" : newBuildBasicDetailModel.getProjectGreen());
            mTvTotalHouseHolds.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getProjectCover()) ? "--" : newBuildBasicDetailModel.getProjectCover());
            mTvParkingProportion.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getCarsCase()) ? "--" : newBuildBasicDetailModel.getCarsCase());
            // The two long text blocks fall back to a Chinese "no content yet" phrase instead of
            // "--".
            mTvBuildIntroduce.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getBuildDescript()) ? "暂无内容" : newBuildBasicDetailModel.getBuildDescript());
            mTvSurroundingFacility.setText(TextUtils.isEmpty(newBuildBasicDetailModel.getAddCase()) ? "暂无内容" : newBuildBasicDetailModel.getAddCase());

        }
    }

    @Override
    public void showBuildPosition(LatLng latLng) {
        // The third argument is an empty string. getContext() returns null if the fragment is
        // already detached.
        startActivity(BuildingAroundMatingActivity.navigateToAroundMating(getContext(), latLng, ""));
    }

    /**
     * The tap carries no data of its own, so the location to show depends on the presenter's
     * state.
     */
    @OnClick(R.id.tv_build_address)
    void clickBuildAddress() {
        newHouseBuildDetailPresenter.onPositionClick();
    }
}
