/*
 * Fetches the commission rule detail for the house passed in the intent when the screen is created
 * and gives it to the view. A null result is skipped, and an error goes only to the default
 * observer, so the view shows nothing new in either case.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.CommisionRuleDetailModel;

import javax.inject.Inject;

/**
 * 新房规则
 *
 */
@ActivityScope
public class NewBuildRuleDetailPresenter extends BasePresenter<NewBuildRuleDetailContract.View> implements NewBuildRuleDetailContract.Presenter {
    private NewHouseRepository mRepository;
    @Inject
    public NewBuildRuleDetailPresenter(NewHouseRepository repository){
        mRepository = repository;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCommissionRuleDetail(){
        // The house id defaults to 0 here, not -1 as in the album presenters, so a missing extra
        // requests id 0.
        int houseId = getIntent().getIntExtra("intent_params_house_id",0);
        // Binding to the view's lifecycle drops the result if it arrives after the screen has
        // ended.
        mRepository.getCommissionDetail(houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommisionRuleDetailModel>(){
                    @Override
                    public void onSuccess(CommisionRuleDetailModel detailModel) {
                        super.onSuccess(detailModel);
                        if (detailModel != null){
                            getView().onCommissionRuleDetailLoaded(detailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
