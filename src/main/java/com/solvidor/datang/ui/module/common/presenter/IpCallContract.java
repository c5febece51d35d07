/*
 * The presenter places a call for a case and records calls; the view either opens the hidden-call
 * screen or shows an AXB dialog for a number.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface IpCallContract {
    interface View extends BaseView {

        void navigateToHiddenCall();

        void showAxbDialog(String phoneX);
    }

    interface Presenter extends IPresenter<View> {
        void ipCall(int caseId, int caseType, int index);

        void addCallRecord(int callType, String s);
    }
}
