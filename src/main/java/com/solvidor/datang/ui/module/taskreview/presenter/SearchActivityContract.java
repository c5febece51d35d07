package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SearchModel;

import java.util.List;

public interface SearchActivityContract {

    /**
     * The view gets the title and selected item along with the list so it can show them together.
     */
    interface View extends BaseView{

        /**
         * 显示列表数据
         * @param searchList
         * @param title
         * @param selectItem
         */
        void showListData(List<SearchModel> searchList,String title,String selectItem);

        /**
         * 设置页面 title
         * @param title
         */
        void setSearchTitle(String title);

    }

    /**
     * An empty searchString shows the full list again; any other value filters it.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 过滤数据     更新列表
         * @param searchString
         */
        void updateList(String searchString);
    }
}
