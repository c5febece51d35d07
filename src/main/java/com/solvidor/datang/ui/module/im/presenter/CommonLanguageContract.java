/*
 * Pairs the common-phrase list screen with its presenter. The presenter pages through phrases and
 * deletes them, and the view switches between empty, content and error states and shows the list
 * with a user name.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ImChatModel;

import java.util.List;

/**
 * 描    述: 常用语列表
 */
public interface CommonLanguageContract {
    interface Presenter extends IPresenter<View> {
        List<ImChatModel> getList();

        void loadMoreList();

        void refreshList();

        void deleteImChatWords(ImChatModel model);
    }

    interface View extends BaseView {

        /**
         * 列表为空时候调用
         */
        void showEmptyView();

        /**
         * 显示列表
         */
        void showContentView();

        /**
         * CommonLanguagePresenter calls this first on every fetch result, success or error.
         */
        void stopRefreshOrLoadMore();

        /**
         * 错误界面
         */
        void showErrorView();

        /**
         * 展示数据
         *
         * @param imChatModels 列表
         * @param userName     用户名称
         */
        void showData(List<ImChatModel> imChatModels, String userName);

        /**
         * 重新获取数据
         */
        void autoRefresh();
    }
}
