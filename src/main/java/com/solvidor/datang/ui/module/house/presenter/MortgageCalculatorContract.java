package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.MortgageRequestModel;
import com.solvidor.datang.model.entity.MortgageResultModel;
import com.solvidor.datang.model.entity.SelectDataTypeModel;

import java.util.List;

/**
 * Pairs the mortgage calculator screen with its presenter. The loan type is passed as an int code
 * on both presenter calls.
 */
public interface MortgageCalculatorContract {

    interface Presenter extends IPresenter<View> {

        /**
         * 封装房贷利率信息
         * @param loanType 贷款类型
         */
        void capsulationRateData(int loanType);

        /**
         * 计算房贷信息
         * @param loanType 贷款类型
         * @param requestModel 房贷信息
         */
        void calculatorAction(int loanType,MortgageRequestModel requestModel);
    }

    /**
     * changView receives both results in one call, the interest result first and the principal
     * result second.
     */
    interface View extends BaseView {
        /**
         * 显示计算结果
         * @param interestResult 利息返回信息
         * @param principalResult 本金返回信息
         */
        void changView(MortgageResultModel interestResult, MortgageResultModel principalResult);

        /**
         * 显示信息提示
         * @param value 信息
         */
        void errorMessagePrompt(String value);

        /**
         * 显示利率
         * @param rateType 利率类型
         * @param dataSource 利率数据
         */
        void showRateData(int rateType, List<SelectDataTypeModel> dataSource);
    }
}
