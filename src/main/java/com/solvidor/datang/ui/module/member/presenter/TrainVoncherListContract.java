/*
 * Declares the view and presenter roles for a paged list of training vouchers that can be shared.
 * The presenter pages the list and routes a chosen voucher to a share channel or an IM
 * conversation. The view renders rows, opens the share paths and shows a prompt dialog.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersModel;

import java.util.List;

public interface TrainVoncherListContract {
    interface View extends BaseView {
        /**
         * 刷新加载停止
         */
        void stopRefreshOrLoadMore();

        /**
         * 展示凭证列表
         * @param trainModels
         */
        void showTrainList(List<TrainingVouchersModel> trainModels);

        /**
         * 加载更多
         * @param trainModels
         */
        void addTrainList(List<TrainingVouchersModel> trainModels);

        void shareToWeichat(ShareTrainVouchersModel model);

        void navigateToShareActivity(String url);

        /**
         * 没有加入学习弹框
         */
        void shareMoneyDialog();


    }

    interface Presenter extends IPresenter<TrainVoncherListContract.View> {
        /**
         * 刷新数据
         */
        void refreshCustomerList();

        /**
         * 加载更多
         */
        void loadMoreCustomerList();

        /**
         * Picks a share path for the voucher the presenter currently holds, based on the chosen
         * media.
         */
        void shareTrainVoucher(SocialShareMediaEnum shareMints);

        /**
         * Takes an intent carrying the target conversation id, session type and optional text, and
         * sends the held voucher there.
         */
        void sharehouseToChat(Intent data);
    }
}
