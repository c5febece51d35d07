/*
 * Defines the contract between the organization-structure address book screen and its presenter.
 * The View side takes prepared AddressBookListModel lists, titles, selection counts, dialogs and
 * navigation requests. The Presenter side takes the screen's taps, back presses and results
 * returned from the share flow. The presenter pushes state into the view, and the view forwards
 * user events back, so neither holds the other's data. No behaviour lives here, and any order of
 * calls is left to the implementations.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

public interface AddressBookFrameworkContract {

    /**
     * Every method is an event the view forwards. Implementations reply through the View methods
     * below rather than through return values, except onClickBackIsClose.
     */
    interface Presenter extends IPresenter<View> {
        //选中联系人  更新保存树结构
        void onClickItem(AddressBookListModel addressBookListModel);
        //加载指示点列表
        void  onClickIndicator(AddressBookListModel addressBookListModel);
        //显示联系方式
        void onClickPhone(UsersListModel usersListModel);
        //选中联系人 回显
        void onSelectedItem(String orgName, UsersListModel model);
        //显示确认选中对话框
        void onClickSelect(AddressBookListModel addressBookListModel);

        void onClickBack();

        void onClickSearch();
        //切换部门
        void  onClickSubordinate(AddressBookListModel addressBookListModel) ;

        void  onClickReturnSelectedList();
        //选择联系人跳转分享
        void  onClickUserItem(UsersListModel usersListModel);
        //return true 关闭界面
        boolean onClickBackIsClose();
        //分享跳转回执回调
        void setResultData(int requestCode, Intent data);
    }

    /**
     * Rendering and navigation hooks the presenter calls. An implementation should only display
     * what it is given and leave selection logic to the presenter.
     */
    interface View extends BaseView {
        /**
         * 关闭页面
         */
        void  closeActivity();
        /**
         * 显示选择的地点名称
         */
        void  setTitle(String orgName);
        /**
         * 控制全选按钮显示隐藏
         *
         * @param status
         */
        void setCheckAllVisible(int status);
        /***初始化选择的人**/
        void  showSelectedList(List<AddressBookListModel> addressBookModelList);
        /**用来判断点击的显示隐藏**/
        void showOrHideSelectedName(boolean flag);
        /**控制选中按钮的状态（可点击不可点击）**/
        void setSelectedBtnStatus(boolean flag);
        /**显示指示点列表**/
        void showIndicatorList(List<AddressBookListModel> addressBookModelList);

        /**
         * Replaces the visible list and shows orgName as its heading. The boolean's meaning is set
         * by the presenter implementation.
         */
        void showList(List<AddressBookListModel> addressBookModelList ,String orgName ,boolean flag);

        /**
         * Hands back the final selection as three separate lists: chosen ids, chosen users and
         * chosen department items. The caller decides how they relate.
         */
        void returnSelectedList(ArrayList<Integer> selectedAddList, ArrayList<UsersListModel> usersModelList, ArrayList<AddressBookListModel> deptModelList);

        void setShareBack(String title,String phone);

        /**
         * The parameter carries the AddressBookSelectType annotation, so callers are expected to
         * pass one of that annotation's values.
         */
        void  initializeSelectType(@AddressBookSelectType  int selectType);
        /**界面下方战未选中的人**/
        void showSelectedInfo(int selectedNum);
        /**显示选中人的名字（动画）**/
        void setTvSelectedName(AddressBookListModel addressBookListModel,boolean isTvSelectedNameVisible);

        void setCheckModel(AddressBookListModel model, boolean select);

        void showPhoneDialog(List<IconMenuModel> list, UsersListModel usersListModel);
        /**显示选中人详细信息**/
        void showSelectDialog(UsersListModel usersListModel,String orgName);
        /**控制全选按钮显示隐藏**/
        void setAllCheck(boolean isAllCheck);
        /**判断组织架构里是否有本地所有数据
         * 因为本地文件和服务器数据不能确保每次都
         * 一致，所以此方法判断依据为接口返回的
         * 总人数，与本地查出来的的总人数是否一致
         * @param keyWorld             搜索的关键字
         * @param totalUserCount       总人数
         */
        void navigateToSearch(int totalUserCount, String keyWorld);

        void navigateToSearchWarnUser(List<AddressBookListModel> allList, boolean status);

        /**
         * Takes only the numeric id of the user whose details should open.
         */
        void navigateToUserInfo(int id);
        /**
         * 店长权限 展示门店维度
         * @param selectType 按组织选择还是按user选择
         * @param deptsListModel 需要展示的门店
         */
        void showStoreInfo(@AddressBookSelectType  int selectType,DeptsListModel deptsListModel);

        /**
         * Counterpart of showStoreInfo, for when the store view should not be shown.
         */
        void hideStoreInfo();
        /**
         * 维护组织架构跳转管理后台界面
         * @param url
         */
        void showManager(String url);
        /**
         *界面上传进来的人（给通讯录需要全部数据）
         * @param addrssbookModelList
         */
        void setScopeAllList(List<AddressBookListModel> addrssbookModelList);
        /**
         * 发起音视频通话
         */
        void starAvChat(String users);
        /**
         * 真实手机拨号
         **/
        void startNormalCall(UsersListModel userModel);
    }

}
