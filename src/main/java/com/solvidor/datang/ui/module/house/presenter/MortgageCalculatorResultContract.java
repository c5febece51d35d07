/*
 * Defines the contract for the mortgage result screen: the presenter picks which result set to
 * show by position, and the view receives the formatted totals, the share values and the list of
 * rows.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.MortgageResultModel;

import java.util.List;

/**
 *
 * 文件描述 : 计算结果显示
 *
 */

public interface MortgageCalculatorResultContract {

    interface Presenter extends IPresenter<View> {

        /**
         * The presenter maps position 0 to the interest result and 1 to the principal result;
         * other positions change nothing.
         */
        void parsetData(int position);
    }

    interface View extends BaseView {
        void showLoanTotal(String value);//显示贷款总额
        void showPaymentInterest(String value);//显示支付利息
        /**
         * The presenter always passes type 1 here.
         */
        void showProgressValue(int type, float loanTotal, float paymentInterest);//显示佔比
        void showParsetData(List<MortgageResultModel> showDatas);//显示信息
    }
}
