/*
 * Defines the SMS-verification login screen: the view shows a reminder text and opens home with a
 * URI, while the presenter exposes the phone number, requests a verification code and logs in with
 * the code entered.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * 登录验证
 *
 */

public interface LoginCheckContract {
    interface View extends BaseView {

        /**
         * 跳转到主页
         *
         * @param uri
         */
        void navigateToHome(Uri uri);

        /**
         * 设置提醒语
         * @param text
         */
        void setRemindText(String text);

    }


    interface Presenter extends IPresenter<View> {

        /**
         * 获取手机号
         */
        String getPhone();

        /**
         * 使用验证登录
         *
         * @param key
         */
        void loginWithKey(String key);

        /**
         * 获取验证码
         */
        void getvertifyCode();


    }
}
