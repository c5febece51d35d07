/*
 * Pairs the sign-trace screen with its presenter: the view receives a page of traces with a count,
 * a map center, an empty state and the user's profile, and the presenter loads traces by page and
 * month.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.baidu.location.BDLocation;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.SigntracesModel;

import java.util.List;

public interface SignTraceContract {
//展示的视图
interface View extends BaseView {
    void setData(List<SigntracesModel.Traces> signtraces,int totalCount);
    void setCenter(BDLocation mLoctionInfo);
    void emptyData();

    void showMyBaseData(ArchiveModel archiveModel);
}
    interface Presenter extends IPresenter<View> {
        void getData(int page ,String date,String month);
    }
}
