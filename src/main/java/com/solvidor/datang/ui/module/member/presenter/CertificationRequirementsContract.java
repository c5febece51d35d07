/*
 * Contract for the certification-requirements screen: the presenter declares no methods of its
 * own, and the view is given a web page URL and whether to show marks.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CertificationRequirementsContract {
    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {
        void showWebviewUrl(String url,boolean isShowMark);
    }
}
