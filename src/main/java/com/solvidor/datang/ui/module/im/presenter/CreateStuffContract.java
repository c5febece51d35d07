/*
 * Declares the contract for the add-staff screen. The View side shows looked-up user info, sets
 * names for the big region, region, store and group levels, limits those levels, opens choice
 * dialogs and other screens, and reports success. The Presenter side receives text changes, level,
 * rank and position choices, results carried back in Intents, and the final submit with the mobile
 * number, user name and role id.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;
import android.text.Editable;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.OrganizationShareModel;
import com.solvidor.datang.model.entity.OrgnizationUserMobileModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: 添加员工契约类。
 */
public interface CreateStuffContract {
    interface View extends BaseView {

        /**
         * 展示用户信息
         */
        void showUserInfo(OrgnizationUserMobileModel.ResultListBean model);

        /**
         * 选中的折叠状态
         */
        void controlView(boolean isChecked);

        /**
         * 设置职级列表展示的状态 true 展示, false 不展示
         */
        void showRankView(boolean isAgent);

        /**
         * 设置业务方向部门值
         */
        void setDeptTitle(String title);

        /**
         * 隐藏全部
         */
        void hiddenAllRegion();

        /**
         * 隐藏区域
         */
        void hiddenArea();

        /**
         * Takes the section title and the region title as two separate strings. The presenter's
         * setRegionSectionNames likewise takes business area names and region names.
         */
        void setRegionSection(String sectionNameTitle, String regionNameTitle);

        /**
         * A type string is passed along with the list of choices.
         */
        void showChoiceDialog(List<AddressBookListModel> regionSectionList, String type);

        /**
         * Receives the business area ids and the region ids as two separate id lists.
         */
        void navigateToChooseRegionSection(ArrayList<Integer> businessAreaIds, ArrayList<Integer> regionIds);

        void setRoleRank(RoleRankModel roleRankModel);

        void navigateSelectedRoleActivity(String selectedPosition);

        /**
         * Takes a request code, whether to show check boxes, the full candidate list, the already
         * chosen participants and a title.
         */
        void navigateToSelectOrgDialogActivity(int requestCode, boolean isSowCheckBox, ArrayList<AddressBookListModel> dataList, ArrayList<AddressBookListModel> participant, String title);

        /**
         * Receives the share platforms as an array together with one OrganizationShareModel.
         */
        void showHouseSharePlatform(SocialShareMediaEnum[] houseSharePlatform, OrganizationShareModel organizationShareModel);

        /**
         * 添加成功
         */
        void onSuccess();

        /**
         * 展示职级列表
         */
        void showRankDialog(List<String> mRankNames);

        /**
         * 设置职级
         *
         * @param mPosition 职级
         */
        void showPosition(String mPosition);

        /**
         * 跳转->选择区域
         *
         * @param populachooseorglist 选择组织的参数
         */
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel populachooseorglist);

        /**
         * 设置大区名称
         */
        void setBigRegionNmae(String title);

        /**
         * 设置区域名称
         */
        void setRegionNmae(String title);

        /**
         * 设置门店名称
         */
        void setStoreNmae(String title);

        /**
         * 设置小组名称
         */
        void setGroupNmae(String title);

        /**
         * 限制区域名称
         */
        void limitArea(String email);

        /**
         * limitRegion, limitStore and limitGroup each take a single string, like limitArea.
         */
        void limitRegion(String email);

        void limitStore(String email);

        void limitGroup(String email);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Receives the Editable from a text field itself, not a String.
         */
        void isRegister(Editable s);

        void choiceBigRegion();

        void choiceRegion();

        void choiceStore();

        void choiceGroup();

        void setRegionSectionNames(String businessAreaNames, String regionNames);

        void choiceService();

        /**
         * Takes the result Intent unchanged, like selectStore, so reading its extras happens in
         * the presenter.
         */
        void selectScopeData(Intent data);

        void onSelectedItem(AddressBookListModel addressBookListModel);

        void selectStore(Intent data);

        /**
         * Takes a CompRoleModel, while the view's showPosition takes only a string.
         */
        void setPosition(CompRoleModel compRoleModel);

        void onPositionClick();

        /**
         * Receives the chosen rank by its name, one of the names passed to showRankDialog.
         */
        void onChooseRank(String rname);

        /**
         * 提交数据
         */
        void submit(boolean isChecked, boolean isAgent,
                    String mobile, String userName, String roleId);


    }

}
