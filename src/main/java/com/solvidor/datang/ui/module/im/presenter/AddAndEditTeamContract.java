/*
 * Defines the calls a view for adding or editing a team must offer: showing the picked members and
 * manager, going back, and filling in a loaded team; Presenter declares nothing.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.model.entity.FunDeptsgroupListBean;

public interface AddAndEditTeamContract {

    interface Presenter {
    }

    interface View extends BaseView {

        void showSelecMember(String member);

        void showSelecManager(StringBuilder manger);


        void onBackPressed();

        void displayInfo(FunDeptsgroupListBean teamInfo);
    }
}
