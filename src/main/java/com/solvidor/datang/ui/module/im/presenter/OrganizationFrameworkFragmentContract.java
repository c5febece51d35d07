/*
 * Declares empty presenter and view interfaces for the organization framework fragment, so they
 * expose only what IPresenter and BaseView define.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * Description:组织架构框架Fragment
 */
public interface OrganizationFrameworkFragmentContract {

    interface Presenter extends IPresenter<OrganizationFrameworkFragmentContract.View> {
    }

    interface View extends BaseView {
    }
}
