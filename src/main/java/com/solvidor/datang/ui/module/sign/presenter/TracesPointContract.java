/*
 * Declares the trace-point screen's pair: the presenter loads traces for a date and user, and the
 * view receives them as detail markers and, separately, a device location.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.baidu.location.BDLocation;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SigntracesModel;

import java.util.List;

public interface TracesPointContract {
    interface View extends BaseView {
        void setDetailMarkers(List<SigntracesModel.Traces> list);
        void setLocation(BDLocation bdLocation);
    }

    interface Presenter extends IPresenter<View> {
        void getData(String date,int userId);
    }
}
