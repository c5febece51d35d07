/*
 * Declares both sides of the organization and member picker. View lists what the screen can show
 * or change, and Presenter lists the actions it handles. Presenter is typed through
 * IPresenter<View>, so each presenter drives only this View.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;

import java.util.List;
import java.util.Set;

public interface CommonChooseOrgContract {
    interface View extends BaseView {

        /**
         * Receives member rows and department rows as separate lists, together with the title
         * text, the configuration model and a boolean selection state.
         */
        void flushData(List<AddressBookListModel> addressBookListModelList, List<AddressBookListModel> departmentList, String titleContent,
                       CommonChooseOrgModel mConfigModel, boolean selected);

        void setBottomVisible(int visible);

        void setTitle(String title);

        void setTip(String tip);

        void setHintText(String hintText);

        void setAllCheck(boolean selected);

        void setSelectedText(String text);

        /**
         * 设置上面全选布局是否显示
         *
         * @param visible View.VISIBLE | View.GONE
         */
        void setAllSelectedVisible(int visible);
        void setSearchVisible(int visible);
        void setSelectedBtnStatus(boolean enable);

        void setScopeTip(String text);

        /**
         * 选择中间已选中列表，进行操作
         *
         * @param list list
         */
        void showSelectedList(List<AddressBookListModel> list);

        /**
         * 单个人设置多个角色
         *
         * @param roleRealmList   roleRealmList
         */
        void showRoleSettingDialog(List<AddressBookListModel> roleRealmList, List<AddressBookListModel> selectedList, boolean readProtected);

        /**
         * 单个部门可以设置角色
         *
         * @param dataList  dataList
         */
        void showDeptMsgDialog(List<AddressBookListModel> dataList);

        void showIndicatorList(List<AddressBookListModel> dataList);

        /**
         * 刷新view中间的已选中项
         *
         * @param data           data
         * @param isCheck        isCheck
         * @param isReadProtect  是否受自己可见度约束
         */
        void setTvSelectedName(AddressBookListModel data, boolean isCheck,boolean isReadProtect);

        /**
         * 回调给外界刷新界面数据
         */
        void doFinish();
        /**
         * Takes a Set, so entries that are equal by AddressBookListModel.equals appear only once,
         * however often they were chosen.
         */
        void showFlexBox(Set<AddressBookListModel> chooseAddressBookList);

        /**
         * Takes both the empty-state hint and the title text in a single call.
         */
        void hideOrShowEmptyLayout(String emptyHint, String titleContent);

    }

    interface Presenter extends IPresenter<View> {

        void onClickIndicator(AddressBookListModel addressBookListModel);

        /**
         * onNextClick, onCheckChange and onCheckCancel each take one AddressBookListModel, so
         * per-row actions are reported one row at a time.
         */
        void onNextClick(AddressBookListModel data);
        void onCheckChange(AddressBookListModel data);
        void onCheckCancel(AddressBookListModel data);
        /**
         * 已选人员列表
         *
         */
        void onSelectedClick();

        /**
         * getMaxScopeName and canCheckAll are the only Presenter methods that return a value; all
         * the others return void.
         */
        String getMaxScopeName();

        boolean canCheckAll();

        void onCheckAllClick();

        void cancelAllCheck();

    }
}
