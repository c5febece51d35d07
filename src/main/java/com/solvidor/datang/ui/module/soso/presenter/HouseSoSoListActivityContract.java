/*
 * Declares the contract for the house search list screen. Its View shows a list of titles and a
 * list of fragments, and its Presenter adds nothing to IPresenter.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public class HouseSoSoListActivityContract {
    interface Presenter extends IPresenter<View> {

    }

    public interface View extends BaseView {

        void showHouseList(List<String> title, List<Fragment> fragmentList);
    }
}
