/*
 * Groups the view and presenter interfaces for the footprint list screen.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.model.entity.VisitorInFoVo;

import java.util.List;

public class FootPrintContract {

    public interface View extends BaseView {

        /**
         * Receives the full accumulated list each time, not only the newest page.
         */
        void showFootPrintList(List<FootPrintModel.FootPrintItemModel> orderList);

        void showContentView();

        void showEmptyView();

        void stopRefreshOrLoadMore();

        /**
         * Shown only when the reply carries visitor info and the top section is enabled; otherwise
         * hideVisitorInFo is called.
         */
        void showVisitorInFo(VisitorInFoVo visitorInFoVo);

        void hideVisitorInFo();
    }

    /**
     * Package-private, so only this package can refer to it.
     */
    interface Presenter extends IPresenter<View> {

        void loadMoreList();

        void refreshList();
    }
}
