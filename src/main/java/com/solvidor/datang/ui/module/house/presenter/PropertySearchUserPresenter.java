/*
 * Presenter for the text search contract; it stores the latest query and, when the query is empty,
 * pushes an empty list to the view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PropertySearchUserPresenter extends BasePresenter<PropertySearchUserContract.View> implements PropertySearchUserContract.Presenter{

    @Inject
    HouseRepository mHouseRepository;

    private int pageSize = 10;
    private int pageNum = 1;
    private String mText;

    @Inject
    public PropertySearchUserPresenter() {}



    @Override
    public void setSearchText(String text) {
        mText=text;
        // TextUtils.isEmpty treats null and an empty string alike, so both clear the view's list;
        // a non-empty query only updates mText.
        if (TextUtils.isEmpty(text)){
            ArrayList data=new ArrayList();
            getView().flushData(data,mText);
        }
    }
}
