/*
 * Declares the view and presenter roles for an organization tree screen. The view renders a
 * TreeNode hierarchy and a top navigation trail of AddressBookListModel entries. It also shows
 * edit and add-user panels for company, region, dept, store and group nodes. The presenter handles
 * region edits, region additions and activity results, and the view carries the navigation those
 * need.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.widge.AndroidTreeView;
import com.solvidor.datang.ui.module.im.widge.TreeNode;

import java.util.ArrayList;
import java.util.List;

public interface OrganizationTreeContract {

    /**
     * Extends BaseView, so the view also provides whatever base operations that interface
     * declares.
     */
    interface View extends BaseView {
        //显示数据
        void showTreeView(TreeNode treeNode, boolean selectRegion, String textTitle);

        //显示顶部导航
        void showTopTreeCode(List<AddressBookListModel> addressBookListModels);

        //隐藏顶部导航条
        void hindTopLine(boolean show);

        //显示编辑布局
        void showCompanyBottonEditeView(boolean isShow, boolean isCompanyEdite, boolean isRegionEdite, boolean areaEdite);

        //显示小区域的操作布局
        void showRegionBottonEditeView(boolean isShow, boolean isHasUser);

        //显示组团的布局
        void showGrouView(AddressBookListModel addressBookListModel, List<AddressBookListModel> mUserListModels, boolean isExpanded, int teamId);

        //显示店布局
        void showStoreBottonEditeView(boolean isRegion, boolean isShow, boolean hasUser, AddressBookListModel addressBookListModel);

        //修改的时候
        void editeRegion(AddressBookListModel addressBookListModel);

        void editeBigRegion(AddressBookListModel addressBookListModel);

        void editeStore(AddressBookListModel addressBookListModel);

        //显示新增员工布局
        void showCompanyAddUser(boolean isAddUser, AddressBookListModel addressBookListModel);

        void showRegionAddUser(boolean isAddUser, AddressBookListModel addressBookListModel);

        void showDeptAddUser(boolean isAddUser, AddressBookListModel addressBookListModel);

        void updata();

        void updataStoreName(AddressBookListModel model);

        //导航的跳转
        void navigateModifyNmae(String parentId, String deptId, int mLevel);

        /**
         * Exposes the tree widget itself, so a presenter can work on the tree directly rather than
         * only through the calls above.
         */
        AndroidTreeView getTreeView();

        boolean hasTreeeView(AddressBookListModel addressBookListModel);

        void delete();

        void navigateToAddRegion(AddressBookListModel addressBookListModel, ArrayList<AddressBookListModel> mParentCodeList);

        //隐藏编辑布局
        void hideEditDept();

        //更改标题
        void changeTitle(String title);

        AddressBookListModel getLastModel();

        //隐藏全部布局
        void hiddenAllView();

    }


    /**
     * Bound to this contract's View through IPresenter, so the presenter only sees the tree view
     * operations.
     */
    interface Presenter extends IPresenter<OrganizationTreeContract.View> {


        void editeRegion(AddressBookListModel addressBookListModel, String parentCode);

        /**
         * Takes the parent chain as the same ArrayList type that navigateToAddRegion accepts, so
         * it can be passed on unchanged.
         */
        void addRegion(AddressBookListModel addressBookListModel, ArrayList<AddressBookListModel> mParentCodeList);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
