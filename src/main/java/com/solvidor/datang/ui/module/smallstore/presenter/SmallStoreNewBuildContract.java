/*
 * Pairs the micro-store new-house list screen with its presenter: the view takes full pages,
 * appended pages, load states and share data, while the presenter takes chosen entries, move
 * requests and share taps.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 微平台新房列表
 */

public interface SmallStoreNewBuildContract {

    interface View extends BaseView{

        void onDataLoaded(List<NewHouseListItemModel> data);

        void addList(List<NewHouseListItemModel> data);

        void finishLoaded();

        /**
         * The presenter sends 0 after a failed first load, 1 for an empty first page and 2 to hide
         * the error view.
         */
        void showErrorOrEmptyView(int type);

        void showAddMoreView();

        void navigateToHouseList();

        void guideReal(String title, String msg);
        void shareMini(ShareMiniModel shareMiniModel);
    }

    interface Presenter extends IPresenter<View>{
        //新房选择
        void onNewBuildChoose(ArrayList<NewHouseListItemModel> arrayList);

        //转入或转出微店
        void moveWeiNewBuildOut(int type, String buildIds);

        //分享
        void onShareClick(NewHouseListItemModel model);
    }
}
