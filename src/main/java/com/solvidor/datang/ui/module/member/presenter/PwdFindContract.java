/*
 * Contract for a password reset screen: the presenter checks the new password and, once the
 * account's phone number is known, asks the view to show a confirmation dialog, after which
 * clickOk has the view send the SMS.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * desc   : 修改密码
 */
public interface PwdFindContract {
    interface View extends BaseView {

        //显示发送短信对话框
        void showSendMsgDialog();

        //发送短信
        void sendSMS(String number, String pwd);
    }

    interface Presenter extends IPresenter<View> {

        void submit(String pwd, String rePwd);
        
        void clickOk();
        
    }

}
