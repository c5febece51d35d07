/*
 * Pairs the view and presenter for choosing a receipt account. The view shows a list of accounts
 * or an empty state, and the presenter filters that list by the text in an Editable.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.text.Editable;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptAccountListModel;

import java.util.List;

public interface CompactGatheringNumberContract {

  interface View extends BaseView {

    void LoadListData(List<FinancialReceiptAccountListModel.ReceiptAccountListBean> receiptAccountList);

    void showEmpty();
  }

  interface Presenter extends IPresenter<View> {

    void selectByKey(Editable text);
  }
}
