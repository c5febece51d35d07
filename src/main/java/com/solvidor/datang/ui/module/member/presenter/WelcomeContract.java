/*
 * Declares a screen contract that has only routing behaviour: the presenter exposes two
 * parameterless entry points, and the view exposes navigation targets plus finishActivity. No
 * implementation is shown here, so which target runs, and in what order, is decided by the
 * implementing presenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.os.Bundle;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface WelcomeContract {


    /**
     * Both methods take no arguments, so any input must come from state the implementation already
     * holds.
     */
    interface Presenter extends IPresenter<WelcomeContract.View> {
        /**
         * 初始化界面
         */
        void onIntent();

        /**
         * 初始化意图
         */
        void initialIntent();

    }

    /**
     * Every member is a navigation or finish action that takes identifiers or URLs, with no return
     * values.
     */
    interface View extends BaseView {

        /**
         * 进入登录界面
         */
        void navigateToLogin();

        /**
         * 进入闪屏界面
         */
        void navigateToSplash();

        /**
         * 进入主页界面
         */
        void navigateToMainActivity();

        /**
         * 进入待办提醒界面
         *
         * @param taskId 任务id
         */
        void startTaskRemind(String taskId);

        /**
         * 进入团队界面
         *
         * @param teamId 团队id
         */
        void startTeam(String teamId);

        /**
         * 进入聊天页面
         */
        void startP2P(String sendSource);

        /**
         * 结束当前Activity
         */
        void finishActivity();

        /**
         * 跳转到引导页
         */
        void navigateToHomeGuidance();

        /**
         * 进入Sobot客服
         */
        void navigateToSobot(String kkJumpType, int type, String title, boolean targetId);

        /**
         * 进入发发
         */
        void navigateToFaFaActivity(String url);

        /**
         * 跳转到页面
         *
         * @param path 页面路由path
         */
        void navigateToActivity(String path, Bundle bundle);


        /**
         * The position arrives as a String, not an int index.
         */
        void navigateToEntrustList(String loginFragmentPosition);

        /**
         * Takes a numeric entrust id, unlike the String task and team ids above.
         */
        void navigateToEntrustDetail(int entrustId);

        void navigateToCustomerExclusiveEntrust(int entrustId);

        /**
         * Receives the target address as a raw String.
         */
        void navigateToWebFullTransparentActivity(String url);
    }

}
