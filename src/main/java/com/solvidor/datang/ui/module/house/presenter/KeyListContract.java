/*
 * Contract between the key-list screen and its presenter: the view takes tab titles and matching
 * fragments, and the presenter adds no methods beyond IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface KeyListContract {

    /**
     * initTabAndVp pairs titles and fragments by position.
     */
    interface View extends BaseView {

        /**
         * 加载TabLayout 和 ViewPager的数据
         *
         * @param tabTitleList
         * @param keyListFragmentList
         */
        void initTabAndVp(List<String> tabTitleList, List<Fragment> keyListFragmentList);
    }

    interface Presenter extends IPresenter<View> {
    }
}
