/*
 * Creates a cash-recharge payment order and hands it to the view. The recharge type is read from
 * the launching intent on ON_CREATE and defaults to 1. getOrderCapture then sends method, amount
 * and type to the repository while a progress bar is shown. The request is bound to the view
 * lifecycle, and both the success and error paths dismiss the progress bar, so it does not stay
 * open after the call completes.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class CashRechargePresenter extends BasePresenter<CashRechargeContract.View> implements CashRechargeContract.Presenter {
    private int rechargeType = 1;
    private String payMethod;

    private MobilePayRepository mMobilePayRepository;

    @Inject
    public CashRechargePresenter(MobilePayRepository repository) {
        mMobilePayRepository = repository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        if (getIntent() != null) {
            // Falls back to 1 when the "recharge_Type" extra is missing, matching the field's
            // initial value.
            rechargeType = getIntent().getIntExtra("recharge_Type",1);
        }
    }

    @Override
    public void getOrderCapture(String payMethod, double totalFree) {
        // The success callback uses the method captured from this call's parameter, not this
        // field.
        this.payMethod = payMethod;
        getView().showProgressBar("请稍后");
        mMobilePayRepository.getCashRechargeOrder(payMethod,totalFree,rechargeType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {

                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().dismissProgressBar();
                        // The same method string passed into getOrderCapture is returned alongside
                        // the order result.
                        getView().showOrderSuccess(payMethod,payOrderResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });


    }
}
