/*
 * Loads the user's account record each time the bound screen resumes and passes its mobile number
 * to the view. The injected MemberRepository is its only state.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

@ActivityScope
public class AccountSettingPresenter extends BasePresenter<AccountSettingContract.View> implements AccountSettingContract.Presenter {

    private MemberRepository mMemberRepository;

    @Inject
    public AccountSettingPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    /**
     * Runs on every ON_RESUME, so returning to the screen fetches the number again. The request is
     * bound to the view lifecycle, and only onSuccess is overridden, which leaves errors to
     * DefaultDisposableSingleObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeArguments() {
        mMemberRepository.getUserAccountMoney()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel userAccountModel) {
                        super.onSuccess(userAccountModel);
                        getView().showFundAccount(userAccountModel.getUserMobile());
                    }
                });
    }
}
