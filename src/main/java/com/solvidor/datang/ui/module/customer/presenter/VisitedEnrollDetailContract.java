/*
 * Declares the contract for the visit registration detail screen. The view shows visitors, an
 * empty or error state, the building name and recorder info, and can dial a phone. The presenter
 * only looks up a phone number by user archive id.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitedUserModel;

import java.util.List;

/**
 * 拜访登记详情
 */

public interface VisitedEnrollDetailContract {
    interface View extends BaseView {
        void showEmpty();

        void showVisitors(List<VisitedUserModel> users);

        void setBuildName(String buildName);

        void setRecordorInfo(String recordorInfo, String serviceInfo);

        void callPhone(String phone);

        void showError();
    }

    interface Presenter extends IPresenter<View> {
        void getPhoneNumber(String userArchiveId);

    }
}
