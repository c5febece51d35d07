/*
 * Declares how a compact detail view and its presenter talk. The View is told to show detail data,
 * a reminder, the track-log state and a paged house list, and the Presenter is bound to that View
 * through IPresenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.List;

public interface CompactDetailInfoContract {
    interface View extends BaseView {
        /**
         * Receives the detail model, the audit configuration list and the share-class user list
         * together in one call.
         */
        void refreshCompactInfo(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> result, ShareClassUsersListModel shareClassUsersListModel);

        void navigateToWeb(String url);

        void showCompactRemind(boolean isShowRemind);

        void setTrackLog(boolean hasTrackLog);

        void showHouseList(List<String> compactHouseList, List<Fragment> fragments, int page);
    }

    interface Presenter extends IPresenter<View> {
        void remindClick();
    }
}
