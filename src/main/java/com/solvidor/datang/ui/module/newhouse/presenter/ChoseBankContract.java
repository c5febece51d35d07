/*
 * Pairs a view that shows a list of bank names with a presenter that receives an index string
 * through updateList.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface ChoseBankContract {

    interface View extends BaseView {

        void showBankNameList(List<String> bankNames);

    }

    interface Presenter extends IPresenter<View> {

        void updateList(String index);

    }
}
