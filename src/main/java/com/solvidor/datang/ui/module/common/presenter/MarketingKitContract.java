/*
 * Declares the contract between the marketing kit screen and its presenter. The view receives a
 * replaced or appended template list, a loading-finished signal, an empty or error state chosen by
 * a mode string, and a coin-deduction prompt. The presenter pages the list and decides whether a
 * template may be shared.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.common.model.MarketingKitModel;

import java.util.List;

public interface MarketingKitContract {

    interface View extends BaseView {
        void flushData(List<MarketingKitModel> models);

        void addMarketingList(List<MarketingKitModel> models);

        void finishLoading();

        /**
         * The presenter passes "status_empty_data" for an empty first page and
         * "status_network_anomaly" for a failed one.
         */
        void hideOrShowEmptyLayout(String mode);

        /**
         * The money argument is the coin price text the presenter cached or fetched.
         */
        void showDeductDouDialog(MarketingKitModel shareTemplateModel,String money);

    }

    interface Presenter extends IPresenter<MarketingKitContract.View> {

        void getMarketingStrategyList(boolean isLoadMore);

        boolean canShare(MarketingKitModel model);
        
    }

}
