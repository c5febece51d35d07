/*
 * Pairs the my-plot list view and presenter: getMyPlotList starts a load, and the view receives
 * the rows or an empty-state status string.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ManageMyPlotModel;

import java.util.List;

public interface ManageMyPlotContract {

    interface View extends BaseView {

        //数据加载完成
        void onDataLoaded(List<ManageMyPlotModel> list);

        //隐藏或者是显示空白页
        void hideOrShowEmptyLayout(String status);
    }

    interface Presenter extends IPresenter<View> {

        void getMyPlotList();
    }

}
