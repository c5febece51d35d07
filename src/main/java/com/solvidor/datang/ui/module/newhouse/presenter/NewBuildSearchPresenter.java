/*
 * Routes the search text to one of two view callbacks with no other work. TextUtils.isEmpty treats
 * null and the empty string as empty, so whitespace-only text is passed on as non-empty.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

/**
 * 新房搜索
 *
 */
@ActivityScope
public class NewBuildSearchPresenter extends BasePresenter<NewBuildSearchContract.View> implements NewBuildSearchContract.Presenter {

    @Inject
    public NewBuildSearchPresenter() {
    }
    @Override
    public void onSearchClick(String name) {
        if (TextUtils.isEmpty(name)){
            getView().onTextEmpty();
        }else {
            getView().onTextNotEmpty(name);
        }
    }
}
