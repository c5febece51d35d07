/*
 * Declares the monthly statistics detail screen: the view shows a title, a default time and a list
 * of items tagged with an attendance type and reports its date text, and the presenter only
 * reloads the list.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticDetailItemModel;

import java.util.ArrayList;

public interface MonthStaticsDetailContract {

    interface View extends BaseView {

        void showList(ArrayList<MonthStatisticDetailItemModel> list, String attType);

        void showTitle(String title);

        void showDefaultTime(String time);

        String getDateText();

    }

    interface Presenter extends IPresenter<View> {

        void loadList();
    }
}
