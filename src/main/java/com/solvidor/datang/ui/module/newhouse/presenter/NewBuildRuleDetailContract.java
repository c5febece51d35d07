/*
 * Contract for the commission rule detail screen: the view receives the loaded rule model once,
 * and the presenter adds nothing to the base contract.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.CommisionRuleDetailModel;

/**
 * 新房规则
 *
 */

public interface NewBuildRuleDetailContract {
    interface View extends BaseView {
        void onCommissionRuleDetailLoaded(CommisionRuleDetailModel model);
    }

    interface Presenter extends IPresenter<View> {

    }
}
