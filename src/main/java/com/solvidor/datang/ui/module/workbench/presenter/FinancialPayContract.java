/*
 * Joins a financial payment screen to its presenter. The presenter takes the screen's user
 * actions, and the view is driven only through these methods: boolean show/hide switches, one bulk
 * data load, a load-finished signal and navigation requests.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;

import java.util.List;
import java.util.Map;

public interface FinancialPayContract {

    interface Presenter extends IPresenter<View>{

        void clickModify();

        void clickAudit();

        void clickCancelAudit();

        void loadFinancList();

        void addNewGathering();

        /**
         * Takes the fund record list the caller already holds as the input for starting online
         * payment.
         */
        void clickOnLinePayment(List<ProFianclistModel> mFinanclistModels);
    }


    interface View extends BaseView{

        void showEditView(boolean isShow);

        void showRecheckView(boolean isShow);

        void showCancelAuditView(boolean isShow);

        void showGatheringNoticeDialog(boolean isShow);

        void showOperation(boolean isShow);

        void setShareClassUserListModel(ShareClassUsersListModel shareClassUserListModel);

        void showOnlinePayView(boolean isShow);

        /**
         * Delivers a whole load result in one call. It carries the records, whether the rescind
         * option shows, audit settings keyed by Integer, and two amounts as double.
         */
        void loadFinanc(List<ProFianclistModel> mProFianclistModels, boolean isShowRescind, Map<Integer, AuditConfigModel> auditConfigModelMap, double currentAmount, double amountDueAmount);

        void loadFinish();

        /**
         * 跳转到线上支付详情
         */
        void navigateToOperationPaymentActivity(List<ProFianclistModel> checkList, List<ProFianclistModel> financlistModels, int integer, CompactDetailInfoModel detailInfoModel, List<AuditConfigModel> o);

        /**
         * 跳转到添加资金记录
         */
        void navigateToAddFund(ProFianclistModel financlistModel, String shareType, String source, boolean isLine);

        
    }
}
