/*
 * Shows building data on a house detail page: the building name, average unit price and the
 * month-on-month and year-on-year price changes, plus a button that opens building details. A host
 * calls onHouseDetailLoaded, which keeps the data city id and passes the model to the injected
 * presenter; the View methods here then receive building and price data to display. buildingId and
 * dataCityId are shared state, set by those callbacks and read only when the detail button is
 * clicked. The fragment hides itself when the building id is -1 or when hideSelf is called.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PriceTrendModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailBuildingInfoContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;
import com.solvidor.datang.ui.widget.CustomImageSpan;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

/**
 * 楼盘页fragment
 */
public class HouseDetailBuildingInfoFragment extends FrameFragment implements OnHouseDetailLoadedListener,
        HouseDetailBuildingInfoContract.View {


    /**
     * Injected before use; onHouseDetailLoaded and showPriceTrend call it with no null check.
     */
    @Presenter
    @Inject
    HouseDetailBuildingInfoPresenter mHouseDetailBuildingInfoPresenter;

    @BindView(R.id.tv_label_building)
    TextView mTvLabelBuildingName;

    @BindView(R.id.tv_average_unit_price)
    TextView mTvAverageUnitPrice;

    @BindView(R.id.tv_compared_to_last_month)
    TextView mTvComparedToLastMonth;

    @BindView(R.id.tv_compared_to_last_year)
    TextView mTvComparedToLastYear;

    @BindView(R.id.layout_building_price)
    LinearLayout mLayoutBuildingPrice;


    /**
     * Both stay 0 until set, so a click on the detail button before any data arrives sends 0 for
     * each.
     */
    private int buildingId;
    private int dataCityId;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_house_detail_building_information, container, false);
    }

    /**
     * Uses whichever buildingId and dataCityId were stored last; buildingId can come from either
     * showBuildingInfo or showPriceTrend.
     */
    @OnClick(R.id.btn_building_detail)
    void navigateToBuildingDetail() {

        startActivity(BuildingDetailActivity.navigateToBuildingDetailActivity(getContext(), buildingId, dataCityId));
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // The city id changes only when both the model and its house info are present; otherwise
        // the earlier value stays.
        if (houseDetailModel != null && houseDetailModel.getHouseInfoModel() != null) {
            dataCityId = houseDetailModel.getHouseInfoModel().getDataCityId();
        }

        // The presenter gets the model even when it is null, so any null handling is left to the
        // presenter.
        mHouseDetailBuildingInfoPresenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel buildingInfo) {
        buildingId = buildingInfo.getBuildingId();
        mTvLabelBuildingName.setText(buildingInfo.getBuildingName());
        // A building id of -1 hides this whole fragment; commitAllowingStateLoss avoids the
        // exception commit throws once the host's state is saved, at the cost of the hide being
        // lost if that state is later restored.
        if (buildingId == -1) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void showPriceTrend(PriceTrendModel priceTrendModel) {
        // The raw ratios are handed to the presenter rather than formatted here.
        mTvAverageUnitPrice.setText(NumberUtil.formatData(Double.valueOf(priceTrendModel.getHouseUnitPrice())));
        mHouseDetailBuildingInfoPresenter.setComparedToLastMonthData(priceTrendModel.getRatioByLastMonthForPrice());
        mHouseDetailBuildingInfoPresenter.setComparedToLastYearData(priceTrendModel.getRatioByLastYearForPrice());
        // This overwrites the id set by showBuildingInfo, so the later of the two callbacks
        // decides which building the detail button opens.
        buildingId = priceTrendModel.getBuildingId();
    }

    @Override
    public void showComparedToLastMonthData(double comparedToLastMonthPrice) {
        // Positive changes show red with an up icon and negative ones green with a down icon, the
        // sign dropped by Math.abs; for example -2.1 is written as "2.1%" plus the two escaped
        // characters, in green. Exactly zero is handed to StringUtil with green and an empty
        // suffix.
        if (comparedToLastMonthPrice > 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(comparedToLastMonthPrice + "%\u56fe\u7247", "#ff5d2f", R.drawable.icon_red_up));
        } else if (comparedToLastMonthPrice < 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(Math.abs(comparedToLastMonthPrice) + "%\u56fe\u7247", "#00ae39", R.drawable.icon_green_down));
        } else {
            StringUtil.setPercentStringFor0(comparedToLastMonthPrice, mTvComparedToLastMonth, "#00ae39", "");
        }
    }

    @Override
    public void showComparedToLastYearData(double comparedToLastYearPrice) {
        // Same three-way rule as the monthly figure, applied to the yearly ratio and its own
        // TextView.
        if (comparedToLastYearPrice > 0) {
            mTvComparedToLastYear.setText(setStringColorAndImage(comparedToLastYearPrice + "%\u56fe\u7247", "#ff5d2f", R.drawable.icon_red_up));
        } else if (comparedToLastYearPrice < 0) {
            mTvComparedToLastYear.setText(setStringColorAndImage(Math.abs(comparedToLastYearPrice) + "%\u56fe\u7247", "#00ae39", R.drawable.icon_green_down));
        } else {
            StringUtil.setPercentStringFor0(comparedToLastYearPrice, mTvComparedToLastYear, "#00ae39", "");
        }
    }

    @Override
    public void hideSelf() {
        // Same hide as for a building id of -1, with the same state-loss trade-off.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void hideLayoutBuildingPrice() {
        // GONE also frees the layout's space, unlike INVISIBLE.
        mLayoutBuildingPrice.setVisibility(View.GONE);
    }

    @Override
    public void navigateCreateNewBuildingRuleActivity(CheckBuildTemplateModel model) {
    }

    /**
     * 修改TextView字体颜色和添加图片
     */
    private SpannableString setStringColorAndImage(String string, String stringColor, int drawableId) {
        // The whole string takes the color, then the icon covers the last two characters, so
        // callers must end the string with exactly two characters to be drawn as the image. For
        // 3.5 the string is "3.5%" plus two characters, length 6: the color spans 0 to 6 and the
        // image spans 4 to 6.
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(stringColor));
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start take the color, but not text
        // appended at the end.
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        CustomImageSpan imageSpan = new CustomImageSpan(getContext(), drawableId, 2);
        spannableString.setSpan(imageSpan, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
