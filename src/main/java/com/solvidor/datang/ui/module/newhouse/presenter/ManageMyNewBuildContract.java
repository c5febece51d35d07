/*
 * Contract for the page that manages the user's new-house entries. The view receives list data,
 * bid price results, RechargeBeanModel packages and a text for its empty layout. The presenter
 * loads the list and shows counselor introduction text.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildMangeModel;

import java.util.List;

/**
 * 我的新房管理页面
 */
public interface ManageMyNewBuildContract {

    interface View extends BaseView {

        /**
         * 数据加载完成
         * @param datas 列表数据。
         */
        void onDataLoaded(List<NewBuildMangeModel> datas);

        void showBidPriceResult(int resultCode, int requestCode);

        void showRoomBeanCombo(List<RechargeBeanModel> datas);

        void hideOrShowEmptyLayout(String text);
    }

    interface Presenter extends IPresenter<View> {

        void showCounselorIntroductionInfor(String text);

        void getNewBuildAttentionList();
    }
}
