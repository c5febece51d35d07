/*
 * Defines the view and presenter pair for the workload detail list. The presenter pages through
 * statistic items and fetches call recordings. The view receives the accumulated list, the empty,
 * error and content states, and load-more limits.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.StatisticVOListItemModel;

import java.util.List;

/**
 * 作战中心-工作量统一接口
 */

public interface WorkDetailFragmentContract {
    interface View extends BaseView{
        //刷新数据
        void refreshData(int[] startDate, int[] endDate);
        //显示数据列表
        void showData(List<StatisticVOListItemModel> itemModels);
        //显示顶部文本
        void showTopText(String data, String refreshText);
        //显示没数据内容
        void showEmptyView(String ifNullString, boolean isShowReFresh, String refreshText);
        //显示内容
        void showContentView();
        //显示出错页面
        void showErrorView();
        //刷新数据请求结束
        void stopRefreshOrLoadMore();
        //限制加载更多
        void limitLoadMore(boolean limit);
        //显示录音内容
        void showRecordContent(String filePath);
        //加载录音列表失败
        void loadRecordFailure();
    }

    /**
     * WorkDetailPresenter reads setDate's arrays through their first three slots as year, month
     * counted from 1, and day.
     */
    interface Presenter extends IPresenter<View>{
        //刷新列表
        void refreshWorkList();
        //加载更多列表
        void loadMoreWorkList();
        //设置时间
        void setDate(int[] startDate, int[] endDate);
        //获取录音数据
        void getRecordContent(String callRecordId);
        //获取跳转传入的type
        int getCaseType();
        /**
         * Both come from launch arguments; WorkDetailPresenter reports 0 and -1 when they were not
         * supplied.
         */
        int getStatisticType();
        int getFunCust();
    }
}
