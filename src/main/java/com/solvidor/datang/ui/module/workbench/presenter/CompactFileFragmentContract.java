/*
 * Pairs the view and presenter for a compact file screen. The view receives three ready-made
 * fragments, one each for customer, house and other files, and the presenter adds nothing beyond
 * IPresenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.workbench.fragment.CompactCustomerFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactHouseFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactOtherFileFragment;

public interface CompactFileFragmentContract {

  interface View extends BaseView {

    void showFragment(CompactCustomerFileFragment customerFragment, CompactHouseFileFragment houseFragment, CompactOtherFileFragment otherFragment);
  }

  interface Presenter extends IPresenter<View> {

  }
}
