/*
 * Declares the two sides of the building status screen as nested interfaces. View extends BaseView
 * and lists what the screen must show: a title, the top grid of floors and rooms, the room list
 * with a sold-out flag, an empty layout, and a close action. Presenter extends IPresenter
 * parameterised with that View. It lists the calls the screen makes to load data, refresh units,
 * delete a floor or room, and read back the building model and unit list.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;

import java.util.Collection;
import java.util.List;

public interface BuildingStatusContract {
    /**
     * Implemented by the screen. The presenter pushes data into it through these callbacks.
     */
    interface View extends BaseView {
        /**
         * 设置标题ActivityTitle
         *
         * @param title
         */
        void setActivityTitle(String title);

        /**
         * 设置红色背景后显示底部表格(1-n层 1-n房)
         */
        void initTopData(BuildRoofDetailsModel mBuildRoofDetailsModel, boolean isHasBuildFloor,
                         boolean isHasBuildHouse, boolean isHasBuildRoof, int maxRoom, Collection<RoomInfoListModel> mBuildStatusModels);

        /**
         * @param roomInfoList
         * @param isSoldOut        是否售罄
         * @param buildUnitRuleDTO
         */
        void initHouseData(List<RoomInfoModel> roomInfoList,
                           boolean isSoldOut, List<BuildRoofDetailsModel.BuildUnit> buildUnitRuleDTO);


        /**
         * 判断是否添加视图
         *
         * @param mContext
         * @param mProjectName
         */
        void hideOrShowEmptyLayout(String mContext, String mProjectName);

        /**
         * 完成界面
         */
        void finishActivity();
    }

    /**
     * Typed on the View above, so any presenter for this screen works only with this View type.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 初始化数据
         */
        void updateData();

        /**
         * 点击删除时刷新单元
         */
        void updateUnit();

        /**
         * 删除楼层或房间
         */
        void deleteFloorOrRoom(boolean isDeleteFloor);

        /**
         * Returns the same type that View.initTopData takes as its first argument.
         */
        BuildRoofDetailsModel getBuildRoofDetailsModel();

        /**
         * Returns the unit list type that View.initHouseData takes as its last argument.
         */
        List<BuildRoofDetailsModel.BuildUnit> getBuildUnitList();
    }

}
