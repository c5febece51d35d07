/*
 * Pairs a view and presenter for choosing a building location. The presenter receives clicks on
 * each level and selections from the floor, room-number and villa-number dialogs. It also receives
 * a check call carrying build, unit, floor and room values. The view is driven back with names,
 * integer lock flags, dialogs filled with roof, unit, floor or room model lists, and updates to
 * the list of key-verification items.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;

import java.util.ArrayList;
import java.util.List;

public interface PropertyCheckBuildContract {
    interface View extends BaseView {
        void setRoofName(String roofName);

        void setUnitName(String unitName);

        void setFloorUnlock(int isFloorUnlock);

        void setRoomUnlock(int isRoomUnlock);

        void setUnitUnLock(int isUnitUnlock);

        void buildLcokModeFloorAndRoom();

        void unBuildLockMode();

        void showBuildLockRoofDialog(ArrayList<BuildLockRoofModel> bugs);

        void showHouseUnitDialog(ArrayList<BuildLockUnitModel> buildLockUnitModels,boolean isFold);

        void showHouseFloorDialog(ArrayList<BuildLockFloorModel> allFloors,boolean isFold);

        void showEditHouseNumberDialog(ArrayList<BuildLockRoomModelNew> allFloors);

        void showFoldSpellVillaNumberDialog(ArrayList<BuildLockUnitModel> unitModels);

        void showFoldSpellVillaRoomDialog(ArrayList<BuildLockRoomModelNew> buildLockRoomModelNews);

        void hideRidgepoleView();

        /**
         * Receives the newly added item together with the complete current list, so the view has
         * both the change and the full state.
         */
        void addHouseKeyItem(BorrowKeyVerificationModel model,List<BorrowKeyVerificationModel> verificationModels);

        /**
         * Gets the whole list again whenever the building selection changes.
         */
        void onBuildChanged(List<BorrowKeyVerificationModel> verificationModels);
        void buildLockTips(int buildLockType);
    }

    interface Presenter extends IPresenter<View> {
        void onClickRoof();

        void onClickHouseUnit();

        void onClickHouseFloor();

        void onClickHouseNumber();

        /**
         * All four values arrive as strings, the floor as a number string rather than an ID.
         */
        void onCheckBuildClick(String buildId, String unitId, String floorNumber, String roomId);

        void onHouseFloorDialogClick(BuildLockFloorModel model);
        void onEditHouseNumberDialogClick(BuildLockRoomModelNew model);
        void onFoldSpellVillaNumberDialogClick(BuildLockUnitModel model);
    }
}
