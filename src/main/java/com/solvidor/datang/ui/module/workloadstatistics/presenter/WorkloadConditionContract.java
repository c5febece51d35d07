/*
 * Declares the view and presenter pair for the workload condition screen. The presenter receives
 * ids, time filters and flags, builds filter option lists, and starts the average and rank
 * statistic loads. The view shows filter dialogs, target and completed text, collected items and
 * detail lists.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.WorkloadConditionCollectModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;

import java.util.List;

/**
 * 作战中心-工作量统一接口
 */

public interface WorkloadConditionContract {


    interface View extends BaseView{
        //显示条件筛选弹框
        void showDialog(CommonRepository commonRepository,MemberRepository memberRepository,int dialogType);

        //设置应完成文字信息
        void setTargetText(String text);

        //设置已完成文字信息
        void setCompeleteText(String text);

        //加载完毕
        void onItemDataLoaded(List<WorkloadConditionCollectModel> itemList);

        void setDeptName(String deptName);

        void setAdapterAchivementType(int type);

        void setActivityTitle(String title);

        void hideOrShowEmptyLayout(String message);

        void doRefresh();

        /**
         * Carries the target type, the detail rows, whether a refresh button is shown, and
         * dataAuthType in one call.
         */
        void flushWorkloadConditionDetail(int targetType, List<WorkloadConditionDetailModel> detailList, boolean hasFlushButton,
                                          int dataAuthType);
    }

    interface Presenter extends IPresenter<View>{
        void setIds(int dataIds, int range,int timeType,int viewType,boolean isSelf);

        void setTargetFilter(String targetTime);

        void setCompelteFilter(String targetCompelte);

        List<FilterCommonBean> initCompeleteFilterList();

        List<FilterCommonBean> initTargetFilterInfo();

        void showDialog();

        void getAppWorkCountAverageStatistic();

        /**
         * Takes the collected item whose rank is requested.
         */
        void getAppWorkCountStatisticRank(WorkloadConditionCollectModel collectItem);
    }
}
