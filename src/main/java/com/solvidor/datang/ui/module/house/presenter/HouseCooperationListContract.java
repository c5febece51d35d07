/*
 * Pairs a View and a Presenter for a house cooperation list. The presenter loads pages filtered by
 * organisation IDs and a date range, and reports the outcome through the error, empty, finish-load
 * and success callbacks. It can also push an unread recent-contact list, open a chat, and show
 * cooperation change tips. Scope and filter controls are shown, set or hidden through dedicated
 * view methods.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoModel;
import com.solvidor.datang.model.entity.CooperationModel;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface HouseCooperationListContract {

    interface View extends BaseView {

        /**
         * 显示错误页面
         */
        void showError();
        /**
         * 显示空数据页面
         */
        void showEmpty();
        /**
         * 加载结束
         */
        void finishLoad();

        /**
         * 加载成功
         */
        void onLoadSuceese(CooperationModel cooperationModel, ArchiveModel archiveModel);

        void refreshData(String text);

        void setScopeText(String text);

        void hideScope(boolean isHide, String baseScope);

        void hideFilter();

        void hiddenSourceView();

        /**
         * The view receives a ready CommonChooseOrgModel and only navigates; building the
         * organisation choice stays in the presenter.
         */
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

        void refreshUnRead(List<RecentContact> recentContactList);

        void navigateChatActivity(String receiveAccid);

        void showCooperationTips(List<CooperationChangeInfoModel> cooperationChangeInfoModelList);

        void autoRefreshData();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The page number is an int, while orgIds, beginDate and endDate are plain strings, so
         * their format is agreed between caller and implementation, not fixed by this interface.
         */
        void loadData(int page, String orgIds, String beginDate, String endDate);

        /**
         * Takes the same receiveAccid string that navigateChatActivity accepts, so the presenter
         * can pass it straight through to the view.
         */
        void onChatClick(String receiveAccid);
    }
}
