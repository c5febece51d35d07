/*
 * Declares the presenter and view pair for a text search: the presenter takes the query, and the
 * view receives the results.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PropertySearchUserModel;

import java.util.List;

public interface PropertySearchUserContract {
    interface Presenter extends IPresenter<PropertySearchUserContract.View> {
        void setSearchText(String text);
    }


    interface View extends BaseView {
        void  finishData(PropertySearchUserModel listModel);
        /**
         * The text is passed back along with the list it belongs to.
         */
        void flushData(List<PropertySearchUserModel> data,String text);

    }

}
