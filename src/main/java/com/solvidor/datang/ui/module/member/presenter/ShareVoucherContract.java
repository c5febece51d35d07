/*
 * Contract for the training voucher sharing screen. The presenter offers the voucher balance, asks
 * the server to share a chosen amount, and sends the result to WeChat, a share page or a chat
 * session. The view shows the voucher and the amount, shows toasts and progress, and closes the
 * screen.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersModel;

public interface ShareVoucherContract {

    interface View extends BaseView {

        void showView(TrainingVouchersModel trainVouchersModel);

        void setMoney(Integer max);

        void shareMoneyDialog();

        void shareToWeichat(ShareTrainVouchersModel shareTrainVouchersModel);

        void navigateToShareActivity(String shareUrl);

        void finishActivity();
    }

    interface Presenter extends IPresenter<View> {


        void submitTotalMoney();

        void shareTrainVoucher(SocialShareMediaEnum socialShareMediaEnum);

        void shareTrainMoney(int money);

        void sharehouseToChat(Intent data);

        void noticeShareSuccess();
    }
}
