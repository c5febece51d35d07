/*
 * Loads the city's regions and their sections when the screen is created, and hands them to the
 * view together with the section ids from the launching intent. confirmSection later forwards the
 * user's choice back to the view as an ArrayList. queryRegion runs on the lifecycle ON_CREATE
 * event, so the intent must be readable by then.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerRegionPresenter extends BasePresenter<CustomerRegionContract.View> implements CustomerRegionContract.Presenter{
    private CommonRepository mCommonRepository;
    /**
     * Ids read from the intent's select_section extra; it is null when that extra is absent, and
     * the null is passed on to the view as is.
     */
    private List<Integer> sectionIds;

    @Inject
    public CustomerRegionPresenter(CommonRepository commonRepository){
        this.mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void queryRegion(){
        sectionIds = getIntent().getIntegerArrayListExtra("select_section");
        mCommonRepository.getCityRegSection()
                .map(CityRegSectionModel::getRegList)
                .subscribe(regionModel -> getView().setRegSection(regionModel, sectionIds),
                        Throwable::printStackTrace);
    }

    @Override
    public void confirmSection(List<SectionModel> chooseSectionModels) {
        // A null selection is ignored and the view gets no result; an empty list still produces an
        // empty result.
        if (chooseSectionModels!=null){
            ArrayList<SectionModel> sectionModels = new ArrayList<>();
            // Copies the selection into an ArrayList because setRegSectionResult requires that
            // type.
            sectionModels.addAll(chooseSectionModels);
            getView().setRegSectionResult(sectionModels);
        }
    }
}
