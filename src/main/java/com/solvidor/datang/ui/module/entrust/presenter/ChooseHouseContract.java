/*
 * Pairs a presenter that submits a house recommendation by id with a view that loads a fragment
 * from case and region data and can finish itself.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface ChooseHouseContract {

    interface Presenter extends IPresenter<View> {
        /**
         * 推荐
         */
        void recomHouse(String value);
    }

    interface View extends BaseView {

        void loadFragement(int casetype, int pushLogId, int regionId, String regionName, String houseDesc);

        void finishActivity();
    }


}
