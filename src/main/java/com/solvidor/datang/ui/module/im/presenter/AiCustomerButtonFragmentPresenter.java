/*
 * Presenter for the AI customer-service button screen. When the owner is created it reads the
 * question id from the arguments, and both calls then send that id to CustomerServiceRespository.
 * Each request is bound to the view's lifecycle, so it is dropped once that lifecycle ends. A
 * query pushes its result to the view, while a praise submission only reports errors to the
 * default observer.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CustomerServiceRespository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AiQuestionIdModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

public class AiCustomerButtonFragmentPresenter extends BasePresenter<AiCustomerButtonFragmentConstract.View> implements AiCustomerButtonFragmentConstract.Presenter {
    private CustomerServiceRespository mRespository;

    /**
     * Stays null until the ON_CREATE callback runs, so queryInfo or checked called earlier would
     * pass null to the repository.
     */
    private String questionId;
    @Inject
    public AiCustomerButtonFragmentPresenter(CustomerServiceRespository respository){
        this.mRespository = respository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail(){
        questionId = getArguments().getString("questionId");
    }
    @Override
    public void queryInfo() {
        // bindToLifecycle disposes the request when the view's lifecycle ends, so onSuccess never
        // calls into a view that is gone.
        mRespository.getQuestionInfo(questionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AiQuestionIdModel>() {

                    @Override
                    public void onSuccess(AiQuestionIdModel aiQuestionIdModel) {
                        super.onSuccess(aiQuestionIdModel);
                        getView().showInfo(aiQuestionIdModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void checked(String praise) {
        // Nothing is shown on success, and errors only go to the default observer's handling.
        mRespository.checkedPraise(questionId,praise)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
