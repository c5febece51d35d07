/*
 * Declares how a scope-picker screen and its presenter talk to each other. The presenter receives
 * search text, check, uncheck and confirm events. The view receives list refreshes, empty-state
 * messages, the current selection and the final chosen list.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.ArrayList;
import java.util.List;

public interface FjdScopeContract {

    interface View extends BaseView{

        /**
         * selected may be null. FjdScopePresenter passes null when the current choice is the
         * widest scope, which is not one of the listed items.
         */
        void flushData(List<AddressBookListModel> datas,AddressBookListModel selected);

        void hideOrShowEmptyLayout(String status,String message);

        void hideSearchView();

        void showSelectData(AddressBookListModel data, boolean isShowAllSelect);

        void finishActivity(ArrayList<AddressBookListModel> mSelectedList);

        void dismissSelf();
    }

    interface Presenter extends IPresenter<View>{

        /**
         * 搜索输入
         */
        void onSearchChange(String content);

        /**
         * 选择
         */
        void onCheck(AddressBookListModel tag);

        /**
         * 取消选择
         */
        void onCheckCancel(AddressBookListModel tag);

        /**
         * 单选事件
         */
        void onSelectedClick();
    }
}
