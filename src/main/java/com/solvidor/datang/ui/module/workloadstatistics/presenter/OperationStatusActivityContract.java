/*
 * Pairs the view and presenter of the operation status screen. The presenter is asked to fetch
 * common info, and the view then receives either the manage range with tab pages and two company
 * flags, or a network-failure call.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ManageRangeListModel;

import java.util.ArrayList;

public interface OperationStatusActivityContract {
    interface View extends BaseView{

        void initData(ManageRangeListModel manageRangeListModel , ArrayList<Fragment> fragments , ArrayList<String> titleList, boolean isDirectSelling, boolean isNewOrganization);

        void netFail();
    }
    interface Presenter extends IPresenter<View>{

        void requestCommonInfo();
    }
}
