/*
 * Declares the view and presenter pair for a deal detail list: the view takes a full list,
 * appended rows, an empty-layout status string and a loading-finished signal, while the presenter
 * offers a list load and a load-more.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.DealDetailModel;

import java.util.List;

public interface NewBuildDealDetailContract {
    interface View extends BaseView {
        void onDealDetailLoaded(List<DealDetailModel> dealDetailList);

        void addDealList(List<DealDetailModel> dealList);

        void hideOrShowEmptyLayout(String status);

        void finishLoading();
    }

    interface Presenter extends IPresenter<View> {
        void getDealDetailList();

        void onLoadMore();
    }
}
