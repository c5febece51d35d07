/*
 * Declares the view and presenter pair for a list of team chats and recent one-to-one contacts.
 * The presenter builds the list and decides which chat or call to start, while the view renders
 * the rows and opens the chosen screens.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.IMShareListModel;
import com.solvidor.datang.model.entity.IconMenuModel;

import java.util.ArrayList;
import java.util.List;

public interface FrequenContractFragmentContract {

    interface View extends BaseView {
        void startTeam(String teamId);
        void startP2P(String account);
        void setAdapterData(List<IMShareListModel> listModels);
        void showSelectPhone(ArrayList<IconMenuModel> iconMenuModels, IMShareListModel listModel);
        void startNormalCall(IMShareListModel listModel);
        void startNetCall(IMShareListModel listModel);
    }

    interface Presenter extends IPresenter<View> {
        void setOnclick(IMShareListModel listModels);
        void queryGroup();
        void onClickPhone(IMShareListModel listModel);
        /**
         * The presenter dispatches on the entry's text, so entries must carry exactly the labels
         * that onClickPhone creates.
         */
        void onSelectedItem(IconMenuModel selectItem, IMShareListModel listModel);
    }
}
