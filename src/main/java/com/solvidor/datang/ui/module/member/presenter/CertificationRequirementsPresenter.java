/*
 * On ON_CREATE, reads a show-marks flag from the launching intent and fetches the admin system
 * parameters map. It then passes the value stored under "AUTHENTICATION_URL" to the view along
 * with that flag. The request is bound to the view lifecycle. Errors fall to the default observer,
 * and nothing is shown to the view on failure.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CertificationRequirementsPresenter extends BasePresenter<CertificationRequirementsContract.View> implements CertificationRequirementsContract.Presenter {

    private CommonRepository mCommonRepository;
    private boolean isShowMark;

    @Inject
    public CertificationRequirementsPresenter(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArgments() {
        // Defaults to false when the "show_marks" extra is absent. It is read before the request
        // starts, so the success callback sees the value.
        isShowMark = getIntent().getBooleanExtra("show_marks",false);
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>(){
                    @Override
                    public void onSuccess(Map<String,SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        getView().showWebviewUrl(stringSysParamInfoModelMap.get("AUTHENTICATION_URL").getParamValue(),isShowMark);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
