/*
 * Declares the two roles for a screen that shows a training-voucher summary above a paged list of
 * voucher records. The presenter fetches the summary and the pages. The view shows the header,
 * replaces or appends rows, and stops its pull or load-more indicator.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.member.model.TrainingInfoModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersRecord;

import java.util.List;

public interface TrainVoncherContract {
    interface View extends BaseView {
        /**
         * 刷新加载停止
         */
        void stopRefreshOrLoadMore();

        /**
         * 展示顶部数据
         */
        void showTrainTotal(TrainingInfoModel trainingInfoModel);

        /**
         * 展示凭证列表
         */
        void showTrainVoucher(List<TrainingVouchersRecord> voucherModels);

        /**
         * 加载更多
         */
        void addTrainVoucher(List<TrainingVouchersRecord> voucherModels);

    }

    interface Presenter extends IPresenter<View> {
        /**
         * 刷新数据
         */
        void refreshCustomerList();

        /**
         * 加载更多
         */
        void loadMoreCustomerList();

        /**
         * Fetches the header summary, which reaches the view through showTrainTotal.
         */
        void requestVouchersInfo();
    }
}
