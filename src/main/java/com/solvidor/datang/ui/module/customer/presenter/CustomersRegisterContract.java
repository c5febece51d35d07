/*
 * Contract between the customer registration screen and its presenter: the View side receives
 * display and navigation commands, while the Presenter side takes user input, range selections,
 * permission results and submission requests. The presenter is bound to its view through
 * IPresenter<View>, and the view also exposes the BaseView services. Several Presenter methods
 * return a boolean instead of void, letting the caller branch on their outcome.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.content.Intent;
import android.text.InputFilter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.VerificationModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomersRegisterContract {
    interface View extends BaseView {

        void sendPropertyShiftScu(String houseId);

        /**
         * Length limits reach the view as InputFilter arrays, so the presenter decides the limit
         * and the view only applies the filters.
         */
        void setCertificateLength(InputFilter[] filters);

        void setPhoneLength(InputFilter[] filters);

        void showHouseInfo(String name, String typeName, String sq);

        void showSelectDialog(List<String> list);

        void showCoreInfo(String ownerName, String ownerPhone, String certificateType, String certificateNo, String userAge);

        void showSelectCardDialog(List<String> list);

        void navigateToBook();

        void showCoreInformationRequired();

        void setIntentionBuildRequire(boolean show);

        void setTitleBar(String houseTitle, String customerCount);

        void setCustomerInfo(String houseId, String phone);

        void setCityInfo(int cityId);

        void navigateIntentionBuild(ArrayList<BuildingModel> buildingModels, ArrayList<Integer> groupCurrentPosition,
                                    ArrayList<Integer> intentionBuildCurrentPosition, int type);

        void showIntentionBuild(ArrayList<BuildingModel> buildingModels,boolean groupResetPosition);

        void showSelectOwnerCertificateType(String cardTypeText, int selectedPosition, String cardTypeCode);

        void showRangePriceSelect(int type, String max);
        /**
         * Rent limits are doubles while purchase limits are ints, so values from one range cannot
         * be passed for the other without converting.
         */
        void purchasePrice(double rentMin, double rentMax, int purchaseMin, int purchaseMax);

        void showChooiceDialog(int type, String chooice, boolean rentOrPurchase);

        void showRepetitionDialog(VerificationModel model);

        void queryPermiss();

        void showRangeLocalSelect();

        void showTrackFailDialog();

        void submitSuccess();

        void navigateSelectRegion(ArrayList<Integer> regionIds);

        void showIntentionRegion(String region);

        void setMarkDesc(String markDesc);

        void showTelCode(String telCode, boolean uselessTelModule);

        void showRegion(String region);

        void showUseAge(List<DicDefinitionModel> useAgeList, List<String> selectedUseAgeList);



    }

    interface Presenter extends IPresenter<View> {
        void initiateCustomerInfo(Intent intent);

        void selectCardType();

        void queryReadContacts();

        /**
         * Each of the four range setters takes a minimum and a maximum as ints; the signatures do
         * not require the minimum to be at most the maximum.
         */
        void setFloor(int min, int max);

        void setArea(int min, int max);

        void setBudget(int min, int max);

        void setRoom(int min, int max);

        void setCardTypeFilters(String content);
        void setPhonrTypeFilters(String content);
        void setRemark(String remark);

        String showRangeDefualt(int[] showRangeDefualt);

        /**
         * Takes the grantResults array of a permission request as it is, so an empty array is a
         * possible input.
         */
        void permissResult(int[] grantResults);

        int[] getData(String type);

        void submitPrivateInfo(boolean userId, int ownerCertificateTypePleasePosition, String ownerPhone, boolean calculateOwnerPhoneNumber);

        boolean isRentPrice(String rental);

        void submitPrivateTrack(boolean isChecked);

        void submitRepetition(VerificationModel verificationModel);

        void verificationRepetition();

        void onClickIntentionBuild();

        boolean setIntentionBuild();

        void initiateIntentionBuild(Intent data);

        void onClickSelectRegion();

        void initiateIntentionRegion(Intent data);

        boolean setIntentionRegion();

        /**
         * Takes the phone number, its tel code and the owner's details in one call and returns a
         * boolean, so the caller can stop when a value is not accepted.
         */
        boolean setCustomerPhone(String mPhoneNumber, String telCode,boolean useAgentPhone,String ownerName,String ownerCertificateTypeCode,String ownerCertificateNo);

        boolean setUseAge();

        void selectPhoneType();

        /**
         * Names and codes come as two separate lists, so implementations depend on them having the
         * same length and matching order.
         */
        void selectedUseAge(List<String> useAgeNameList, List<String> useAgeCodeList);
    }
}
