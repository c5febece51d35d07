/*
 * Defines how the share screen and its presenter talk to each other. The presenter reacts to item
 * taps, the address-book button and a finished share. The view, in turn, shows the contact
 * section, fills the list, opens the address book with the text, or asks to confirm sharing to one
 * session.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.IMShareListModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public interface IMShareContract {

    interface View extends BaseView{

        void showContract();

        void navigateToAddressBook(String content);

        void setAdapterData(List<IMShareListModel> listModels, boolean isShare);

        void showShareDialg(String sessionID, SessionTypeEnum sessionType, String content);
    }

    interface Presenter extends IPresenter<View>{

        void onClickStartAddressBook();

        void setOnItemClick(IMShareListModel listModels);

        void setResult();
    }
}
