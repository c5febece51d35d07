/*
 * Defines the calls between the combined search screen and its presenter. For each result section
 * (contacts, teams, companies, history), the presenter sends the view the items, whether to show
 * the section, whether a "more" link is needed and a section tag. The presenter also asks the view
 * to open chats, calls, share dialogs or per-type searches. The view passes clicks, keyword input
 * and returned activity results back to the presenter.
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

public interface IMSearchListContract {
    interface View extends BaseView {

        void startChat(String account);

        void showSelectDialog(UsersListModel usersListModel, String content);

        void hiddenView();

        void showEmpty(boolean isShow);

        /**
         * isShowShare carries the presenter's share flag, meaning picked users are shared to
         * rather than opened.
         */
        void showContract(List<UsersListModel> list, boolean isShow, boolean isShowMore, String tag, boolean isShowShare);

        void showChatInfoView();

        void showPhoneDialog(List<IconMenuModel> list, UsersListModel model);

        void startNormalCall(UsersListModel model);

        void starAvChat(String value);

        /**
         * count is the number of messages newer than message, which the opened chat uses to scroll
         * to it.
         */
        void startP2P(IMMessage message, String account, int count);

        void startTeam(IMMessage message, String account, int count);

        void showHistory(List<IMMessage> message, boolean isShowHistory, boolean isShowMore, String tag);

        void showGroupView(List<Team> list, boolean isShow, boolean isShowMore, String tag);

        void navigateToCompany(AddressBookListModel model, boolean isShow, String content);

        void showCompany(List<AddressBookListModel> list, boolean isShow, boolean isShowMore, String tag);

        void setShareBack(String id, String content);

        void startSearchByType(String type, boolean isShow, String content);

        void startTeamInfo(String value);
    }

    interface Presenter extends IPresenter<View> {

        void onClickPhone(UsersListModel model);

        /**
         * The presenter compares type with the labels it put in the phone dialog.
         */
        void onSelectedItem(String type, UsersListModel model);

        void onClickHistory(IMMessage message);

        void onClickItem(UsersListModel model);

        void onClickComPany(AddressBookListModel model);

        void setResultData(Intent intent);

        void searchByKeyWoerd(String keyWord);

        void onClickSearchByType(String type);
    }
}
