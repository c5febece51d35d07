/*
 * Pairs a view that enters the home or bidding page with a 0 or 1 state and a presenter that adds
 * no calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;

public interface CommunityBidContract {

    interface View extends BaseView {
        void homePageEnter(int state);
        void biddingEnter(int state, HomeExpertInfoModel model);
    }

    interface Presenter extends IPresenter<View> {
    }
}
