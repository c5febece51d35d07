/*
 * Pairs a company list view with its presenter: the view can render CompanyConditionModel items,
 * an empty state or a no-network state, end loading, or close itself.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompanyConditionModel;

import java.util.List;

public interface CompanyconditionContract {
    interface View extends BaseView {

        void showCompanyData(List<CompanyConditionModel> companyList);

        void showEmptyView();

        void loadFinsh();

        void noNetworkView();

        void finishActivity();
    }

    interface Presenter extends IPresenter<CompanyconditionContract.View> {

    }
}
