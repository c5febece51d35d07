/*
 * Contract for the organization contact-selection screen. The presenter reacts to item clicks,
 * selections, keyword search and forwarded activity results. The view offers methods to show user
 * lists, selection and confirm state, counts, titles and navigation to a user's info screen.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;
import android.text.Editable;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <描述功能>组织架构联系人选择
 */
public interface OrganizationSelectUserContract {


    interface Presenter extends IPresenter<View> {
        /**
         * Receives both the clicked position and its UsersListModel, so an implementation does not
         * need to look the item up again.
         */
        void clickItem(int position, UsersListModel mModel);

        /**
         * 选人
         * @param position
         */
        void selectUser(int position);

        /**
         * Takes the Editable itself rather than a String, so implementations read its current
         * text.
         */
        void searchByKey(Editable s);

        /**
         * Same signature as Activity.onActivityResult, so the view can forward its results
         * unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface View extends BaseView {

        /**
         * 显示用户
         *
         * @param userListModels
         * @param viewBean
         */
        void showData(List<UsersListModel> userListModels, boolean viewBean);

        void showSelectAll(boolean hasAll);

        void setSelectedBtnStatus(boolean b);

        /**
         * The map is keyed by Integer with String values, and the view receives it as a HashMap.
         */
        void setEnableUserListModels(HashMap<Integer, String> mEnableUsers);

        void setCheckResult(UsersListModel item);

        void hiddenConfirm();

        void setAdapterAelect(ArrayList<UsersListModel> userListModels);

        void hiddenActionBar();

        /**
         * Passes both the model and its position, so the view can address one row.
         */
        void setResultData(UsersListModel model, int position);


        /**
         * Takes only a userId String; the view decides how to open that user's info screen.
         */
        void navigateToImInfoActivity(String userId);

        void setnumberText(String num);
        /**
         * 改变title
         *
         * @param s
         */
        void changeTitle(String s);

        void refresh();

        /**
         * Receives a flag and a list of AddressBookListModel together, and the view applies
         * spacing based on both.
         */
        void setExtraSpace(boolean isFirst,List<AddressBookListModel> list);

        void showTopText(String s);
    }
}
