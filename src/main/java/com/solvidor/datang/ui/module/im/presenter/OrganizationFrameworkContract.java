/*
 * Pairs the presenter and view for the organization framework tree screen. The presenter adds
 * nothing to IPresenter, and the view only needs to display a DeptsListModel.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DeptsListModel;

/**
 * 公司组织架构树图的契约
 */
public interface OrganizationFrameworkContract {

    interface Presenter extends IPresenter<OrganizationFrameworkContract.View> {

    }
    interface View extends BaseView {
        /**
         * OrganizationFrameworkPresenter calls this once on create. The model passed is whatever
         * the intent carried, which can be null.
         */
        void showView(DeptsListModel model);

    }
}
