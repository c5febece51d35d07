/*
 * Declares the view and presenter roles for a department member list. The presenter handles taps
 * on a member, on the phone button and on a chosen phone-menu entry. The view shows the title,
 * lists and dialogs, opens shop or user detail screens, and starts normal or AV calls.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.List;

public interface IMDepListContract {
    interface View extends BaseView {
        void showTitle(String title);

        void showUserList(List<UsersListModel> item, String msgTitle, boolean isNewOrg);

        void showSelectDialog(UsersListModel usersListModel, String msgTitle);

        void showPhoneDialog(List<IconMenuModel> iconMenu, UsersListModel user);

        void startNormalCall(UsersListModel agent);

        void starAvChat(String account);

        void showShop(DeptsListModel deptsListModel, String title);

        void navigateToUserInfo(String userId);
    }

    interface Presenter extends IPresenter<View> {
        void onClickItem(UsersListModel agent);

        void onClickPhone(UsersListModel agent);

        /**
         * The chosen entry arrives as its title text rather than as the menu model, so titles must
         * stay distinct.
         */
        void onSelectedItem(String itemTitle, UsersListModel agent);
    }
}
