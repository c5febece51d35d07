/*
 * Loads the broker's saved commission bank account when the screen is created and shows it, then
 * validates and saves what the user enters. Both requests show a progress bar when they start and
 * dismiss it on success or error; a successful save closes the screen, while failures leave it
 * open.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BrokerBankAccountBody;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.BrokerBankAccountModel;

import javax.inject.Inject;

/**
 * 功能描述：佣金账户P
 */
@ActivityScope
public class CommissionAccountPresenter extends BasePresenter<CommissionAccountContract.View> implements CommissionAccountContract.Presenter {

    private NewHouseRepository mNewHouseRepository;

    @Inject
    public CommissionAccountPresenter(NewHouseRepository newHouseRepository){
        this.mNewHouseRepository=newHouseRepository;
    }

    /**
     * Runs on ON_CREATE with the request bound to the view's lifecycle. On error only the progress
     * bar is dismissed and showBankAccountInfo is not called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData(){
        mNewHouseRepository.getBrokerBankAccount()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BrokerBankAccountModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(BrokerBankAccountModel brokerBankAccountModel) {
                        super.onSuccess(brokerBankAccountModel);
                        getView().dismissProgressBar();
                        getView().showBankAccountInfo(brokerBankAccountModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Checks the fields in the order name, account number, bank, toasts the first one missing and
     * returns without a request. The bank text "选择银行" is treated the same as an empty bank.
     */
    @Override
    public void onSaveData(String accountName, String accountNo, String accountBank) {
        if (TextUtils.isEmpty(accountName)){
            getView().toast("请填写户名");
            return;
        }
        if (TextUtils.isEmpty(accountNo)){
            getView().toast("请填写银行账号");
            return;
        }
        if (TextUtils.isEmpty(accountBank)||"选择银行".equals(accountBank)){
            getView().toast("请选择银行");
            return;
        }
        // All three values go into the request body unchanged; no trimming or format check of the
        // account number is done here.
        BrokerBankAccountBody body=new BrokerBankAccountBody();
        body.setBankUsername(accountName);
        body.setAccountNo(accountNo);
        body.setAccountBank(accountBank);
        mNewHouseRepository.saveBrokerBankAccount(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据提交中");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                        getView().finishActivity();
                    }

                    // After a failed save the default observer handles the error and the screen
                    // stays open for another attempt.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

}
