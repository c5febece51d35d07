/*
 * Contract between the screen that edits a customer's core information (phones, memo, WeChat
 * number) and its presenter. The presenter takes user actions in and answers by calling the view
 * to show data, dialogs or progress, or to close. Several view dialogs receive the same
 * UpdateCustomerBody or FunPhoneBody that a later presenter call takes back, so a retry or a
 * selection can go on with the user's edits.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.VerificationModel;

import java.util.List;

public interface CustomerCoreInfoEditContract {
    interface View extends BaseView {

        /**
         * Receives the list model and the detail model after a successful update, so the caller
         * can refresh its own copies.
         */
        void notifyCustomerChanged(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel customerCoreInfoDetailModel);

        /**
         * The flag tells the view whether core fields must be filled; the presenter works it out
         * from the user edition or a company parameter.
         */
        void showCoreInfo(CustomerCoreInfoDetailModel customerCoreInfoDetailModel, boolean isCoreInformationRequired);

        void showSelectCardDialog(List<String> cardTypeModelList, FunPhoneBody editBody);

        void navigateSystemContacts();

        void finishFragment();

        void showTrackFailDialog();

        void showChooiceDialog(UpdateCustomerBody updateCustomerBody);

        /**
         * The body already carries the phone track content from the check result, so passing it
         * back to updateCustomerInfo goes on with the save.
         */
        void showRepetitionDialog(VerificationModel verification, UpdateCustomerBody updateCustomerBody);

        void showSelectDialog(FunPhoneBody funPhoneBody, List<String> phoneTypeList, int index);

        void showSelectData(List<DicDefinitionModel> ownerTypeList, FunPhoneBody funPhoneBody);
    }

    interface Presenter extends IPresenter<CustomerCoreInfoEditContract.View> {
        void onRequestReadContactsPermission(boolean granted);

        void selectIdCardType(FunPhoneBody funPhoneBody);

        void updateCustomerInfo(UpdateCustomerBody editBody);

        /**
         * true retries the private submission with the given body; false just closes the screen.
         */
        void submitPrivateInfo(boolean sumbit, UpdateCustomerBody updateCustomerBody);

        void submitPrivateTrack(boolean sumbit);

        void onClickSelectOwnerPhoneType(FunPhoneBody funPhoneModel, int index);

        void onOwnerTypeClick(FunPhoneBody funPhoneBody);

        /**
         * Entry point for saving; the presenter runs a duplicate check before any update is sent.
         */
        void saveData(List<FunPhoneBody> phones, String custMemo, String wechatNumber);
    }

}
