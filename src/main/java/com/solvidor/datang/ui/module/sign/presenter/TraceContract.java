/*
 * Declares the trace map screen's pair: the presenter loads traces for a date and user, and the
 * view draws them as markers.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SigntracesModel;

import java.util.List;

public interface TraceContract {

    interface View extends BaseView {

        void setMarkers(List<SigntracesModel.Traces> traces);

    }

    interface Presenter extends IPresenter<View> {
        void getData(String date, int userId);
    }


}
