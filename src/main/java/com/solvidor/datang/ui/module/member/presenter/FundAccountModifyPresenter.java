/*
 * Drives the fund-account change screen in three steps: checking the user's password, sending a
 * verification code to a new phone number, and submitting that number with the received code. On
 * create it loads the current account and passes its mobile number to the view. Each step first
 * validates its input, then calls MemberRepository, ties the request to the view's lifecycle, and
 * reports success through the matching view callback. Validation failures are shown as toasts
 * instead of going to the default error handling.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CheckPasswordBody;
import com.solvidor.datang.model.body.FundAccountBody;
import com.solvidor.datang.model.body.VerificationCodeBody;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class FundAccountModifyPresenter extends BasePresenter<FundAccountModifyContract.View> implements FundAccountModifyContract.Presenter {

    /**
     * Sent as the send type of the code request built in getVerificationCode.
     */
    private static String FUND_ACCOUNT_VERIFY_CODE_TYPE = "2";
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    @Inject
    public FundAccountModifyPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * 获取资金账户
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // The request is bound to the view's lifecycle, so its result is not delivered once that
        // lifecycle has ended.
        mMemberRepository.getUserAccountMoney()
                .compose(getView().getLifecycleProvider().<UserAccountModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel userAccountModel) {
                        super.onSuccess(userAccountModel);
                        getView().showFundAccount(userAccountModel.getUserMobile());
                    }
                });
    }

    @Override
    public void verifyCurrentAccount(String password) {
        // Wrapping the input in a Single puts the empty check and the network call on one error
        // path. An empty password becomes an IllegalArgumentException, which onError shows as a
        // toast; a non-empty password is sent in a CheckPasswordBody.
        Single.just(password)
                .flatMap(pwd -> {
                    if (TextUtils.isEmpty(pwd)) {
                        return Single.error(new IllegalArgumentException("密码不能为空"));
                    }

                    CheckPasswordBody checkPasswordBody = new CheckPasswordBody();
                   checkPasswordBody.setPwd(pwd);

                   // The Completable check is turned back into a Single of the password only so
                   // that flatMap can return it. The value is dropped again by toCompletable.
                   return mMemberRepository.checkPassword(checkPasswordBody)
                            .toSingleDefault(pwd);
                })
                .toCompletable()
                .compose(this.getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().verifyCurrentAccountSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Local validation errors show only their message; any other failure goes
                        // to the default observer handling.
                        if (e instanceof IllegalArgumentException) {
                            getView().toast(e.getMessage());
                            return;
                        }

                        super.onError(e);
                    }
                });
    }

    @Override
    public void getVerificationCode(String phoneNumber) {
        // The number is checked for emptiness and then for format with PhoneNumberUtil.checkPhone
        // before any code is requested. For example, an empty string stops at the first check and
        // toasts the first message.
        Single.just(phoneNumber)
                .flatMap(phoneNum -> {
                    if (StringUtil.isEmpty(phoneNum)) {
                        return Single.error(new IllegalArgumentException("电话号码不能为空"));
                    }

                    if (!PhoneNumberUtil.checkPhone(phoneNum)) {
                        return Single.error(new IllegalArgumentException("请输入正确的电话号码"));
                    }

                    VerificationCodeBody verificationCodeBody = new VerificationCodeBody();
                    verificationCodeBody.setMobile(phoneNum);
                    verificationCodeBody.setSendType(FUND_ACCOUNT_VERIFY_CODE_TYPE);

                    return mMemberRepository.getVerificationVode(verificationCodeBody)
                            .toSingleDefault(phoneNum);
                })
                .toCompletable()
                .compose(this.getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // startVerityCode runs only after the code request completes, so the view
                        // starts its timer only for a request that went through.
                        getView().startVerityCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof IllegalArgumentException) {
                            getView().toast(e.getMessage());
                            return;
                        }

                        super.onError(e);
                    }
                });
    }

    @Override
    public void submitVerify(String fundAccount, String verifyCode) {
        // Validation here is synchronous and runs in order: empty account, empty code, then phone
        // format. An empty account together with an empty code therefore toasts only the first
        // message.
        if (StringUtil.isEmpty(fundAccount)) {
            getView().toast("账号不能为空");
            return;
        }

        if (StringUtil.isEmpty(verifyCode)) {
            getView().toast("验证码不能为空");
            return;
        }

        if (!PhoneNumberUtil.checkPhone(fundAccount)) {
            getView().toast("请输入正确的账号");
            return;
        }

        // The new number is sent as the mobile and the verification code as the key.
        FundAccountBody fundAccountBody = new FundAccountBody();
        fundAccountBody.setMobile(fundAccount);
        fundAccountBody.setKey(verifyCode);
        mMemberRepository.updateMyAccount(fundAccountBody)
                .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().submitVerifySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the update go only to the default handling, and
                        // submitVerifySuccess is not called.
                        super.onError(e);
                    }
                });
    }

}
