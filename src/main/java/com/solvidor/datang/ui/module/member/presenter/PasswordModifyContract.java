/*
 * Contract for changing the password: the presenter checks the three fields and submits them, and
 * the view shows a hint for each problem found.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface PasswordModifyContract {

    //View
    interface View extends BaseView {

        /**
         * 提示信息
         * @param text 信息内容
         */
        void showErrorHintMessage(String text);
    }

    //Presenter
    interface Presenter extends IPresenter<PasswordModifyContract.View> {

        /**
         * 确定
         */
        void passwordModify(String oldPwd, String newPwd, String confirmPwd);
    }
}
