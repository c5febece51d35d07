package com.solvidor.datang.ui.module.fafun.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;

import java.util.List;

/**
 * The detail of a house in the FaFa list, with the sites it is published on and the way into
 * publishing it (which needs the house's mass-promotion flag).
 */
public interface HouseFafunDetailContract {

    interface View extends BaseView {

        void showHouseDetail(HouseDetailModel houseDetailModel);

        void navigateToHouseEdit(int caseType, int houseId);

        void hideLoading();

        void showWebsites(List<WebsiteModel> websiteModels);

        void showUpdatePublishFlagDialog();
    }

    interface Presenter extends IPresenter<View> {

        void onClickHouseRelease();

        void updatePublishFlag();
    }
}
