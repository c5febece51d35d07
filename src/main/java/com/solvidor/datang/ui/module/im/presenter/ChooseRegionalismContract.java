/*
 * Declares the view and presenter for picking from reg and area lists of address-book models.
 * Selections arrive as position-and-model pairs, the view redraws the lists with their selected
 * positions, and setResult passes a chosen model back.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.util.Pair;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.List;

public interface ChooseRegionalismContract {
    interface View extends BaseView {
        void setResult(AddressBookListModel model);

        void setTitleName(String title);

        void setDataView(List<AddressBookListModel> reglist, int regpos, List<AddressBookListModel> arealist, int areapos, int pos);

        void setRegDate(List<AddressBookListModel> reglist, int regpos);
    }

    interface Presenter extends IPresenter<View> {
        void conform();

        void selectArea(Pair<Integer, AddressBookListModel> item);

        void selectReg(Pair<Integer, AddressBookListModel> item);

    }
}
