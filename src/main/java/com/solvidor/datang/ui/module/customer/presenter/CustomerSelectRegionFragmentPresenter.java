/*
 * Loads regions with their sections for a section-picking fragment, and hands them to the view
 * together with the ids of sections passed in through the fragment arguments. A boolean argument
 * picks the source. getCityRegSection2 has its first element removed; getCityRegSection has its
 * region list copied through a Gson round trip.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description :选择板块--(区县板块)
 */

public class CustomerSelectRegionFragmentPresenter extends BasePresenter<CustomerSelectRegionFragmentContract.View> implements CustomerSelectRegionFragmentContract.Presenter {

    private CommonRepository mCommonRepository;
    /**
     * Reassigned from the fragment arguments on every queryRegion call; it is null when
     * ARGS_SECTION_MODEL is absent.
     */
    private ArrayList<SectionModel> sectionModels;

    @Inject
    public CustomerSelectRegionFragmentPresenter(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }

    @Override
    public void queryRegion() {
        sectionModels = (ArrayList<SectionModel>) getArguments().getSerializable("ARGS_SECTION_MODEL");
        List<Integer> sectionIds = new ArrayList<>();
        // A null or empty list leaves sectionIds empty. For example, two models with ids 3 and 7
        // give [3, 7].
        if (sectionModels != null && sectionModels.size() > 0) {
            for (SectionModel sectionModel : sectionModels) {
                sectionIds.add(sectionModel.getSectionId());
            }
        }
        // Defaults to false when the argument is missing, which selects the getCityRegSection
        // branch.
        boolean isSectionShowUnlimited = getArguments().getBoolean("args_section_has_unlimited", false);
        if (isSectionShowUnlimited) {
            mCommonRepository.getCityRegSection2()
                    .subscribe(regionModelList -> {
                                // Drops the first region before display, mutating the emitted list
                                // in place; remove(0) throws IndexOutOfBoundsException if the list
                                // is empty.
                                regionModelList.remove(0);
                                getView().setRegSection(regionModelList, sectionIds);
                            }
                    );
        } else {
            mCommonRepository.getCityRegSection()
                    .map(CityRegSectionModel::getRegList)
                    .map(regionModelList -> {
                        Gson gson = new Gson();
                        // Serializing to JSON and parsing back yields a new list of new
                        // RegionModel objects, so the view works on copies rather than the
                        // instances the repository emitted.
                        String json = gson.toJson(regionModelList);//将list转换成String类型
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds RegionModel items instead of generic maps.
                        regionModelList = gson.fromJson(json, new TypeToken<List<RegionModel>>() {
                        }.getType());//将String类型解析成list

                        return regionModelList;
                    })
                    .subscribe(regionModel -> getView().setRegSection(regionModel, sectionIds));
        }
    }
}
