/*
 * Contract between the recent-conversations screen and its presenter. The presenter side takes
 * user actions on RecentContact items, such as opening, removing and clicking a recent call. It
 * also takes event objects for unread counts, pinning, reminders and red dots. The view side
 * renders the contact list, red-dot indicators and the empty state, and can refresh one row by
 * position.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.event.EntrustRedDotDisposeEvent;
import com.solvidor.datang.model.event.IMRemindEvent;
import com.solvidor.datang.model.event.IMStickEvent;
import com.solvidor.datang.model.event.IMUnreadEven;
import com.solvidor.datang.model.event.RefreshUnreadEvent;
import com.netease.nim.uikit.business.session.model.UsersListModel;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public interface RecentContracts {

    /**
     * Implemented by the presenter and bound to a View through IPresenter. Methods that take event
     * types receive them from whatever posts those events.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 点击进入聊天界面
         *
         * @param contacts
         */
        void clickItem(RecentContact contacts);

        /**
         * 删除会话
         *
         * @param recent
         */
        void remove(RecentContact recent);

        void checkLogin(int from);

        void refreshUnreadMsg(RefreshUnreadEvent event);

        void register();

        void onStickEven(IMStickEvent event);

        void changeNotifacation(boolean change);

        void onRemindEven(IMRemindEvent event);

        void EntrustRedDot(EntrustRedDotDisposeEvent event);

        /**
         * 点击最近通话列表
         */
        void onRecentCallContactClick(RecentContact recent);

        void onPropertyShiftScu(Intent data);

        void onClearUnread(IMUnreadEven userStaus);
    }

    /**
     * Implemented by the screen. Each show method sets one visual state, so a presenter can update
     * the contact list, each red dot and the empty view independently.
     */
    interface View extends BaseView {
        void showRecentContacts(List<RecentContact> contacts);

        void showRecommendRed(boolean isRed);
        void showNotifactionRed(boolean isNoticeRed);
        void showEmptyView(boolean isShow);

        void showRemindRed(boolean isRed);

        boolean getIsAdd();

        void navigateToWebFullTransparentActivity(String url);

        /**
         * Redraws only the row at the given list position, instead of replacing the whole list as
         * showRecentContacts does.
         */
        void refreshRecentContactsByIndex(int position);

        /**
         * Hands the view a list of UsersListModel entries, separately from the RecentContact list
         * it displays.
         */
        void setUserListModel(ArrayList<UsersListModel> imPopleList);

        void startChat(String value);
    }

}
