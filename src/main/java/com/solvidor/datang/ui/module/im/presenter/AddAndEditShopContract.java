/*
 * Defines the two roles of the shop add/edit screen. The presenter takes a store picker result and
 * the edit command. The view offers display hooks for zone, block, project manager and service
 * phone, selection dialogs, and a way to open the organisation picker.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public interface AddAndEditShopContract {
    interface Presenter extends IPresenter<View> {
        void selectStore(Intent data);

        void editStore();

    }

    interface View extends BaseView {
        void shewBlockDialog(List<AddressBookListModel> list, String title);

        void displayInfo(ShopInfo mShopInfo);

        void showProjectManager(boolean value);

        void controlZoneSelector(boolean value);

        void showSelectedZone(String zoneName);

        void commitSuccess();

        void showSelectedBlock(String blockName);

        void setProjectManagerName(String projectManagerName);

        void jurisAreaView(String value);

        void jurisRegionView(String value);

        /**
         * 展示客服电话信息
         *
         * @param show 是否展示
         * @param info 客服电话信息
         */
        void showServiceInfo(boolean show, String info);

        /**
         * 显示选择框
         *
         * @param list  类型集合
         * @param title 标题
         */
        void showChoiceDialog(List<AddressBookListModel> list, String title);

        void hiddenArea();

        void setRegionView(String name);

        /**
         * Carries the same picker inputs as the block screen: level, area mode, indicator path and
         * current selection, plus a title for the picker.
         */
        void navigateToSelectOrgDialogActivity(int level, boolean isOpenArea, ArrayList<AddressBookListModel> indicatorList, ArrayList<AddressBookListModel> selectedList, String titleName);
    }
}
