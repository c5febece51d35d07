package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AllocationGoodModel;

/**
 * Contract between the paid-configuration (好房豆分配) screen and its presenter.
 */
public interface AllocationGoodContract {

    interface View extends BaseView {

        void showAllocationInfo(AllocationGoodModel model);

        void finishAvtivity();
    }

    interface Presenter extends IPresenter<View> {

        void updateAssess(String houdeAdd, String customerAdd, String prospect, String takeLook, String key,
                          String realHouse, String sale, String rent, String newHouse, String housing, String stick, boolean isCheck);
    }
}
