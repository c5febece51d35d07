/*
 * Drives the registration screen: it requests a check code for a phone number and, once the server
 * accepts, runs a 60-second countdown that updates the view's get-code status each second. Before
 * moving on, it asks the server to verify the phone and code, and only then passes phone, password
 * and code to the next registration step. Both repository calls are bound to the view's lifecycle
 * provider. The countdown is cancelled separately on ON_DESTROY.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CountDownTimer;
import com.solvidor.datang.utils.PhoneNumberUtil;

import java.util.Locale;

import javax.inject.Inject;

public class RegisteredPresenter extends BasePresenter<RegisteredContract.View> implements RegisteredContract.Presenter {


    MemberRepository mRepository;
    CommonRepository mCommonRepository;
    /**
     * Holds at most one countdown at a time: it is replaced on each accepted code request and
     * cancelled on destroy.
     */
    private CountDownTimer authCountDownTimer;

    @Inject
    public RegisteredPresenter(MemberRepository repository, CommonRepository commonRepository) {
        this.mRepository = repository;
        this.mCommonRepository = commonRepository;
    }

    @Override
    public void clickGetCheckCode(String phoneNum) {
        // TextUtils.isEmpty also covers null, so empty or null input only shows a toast and sends
        // no request.
        if (TextUtils.isEmpty(phoneNum)) {
            getView().toast("请输入手机号");
        } else {
            mRepository.getCheckCode(phoneNum)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // The countdown starts only after the request succeeds, so a failed
                            // request leaves the view's code status as it was.
                            setGetCheckCodeStatus();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors go to the default observer only; no countdown is started.
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void clickBtnNext(final String phone, final String passWord, final String checkCode) {
        // Nothing is checked locally here; navigation happens only when the server accepts the
        // phone and code pair.
        mRepository.verificationCheckCode(phone, checkCode)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().navigateToRegisteredNext(phone, passWord, checkCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 设置验证码状态
     */
    private void setGetCheckCodeStatus() {
        // Cancelling the old timer before replacing it keeps two timers from writing the status at
        // once when the code is requested again during a countdown.
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        // 60000 ms in 1000 ms steps; integer division truncates, so 59999 ms left shows 59. The
        // second argument is false while counting and true at the finish.
        authCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getView().showGetCheckCodeStatus(String.format(Locale.getDefault(), "重新获取(%d)", millisUntilFinished / 1000), false);
            }

            @Override
            public void onFinish() {
                getView().showGetCheckCodeStatus("获取验证码", true);
            }
        }.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Stops further ticks from reaching the view after destroy.
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
    }

    /**
     * 检查手机号符合规则否
     *
     * @param tel 手机号
     */
    public boolean checkPhone(String tel) {
        // tel must be non-null. Input that does not match the pattern from
        // R.string.reg_phone_number_eleven returns true without further checks; matching input
        // returns the negation of PhoneNumberUtil.checkPhone.
        boolean checkResult = true;
        if (tel.matches(getApplicationContext().getString(R.string.reg_phone_number_eleven))) {
            checkResult = !PhoneNumberUtil.checkPhone(tel);
        }
        return checkResult;
    }
}
