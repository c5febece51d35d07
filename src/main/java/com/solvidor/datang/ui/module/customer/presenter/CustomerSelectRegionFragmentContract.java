/*
 * Defines how the region-section selection fragment and its presenter talk to each other.
 * queryRegion loads regions and passes them to the view with the ids of sections already chosen.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.RegionModel;

import java.util.List;

public interface CustomerSelectRegionFragmentContract {
    interface View extends BaseView {
        void setRegSection(List<RegionModel> regionModel, List<Integer> sectionIds);
    }

    interface Presenter extends IPresenter<View> {
        void queryRegion();
    }
}
