/*
 * Declares the contract for the building detail screen: the View shows the loaded detail and a map
 * position, and the Presenter handles taps on the position.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.NewBuildBasicDetailModel;

public interface NewHouseBuildDetailContract {

    interface View extends BaseView {

        void showBuildDetailInfor(NewBuildBasicDetailModel buildDetailInfo);

        void showBuildPosition(LatLng latLng);

    }

    interface Presenter extends IPresenter<View> {

        void onPositionClick();

    }
}
