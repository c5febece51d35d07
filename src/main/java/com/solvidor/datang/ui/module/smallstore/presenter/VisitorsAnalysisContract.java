/*
 * Pairs a view that receives a list of visitor dynamics with a presenter role that adds no methods
 * to IPresenter.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitCustDynamicModel;

import java.util.List;

public interface VisitorsAnalysisContract {
    public interface View extends BaseView {
        void onDataLoaded(List<VisitCustDynamicModel> visitCustDynamicModelList);
    }

    public interface Presenter extends IPresenter<View>{
        
    }
}
