/*
 * Drives the building section of a house detail screen. A house detail model or building intro
 * model arrives through onHouseLoaded or onBuildingDetailIntro, which record the building id and
 * name, show the building info and request the price trend for that building and city. The trend
 * result is cached in mPriceTrendModel, which dealWithChartView later reads to fill a chart, so
 * the chart stays empty until a request succeeds. onRuleClick sends the stored id and name to a
 * building template check before opening rule creation, so one of the two load callbacks must run
 * first or the id sent is 0.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.HousePriceAssessmentRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.CityPriceTrendModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PriceTrendModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailBuildingInfoFragment;
import com.solvidor.datang.ui.module.house.widget.ChartView;
import com.solvidor.datang.utils.ChartViewHelper;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseDetailBuildingInfoPresenter extends BasePresenter<HouseDetailBuildingInfoContract.View> implements HouseDetailBuildingInfoContract.Presenter {

    /**
     * Supplied through the constructor and used only for the price trend request.
     */
    private HousePriceAssessmentRepository mRepository;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; it has default access so the injector in this package can assign it.
     */
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;

    /**
     * Overwritten by whichever load callback ran last, stays 0 until one of them sets it, and is
     * sent as a string to the template check.
     */
    private int buildId;//楼栋Id
    private String buildName;//楼栋名称
    /**
     * Null until the first price trend request succeeds; replaced on each later success and left
     * as it is on failure.
     */
    private PriceTrendModel mPriceTrendModel;

    @Inject
    public HouseDetailBuildingInfoPresenter(HousePriceAssessmentRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void onHouseLoaded(HouseDetailModel houseDetailModel) {
        // A null model is ignored: nothing is shown and the section is not hidden.
        if (houseDetailModel != null) {
            // A building id of 0 means no building is linked, so the whole section hides instead
            // of loading a trend.
            if (houseDetailModel.getBuildingInfo() != null && houseDetailModel.getBuildingInfo().getBuildingId() != 0) {
                getView().showBuildingInfo(houseDetailModel.getBuildingInfo());
                buildId = houseDetailModel.getBuildingInfo().getBuildingId();
                buildName = houseDetailModel.getBuildingInfo().getBuildingName();
                // Assumes the house info model is present, since its city id is read without a
                // null check.
                loadPriceTrendData(houseDetailModel.getBuildingInfo().getBuildingId(), houseDetailModel.getHouseInfoModel().getDataCityId());
            } else {
                getView().hideSelf();
            }
        }
    }

    @Override
    public void setComparedToLastMonthData(double comparedToLastMonthPrice) {
        // Going through Double.toString makes the BigDecimal hold the short decimal the double
        // prints as, so rounding works on those digits rather than on the full binary expansion.
        BigDecimal bigDecimal = new BigDecimal(new Double(comparedToLastMonthPrice).toString());
        // Turns a ratio into a percentage with two decimals, rounding half up: 0.01235 becomes
        // 1.235 and then 1.24.
        double valueAfterMul100 = bigDecimal.multiply(
                new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        getView().showComparedToLastMonthData(valueAfterMul100);
    }

    @Override
    public void setComparedToLastYearData(double comparedToLastYearPrice) {
        // Same conversion as the month figure: 0.1 becomes 10.00, which is 10.0 once turned back
        // into a double.
        BigDecimal bigDecimal = new BigDecimal(new Double(comparedToLastYearPrice).toString());
        double valueAfterMul100 = bigDecimal.multiply(
                new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        getView().showComparedToLastYearData(valueAfterMul100);
    }

    @Override
    public void onBuildingDetailIntro(BuildingBidInfoResultModel buildingDetailIntroModel) {
        if (buildingDetailIntroModel != null) {
            if (buildingDetailIntroModel.getBuildingInfoModel() != null) {
                // The id and name are stored even when the id is 0 or negative, so a later rule
                // click sends those values.
                buildId = buildingDetailIntroModel.getBuildingInfoModel().getBuildingId();
                buildName = buildingDetailIntroModel.getBuildingInfoModel().getBuildingName();
            }
            BuildingInfoModel buildingInfoModel = buildingDetailIntroModel.getBuildingInfoModel();
            // Only a positive id starts a trend request; the building info below is still shown
            // for any non-null building model.
            if (buildingInfoModel != null && buildingInfoModel.getBuildingId() > 0) {
                loadPriceTrendData(buildingInfoModel.getBuildingId(), buildingDetailIntroModel.getDataCityId());
            }
            if (buildingInfoModel != null) {
                getView().showBuildingInfo(buildingInfoModel);
            }

        }
    }

    @Override
    public void onRuleClick() {
        checkBuildTemplate();
    }

    private void checkBuildTemplate() {
        // The progress bar is shown before the request, and both the success path and the error
        // path dismiss it.
        getView().showProgressBar();
        // bindToLifecycle ties the request to the view's lifecycle provider, so its result is not
        // delivered after that lifecycle ends.
        mBuildingRuleRepository.checkBuildTemplate(String.valueOf(buildId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckBuildTemplateModel>() {
                    @Override
                    public void onSuccess(CheckBuildTemplateModel checkBuildTemplateModel) {
                        super.onSuccess(checkBuildTemplateModel);
                        getView().dismissProgressBar();
                        // A null result only dismisses the progress bar, with no navigation.
                        if (checkBuildTemplateModel != null) {
                            // Stamps the stored name and id onto the result so the next screen
                            // receives them together with the template.
                            checkBuildTemplateModel.setBuildName(buildName);
                            checkBuildTemplateModel.setBuildId(buildId);

                            getView().navigateCreateNewBuildingRuleActivity(checkBuildTemplateModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * Fills the given chart from the cached trend. Returns null if no trend has loaded yet, and
     * returns the chart unchanged if the building series is null or empty. Otherwise it resets the
     * selection to -1, sets the value range from the highest and lowest prices across the
     * building, region and city series, loads the three series with their names and returns the
     * built chart.
     */
    public ChartView dealWithChartView(ChartView chartView) {
        if (mPriceTrendModel == null)
            return null;
        List<CityPriceTrendModel> buildingModels = mPriceTrendModel.getBuildingPriceTrendInfo();
        List<CityPriceTrendModel> cityModels = mPriceTrendModel.getCityPriceTrendInfo();
        List<CityPriceTrendModel> areaModels = mPriceTrendModel.getRegionPriceTrendInfo();
        if (buildingModels != null && buildingModels.size() > 0) {
            ChartViewHelper chartViewHelper = new ChartViewHelper();
            chartView.setSelectIndex(-1);
            chartView = chartViewHelper.setChartView(chartView)
                    .setInitialvalue(chartViewHelper.getMaxPrice(buildingModels, areaModels, cityModels), chartViewHelper.getMinPrice(buildingModels, areaModels, cityModels))
                    .changeData(buildingModels, areaModels, cityModels)
                    .setNameInfo(mPriceTrendModel.getBuildingName(), mPriceTrendModel.getRegionName(), mPriceTrendModel.getCityName())
                    .build();
        }
        return chartView;
    }

    private void loadPriceTrendData(int buildingId, int cityId) {
        mRepository.loadPriceTrendData(buildingId, cityId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PriceTrendModel>() {
                    @Override
                    public void onSuccess(PriceTrendModel model) {
                        super.onSuccess(model);
                        mPriceTrendModel = model;
                        // The progress bar is dismissed on success even though this method never
                        // shows it.
                        getView().dismissProgressBar();
                        // Only the fragment view hides the price block, and only when price, month
                        // ratio and year ratio are all 0; any other view always gets the trend
                        // shown.
                        if (getView() instanceof HouseDetailBuildingInfoFragment) {
                            if (model.getHouseUnitPrice() == 0
                                    && model.getRatioByLastMonthForPrice() == 0
                                    && model.getRatioByLastYearForPrice() == 0) {
                                getView().hideLayoutBuildingPrice();
                            } else {
                                getView().showPriceTrend(model);
                            }
                        } else {
                            getView().showPriceTrend(model);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are passed to the base observer only; the cached trend and the
                        // view are left untouched.
                        super.onError(throwable);
                    }
                });
    }

}
