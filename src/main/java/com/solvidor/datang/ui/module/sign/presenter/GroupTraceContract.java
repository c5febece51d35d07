/*
 * MVP contract for a screen that lists sign-in traces for one organization scope on one date. The
 * presenter pushes the scope label, the date and each page of traces to the view, and tells the
 * view when to load. The presenter's ids and group name, set through setIds, setGroupName or
 * updateCommChooseModel, decide what the next getData request asks for.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.SigntracesModel;

import java.util.ArrayList;
import java.util.List;

public interface GroupTraceContract {

    interface View extends BaseView {
        /**
         * 显示集团信息
         */
        void setScopeText(String scopeText);

        /**
         * 显示日期
         */
        void setDateText(String dateText);

        /**
         * 设置数据
         *
         * @param data
         */
        void setData(List<SigntracesModel.Traces> data);

        /**
         * 显示空布局
         */
        void emptyData();


        /**
         * The presenter calls this once it has finished setting the scope ids, and again after
         * updateCommChooseModel changes them.
         */
        void getData();

        /**
         * 显示选择组织框
         */
        void showDialog(CommonRepository mCommonRepository, MemberRepository mMemberRepository);

        /**
         * Used when the presenter gets a non-empty network exception message for a failed trace
         * request.
         */
        void noNetWork();

        /**
         * Used for the other trace request failures, and when loading permissions and the login
         * archive fails with anything but a CancellationException.
         */
        void netError();

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);
    }

    interface Presenter extends IPresenter<GroupTraceContract.View> {

        /**
         * 获取数据
         *
         * @param mPage
         */
        void getData(int mPage, String currentDate);

        /**
         * 设置id
         *
         * @param areaId
         * @param regId
         * @param deptId
         * @param groupId
         */
        void setIds(int areaId, int regId, int deptId, int groupId);

        /**
         * A name equal to "未分组" makes the presenter send grId 0 rather than the stored group id.
         */
        void setGroupName(String groupName);

        /**
         * 显示框
         */
        void showDialog();

        /**
         * Only the first item of listModels becomes the new scope. An empty list just records the
         * selection and loads nothing.
         */
        void updateCommChooseModel(ArrayList<AddressBookListModel> listModels, ArrayList<AddressBookListModel> indicatorList);
    }
}
