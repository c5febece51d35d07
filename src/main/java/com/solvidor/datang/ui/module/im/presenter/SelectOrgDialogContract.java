/*
 * Contract for the dialog that picks an organization node. The presenter walks the tree and the
 * view renders three things: the breadcrumb indicator list, the current level's list and the
 * already-selected list. finishChoose returns the final selection to the dialog's caller.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述        选择公司组织dialog
 *
 */
public interface SelectOrgDialogContract {

    /**
     * Every show method receives complete lists, so the view redraws from what it is given and
     * holds no tree state of its own.
     */
    interface View extends BaseView {

        void finishChoose(ArrayList<AddressBookListModel> allSelectedList);


        /**
         * 显示指示器的view
         */
        void showIndicatorList(List<AddressBookListModel> models);

        /**
         * 显示展示列表
         */
        void showList(List<AddressBookListModel> models, String listType, String needSelectedPos, int permission, boolean isSearch);


        /**
         * 显示在搜索框的hintText
         */
        void showHintText(String text);

        /**
         * The presenter enables search only after its searchable list is loaded.
         */
        void setEditSearchEnable(boolean isEnable);

        /**
         * 用于是否显示在搜索框的空字段，fragment空状态隐藏
         */
        void hideOrShowEmptyLayout(String type, String msg);

        void setTitle(String text);

        void showSelectedList(List<AddressBookListModel> addressBookList);
    }

    /**
     * The presenter keeps the indicator path, the current list and the selection map, and answers
     * each callback by calling back into View.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 点击指示器回退跳转
         *
         * @param model 跳转的model
         */
        void onClickIndicator(AddressBookListModel model);

        /**
         * 点击选择圈子
         */
        void onCheckClick(AddressBookListModel data);

        /**
         * Drills into the children of the given node, as opposed to onCheckClick, which ends the
         * dialog with a choice.
         */
        void onNextClick(AddressBookListModel data);


        /**
         * 搜索框内容改变调用
         */
        void onSearchChange(String text);
    }
}
