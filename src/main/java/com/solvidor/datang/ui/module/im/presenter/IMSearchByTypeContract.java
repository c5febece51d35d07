/*
 * Contract between a single-category search screen and its presenter. The presenter runs a keyword
 * search and pushes the matches to the view through one of the show methods, each of which also
 * gets a hasValue flag and a type code. Item taps on the presenter become view navigation calls:
 * starting a call, opening a company or team page, or showing a share dialog.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface IMSearchByTypeContract {

    interface View extends BaseView {

        void setKey(String keyWord);

        void showPhoneDialog(List<IconMenuModel> stringList, UsersListModel usersListModel);

        /**
         * type is the search category code ("1" for contacts in the presenter), and isShare tells
         * whether the screen was opened for sharing.
         */
        void showContract(List<UsersListModel> usersListModelList, boolean hasValue, String type, boolean isShare);

        void showCompany(List<AddressBookListModel> addressBookListModelList, boolean hasValue, String type);

        void showGroupView(List<Team> teams, boolean hasValue, String type);

        void showHistory(List<IMMessage> imMessages, boolean hasValue, String type);

        void startNormalCall(UsersListModel usersListModel);

        /**
         * Receives the user's archive id as a string.
         */
        void starAvChat(String num);

        /**
         * Gets the id and content read from a returned result intent.
         */
        void onBackPassParameter(String contentId, String content);

        void startCompany(AddressBookListModel addressBookListModel,boolean isShare, String content);

        void startTeamInfo(String userId);

        void showEmpty();

        void showSelectDialog(UsersListModel usersListModel,String content);


        void starP2P(UsersListModel usersListModel);
    }

    interface Presenter extends IPresenter<IMSearchByTypeContract.View> {

        void searchByKeyWord(String keyword);

        /**
         * number holds the label of the chosen phone menu entry, not a phone number.
         */
        void onSelectedItem(String number, UsersListModel usersListModel);

        void OnClickUser(UsersListModel usersListModel);

        void OnClickCompany(AddressBookListModel addressBookListModel);

        void setResultData(Intent intent);

        void onClickPhone(UsersListModel usersListModel);
    }
}
