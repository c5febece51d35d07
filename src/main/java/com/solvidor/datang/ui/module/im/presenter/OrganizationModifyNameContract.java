/*
 * Contract for renaming an organization entry. The presenter takes the new name, and the view
 * shows the current name and then reports success with the name and its type.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface OrganizationModifyNameContract {

    interface Presenter extends IPresenter<OrganizationModifyNameContract.View> {

        void modifyName(String name);
    }

    interface View extends BaseView {
        void showNickname(String newName);

        /**
         * type is the intent's "type" extra passed back unchanged. The presenter compares it
         * against "title".
         */
        void showModifySuccess(String name, String type);
    }
}
