/*
 * Declares the contract between a deal's finance-entry list view and its presenter. The presenter
 * loads the entries and handles taps, status changes, mobile receipt confirmations and returning
 * activity results. It calls back into the view to render the list, open an entry's actual or
 * should editor, show commission text and signal that loading has finished.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;

import java.util.List;
import java.util.Map;

public interface ComPactFinancListContract {
    interface View extends BaseView {
        void loadFinish();
        /**
         * canEdite tells the view whether the list may be edited, and the map holds the audit
         * configurations keyed by audit type.
         */
        void loadFinanc(List<ProFianclistModel> modelList, boolean canEdite, Map<Integer, AuditConfigModel> auditConfigModels);

        void navigateToAcyual(ProFianclistModel model, String dealId, String dealType, boolean canEdite);
        void navigateToShould(ProFianclistModel model, String dealId, String dealType, boolean canEdite);

        void showCommission(String content);
    }

    interface Presenter extends IPresenter<View> {
        void loadFinancList();

        void finaDataReceivedInMobile(ProFianclistModel proFianclistBean);

        void updateProcessFinancStatus(int status,ProFianclistModel proFianclistBean);

        void addNewGathering();

        void itemClick( ProFianclistModel model);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Replaces the deal details and the audit configuration; in the presenter shown here the
         * list reloads only when the flag is false.
         */
        void refreshInfo(CompactDetailInfoModel compactDetailInfoModel, boolean isShowFinancJurisitiction, List<AuditConfigModel> auditConfigModels);
    }

}
