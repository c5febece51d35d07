/*
 * Contract between the team photo screen and its presenter: the view receives photos grouped by
 * month and switches an empty state on or off, and the presenter adds nothing to the base
 * presenter interface.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.TeamPhotoInfoModel;

import java.util.ArrayList;

public interface IMTeamPhotoContract {

    interface View extends BaseView {

        void setAdapterData(ArrayList<TeamPhotoInfoModel> mTeamImageInfoModelList);

        void showEmptyView(boolean isEmpty);
    }

    interface Presenter extends IPresenter<View> {
    }
}
