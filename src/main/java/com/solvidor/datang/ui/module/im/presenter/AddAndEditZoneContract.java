/*
 * Pairs the zone add/edit presenter, which commits the form and starts user selection, with its
 * view, which toggles delete, shows the picked manager, opens the user picker, fills in a ZoneInfo
 * and shows a dialog.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.ZoneInfo;

import java.util.ArrayList;

public interface AddAndEditZoneContract {

    interface Presenter extends IPresenter<View> {
       public void commitInfo();
        void selectUser();
    }

    interface View extends BaseView {

        void showDelete(boolean isDiaplay);
        void showSelectedManager(String s);
        void navigateToSelectUser(ArrayList<UsersListModel> selectUserId);
        void displayInfo(ZoneInfo teamM);
        void showDialog(String shopName);
        void onBackPress();
    }
}
