/*
 * Binds a bank card to an account in two network steps. The three-argument bindBank checks that
 * each field is non-empty, then looks up a bank code for the entered bank name. The four-argument
 * overload then builds the update request and submits it. The account id is read from the
 * launching intent on ON_CREATE and shared by both steps, so that lifecycle callback must run
 * before a bind for the request to carry it. Both requests are bound to the view lifecycle, and
 * results reach the view as a toast or as a success callback with a redirect URL.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UpdateBankCardBody;
import com.solvidor.datang.model.entity.WithDrawModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.activity.ReceivingOrderActivity;
import com.solvidor.datang.ui.module.workbench.model.BankCodeModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

@ActivityScope
public class BindBankPresenter extends BasePresenter<BindBankContract.View> implements BindBankContract.Presenter {

    /**
     * Stays null when the presenter has no intent or the extra is absent, and is then sent as null
     * in the request.
     */
    public String accountId;

    @Inject
    public WorkBenchRepository mWorkBenchRepository;
    @Inject
    public CompanyParameterUtils mCompanyParameterUtils;

    /**
     * The repository argument is not stored. The two injected fields above are filled after
     * construction, so they are null inside this constructor.
     */
    @Inject
    public BindBankPresenter(MobilePayRepository mMobilePayRepository) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        if (getIntent() != null) {
            accountId = getIntent().getStringExtra(ReceivingOrderActivity.ACCOUNT_ID);
        }
    }

    @Override
    public void bindBank(String userName, String bankNo, String bankAddress) {
        // The checks run in order and stop at the first empty field, so only one prompt is shown
        // per call. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(userName)) {
            getView().toast("请填写卡户名");
        } else if (TextUtils.isEmpty(bankNo)) {
            getView().toast("请填写银行卡号");
        } else if (TextUtils.isEmpty(bankAddress)) {
            getView().toast("请填写开户行");
        } else {
            mWorkBenchRepository.queryBankCode(bankAddress)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<BankCodeModel>() {
                        @Override
                        public void onSuccess(BankCodeModel resultModel) {
                            super.onSuccess(resultModel);
                            // Goes on only when the response, its detail info and a non-empty bank
                            // code are all present. Any missing link shows the lookup-failed toast
                            // instead.
                            if (resultModel != null && resultModel.getAdminBankDetailInfo() != null && !TextUtils.isEmpty(resultModel.getAdminBankDetailInfo().getBankCode())) {
                                bindBank(userName, bankNo, bankAddress, resultModel.getAdminBankDetailInfo().getBankCode());
                            } else {
                                getView().toast("获取开户行信息失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are left to the default observer, and no message reaches the
                            // view from here.
                            super.onError(e);
                        }
                    });
        }
    }

    public void bindBank(String userName, String bankNo, String bankAddress, String liquBankCode) {
        // The phone number in the request comes from the archive model, so without it nothing is
        // sent.
        if (mCompanyParameterUtils.getArchiveModel() == null) {
            getView().toast("没有得到用户信息");
        } else {
            UpdateBankCardBody bankCardBody = new UpdateBankCardBody();
            // The op type is fixed at "1" for every request built here.
            bankCardBody.setOpType("1");
            bankCardBody.setAccountId(accountId);
            bankCardBody.setBindingAccountBankCode(liquBankCode);
            bankCardBody.setBindingAccountBankName(bankAddress);
            bankCardBody.setBindingAccountName(userName);
            bankCardBody.setBindingAccountNo(bankNo);
            bankCardBody.setPhone(mCompanyParameterUtils.getArchiveModel().getUserMobile());
            mWorkBenchRepository.opBankCard(bankCardBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WithDrawModel>() {
                        @Override
                        public void onSuccess(WithDrawModel resultModel) {
                            super.onSuccess(resultModel);
                            // Any result other than the string "0" counts as success, including a
                            // null result. A null model or a "0" result shows the cannot-operate
                            // toast.
                            if (resultModel != null && !"0".equals(resultModel.getResult())) {
                                getView().onBindSucess(resultModel.getRedirectUrl());
                            } else {
                                getView().toast("不能操作");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }
}
