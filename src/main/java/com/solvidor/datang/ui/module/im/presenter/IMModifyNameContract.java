/*
 * Contract for renaming a group: the view shows the current name and gets a success flag, and the
 * presenter sends the new name.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface IMModifyNameContract {

    interface View extends BaseView {

        void showTeamName(String teamName);

        void setUploadGroupNameResult(boolean isFinish);
    }

    interface Presenter extends IPresenter<View> {
        void modifyGroupName(String s);
    }
}
