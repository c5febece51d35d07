/*
 * Contract for the name-edit screen: the view shows the current value for a page type and reports
 * success, and the presenter accepts the new text.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface ModifyNicknameContract {
    interface View extends BaseView {

        void showNickname(int pageType, String nickname);

        void showModifySuccess();
    }

    interface Presenter extends IPresenter<View> {
        void modifyNickname(String nickname);
    }

}
