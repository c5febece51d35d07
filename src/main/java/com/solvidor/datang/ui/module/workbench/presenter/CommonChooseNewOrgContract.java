/*
 * Defines the contract between a screen for choosing AddressBookListModel entries and its
 * presenter. The view forwards user actions to the presenter: tapping an indicator, moving to the
 * next level, typing a search, checking or unchecking entries, check all, and finishing. The
 * presenter answers by pushing lists, counts, selection sets, text and visibility flags back
 * through the view methods. Both sides work only on AddressBookListModel entries, and selections
 * travel sometimes as lists and sometimes as sets.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;

import java.util.List;
import java.util.Set;

public interface CommonChooseNewOrgContract {

    interface View extends BaseView {
        void showIndicatorList(List<AddressBookListModel> indicatorList);

        /**
         * Sends the current list and the current selection together, with the active filter, so
         * the view can redraw checked states in one pass.
         */
        void flushData(List<AddressBookListModel> list, List<AddressBookListModel> selectedList, CommonChooseOrgModel filterData, boolean canCheck, int pCount);

        void setAllCheck(boolean isAllCheck);

        void hideAllCheck();

        void doFinish();

        void setSelectedBtnStatus(boolean select);

        void setChooseUserCount(int count);

        void hideOrShowEmptyLayout(String emptySelectHint, String emptySelectButton);

        void setScopeTip(final String scopeTip);

        void showDeptMsgDialog(List<AddressBookListModel> selectedList);

        void showSelectedList(List<AddressBookListModel> selectList);

        void setTitle(String title);

        void setHintText(String hintText);

        void setAllSelectedVisible(int visible, boolean b);

        /**
         * Selections passed as a Set count each entry once, however often it was checked; equality
         * of AddressBookListModel decides what counts as a duplicate.
         */
        void refreshQuickButton(Set<AddressBookListModel> selectedList);

        void showRoleSettingDialog(List<AddressBookListModel> selectList, List<AddressBookListModel> allList);

        void showFlexBox(Set<AddressBookListModel> selected);

        void showQuickList(List<AddressBookListModel> list, Set<AddressBookListModel> selected);

        void setTvSelectedName(AddressBookListModel model,boolean canCheck);

        void setBottomVisible(int visible);

        void setShowChooseUser(int visible);

        void setSelectedText(String text);

        void setSearchVisible(int visible);
    }

    /**
     * Bound to this View type through IPresenter. Only getMaxScopeName and canCheckAll return
     * values; the rest are void event handlers that report back through the view.
     */
    interface Presenter extends IPresenter<View> {
        void onNextClick(AddressBookListModel model);

        void init();

        void onClickIndicator(AddressBookListModel model);

        void onSearchChange(String str);

        void onCheckChange(AddressBookListModel model);

        void onCheckAllClick();

        String getMaxScopeName();

        void setIfShowDeptDialog(boolean isShowDeptDialog);

        void selectFinish(List<AddressBookListModel> selectedList);

        void onSelectedClick();

        boolean canCheckAll();

        /**
         * Takes the one entry to drop, while cancelAllCheck takes no argument.
         */
        void onCheckCancel(AddressBookListModel removeModel);

        void cancelAllCheck();
    }
}
