/*
 * Declares the methods that a team member info presenter and its view offer each other. The
 * presenter side takes user actions such as calling, messaging and toggling switches. The view
 * side shows member data, hides or shows the phone number, and opens other screens.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.MemberDetailModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.UsersListModel;

public interface TeamMemberInfoContract {

    interface Presenter extends IPresenter<View> {

        void showRealPhone();

        void onRemindChanged(boolean isRemind);

        void onTipChanged(boolean isTip);

        void onClickCallPhone();

        void onClickSendMessage();

        void onClickNetPhone();

        void onClickCkearHistory();

        void editeUser();

        void getWebUrl(String url);

        /**
         * Takes the same three arguments as Android's Activity.onActivityResult, so a hosting
         * screen can pass a result straight through to the presenter.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        String getFrameOperUrl();

        void clickWorkCricle();
    }

    interface View extends BaseView{

        void showRemind(boolean isRemind);

        void showStick(boolean isStick);

        void navigateToSession(String account);

        void navigateToWebFullActivity(String url);

        /**
         * 导航到拨打电话页面
         * @param phone
         */
        void navigateToCallPhone(String phone, String name);

        void navigateToWorkCricle(String account, boolean isSend,String url);

        /**
         * 导航到网络电话
         * @param phone
         */
        void navigateToNetPhone(String phone);

        void showUserInfo(MemberDetailModel model);

        void showEditeBtn();

        void navigateToStuffInfoEditActivity(AddressBookListModel model);

        void setJobTitle(Integer id);

        void showPositionName(String name);

        void showServiceRegion(String serviceRegion);

        void showLevel(RoleRankModel roleRankModel);

        void showTeamCount(String name);

        void hidePhoneView();

        void showPhone(String phone);

        /**
         * Carries a UsersListModel together with an int joinWay; the contract sets no range for
         * joinWay.
         */
        void setResultData(UsersListModel usersListModel, int joinWay);

        void isOursInfo();

        void showTruePhone();
    }

}
