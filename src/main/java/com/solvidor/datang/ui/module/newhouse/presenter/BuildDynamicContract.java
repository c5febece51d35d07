/*
 * Pairs the view and presenter for a building-news screen. The presenter builds a colored count
 * label from a summary model and fetches a list and a detail item by id, handing each result to
 * the matching View setter.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.text.SpannableString;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicListModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicModel;

import java.util.List;

public interface BuildDynamicContract {
    interface View extends BaseView {
        void setBuildDynamicData(SpannableString text);
        void setBuildDynamicList(List<BuildDynamicListModel> listModels);
        void setBuildDynamicDetail(BuildDynamicDetailModel model);
    }

    interface Presenter extends IPresenter<View> {
        void convertSpannaleString(BuildDynamicModel model);
        void getBuildDynamicList(int buildId);
        /**
         * The implementation names this parameter artId and passes it to the detail request.
         */
        void getBuildDynamicDetail(int buildId);
    }
}
