/*
 * Defines the contract between presenter and view for the visiting-customer dynamics list. The
 * presenter loads pages, either first or more, and reports real-VIP status. The view receives
 * added or loaded pages, error or empty states, load-finished signals, and a request for the
 * phone-choice dialog.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitCustDynamicModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface SmallStoreVisiteCustContract {
    interface Presenter extends IPresenter<View> {
        void getVisitCustDynamics(boolean isLoadMore);

        boolean isRealVip();

    }

    interface View extends BaseView {
        void addList(List<VisitCustDynamicModel> resultdata);

        void showErrorOrEmptyView(int errorCode);

        void onDataLoaded(List<VisitCustDynamicModel> resultdata, int pageIndex, int size);

        void finishLoaded();

        /**
         * The view is handed repositories and company parameters together with the selected item,
         * so it builds the dialog with those dependencies.
         */
        void showChoosePhoneDialog(EntrustRepository entrustRepository, CaseRepository caseRepository,
                CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils,VisitCustDynamicModel visitCustDynamicModel);

    }

}
