/*
 * Declares the contract between the statistics screen and its presenter. The presenter loads the
 * login archive, inner deal figures and customer-stage counts, then pushes each result to the
 * View. It also builds the ride text and icon, reacts to the ride entry being tapped, and decides
 * whether the header is shown.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.graphics.drawable.Drawable;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.newhouse.model.CustSituationInfoListModel;
import com.solvidor.datang.ui.module.newhouse.model.MyInnerDealInfoModel;

import java.util.List;

public interface NewBuildStatisticsContract {
    interface View extends BaseView {

        void onLoadedArchiveModel(ArchiveModel archiveModel);

        void onLoadedInnerDealInfoModel(MyInnerDealInfoModel myInnerDealInfoModel);

        void onLoadedCustSituationInfoModel(List<CustSituationInfoListModel> custSituationInfoModels);

        /**
         * Receives the ride summary text, which may be empty, and a separate flag that decides
         * visibility on its own.
         */
        void setDiDiText(String text, boolean isVisible);

        void call2CarHistoryActivity(String userMobile);

        void setDrawable(Drawable drawable);

        void showHead(boolean isHead);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The int is passed straight through to the customer-situation request as its time filter.
         */
        void getStatisticsInfo(int createTimeType);

        void onDiDiClick();

        void checkShowHead();
    }
}
