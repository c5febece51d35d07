/*
 * Declares the view and presenter pair for a paged list of key log detail rows. The view sets
 * itself up once, receives the whole accumulated list, and switches between empty, error and
 * content states. The presenter offers refresh and load more.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.KeyLogDetailModel;

import java.util.ArrayList;

/**
 * 描述: 钥匙日志详情----契约类
 */
public interface KeyLogDetailReturnContract {


    interface View extends BaseView {

        void initView();

        void setData(ArrayList<KeyLogDetailModel> datas);

        void showEmptyView();

        void showErrorView(boolean isNetworkError);

        void showContentView();

        void stopRefreshOrLoadMore();

        void autoRefreshData();
    }

    interface Presenter extends IPresenter<KeyLogDetailReturnContract.View> {

        /**
         * 刷新数据
         */
        void refreshList();

        /**
         * 加载更多
         */
        void loadMoreList();
    }
}
