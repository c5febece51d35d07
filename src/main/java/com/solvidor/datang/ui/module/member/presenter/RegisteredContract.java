/*
 * Declares the first registration step. The presenter receives a phone number to request a check
 * code and the entered fields to move on. The view reports the code request's outcome and moves on
 * with phone, password and check code.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface RegisteredContract {
    interface View extends BaseView {
        /**
         * 显示获取验证码的执行状态
         */
        void showGetCheckCodeStatus(String userTel, boolean status);

        void navigateToRegisteredNext(String phoneNumber, String passWord, String mCheckCode);
    }

    interface Presenter extends IPresenter<View> {

        void clickGetCheckCode(String phoneNumber);

        void clickBtnNext(String phoneNumber, String dynamicCodeContent, String checkCode);
    }
}
