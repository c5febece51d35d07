/*
 * Connects a building-selection screen with its presenter. The presenter searches buildings either
 * on the nearby tab or by search text. It also tracks the selected buildings, removes them, checks
 * the selected count, clears search history and completes the choice. The view shows results and
 * the selected list, sets history and input text, and removes tags. It then ends the screen with
 * the chosen buildings or with a phone, keyword, serial number or type.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.SearchInfo;

import java.util.ArrayList;
import java.util.List;

public interface NewHouseSelectBuildContract {

    interface View extends BaseView {
        /**
         * isNearByTabBuild tells the view which tab the list belongs to, the same flag the
         * presenter receives in getSelectBuilds.
         */
        void showSelectBuilds(boolean isNearByTabBuild, List<NewBuildSearchModel> dataList);

        /**
         * This finish method and the ones below carry isFinishCurrentPage, so the presenter
         * decides whether delivering the value also closes the current page.
         */
        void finish(ArrayList<NewBuildSearchModel> mBuildModelList, boolean isFinishCurrentPage);

        void finishSetPhone(String phone, boolean isFinishCurrentPage);

        void finishSetKeyword(String keyword, int selectedClientType, boolean isFinishCurrentPage);

        void finishSetSystemSerialNum(String serialNo, boolean isFinishCurrentPage);

        void finishHouseSerialNum(String houseSerialNum, boolean isFinishCurrentPage);

        void finishByType(String type);

        void setHistory(List<SearchInfo> model);

        void removeTag(int itemPos);

        void finishActivity(ArrayList<NewBuildSearchModel> mHasSelectedBuildList);

        void showHasSelectedBuilds(List<NewBuildSearchModel> mHasSelectedBuildList);

        /**
         * 附近楼盘 选定成功 添加数据
         */
        void addSelectedItem(NewBuildSearchModel model);

        //设置输入框文本
        void setEditTextContent(String savedText);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * All search inputs, including keepLastRed and filter, are passed as strings.
         */
        void getSelectBuilds(boolean isNearByTabBuild,String searchTxt,String keepLastRed, String filter);

        String getHidden();

        /**
         * Takes the building model itself rather than a position.
         */
        void onDelectClick(NewBuildSearchModel newBuildSearchModel);

        void checkSelectedBuildCount(NewBuildSearchModel newBuildSearchModel);

        /**
         * 清除搜索记录
         */
        void deleteHistory();

        void selectNearBuilding(String searchTxt);

        /**
         * The hidden-building value comes in as one string, of the same type that getHidden
         * returns.
         */
        void onChooseCompleteClick(String buildHiddens);
    }
}
