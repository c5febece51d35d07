/*
 * Defines how the region-and-section picker screen and its presenter talk to each other. The view
 * receives regions with the preselected section ids, and the presenter returns the user's chosen
 * sections.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerRegionContract {
    interface View extends BaseView {
        void setRegSection(List<RegionModel> regionModel, List<Integer> sectionIds);
        /**
         * Takes an ArrayList rather than a List, so a caller holding a plain List has to copy it
         * first.
         */
        void setRegSectionResult(ArrayList<SectionModel> sectionModel);
    }

    interface Presenter extends IPresenter<View> {
        void confirmSection(List<SectionModel> chooseSectionModels);
    }
}
