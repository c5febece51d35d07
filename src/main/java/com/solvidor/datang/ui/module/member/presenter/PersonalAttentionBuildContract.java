/*
 * Pairs a view and presenter for the list of followed buildings: the presenter loads the list, and
 * the view either shows the items or switches its empty layout by a status string.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ManageMyPlotModel;

import java.util.List;

public interface PersonalAttentionBuildContract {

    interface View extends BaseView {

        //加载列表数据
        void onDataLoaded(List<ManageMyPlotModel> manageMyPlotListModel);
        //根据status隐藏或显示空布局
        void hideOrShowEmptyLayout(String status);
    }

    interface Presenter extends IPresenter<View> {
        //获取楼盘列表
        void getMyPlotList();
    }
}
