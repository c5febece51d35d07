/*
 * Declares the sign-in screen's view and presenter pair: the presenter drives the clock, the
 * location lookup and the completion call, and the view receives the map marker, clock text, sign
 * count and offline notice.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface SingInContract {

    interface View extends BaseView {

        void setMarker(PoiInfo mPoiInfo);

        void startTime(String timestamp);

        void setSignTimes(int signTimes);

        void noNetwork();
    }

    interface Presenter extends IPresenter<View> {

        void startTime(String timestamp);

        void getLocation();


        void operation(String practicalConfigId, String practicalProjectType);
    }


}
