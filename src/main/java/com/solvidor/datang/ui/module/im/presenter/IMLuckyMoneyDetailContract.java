/*
 * Pairs the red-packet detail view with a presenter that declares no methods of its own. Data
 * flows one way into the view's setters: sender photo, description, the viewer's own amount, the
 * receiver list, the type label and icon, the summary line, and footer visibility.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.graphics.drawable.Drawable;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.LuckyMoneyUserModel;

import java.util.List;

public interface IMLuckyMoneyDetailContract {

    interface View extends BaseView {

        void setHeaderUrl(String senderPhoto);

        void setmDescribeText(String moneyDesc);

        void showGetMoneyView(boolean visible);

        void setmGetMoneyText(String receiverMoney);

        void showFooterView(boolean visible);

        void setAdapterData(List<LuckyMoneyUserModel> receiveList);

        void setTipsTypeDrawable(Drawable drawable);

        void setTipsTypeText(String text);

        void setLuckyMoneyInfoText(String text);
    }

    interface Presenter extends IPresenter<IMLuckyMoneyDetailContract.View> {

    }
}
