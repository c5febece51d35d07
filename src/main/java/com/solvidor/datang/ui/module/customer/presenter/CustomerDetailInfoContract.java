/*
 * Contract for the customer information screen. The view shows the customer attributes with a
 * remark, sets a checked item for a dictionary code, closes, and reports a changed customer model.
 * The presenter saves the chosen dictionary values with the remark.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerDetailInfoEditModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：用户信息
 */

public interface CustomerDetailInfoContract {

    interface Presenter extends IPresenter<CustomerDetailInfoContract.View> {
        /**
         * The chosen values arrive as a map from String keys to dictionary definitions, with the
         * remark passed separately.
         */
        void onClickSave(Map<String, DicDefinitionModel> data, String remark);
    }

    interface View extends BaseView {
        void showCustomerAttr(List<CustomerDetailInfoEditModel> customerDetailInfoEditModels,String remark);
        void setCheckItem(String dicCode,int checkedItem);
        void close();
        void notifyCustomerChanged(CustomerInfoModel customerInfoModel);
    }
}
