/*
 * Drives a two-step mobile number change. On create it shows the logged-in user's current mobile.
 * getVerificationVode checks a number and requests an SMS code for it. mobileNumberModify checks
 * the number and code and routes by type to either checking the old number (type 1) or submitting
 * the new one (type 2). Each request goes through MemberRepository and is bound to the view's
 * lifecycle provider, and success is reported by casting the view to MobileNumberModifyActivity,
 * so the view must be that activity.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PhoneNumberModifyBody;
import com.solvidor.datang.model.body.VerificationCodeBody;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.ui.module.member.activity.MobileNumberModifyActivity;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import javax.inject.Inject;

@ActivityScope
public class PhoneNumberModifyPresenter extends BasePresenter<PhoneNumberModifyContract.View> implements PhoneNumberModifyContract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    /**
     * Send type attached to every code request made from this screen.
     */
    private static final String PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE = "1";

    @Inject
    public PhoneNumberModifyPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE; if the login archive is empty, nothing
     * is shown.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> getView().showPhoneNumber(archiveModel.getUserMobile()));
    }

    /**
     * 获取手机号码的验证码
     */
    @Override
    public void getVerificationVode(String phoneNumber) {
        // Checks run empty first, then format, so an empty string gets the "cannot be empty" hint
        // rather than the format hint.
        if (StringUtil.isEmpty(phoneNumber)) {
            getView().showErrorHintMessage("电话号码不能为空");
            return;
        }

        if (!PhoneNumberUtil.checkPhone(phoneNumber)) {
            getView().showErrorHintMessage("请输入正确的电话号码");
            return;
        }

        VerificationCodeBody verificationCodeBody = new VerificationCodeBody();
        verificationCodeBody.setMobile(phoneNumber);
        verificationCodeBody.setSendType(PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE);
        mMemberRepository.getVerificationVode(verificationCodeBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {

                    @Override
                    public void onComplete() {
                        // After delegating to the base observer, the view is cast to
                        // MobileNumberModifyActivity; any other View implementation fails with
                        // ClassCastException here.
                        super.onComplete();
                        ((MobileNumberModifyActivity) getView()).verifyCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error whose message equals the over-three-sends text skips the
                        // generic "failed to get code" toast. Any other error, including one with
                        // a null message, shows the toast, because equals(null) is false.
                        if (!"该号码发送短信已超过3次".equals(e.getMessage())) {
                            getView().toast("验证码获取失败");
                        }
                    }
                });
    }

    /**
     * 电话号码的修改
     *
     * @param type             电话号码校验的类型
     * @param phoneNumber      电话号码
     * @param verificationCode 电话验证码
     */
    @Override
    public void mobileNumberModify(int type, String phoneNumber, String verificationCode) {

        // An empty phone is reported before an empty code, and format is checked last, so a blank
        // phone with a blank code yields only the phone hint.
        if (StringUtil.isEmpty(phoneNumber)) {
            getView().showErrorHintMessage("电话号码不能为空");
            return;
        }

        if (StringUtil.isEmpty(verificationCode)) {
            getView().showErrorHintMessage("验证码不能为空");
            return;
        }

        if (!PhoneNumberUtil.checkPhone(phoneNumber)) {
            getView().showErrorHintMessage("请输入正确的电话号码");
            return;
        }

        // Type 1 verifies the current number and type 2 submits the new one; any other value
        // passes validation and then does nothing, with no feedback.
        switch (type) {
            case 1:
                verifyOldPhoneNumber(type, phoneNumber, verificationCode);
                break;
            case 2:
                submitNewPhoneNumber(type, phoneNumber, verificationCode);
                break;
            default:
                break;
        }
    }

    /**
     * 验证原手机号码
     *
     * @param type             校验的类型
     * @param phoneNumber      电话号码
     * @param verificationCode 验证码
     */
    private void verifyOldPhoneNumber(int type, String phoneNumber, String verificationCode) {
        // The old number and its code are sent as userMobile and key.
        PhoneNumberModifyBody phoneNumberModifyBody = new PhoneNumberModifyBody();
        phoneNumberModifyBody.setUserMobile(phoneNumber);
        phoneNumberModifyBody.setKey(verificationCode);
        mMemberRepository.checkMsgForMobile(phoneNumberModifyBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {

            @Override
            public void onComplete() {
                // The type is passed back so the view can tell which of the two steps finished.
                super.onComplete();
                ((MobileNumberModifyActivity) getView()).showSubmitSuccess(type);
            }

            @Override
            public void onError(Throwable e) {
                // Failures get only the base observer's handling; no hint or toast is added here.
                super.onError(e);

            }
        });
    }

    /**
     * 提交新的手机号码
     *
     * @param type             校验类型
     * @param phoneNumber      电话号码
     * @param verificationCode 验证码
     */
    private void submitNewPhoneNumber(int type, String phoneNumber, String verificationCode) {
        // Same body shape as verifyOldPhoneNumber, but sent to the submit call with the new
        // number.
        PhoneNumberModifyBody phoneNumberModifyBody = new PhoneNumberModifyBody();
        phoneNumberModifyBody.setUserMobile(phoneNumber);
        phoneNumberModifyBody.setKey(verificationCode);
        mMemberRepository.submitNewPhoneNumber(phoneNumberModifyBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableCompletableObserver() {

            @Override
            public void onComplete() {
                super.onComplete();
                ((MobileNumberModifyActivity) getView()).showSubmitSuccess(type);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
