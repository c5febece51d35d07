/*
 * Declares the view and presenter of the share-house header screen: the view shows the earned
 * amount, a Double value and the top area for a share type, and opens a web page; the presenter
 * handles the buy-plus tap.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface ShareTrueHouseListActivityContract {
    interface View extends BaseView {
        void showTotalMoney(String totalMoney);

        void showHfd(Double hfd);

        void navigateToWebFullTransparentActivity(String url);

        void showTopUi(String shareType);
    }


    interface Presenter extends IPresenter<View> {
        void onClickBuyPlus();
    }
}
