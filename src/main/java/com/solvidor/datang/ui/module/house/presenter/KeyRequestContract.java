/*
 * Pairs the view and presenter for the key-application list: the presenter loads a page by house
 * type and search text or cancels an application by record id, and the view receives rows or a
 * refresh request.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.ui.module.house.model.ApplicantListModel;
import com.solvidor.datang.ui.module.work_circle.presenter.BasePresenter;

import java.util.List;

public interface KeyRequestContract {

    interface View extends BaseView {
        void setDatas(List<ApplicantListModel> list);

        void refresh();
    }

    interface Presenter extends BasePresenter {
        void initData(int houseType, String searching, int pageOffset, int pageRows);

        void cancelApplicant(int recordId);
    }
}
