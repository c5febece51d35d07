/*
 * Declares the monthly statistics screen and its presenter. The view shows the statistics, the
 * chosen date and region, switches between no-network and list states, and can open the
 * organisation chooser. The presenter loads statistics, starts department selection, takes the
 * chosen departments and users, and exposes its request body.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticModel;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceMonthBody;

import java.util.ArrayList;

public interface MonthStaticsContract {

    interface View extends BaseView {

        void showDialog();

        void setUIData(MonthStatisticModel monthStatisticModel);

        void setTvDateText(String string);

        String getTvDateText();

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel model);

        void setNointernetAndListView(boolean isNoNetWork, boolean isListVisible);

        void setTvRegionText(String string);
    }

    interface Presenter extends IPresenter<View> {

        void getDayStatistics(String beginTime);


        /**
         * The one-argument overload takes only a begin time; this one also narrows by end time,
         * department, organisation and user.
         */
        void getDayStatistics(String beginTime, String endTime, String deptId, String orgId, String userId, String userName);

        void selectDept();

        void updateCommChooseModel(ArrayList<AddressBookListModel> depts, ArrayList<AddressBookListModel> users);

        AttendanceMonthBody getRequestBody();
    }
}
