/*
 * Pairs a screen for rule buildings, which shows floors, rooms and building units, with the
 * presenter that handles the user's actions on it. The presenter side receives floor and room
 * clicks, a room filter choice and a rule id, while the view side opens dialogs, refreshes the
 * floor data and moves to other screens.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.util.Pair;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;

import java.util.List;

/**
 * 规则楼盘
 */
public interface BuildingHouseContract {

    /**
     * Screen operations that the presenter calls: dialogs, data refresh, dismissing progress and
     * navigation.
     */
    interface View extends BaseView {

        void showHouseFilterDialog(List<String> filterRooms);

        void navigateToAddEditHouseActivity(Pair<RoomInfoModel.RoomConInfoModel, Integer> roomInfoModel);

        void flushData(List<RoomInfoModel> floorList, int totalPagesFloor, List<BuildRoofDetailsModel.BuildUnit> mBuildUnits, boolean type);

        void showRoofClickDialog(List<String> roofNums, RoomInfoModel item);

        void navigateToAddHouseActivity(RoomInfoModel.RoomConInfoModel roomInfoModel);

        void navigateToCreateBuildingFloorActivity(RoomInfoModel item);

        void dismissAcProgressBar();

        void navigateToHouseDetailActivity(int roomId, int buildId);

        void navigateToRuleHouseListActivity(String buildIds, String houses);
    }

    /**
     * Actions the screen forwards to its presenter, which is bound to a View through IPresenter.
     */
    interface Presenter extends IPresenter<View> {

        boolean canShowUnit();

        void onFloorItemClick(RoomInfoModel floor);

        void onHouseItemClick(Pair<RoomInfoModel.RoomConInfoModel, Integer> houseInfo);

        void onSelectHouseFilter(String filterCondition);

        void setRuleId(String ruleId, RoomInfoModel item);
    }
}
