/*
 * Pairs an empty presenter interface, visible only within this package, with an empty public view
 * interface.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public class HouseFafunWebsiteActivityContract {

    interface Presenter extends IPresenter<View> {

    }

    public interface View extends BaseView {

    }
}
