/*
 * Contract for showing a customer's core information and calling its phones. The presenter takes a
 * tap on a phone and the menu entry chosen for it. The view shows the info and phones, offers a
 * choice menu, and starts either a system call or an IP call.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;

import java.util.List;

public interface CustomerCoreInformationContract {
    interface View extends BaseView {

        void showCoreInfo(CustomerCoreInfoDetailModel customerCoreInfoDetailModel, boolean isCoreInformationRequired);

        void showCorePhone(List<FunPhoneBody> phones);

        /**
         * The phone index and type go with the menu, so the chosen entry can be matched to its
         * phone.
         */
        void showChoicePhone(List<BottomMenuModel> adapterData, int phoneIndex, String phoneType);

        void navigateToSystemCall(String phoneNumber, int phoneIndex);

        void navigateToIpCall(int caseType, int custId, int houseId);
    }

    interface Presenter extends IPresenter<View> {

        void onClickCallCustomerPhone(FunPhoneBody body, int phoneIndex);

        /**
         * Takes the chosen menu entry together with the index and phone type from showChoicePhone.
         */
        void cellPhone(BottomMenuModel model, int postion, String phoneType);
    }

}
