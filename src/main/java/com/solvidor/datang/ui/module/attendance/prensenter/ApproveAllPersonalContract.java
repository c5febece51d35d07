/*
 * Pairs the audit-user list screen with its presenter: the view receives the loaded list and a
 * count to show as tips, and the presenter adds nothing beyond IPresenter.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.attendance.model.AuditUserModel;

import java.util.ArrayList;

public interface ApproveAllPersonalContract {

    interface View extends BaseView {

        void showList(ArrayList<AuditUserModel> list);

        void setTips(int size);
    }

    interface Presenter extends IPresenter<View> {
    }
}
