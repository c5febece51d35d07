/*
 * Declares both sides of the small-store visitor list screen. The presenter loads the first page,
 * loads further pages and reacts to a phone tap. The view receives the rows and switches between
 * content, empty, error and network-error states.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitCustListItemModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface SmallStoreVisitorListContract {
    interface View extends BaseView {

        void showData(List<VisitCustListItemModel> list);

        void showContentView();

        void showErrorView();

        void showEmptyView();

        void showNetWorkError(Throwable throwable);

        /**
         * Gets the repositories and parameters so the view can build the phone chooser itself.
         */
        void showChoosePhoneDialog(EntrustRepository mEntrustRepository, CaseRepository mCaseRepository, CommonRepository mCommonRepository, CompanyParameterUtils mCompanyParameterUtils, VisitCustListItemModel model);

        /**
         * Called once each page request finishes, whether it succeeded or failed.
         */
        void stopRefreshOrLoadMore();

        /**
         * The presenter calls this instead of the phone chooser when the item has no customer
         * phone.
         */
        void startAvChat(VisitCustListItemModel model);
    }

    interface Presenter extends IPresenter<SmallStoreVisitorListContract.View> {

        void loadMoreData();

        void refreshData();

        void onPhoneClick(VisitCustListItemModel model);
    }
}
