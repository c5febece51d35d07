/*
 * Declares the tax calculation contract. The presenter runs a request for a given house_req_type
 * and prepares local option data for that type. The view shows a TaxHouseResultModel, an error
 * text, or the option list for a type.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SelectDataTypeModel;
import com.solvidor.datang.model.entity.TaxHouseRequestModel;
import com.solvidor.datang.model.entity.TaxHouseResultModel;

import java.util.List;

public interface TaxCalculationContract {
    interface Presenter extends IPresenter<View> {

        void doAction(int house_req_type, TaxHouseRequestModel mTaxHouseRequestModel);

        void capsulationNativeData(int house_req_type);
    }

    interface View extends BaseView {
        void changeView(TaxHouseResultModel taxHouseModel);

        void errorMessagePrompt(String string);

        void showNativeData(int house_req_type, List<SelectDataTypeModel> datas);
    }
}
