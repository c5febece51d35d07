/*
 * Declares the view and presenter pair for a work detail screen. The view shows a title, a date, a
 * list of titles with fragments and a position, error and content states, and a popup fed with two
 * int arrays. The presenter opens that popup, loads the list, refreshes with two int arrays and
 * takes a selected position.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface WorkDetailActivityContract {
    interface View extends BaseView {
        void setTitleText(String title);

        void showDateText(String date);

        void showWorkList(List<String> itmes, List<Fragment> fragments, int position);

        void showErrorView();

        void showContent();

        void showPopWindow(int[] bwData, int[] edgData);
    }

    interface Presenter extends IPresenter<View> {
        void showPopWindow();

        void getListOfWorkTager();

        void refreshData(int[] bbwData, int[] edData);

        void setLookRankTypeAndFunCust(int position);

    }
}
