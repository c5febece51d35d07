/*
 * Presenter behind a web page that asks the app for the logged-in user's details through a
 * JavaScript bridge. getUserInfo reads the login archive from MemberRepository and copies its
 * archive id, mobile, name and user id into JsUserInfoParamModel. It turns that model into JSON
 * with Gson and has the view load a javascript: URL that calls the page's callback.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.JsUserInfoParamModel;
import com.solvidor.datang.ui.module.house.presenter.WebFDDContract;

import javax.inject.Inject;

@ActivityScope
public class WebFDDPresenter extends BasePresenter<WebFDDContract.View> implements WebFDDContract.Presenter {

    private MemberRepository mMemberRepository;
    private Gson mGson;

    @Inject
    public WebFDDPresenter(MemberRepository mMemberRepository, Gson mGson) {
        this.mMemberRepository = mMemberRepository;
        this.mGson = mGson;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    @Override
    public void getUserInfo(String strJsonParam, String strCallbackJs) {
        mMemberRepository
                .getLoginArchive()
                .subscribe(archiveModel -> {
                    JsUserInfoParamModel jsUserInfoParamModel = new JsUserInfoParamModel();

                    jsUserInfoParamModel.setArchiveId(archiveModel.getArchiveId());
                    jsUserInfoParamModel.setUserMobile(archiveModel.getUserMobile());
                    jsUserInfoParamModel.setUserName(archiveModel.getUserName());
                    // The user id is taken from the archive's nested user-correlation object
                    // rather than from the archive itself.
                    jsUserInfoParamModel.setUserId(archiveModel.getUserCorrelation().getUserId());

                    String toJson = mGson.toJson(jsUserInfoParamModel);
                    // With callback "onUser" and param "abc" this produces
                    // javascript:onUser('abc','{...}'), so the page gets its own parameter back
                    // unchanged, followed by the user JSON.
                    String format = String.format("javascript:%s('%s','%s')", strCallbackJs, strJsonParam, toJson);
                    getView().loadJsUrl(format);
                });
    }
}
