/*
 * Defines the view and presenter pair for the broker commission bank account screen: the view
 * shows the stored account and can close itself, and the presenter validates and saves the account
 * name, number and chosen bank.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.BrokerBankAccountModel;

public interface CommissionAccountContract {

    interface View extends BaseView{

        void finishActivity();

        /**
         * 显示银行卡信息
         * @param brokerBankAccountModel
         */
        void showBankAccountInfo(BrokerBankAccountModel brokerBankAccountModel);

    }

    interface Presenter extends IPresenter<View>{

        /**
         * 保存佣金账户
         * @param accountName
         * @param accountNo
         * @param accountBank
         */
        void onSaveData(String accountName,String accountNo,String accountBank);

    }

}
