/*
 * Declares the view and presenter for the address book screen. The view shows company,
 * organization, manager and new-user task info and opens organization, user and web pages, while
 * the presenter reacts to store and company clicks, refreshes and logo updates.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;

/**
 * 通讯录
 */

public interface AddressBookContract {
    interface View extends BaseView {
        /**
         * 跳转到展示机构列表的页面
         *
         * @param activityTittle
         */
        void navigateToCompanyList(String activityTittle);

        /**
         * 跳转到用户列表页面
         *
         * @param entityListModel
         */
        void navigateToUserList(DeptsListModel entityListModel);


        /**
         * Overload that opens a user list from an organization name and id instead of a
         * DeptsListModel.
         */
        void navigateToUserList(String organizationName, int id);

        /**
         * 展示机构名称
         *
         * @param name
         */
        void showStoreName(String name);

        /**
         * showManager is overloaded: this one takes a level model, the one further down only a
         * name.
         */
        void showManager(OrganizationManageLevelModel name);


        void navigateToWebFullActivity(String url);

        /**
         * 隐藏机构名称
         */
        void hideStoreNameView();

        /**
         * 展示公司logo
         *
         * @param uri
         */
        void showCompanyLogo(Uri uri, String companyName);

        void showCompanyLogoDefuat();

        /**
         * 展示公司名称
         *
         * @param company
         */
        void showCompanyName(String company);

        void showTaskInfo(NewUserTaskModle.ListBean data);

        void showNewUser(boolean isShow);

        void showManager(String name);

        void showMyTeam();

        void showOrHideTeamStructure(boolean isShow);

    }

    interface Presenter extends IPresenter<View> {
        /**
         * 点击店名或用户名列表交互
         */
        void onClickStore();

        /**
         * 点击机构树交互
         */
        void onClickCompany();

        void refreshMsg();

        /**
         * Takes the logo change as a CompanyLogoEvent rather than as a Uri.
         */
        void updateCompLogo(CompanyLogoEvent logo);
    }
}
