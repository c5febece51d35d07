/*
 * Turns a loaded customer model into the house-intention screen's region text, building list and
 * title. onCustomerDetailLoaded stores the model for getCustomerModel. It then matches the model's
 * space-separated section ids against the city section list fetched from CommonRepository, groups
 * the matches by region name and shows them as one string. Building names come straight from the
 * model, and the title depends on the case type.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.SectionModel;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

@ActivityScope
public class CustomerDetailHouseIntentionPresenter extends BasePresenter<CustomerDetailHouseIntentionContract.View> implements CustomerDetailHouseIntentionContract.Presenter {

    private CommonRepository mCommonRepository;
    /**
     * Null until onCustomerDetailLoaded runs; getCustomerModel returns it as is.
     */
    private CustomerInfoModel mCustomerInfoModel;

    @Inject
    public CustomerDetailHouseIntentionPresenter(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel) {

        mCustomerInfoModel = customerInfoModel;

        // 显示意向区域
        if (!TextUtils.isEmpty(customerInfoModel.getSectionId())) {
            // Splitting on a single space means two spaces in a row yield an empty id that matches
            // no section.
            String[] select = customerInfoModel.getSectionId().split(" ");
            // The error handler below is empty, so a failed fetch just leaves the region text
            // unshown.
            mCommonRepository.getCityRegSection()
                    .map(CityRegSectionModel::getSectionList)
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .filter(s -> {
                        for (String v : select) {
                            // Ids are compared as text, so a section id of 12 matches "12" but not
                            // "012".
                            if (String.valueOf(s.getSectionId()).equals(v)) {
                                return true;
                            }
                        }
                        return false;
                    })
                    .toMultimap(SectionModel::getRegionName)
                    .subscribe(stringCollectionMap -> {
                        // Builds one segment per region; for example, region R with sections A and
                        // B gives "R：A、B ". Segments follow the key order of the map toMultimap
                        // returns. With no matches the map is empty and an empty string is still
                        // shown.
                        StringBuilder region = new StringBuilder();
                        for (String key : stringCollectionMap.keySet()) {
                            Collection<SectionModel> collection = stringCollectionMap.get(key);
                            region.append(key).append("：");
                            for (SectionModel sectionModel : collection) {
                                region.append(sectionModel.getSectionName()).append("、");
                            }
                            // Drops the trailing separator left by the inner loop. Each key has at
                            // least one section, since toMultimap creates keys only for items it
                            // received.
                            region.deleteCharAt(region.toString().length() - 1).append(" ");
                        }
                        getView().showIntentionRegion(region.toString());
                    }, throwable -> {
                    });
        }

        if (!TextUtils.isEmpty(customerInfoModel.getBuildingNames())) {
            // Trimming first keeps leading or trailing spaces from adding empty names at the ends.
            getView().showHouseIntentionBuilding(Arrays.asList(customerInfoModel.getBuildingNames().trim().split(" ")));
        }

        // Only case types 3 and 4 set a title; any other type leaves the view's title unchanged.
        if (3 == customerInfoModel.getCaseType()) {
            getView().setTitle("购房意向");
        } else if (4 == customerInfoModel.getCaseType()) {
            getView().setTitle("租房意向");
        }


    }

    @Override
    public CustomerInfoModel getCustomerModel() {
        return mCustomerInfoModel;
    }


}
