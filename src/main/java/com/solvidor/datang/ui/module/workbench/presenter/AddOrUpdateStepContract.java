/*
 * Defines the view and presenter roles for the add-or-edit-step screen. The presenter validates
 * and saves a step and launches person selection, while the view shows the step, title, remind
 * section and order input, and closes itself when asked.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.app.Activity;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;

import java.util.ArrayList;

public interface AddOrUpdateStepContract {
    interface View extends BaseView {

        void showStepModel(WarrantStepListModel.WarrantStepModel warrantStepModel);

        void finishActivity();

        void setStepOrderWatcher(int stepCount);

        void showRemindView(boolean isShowRemind);


        void updateTitle(String title);
    }

    interface Presenter extends IPresenter<View> {
        void saveData();

        void updateCommChooseModel(ArrayList<AddressBookListModel> models, ArrayList<AddressBookListModel> indicatorList);

        void goSelectPerson(Activity activity, int requestCode, String title);
    }
}
