package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BlockInfo;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the create-or-edit block (片区) screen: the presenter keeps the block being edited
 * and takes the form's fields one by one; the view shows the block, its zone and its managers.
 */
public interface AddAndEditBlockContract {

    interface Presenter extends IPresenter<View> {
        void addOrEdite();

        void setRegName(String regName);

        void setSeqNo(String seqNo);

        void setRegDescregDesc(String regDesc);

        void setRegTele(String regTele);

        void selectedManage();

        void setSelectArea(Intent data);

        void choiceBigRegion();
    }

    interface View extends BaseView {
        void selectedManage(ArrayList<UsersListModel> usersListModels);

        void navigateToSelectOrgDialogActivity(int menuType, boolean alreadySelectl,
                                               ArrayList<AddressBookListModel> indicatorList,
                                               ArrayList<AddressBookListModel> selectedList);

        void canEdite(boolean b);

        void controlZoneSelector(boolean have);

        void showChoiceDialog(List<AddressBookListModel> models, String title);

        void showSelectedZone(String text);

        void imposeArea(String items);

        void hiddenAreaView();

        void setDisplayManagerName(String showName);

        void showZoneName(String name);

        void displayInfo(BlockInfo modelEntity);
    }
}
