/*
 * Contract for the message-history search screen. The presenter handles the launch intent, keyword
 * searches and a chosen message. The view shows result lists, opens a conversation for a message,
 * and reports when a refresh finishes, with its page count and whether anything was found.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public interface IMSearchHistoryContract {
    interface View extends BaseView {
        void setAdapterData(ArrayList<IMMessage> imMessages);
        void startTeamMessageActivity(IMMessage iMessage,String contactId,int iconType);
        void refresh(String kkeyWord);
        void onRefreshComplete(int RefreshType, int totalPage, boolean hasValue);
    }

    interface Presenter extends IPresenter<IMSearchHistoryContract.View> {
        void handleIntent();
        void searchByKeyword(String keyword);
        void queryAnchor(IMMessage message);
    }
}
