/*
 * Pairs a screen's view, which receives a list of fragments and a title list matched by index,
 * with a presenter that declares no methods of its own.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface KanFangMealActivityContract {

    interface View extends BaseView {

        void showFragmen(List<Fragment> fragmentList, List<String> titleList);

    }

    interface Presenter extends IPresenter<KanFangMealActivityContract.View> {

    }
}
