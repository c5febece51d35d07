/*
 * Contract between the small-store customer detail screen and its presenter. The Presenter side
 * adds nothing beyond IPresenter. The View side receives the visit-customer details, the
 * latest-chat notice as plain or styled text, and requests to open the phone-choice dialog or
 * start an audio/video chat.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.text.SpannableString;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

public interface SmallStoreCustomerDetailContract {

    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {

        void showData(VisitCustDetailModel visitCustDetailModel);

        /**
         * The presenter calls this for notices without a time prefix, including the empty-history
         * prompt.
         */
        void setNotice(String content);

        /**
         * Used when the notice begins with a time string; that prefix carries a colour span.
         */
        void setNoticeSpan(SpannableString content);

        /**
         * The presenter passes false at the start of every resume.
         */
        void setShowTranse(boolean isShow);

        void showTvRegisterName(String name);

        void jumptoTranseIn();

        /**
         * The presenter hands over its injected repositories and utilities along with the loaded
         * customer model.
         */
        void showChoosePhoneDialog(EntrustRepository entrustRepository,
                                          CaseRepository caseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils, VisitCustDetailModel visitCustDetailModel);

        /**
         * Called only after the chat-count check passes for a customer who has no phone number.
         */
        void startAvChat(VisitCustDetailModel visitCustDetailModel);
    }

}
