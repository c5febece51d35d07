/*
 * Declares the contract between the fan footprint list screen and its presenter. The presenter
 * drives paging, refresh and phone taps. The view reports loading, empty, error and content
 * states.
 */
package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitCustListItemModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface LiveFanseListContract {
    interface View extends BaseView{

        void showEmptyView();

        void showData(List<VisitCustListItemModel> visitCustList);

        void showContentView();

        /**
         * The view receives the repositories and company parameters from the presenter so the
         * dialog can act on the chosen customer.
         */
        void showChoosePhoneDialog(EntrustRepository entrustRepository, CaseRepository caseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils, VisitCustListItemModel model);


        void showNetWorkError(Throwable e);

        void stopRefreshOrLoadMore();

        void showErrorView();

        /**
         * The presenter calls this when a customer without a phone number passes the chat-count
         * check.
         */
        void startAvChat(VisitCustListItemModel model);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Requests the page after the last one requested. refreshData starts again from page 1.
         */
        void loadMoreData();

        void refreshData();

        void onPhoneClick(VisitCustListItemModel model);

    }
}
