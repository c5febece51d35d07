/*
 * Pairs the new-build consultant presenter with its view: the presenter loads consultants by build
 * id, and the view receives the consultant list and the appointment button's label.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.EnteredConsultantModel;

import java.util.List;

public interface NewBuildCounselorContract {
    interface Presenter extends IPresenter<View> {
        void loadConsultantInfo(int newBuildId);
    }

    interface View extends BaseView {
        void handleData(List<EnteredConsultantModel> dataList);
        void setMakeAppointmentConsultantText(String str);
    }
}
