/*
 * Bank-card binding contract: the presenter binds a card from its number, bank name and member id,
 * and the view receives the card id on success.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * 绑定银行卡
 */
public interface BindBankContract {
    interface View extends BaseView{
        void onBindSucess(String cardId);
    }

    interface Presenter extends  IPresenter<View>{
        void bindBank(String cardNo, String bankName, String cardMemberId);
    }
}
