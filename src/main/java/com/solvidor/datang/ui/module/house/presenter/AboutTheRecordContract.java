/*
 * Defines the view and presenter pair for a list of look-house record items that the user can
 * select. The presenter loads the items, marks some as unselected, tracks the user's picks and
 * pushes each list to the view through its setters. The view exposes its current data and
 * selection, and switches between the content, empty, error and no-network pages.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.MakeLookHouseVOListItemModel;

import java.util.List;

public interface AboutTheRecordContract {

    interface View extends BaseView {
        //设置未选中的数据
        void setUnSelectedModels(List<MakeLookHouseVOListItemModel> mUnSelectedModels);

        //展示数据
        void showData(List<MakeLookHouseVOListItemModel> makeLookHouseVOList);

        //控制显示确定按钮
        void showBtnCommit(boolean show);

        //获取总数据
        List<MakeLookHouseVOListItemModel> getData();

        //设置已选中的数据
        void setSelectedModels(List<MakeLookHouseVOListItemModel> selectedModels);

        //获取已选中的数据
        List<MakeLookHouseVOListItemModel> getSelectedData();

        /**
         * 显示内容页面
         */
        void showContentView();

        /**
         * 显示空页面
         */
        void showEmptyView();

        /**
         * 显示网络错误
         */
        void showErrorView();

        /**
         * 显示无网络页面
         */
        void showNetWorkError(Throwable e);
    }

    /**
     * Selection clicks, reload and paging requests arrive here from the view.
     */
    interface Presenter extends IPresenter<AboutTheRecordContract.View> {
        //启用Item的选择事件
        void onEnableSelectedItemClick(MakeLookHouseVOListItemModel listItemModel);

        //重新加载
        void refreshData();

        //加载更多
        void loadMoreData();
    }
}
