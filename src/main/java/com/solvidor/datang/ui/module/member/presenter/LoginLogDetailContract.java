/*
 * Declares the two sides of the login log detail screen. The presenter fetches log entries page by
 * page. The view shows them, stops its refresh or load-more indicator, and switches between
 * content, empty and error states. setUserInfo fills the header with name, role and photo.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.LoginLogRequestBody;
import com.solvidor.datang.model.entity.LoginLogItemModel;

import java.util.List;

public interface LoginLogDetailContract {

    interface View extends BaseView{

        void stopRefreshOrLoadMore();

        void showData(List<LoginLogItemModel> loginLogList);

        void showErrorView();

        /**
         * 网络成功设置空数据
         */
        void showEmptyView();

        /**
         * 默认自动刷新
         */
        void autoRefreshData();

        /**
         * 初始化显示，在请求到数据之后
         */
        void showContentView();

        void setUserInfo(String userName, String role, String userPhoto);

    }


    interface Presenter extends IPresenter<View>{

        void refreshData();

        void loadMoreData();

        LoginLogRequestBody getRequestModel();

        /**
         * 初始化数据
         */
        void initData();

    }

}
