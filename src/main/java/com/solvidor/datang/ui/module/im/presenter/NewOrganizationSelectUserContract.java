/*
 * Declares the view and presenter for selecting a user from an organization list. The presenter
 * searches by the edited text, handles item clicks by an id code and reads activity results. The
 * view refreshes, shows results, returns a chosen user with its position, retitles, or opens an
 * info screen by account id.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;
import android.text.Editable;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.model.NewOrgSearchModel;

import java.util.List;

public interface NewOrganizationSelectUserContract {

    interface View extends BaseView {

        void refresh();

        void navigateToImInfoActivity(String accId);

        void showData(List<NewOrgSearchModel> searchModels);

        void setResultData(UsersListModel usersListModel, int position);

        void changeTitle(String title);
    }

    interface Presenter extends IPresenter<NewOrganizationSelectUserContract.View> {

        void searchByKey(Editable editable);

        void clickItem(int id, UsersListModel usersListModel);//id--> 0打开下一级，1打开IM,2跳转个人信息,3选中

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
