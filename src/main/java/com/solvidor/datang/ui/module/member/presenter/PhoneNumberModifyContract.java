package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * Contract for changing the phone number. The presenter requests a code for a mobile number and
 * submits the new number with that code and its business type.
 */
public interface PhoneNumberModifyContract {
    interface Presenter extends IPresenter<View> {
        /**
         * 获取验证码
         *
         * @param mobile
         */
        void getVerificationVode(String mobile);
        /**
         * 确认修改
         *
         * @param codeType         验证码业务类型
         * @param newMobile        新手机号
         * @param validateCode     验证码
         */
        void mobileNumberModify(int codeType, String newMobile, String validateCode);

    }

    /**
     * The view shows the current number and displays hints or errors beside the input.
     */
    interface View extends BaseView {
        /**
         * 展示电话号码
         *
         * @param phoneNumber
         */
        void showPhoneNumber(String phoneNumber);

        /**
         * 输入框错误/响应提示
         *
         * @param prompt
         */
        void showErrorHintMessage(String prompt);


    }

}
