/*
 * Declares the two-sided contract for a screen that recommends a house as a focus listing or
 * cancels that focus. View lists the display, dialog and navigation calls, and Presenter lists the
 * user-action callbacks. The presenter calls View methods once house data or counts arrive. The
 * view calls back into Presenter with entered text, picked contacts, reminder toggles and dates.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.model.FocusHouseCountModel;

import java.util.ArrayList;
import java.util.List;

public interface WriteFocusHouseContrac {

    interface View extends BaseView {

        void setTitleName(String name);

        void navigateToHouseDetail(int caseType, int houseId);

        void showChoiceDialog(FocusHouseCountModel model);

        /**
         * The presenter calls this directly with share type "2" when no scope choice is needed,
         * instead of calling showChoiceDialog.
         */
        void submitFocusHouse(String shareType);

        void showCancelFocusView();

        void finishActivcity();

        void cancelFocusHouse();

        void showEditeText(String houseTitle);

        void upgradeCustomerLink();

        /**
         * Receives the current selection so the contact picker can open with those users,
         * departments and models already chosen.
         */
        void navigateToContact(ArrayList<Integer> selectedIds, List<Integer> deptIds, List<AddressBookListModel> selectedModels);

        void setWarmUserInfo(String names);

        void showSubmitResult(HouseCustTrackModel trackModel, FocusHouseCountModel houseCountModel, boolean recommend);

        void showAllTags(List<FilterCommonBean> filterCommonBeanList, Integer maxTagCount);

        void showHouseInfo(String houseInfo);

        void showDateSelectView(int[] start, int[] end, boolean unreadonly);

        void showRemindView(boolean iShowRemind);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Takes the follow-up text. Empty text stops with a toast; otherwise the flow branches on
         * recommend versus cancel mode.
         */
        void clickSumbit(String editText);

        void submitCancelFocusHouse(String content, String editText);

        void submitFocusHouse(String content, List<FilterCommonBean> filterCommonBeanList, String selectedArea, String editText);

        void onTrackWarmUserClick();

        /**
         * The new selection replaces the previous one rather than being merged with it.
         */
        void onSelectUserBack(List<UsersListModel> selectedUSerNameList, List<Integer> deptIds, List<AddressBookListModel> selectedModels);

        void onAddRemindClick();

        void onRadioShowClick(boolean checked);

        void onDateWarmSelected(int fromYear, int fromMonth, int fromDate, int fromHour, int fromMinute, boolean equals);

        void clickHouseInfo();

        void initDateSelected();
    }
}
