/*
 * MVP contract for the screen that lists new-user join applications. The view shows the selected
 * platform name and the pages of applications, and the presenter handles paging, the platform
 * filter and approving or rejecting an application.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;

import java.util.List;

public interface ApplyNewUserContract {

    interface View extends BaseView {

        /**
         * 平台名称
         */
        void  showScop(String  scop);

        /**
         * 刷新
         */
        void flushData(List<NewUserTaskModle.ListBean> list,boolean isRefrash);

        /**
         * 关闭加载效果
         */
        void  stopRefreshOrLoadMore();

        /**
         * 无数据
         */
        void showEmpty();

        /**
         * Receives the same entry after a successful audit, with its application status already
         * set to the submitted value.
         */
        void  updateView(NewUserTaskModle.ListBean listBean);
    }

    interface  Presenter extends IPresenter<ApplyNewUserContract.View>{

        /**
         * 获取平台列表
         */
        List<FilterCommonBean> getSelectBeanList();

        /**
         * 加载数据
         */
        void  loadData(boolean isRefrash);

        /**
         * 通过拒绝
         */
        void  taskUserApply(NewUserTaskModle.ListBean listBean,String  task);

        /**
         * 选择
         */
        void  setSelect(FilterCommonBean filterCommonBean);
    }
}
