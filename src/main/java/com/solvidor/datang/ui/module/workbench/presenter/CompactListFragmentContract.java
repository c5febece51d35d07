/*
 * Declares how a paged contract-list fragment and its presenter split the work. The presenter
 * builds and holds the query body and loads pages. It reports rows, empty, error and loading
 * states, and warrant steps per deal id back through View, and handles search results from another
 * screen.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.ui.module.workbench.model.CompactListModel;
import com.solvidor.datang.ui.module.workbench.model.WarrantStepModel;
import com.solvidor.datang.ui.module.workbench.model.body.CompactrequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface CompactListFragmentContract {
    interface View extends BaseView{

        /**
         * refresh is true when the model comes from a first-page reload and false when it comes
         * from a following page, as CompactListFragmentPresenter passes it.
         */
        void configurationData(CompactListModel compactListModel, boolean refresh);

        void loadFinish();

        void shoeContent();

        void cancelLoad();

        void showNetError();

        void showEmpty();

        void setSelectTimeSortValue(FilterCommonBean selectTimeSort, boolean b);

        void autoRefresh();

        void addStepData(Map<String, List<WarrantStepModel.StepsBean>> map);

        void setSearchText(String s);

    }

    interface Presenter extends IPresenter<View>{
        /**
         * Must run before refresh, loadmore, getBody or clearSearch, because the presenter creates
         * its query body in this call.
         */
        void initailQueryData();

        void refresh();

        void loadmore();

        void refreshData(boolean isRefresh);

        List<FilterCommonBean> getTimeSortData();

        CompactrequestBody getBody();

        int getMaxPermission();

        void setQueryBody(CompactrequestBody body);

        /**
         * Returns the builds picked on the search screen; the list is empty until a search result
         * arrives.
         */
        ArrayList<NewBuildSearchModel> mSelectedSearchList();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        String getKeyWord();

        void clearSearch();
    }
}
