/*
 * Defines the main login screen contract. The presenter drives login, logout, password recovery,
 * the privacy-policy agreement, location upload and face-verification outcomes. The view answers
 * with auto or manual login UI, update and install prompts, permission requests, and navigation to
 * home, SMS login verification, password recovery, profile completion or a web page.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;
import android.telephony.TelephonyManager;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.UpgradeVersionModel;

/**
 * 登录页
 *
 */

public interface LoginContract {
    interface View extends BaseView {

        /**
         * The boolean says whether the update is compulsory; hiddendownLoadApk carries the same
         * flag as isCompelled, but with the parameters in the opposite order.
         */
        void downLoadApk(boolean isComelled, UpgradeVersionModel versionModel);

        void hiddenAutoLogingView();

        void hiddendownLoadApk(UpgradeVersionModel versionModel, boolean isCompelled);

        /**
         * 显示自动登录UI
         */
        void showAutoLoginView();

        /**
         * 显示普通登录UI
         */
        void showLoginView();

        /**
         * 显示经纪人账户名
         */
        void showUserMobil(String mobile);

        /**
         * 显示密码
         */
        void showPassWord(String passWord);

        /**
         * 显示真实姓名
         */
        void showRealName();

        /**
         * 显示隐私政策对话框
         *
         * @param content 对话框内容
         */
        void showPrivacyDialog(String content);

        void stopStepService();

        /**
         * 跳转到主页
         *
         * @param intent
         */
        void navigateToHome(Uri intent);

        /**
         * 跳转到登录验证页面
         */
        void navigateToLoginCheck(String phone, String password, double lng, double lat, String locationAddress);

        /**
         * 跳转到找回密码
         *
         * @param phone 手机号
         */
        void navigateToPwdFind(String phone);

        void loginFail();

        void showFaceDialg(String exceptionCodeStr, String realNameErrorCode, String progress, String errorMessage);

        void getPermission(String permission, String messageHead);

        /**
         * 检查是否需要更新
         *
         * @param versionModel
         */
        boolean judgeApk(UpgradeVersionModel versionModel, int failCount);

        /**
         * 跳转到安装Apk
         */
        void GuideInstallApk();

        TelephonyManager getTelephonyManager();

        /**
         * Passes the raw login result together with the entered account and password on to the
         * profile completion screen.
         */
        void navigateToPerfectInformationActivity(LoginResult loginResult, String mLogin, String mPassword);

        void navigateToWeb(String url);
    }


    interface Presenter extends IPresenter<View> {
        /**
         * 跳转到登录验证页
         */
        void gotoLoginCheck();

        /**
         * 执行登录
         *
         * @param mobile   手机号
         * @param passWord 密码
         */
        void doLogin(String mobile, String passWord);

        /**
         * 登出
         */
        void loginOut();

        /**
         * 找回密码
         */
        void findPassWord();

        /**
         * 同意隐私政策
         */
        void angreePrivacy();

        void onRequestReadPhoneStatusPermission(boolean boolean1);

        /**
         * 查看隐私政策
         */
        void seePrivacyRule();

        /**
         * 判断是否同意隐私政策
         */
        void judgePrivacy();

        void setCurrentTime(String time);

        /**
         * 上传经纬度
         */
        void location(String lng, String lat);

        /**
         * 验证失败，重新验证
         */
        void checkFaildWithFace(int failCount);

        /**
         * Counterpart to checkFaildWithFace and, unlike it, carries no failure count.
         */
        void checkSuccessdWithFace();
    }
}
