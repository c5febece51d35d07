/*
 * Contract for the confirm-book screen: the presenter offers SMS and face verification, and the
 * view shows the booking data, web content, verification dialogs, rules, success and the two
 * sharing outcomes.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ConfimBookCommitModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TakeLookVerifyModel;

import java.util.List;

public interface EnsureConfimBookContract {
    interface Presenter extends IPresenter<View> {
        /**
         * EnsureConfimBookPresenter passes this text as the code of a check mode 1 take-look
         * verification.
         */
        void smsVerify(String text);

        void faceVerify();
    }

    interface View extends BaseView{
        void initData(ConfimBookCommitModel model);

        void initWebSetting(String name);

        void showLocaleVerify();

        void showSmsDialog(String phoneToShow);

        void setRules(List<String> data);

        void faceVerify();

        void commitSuccsess(TakeLookVerifyModel takeLookVerifyModel);

        void share(TakeLookShareModel shareModel);

        void shareMini(ShareMiniModel shareMiniModel);
    }
}
