/*
 * Pairs a package-private presenter interface with a public view interface whose one method hands
 * over title strings, fragments and an index.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public class HouseFafunListActivityContract {

    interface Presenter extends IPresenter<HouseFafunListActivityContract.View> {

    }

    public interface View extends BaseView {

        void showHouseList(List<String> titleList, List<Fragment> fragments, int needJumpIndex);

    }

}
