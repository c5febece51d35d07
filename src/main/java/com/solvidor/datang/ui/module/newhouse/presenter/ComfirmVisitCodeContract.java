package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * 功能描述：确认到访码契约
 */

public interface ComfirmVisitCodeContract {
    /**
     * Screen for confirming a visit code. The masked mobile number is shown as three parts: the
     * digits before the '*' run, a count of '*', and the digits after it.
     */
    interface View extends BaseView{

        void finishActivity();

        /**
         * 跳转到看房手册页面
         * @param custId
         * @param recomHouseLogId
         * @param haveHouseSource
         */
        void navigateUploadLookBookActivity(String custId,String recomHouseLogId,int haveHouseSource,boolean isVerityMoblie);

        /**
         * 数据加载完成
         * @param custName
         * @param isSkip
         */
        void onDataLoaded(String custName, boolean isSkip);

        /**
         * 设置用户手机号码*号之前的部分
         * @param firstPhoneNumber
         */
        void setFirstPhoneNumber(String firstPhoneNumber);

        /**
         * 设置用户手机号码*号之后的部分
         * @param endPhoneNumber
         */
        void setEndPhoneNumber(String endPhoneNumber);

        /**
         * 设置用户手机号码 中间的*数量
         * @param middleCount
         */
        void setMiddleCount(int middleCount);

        /**
         * 开始验证码计时
         */
        void startVerityCode();

        /**
         * 隐藏或显示空页面
         * @param status
         */
        void hideOrShowEmptyLayout(String status);

    }


    /**
     * Sends a code to a mobile, checks the code, or skips straight to the look-book screen.
     */
    interface Presenter extends IPresenter<View>{

        /**
         * 获取验证码
         * @param phone
         */
        void getVerificationCode(String phone);

        /**
         * 验证确认码
         * @param confirmCode
         */
        void checkVerificationCode(String confirmCode);

        /**
         * 跳过
         */
        void onSkipClick();

    }

}
