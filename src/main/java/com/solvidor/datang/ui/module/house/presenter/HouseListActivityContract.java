/*
 * Declares the house list screen's view and presenter pair. The presenter reacts to menu creation,
 * while the view shows titled fragment tabs with a selected index, toggles a tip and updates the
 * menu.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.v4.app.Fragment;
import android.view.Menu;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public class HouseListActivityContract {

    public interface View extends BaseView
    {
        void showTip(boolean show);
        void changeMenu(boolean functionEnable, Menu menu);
        void showHouseList(List<String> titles, List<Fragment> fragments, int selectItem, boolean selectable);
    }

    interface Presenter extends IPresenter<View>
    {
        void onMenuCreate(Menu menu);
    }
}
