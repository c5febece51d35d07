/*
 * Pairs the add/edit room screen with its presenter. The presenter loads, deletes and saves a
 * room, with a sync flag on save, and supplies the house direction and street choices. The view
 * renders the loaded room, opens the pick dialogs and closes itself with a boolean flag.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildRoomBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomDetailModel;

import java.util.ArrayList;

public interface AddEditHouseContract {

    interface View extends BaseView {

        void initBuildRoom(BuildRoomDetailModel buildRoom);

        void finishActivity(boolean isInitList);

        void showDirectDialog(ArrayList<DicDefinitionModel> directList);

        void showStreetDialog(ArrayList<String> streetList);

        void showCb();
    }

    interface Presenter extends IPresenter<View> {

        void deleteRoom();

        void onSaveClick(AddBuildRoomBody addBuildRoomBody, boolean isSync);

        void onHouseDirectionClick();

        void onLocalStreetClick();
    }
}
