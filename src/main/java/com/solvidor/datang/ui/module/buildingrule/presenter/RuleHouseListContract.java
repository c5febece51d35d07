/*
 * Declares the view and presenter of a house list. The presenter refreshes, loads more and reacts
 * to a type-change click, while the view replaces or appends rows, shows an empty state and
 * toggles the type control.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.buildingrule.model.HouseModel;

import java.util.List;

/**
 * 自定义规则楼盘房源
 */
public interface RuleHouseListContract {
    interface View extends BaseView{

        void hideOrShowEmptyLayout(String title, String message);

        void finishLoad();

        void flushData(List<HouseModel> houseList);

        void setChangeTypeVisibility(int visibility);

        void changeTypeText(String s);

        void addData(List<HouseModel> houseList);
    }

    interface Presenter extends IPresenter<View>{
        void loadMoreData();

        void onChangeTypeClick();

        void refreshData();
    }
}
