/*
 * Shows the intro section of a building detail screen: title and address, a roof or unit count, a
 * price-trend chart with region and city labels, the average unit price, and the month and year
 * price changes. The host activity pushes the loaded model in through onBuildingDetailLoaded. That
 * method fills the count line itself and hands the model to the injected presenter. The remaining
 * views are filled through the HouseDetailBuildingInfoContract.View methods below. Clicks on the
 * expand icon toggle the chart panel, and clicks on the rule button go to the presenter.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.PriceTrendModel;
import com.solvidor.datang.ui.lifecycle.ChartViewLifecycle;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildingRuleListActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailBuildingInfoContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;
import com.solvidor.datang.ui.module.house.widget.ChartView;
import com.solvidor.datang.ui.widget.CustomImageSpan;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

public class BuildingDetailIntroFragment extends FrameFragment implements BuildingDetailActivity.OnBuildingDetailLoadedListener,
        HouseDetailBuildingInfoContract.View {

    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;

    @BindView(R.id.tv_build_address)
    TextView mTvBuildAddress;

    @BindView(R.id.chart_view)
    ChartView mChartView;

    @BindView(R.id.tv_build_name_cicle)
    TextView mTvBuildNameCicle;

    @BindView(R.id.tv_region)
    TextView mTvRegion;

    @BindView(R.id.tv_city)
    TextView mTvCity;

    @BindView(R.id.tv_average_unit_price)
    TextView mTvAverageUnitPrice;

    @BindView(R.id.tv_compared_to_last_month)
    TextView mTvComparedToLastMonth;

    @BindView(R.id.tv_compared_to_last_year)
    TextView mTvComparedToLastYear;

    @BindView(R.id.lin_chart)
    LinearLayout mLinChart;

    @BindView(R.id.img_expand)
    ImageView mImgExpand;

    @BindView(R.id.tv_roof_count)
    TextView mTvRoofCount;

    /**
     * Read in onBuildingDetailLoaded to decide whether the count line shows units or roofs.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Receives the loaded model and every click on the rule button.
     */
    @Presenter
    @Inject
    HouseDetailBuildingInfoPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the fragment manager adds
        // it itself.
        return inflater.inflate(R.layout.layout_building_detail_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes mChartView as it stands after super.onViewCreated to a ChartViewLifecycle
        // observer on this fragment's lifecycle.
        getLifecycle().addObserver(new ChartViewLifecycle(mChartView));
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // When the model or its building info is null the count line is left untouched and keeps
        // whatever it showed before.
        if (buildingBidInfoResultModel != null && buildingBidInfoResultModel.getBuildingInfoModel() != null) {
            // isHouseNo picks which count is shown: units with the 号 label when true, otherwise
            // roofs with the 栋 label; both lines end with the door count.
            if (mCompanyParameterUtils.isHouseNo()) {
                if (buildingBidInfoResultModel.getBuildingInfoModel().getUnits() <= 0) {//未填写不展示
                    // INVISIBLE rather than GONE keeps the line's space in the layout.
                    mTvRoofCount.setVisibility(View.INVISIBLE);
                } else {
                    mTvRoofCount.setVisibility(View.VISIBLE);
                    mTvRoofCount.setText(String.format("共%s号  %s户", buildingBidInfoResultModel.getBuildingInfoModel().getUnits(), buildingBidInfoResultModel.getBuildingInfoModel().getDoors()));
                }
            } else {
                if (buildingBidInfoResultModel.getBuildingInfoModel().getRoofs() <= 0) {//未填写不展示
                    mTvRoofCount.setVisibility(View.INVISIBLE);
                } else {
                    mTvRoofCount.setVisibility(View.VISIBLE);
                    // For example, roofs 3 and doors 120 give 共3栋  120户.
                    mTvRoofCount.setText(String.format("共%s栋  %s户", buildingBidInfoResultModel.getBuildingInfoModel().getRoofs(), buildingBidInfoResultModel.getBuildingInfoModel().getDoors()));
                }
            }
        }

        // The presenter is called even when the model or its building info is null, so it receives
        // the input exactly as it arrived.
        presenter.onBuildingDetailIntro(buildingBidInfoResultModel);
    }


    @Override
    public void showBuildingInfo(BuildingInfoModel houseInfoModel) {
        mTvHouseTitle.setText(houseInfoModel.getBuildingName());
        mTvBuildAddress.setText(houseInfoModel.getBuildingAddress());
    }

    @Override
    public void showPriceTrend(PriceTrendModel priceTrendModel) {
        // The field is replaced by whatever the presenter returns, and that result may be null,
        // hence the check before invalidate.
        mChartView = presenter.dealWithChartView(mChartView);
        if (mChartView != null) {
            mChartView.invalidate();
        }
        // Each of the three labels is shown only when its text is non-empty; GONE removes an empty
        // label from the layout so no gap is left.
        if (!TextUtils.isEmpty(priceTrendModel.getBuildingName())) {
            mTvBuildNameCicle.setVisibility(View.VISIBLE);
            mTvBuildNameCicle.setText(priceTrendModel.getBuildingName());
        } else {
            mTvBuildNameCicle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(priceTrendModel.getRegionName())) {
            mTvRegion.setVisibility(View.VISIBLE);
            mTvRegion.setText(priceTrendModel.getRegionName());
        } else {
            mTvRegion.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(priceTrendModel.getCityName())) {
            mTvCity.setVisibility(View.VISIBLE);
            mTvCity.setText(priceTrendModel.getCityName());
        } else {
            mTvCity.setVisibility(View.GONE);
        }
        mTvAverageUnitPrice.setText(NumberUtil.formatData(priceTrendModel.getHouseUnitPrice()));
        // The ratios go to the presenter rather than straight to the text views; the contract's
        // showComparedToLastMonthData and showComparedToLastYearData are the methods that render
        // them.
        presenter.setComparedToLastMonthData(priceTrendModel.getRatioByLastMonthForPrice());
        presenter.setComparedToLastYearData(priceTrendModel.getRatioByLastYearForPrice());
    }

    @Override
    public void showComparedToLastMonthData(double comparedToLastMonthPrice) {
        // Positive, negative and zero each get their own style. A positive 3.5 becomes 3.5%图片 in
        // #ff5d2f with the up icon. A negative -2.1 is shown as 2.1 through Math.abs, in #00ae39
        // with the down icon.
        if (comparedToLastMonthPrice > 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(comparedToLastMonthPrice + "%图片", "#ff5d2f", R.drawable.icon_red_up));
        } else if (comparedToLastMonthPrice < 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(Math.abs(comparedToLastMonthPrice) + "%图片", "#00ae39", R.drawable.icon_green_down));
        } else {
            // Zero goes to StringUtil.setPercentStringFor0 with the #00ae39 colour and an empty
            // suffix instead of getting an icon.
            StringUtil.setPercentStringFor0(comparedToLastMonthPrice, mTvComparedToLastMonth, "#00ae39", "");
        }
    }

    @Override
    public void showComparedToLastYearData(double comparedToLastYearPrice) {
        // Same three cases as showComparedToLastMonthData, applied to the year-on-year ratio.
        if (comparedToLastYearPrice > 0) {
            mTvComparedToLastYear.setText(setStringColorAndImage(comparedToLastYearPrice + "%图片", "#ff5d2f", R.drawable.icon_red_up));
        } else if (comparedToLastYearPrice < 0) {
            mTvComparedToLastYear.setText(setStringColorAndImage(Math.abs(comparedToLastYearPrice) + "%图片", "#00ae39", R.drawable.icon_green_down));
        } else {
            StringUtil.setPercentStringFor0(comparedToLastYearPrice, mTvComparedToLastYear, "#00ae39", "");
        }
    }

    @Override
    public void hideSelf() {
        // commitAllowingStateLoss lets the hide go through even after the activity has saved its
        // state, at the cost of the hide possibly not being restored.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void hideLayoutBuildingPrice() {

    }

    @Override
    public void navigateCreateNewBuildingRuleActivity(CheckBuildTemplateModel checkBuildTemplateModel) {
        // Only a value of exactly 1 opens the existing rule list (with false as its flag); any
        // other value opens the create-rule screen.
        if (checkBuildTemplateModel.getHaveBuildRule() == 1) {
            startActivity(BuildingRuleListActivity.navigateToBuildingRuleListActivity(getActivity(), checkBuildTemplateModel, false));
        } else {
            startActivity(CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(getActivity(),checkBuildTemplateModel));
        }
    }

    /**
     * Colours the whole string, then covers its last two characters with the drawable. For 3.5%图片
     * (length 7), the colour spans 0 to 7 and the image spans 5 to 7. Callers must therefore end
     * the text with two placeholder characters, or the icon hides real text. It needs
     * getContext(), so it only works while the fragment is attached.
     */
    private SpannableString setStringColorAndImage(String string, String stringColor, int drawableId) {
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(stringColor));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        CustomImageSpan customUnderlineSpan = new CustomImageSpan(getContext(), drawableId, 2);
        spannableString.setSpan(customUnderlineSpan, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnClick(R.id.img_expand)
    void chartExpand() {
        // The rotation is chosen from isShown before the panel is toggled. A visible panel turns
        // the icon from 0 to 180 degrees and then hides; a hidden one turns it from 180 back to 0
        // and shows. Both rotate about the icon's centre.
        RotateAnimation rotateAnimation;
        if (mLinChart.isShown())
            rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        else
            rotateAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(350);
        // fillAfter keeps the icon at its end angle when the 350 ms run ends, instead of snapping
        // back.
        rotateAnimation.setFillAfter(true);
        mImgExpand.startAnimation(rotateAnimation);
        // isShown is still read before the change here, so the panel flips to the opposite state.
        // isShown is also false when any ancestor is hidden, in which case the panel is made
        // visible.
        mLinChart.setVisibility(mLinChart.isShown() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.csb_rule)
    void onRuleClick() {
        presenter.onRuleClick();
    }
}
