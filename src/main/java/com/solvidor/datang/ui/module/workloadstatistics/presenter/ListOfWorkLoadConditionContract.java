/*
 * Declares the view and presenter pair for the workload ranking list. The presenter loads rank
 * rows, applies completion-time and target filters, and resolves a row click into navigation. The
 * view shows results, the department name and dialogs.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;

import java.util.List;

public interface ListOfWorkLoadConditionContract {
    interface View extends BaseView {
        void loadSucess(List<WorkCountStatisticRankModel.RankBean> rankModelList);

        void loadError();

        void setDeptName(String deptName);

        /**
         * Opens the detail page for one entry, passing along the type and the organization it
         * belongs to.
         */
        void navigateToWorkDetail(WorkloadConditionDetailModel workloadConditionRankModel, int type, int organizationId, int organizationType);

        void navigateWorkloadConditionActivity(int memberId, int organizationId, int position, int organizationType, int workType, int relationWitd, boolean isWorkTank, int viewType);

        /**
         * The view receives both repositories and the type directly, while the presenter's
         * showDialog takes no arguments.
         */
        void showDialog(CommonRepository commonRepository, MemberRepository memberRepository, int type);
    }

    interface Presenter extends IPresenter<View> {
        void loadData();

        /**
         * Must be called before loadData, since it supplies the identifiers and the view type the
         * presenter works from.
         */
        void setIds(int type, int viewType, int organizationId, int position, int childPosition, boolean isWorkTank);

        void onItemClick(WorkCountStatisticRankModel.RankBean workloadConditionRankModel);

        void setCompelteFilter(String selectTime);

        List<FilterCommonBean> initCompeleteFilterList();

        void setTargetFilter(String s);

        List<FilterCommonBean> initTargetFilterInfo();

        boolean isToPersonDetail();

        void showDialog();
    }
}
