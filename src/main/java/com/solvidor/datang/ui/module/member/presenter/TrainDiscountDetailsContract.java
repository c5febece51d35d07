/*
 * Pairs the discount-detail presenter with its view. The presenter handles the share button, the
 * chosen share medium and sending the detail into a chat from a result Intent. The view shows the
 * detail, sets the share label, and opens the share choices, WeChat sharing or a share screen with
 * the title.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TrainDiscountDetailmodel;

public interface TrainDiscountDetailsContract {

    interface Presenter extends IPresenter<View> {
        void onClickShare() ;

        void shareChoose(SocialShareMediaEnum socialShareMedie);

        void sharehouseToChat(Intent data);
    }

    interface View extends BaseView {
        void showDetail(TrainDiscountDetailmodel model);
        void setShareText(String text);
        void shareToNormal(SocialShareMediaEnum[] shareMedias);
        void shareToWeichat(TrainDiscountDetailmodel trainDiscountDetailmodel);
        void navigateToShareActivity(String houseTitle);
    }
}
