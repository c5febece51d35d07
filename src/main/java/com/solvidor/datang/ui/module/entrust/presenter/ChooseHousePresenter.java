/*
 * Drives the choose-house screen. When the lifecycle reaches create, it reads the intent extras,
 * passes them to the view's fragment loader, and stores the case type, push log id and user id in
 * a request body it keeps for later. recomHouse then adds the chosen case id, shows a progress bar
 * and sends the body through the repository. On success it toasts, hides the progress bar and
 * finishes the activity. On error it only hides the progress bar and leaves the screen open.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.RecomHouseBody;
import com.solvidor.datang.model.entity.RecomHouseModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class ChooseHousePresenter extends BasePresenter<ChooseHouseContract.View> implements ChooseHouseContract.Presenter {

    private EntrustRepository mEntrustRepository;

    /**
     * Reused across recomHouse calls. Each call overwrites only the case id and keeps the fields
     * set in initValue, so initValue must run before the first recommendation.
     */
    private RecomHouseBody recomHouseBody = new RecomHouseBody();

    @Inject
    public ChooseHousePresenter(EntrustRepository entrustRepository) {
        mEntrustRepository = entrustRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initValue() {
        // Missing int extras default to 0 and missing string extras come back null; both are
        // passed on to the view and body unchanged.
        int casetype = getIntent().getIntExtra("args_case_type", 0);
        int pushLogId = getIntent().getIntExtra("args_push_log_id", 0);
        int regionId = getIntent().getIntExtra("args_region_id", 0);
        String youyouUserId = getIntent().getStringExtra("args_youyou_user_id");
        String regionName = getIntent().getStringExtra("args_region_name");
        String houseDesc = getIntent().getStringExtra("args_house_use");
        getView().loadFragement(casetype, pushLogId, regionId, regionName, houseDesc);
        recomHouseBody.setErpCaseType(casetype);
        recomHouseBody.setPushLogId(pushLogId);
        recomHouseBody.setYouyouUserId(youyouUserId);

    }

    @Override
    public void recomHouse(String value) {
        recomHouseBody.setErpCaseId(value);
        getView().showProgressBar("请稍后");
        // Bound to the view's lifecycle provider, so the request is tied to the screen's lifecycle
        // rather than outliving it.
        mEntrustRepository.recomHouse(recomHouseBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecomHouseModel>() {
                    @Override
                    public void onSuccess(RecomHouseModel recomHouseModel) {
                        super.onSuccess(recomHouseModel);
                        getView().toast("推荐成功");
                        getView().dismissProgressBar();
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

}
