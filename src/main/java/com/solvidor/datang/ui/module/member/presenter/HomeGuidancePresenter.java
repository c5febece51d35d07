/*
 * Chooses which guidance images to show from two intent flags, and computes the flag passed to
 * login when the user continues.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

public class HomeGuidancePresenter extends BasePresenter<HomeGuidanceContract.View> implements HomeGuidanceContract.Presenter {
    int[] fristImgId = new int[]{R.drawable.guidance_one, R.drawable.guidance_two, R.drawable.guidance_three};
    int[] uploadId = new int[]{R.drawable.upload_one,R.drawable.upload_two,R.drawable.upload_three};

    private boolean isFristInto;
    private boolean isUpload;


    @Inject
    public HomeGuidancePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {//第一次进入是否登录
        isFristInto = getIntent().getBooleanExtra("intent_params_frist_login", false);
        isUpload = getIntent().getBooleanExtra("intent_params_upload",false);
        // The upload images show only when both flags are true. Any other mix, including missing
        // extras that default to false, shows the first-entry images.
        if (isFristInto&&isUpload) {
            getView().setImagList(uploadId);
        } else {
            getView().setImagList(fristImgId);
        }
    }

    @Override
    public void experience() {
        boolean  isFristLogin=false;
        // The login flag is true only when the first-login flag is false and the upload flag is
        // true. For example, false and true give true, while true and true give false. If initail
        // has not run, both fields are still false and the flag is false.
        if (!isFristInto&&isUpload){
            isFristLogin=true;
        }
        getView().navigateToLogin(isFristLogin);
    }
}
