/*
 * Pairs a view that receives album pages as a list of fragments plus a list of titles with a
 * presenter that adds nothing to IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface HouseAlbumContract {

    interface View extends BaseView {

        void showFragment(List<Fragment> fragments,List<String> titles);

    }

    interface Presenter extends IPresenter<View> {

    }

}
