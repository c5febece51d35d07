/*
 * Turns a NewBuildDetailModel into view calls. It decides whether the discount shows, merges two
 * comma-separated tag strings, maps the numeric build status to a label and picks a price text
 * with its unit. The model is kept so that omMoreClick can later navigate by its build id.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.newhouse.model.DiscountModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class NewBuildDetailPricePresenter extends BasePresenter<NewBuildDetailPriceContract.View> implements NewBuildDetailPriceContract.Presenter {

    /**
     * Null until onNewBuildDetailLoaded runs. omMoreClick reads it.
     */
    private NewBuildDetailModel model;

    @Inject
    public NewBuildDetailPricePresenter() {

    }

    @Override
    public void onNewBuildDetailLoaded(NewBuildDetailModel model) {
        this.model = model;

        //折扣
       DiscountModel discountModel = model.getDiscountModel();
       // The discount is shown only when both the amount and the note are non-empty. Otherwise it
       // is hidden, and the model passed may be null.
       if(discountModel != null
               && !TextUtils.isEmpty(discountModel.getDiscountMoney())
               && !TextUtils.isEmpty(discountModel.getNote())){
           getView().showDiscountView(true,discountModel);
       }else{
           getView().showDiscountView(false,discountModel);
       }

        //房源标签房屋用途加楼栋标签
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(model.getHouseUsage())){
            // House-usage tags are added before build tags. Empty pieces are skipped, so "a,,b"
            // adds just "a" and "b".
            for ( String houseUsage :model.getHouseUsage().split(",")) {
                if (!TextUtils.isEmpty(houseUsage)) {
                    list.add(houseUsage);
                }
            }
        }
        if(!TextUtils.isEmpty(model.getBuildTag())){
            for ( String buildTag :model.getBuildTag().split(",")) {
                if (!TextUtils.isEmpty(buildTag)) {
                    list.add(buildTag);
                }
            }
        }
        getView().setHouseTag(list);


        //楼盘状态
        String buildStatus = "";
        // Codes 1 to 5 each map to a label. Any other code leaves the status as an empty string.
        switch (model.getBuildStatus()) {
            case 1:
                buildStatus = "期房待售";
                break;
            case 2:
                buildStatus = "在售";
                break;
            case 3:
                buildStatus = "售完";
                break;
            case 4:
                buildStatus = "招商";
                break;
            case 5:
                buildStatus = "招租";
                break;
        }
        getView().setBuildStatus(buildStatus);


        //楼盘信息
        getView().setOtherInfo(model);

        //价格设置
        if (!TextUtils.isEmpty(model.getAveragePrice())) {
            // An average price wins over the totals, and in that case no unit is set.
            getView().setPrice("均价" + model.getAveragePrice());
        } else if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() > 0) {
            // Example: min 80 and max 120 give "80-120" with the plain unit.
            getView().setPrice(String.format(Locale.getDefault(), "%d-%d",
                    model.getPriceTotalMin(), model.getPriceTotalMax()));
            getView().setPriceUnit(model.getPriceUnit());

        } else if (model.getPriceTotalMax() <= 0 && model.getPriceTotalMin() > 0) {
            // Only a minimum is present, for example 80, so the unit gets the "起" suffix.
            getView().setPrice(String.format(Locale.getDefault(), "%d", model.getPriceTotalMin()));
            getView().setPriceUnit(model.getPriceUnit() + "起");

        } else if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() <= 0) {
            // Only a maximum is present, for example 120, so the unit gets the "以内" suffix.
            getView().setPrice(String.format(Locale.getDefault(), "%d", model.getPriceTotalMax()));

            getView().setPriceUnit(model.getPriceUnit() + "以内");

        } else {
            // Both totals are at most 0 and no average price exists.
            getView().setPrice("售价待定");

        }

    }

    @Override
    public void omMoreClick() {
        // Converts the build id to a String for navigation. Throws if the detail was never loaded.
        getView().navigateNewHouseBuildDetailActivity(String.valueOf(model.getBuildId()));
    }


}
