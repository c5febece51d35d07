/*
 * Defines the two sides of the fund-account change screen. The presenter checks the current
 * password, asks for a verification code for a new number, and submits that number with its code.
 * The view shows the current number and is told when each of these steps succeeds.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * 资金账户变更
 */

public interface FundAccountModifyContract {
    /*----------------------------------------------P层 1-------------------------------------------------------*/
    interface Presenter extends IPresenter<View> {
        /**
         * 验证当前账号
         *
         * @param password 密码
         */
        void verifyCurrentAccount(String password);

        /**
         * 获取验证码
         *
         * @param fundAccount 将要更换的账号
         */
        void getVerificationCode(String fundAccount);

        /**
         * 验证新账号
         */
        void submitVerify(String fundAccount, String verifyCode);
    }

    /*----------------------------------------------V层 1-------------------------------------------------------*/
    interface View extends BaseView {
        /**
         * 验证当前账号成功
         */
        void verifyCurrentAccountSuccess();

        /**
         * Receives the mobile number of the current account so the view can display it.
         */
        void showFundAccount(String mobile);

        /**
         * 显示验证码成功并显示定时器
         */
        void startVerityCode();

        /**
         * 更换成功
         */
        void submitVerifySuccess();
    }
}
