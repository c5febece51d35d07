/*
 * Contract for the address book tree screen, pairing the view operations the presenter drives with
 * the presenter actions the screen forwards. The view exposes tree rendering, top-level code
 * display, button visibility and group expansion. The presenter handles activity results and the
 * add-user, add-store and edit-store actions.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

import java.util.List;

/**
 * desc:通信录TreeView IView
 */

public interface NewOrganizationTreeContract {
    interface View extends BaseView {

        /**
         * 展示顶部部的合同编码
         *
         * @param addressBookListModels
         */
        void showTopTreeCode(List<AddressBookListModel> addressBookListModels);

        /**
         * 是否存在
         *
         * @param addressBookListModel
         * @return
         */
        boolean hasTreeeView(AddressBookListModel addressBookListModel);

        /**
         * 展示tree
         *
         * @param treeNode
         * @param isSelect
         * @param parentNo
         */
        void showTreeView(TreeNode<AddressBookListModel> treeNode, boolean isSelect, String parentNo);

        /**
         * 获取倒数第二个树形model
         *
         * @return
         */
        AddressBookListModel getLastTopAdressModel();

        /**
         * 获取倒数第三个树形model
         *
         * @return
         */
        AddressBookListModel getNextLastTopAdressModel();

        /**
         * Each flag toggles one action button independently.
         */
        void showButtonView(boolean isShowAddStore, boolean isShowAddUser, boolean isShowHasEdit);

        void hiddenAllView();

        void changeTitle(String title);

        void addUser(int treeLevel);

        void addStore();

        void editeStore();

        /**
         * Shows a parent's children; treeLevel gives the depth used when adding users.
         */
        void showGrouView(AddressBookListModel parentModel, List<AddressBookListModel> childList, boolean isExpand, int treeLevel, boolean isSelect);

        void delete();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Receives activity results forwarded by the screen.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void addUser();

        void addStore();

        void editeStore();
    }
}
