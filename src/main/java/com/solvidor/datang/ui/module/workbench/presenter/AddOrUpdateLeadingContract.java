/*
 * Defines the View and Presenter pair for a screen that adds or updates a leading entry: the View
 * shows default dates, payment-method and bank choices and organisation picking, and the Presenter
 * handles those choices, permission updates and saving.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.ArrayList;

public interface AddOrUpdateLeadingContract {
    interface View extends BaseView {
        /**
         * 初始化默认时间
         */
        void showDefaultDate(CompactDetailInfoModel detailInfoModel);

        void finishActivity();

        /**
         * 初始显示
         */
        void initPayMethodClick();

        /**
         * 初始显示选择银行
         */
        void initBankClick();

        /**
         * 跳转交易人选择协同人
         *
         * @param versionModel
         */
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel versionModel);

        void updateTitle(String title);

        void canTransferDataClick();
    }

    /**
     * Binds this presenter to the View above through the IPresenter type parameter.
     */
    interface Presenter extends IPresenter<AddOrUpdateLeadingContract.View> {


        void showBankType();

        void showPayMethod();

        void transfmerDataUpdatePermission();

        /**
         * Takes the full address-book list and the chosen subset together.
         */
        void updateCommChooseModel(ArrayList<AddressBookListModel> mAllData, ArrayList<AddressBookListModel> mChosenData);

        void onLeadingClick();

        /**
         * Saves the entered data.
         */
        void saveData();
    }
}
