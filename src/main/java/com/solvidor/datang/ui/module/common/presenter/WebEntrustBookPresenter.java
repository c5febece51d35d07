/*
 * Presenter for the entrust-book web screen, where an agent confirms an owner's entrustment by
 * face recognition or by an SMS code and then sees the resulting page. onCreate copies the house,
 * entrust-book and client arguments into fields that later calls read, so that lifecycle event has
 * to fire before the view calls in. A successful face result arrives through requestResult, while
 * SMS details are passed straight to updateHouseProxyStatus. Both paths end in that method, which
 * posts the house and proxy ids with the chosen validation type and loads the returned URL.
 * Sending a code starts a 60-second countdown that is reported to the view.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseSignBody;
import com.solvidor.datang.model.body.VerificationCodeBody;
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.EntrustBookUrl;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.SMSVerificationDialog;
import com.solvidor.datang.ui.module.house.presenter.HouseEntrustBookWebContract;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class WebEntrustBookPresenter extends BasePresenter<HouseEntrustBookWebContract.View> implements HouseEntrustBookWebContract.Presenter, FaceDiscernHelper.Callback {
    private final String PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE = "4";
    /**
     * Validation type that updateHouseProxyStatus sends when a face result is supplied;
     * VERIFICATION_SMS is sent when only phone details are.
     */
    private final String VERIFICATION_FACE = "1";
    private final String VERIFICATION_SMS = "2";
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Filled from the screen arguments in onCreate; shareMini does nothing while it or
     * entrustBookModel is null.
     */
    private HouseDetailModel mHouseDetailModel;
    private String mClientName;
    private String mClientIdCard;
    private CreatEntrustBookModel entrustBookModel;
    /**
     * Phone read from the arguments and handed to the SMS dialog; shareMini checks
     * entrustBookModel's own validation phone instead.
     */
    private String mValidationPhone;

    @Inject
    public WebEntrustBookPresenter(HouseRepository mHouseRepository, MemberRepository mMemberRepository, CommonRepository mCommonRepository) {
        this.mHouseRepository = mHouseRepository;
        this.mMemberRepository = mMemberRepository;
        this.mCommonRepository = mCommonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The keys must match the ones used when the screen is opened, otherwise the fields stay
        // unset.
        mHouseDetailModel = getArguments().getParcelable("args_house_mode");
        entrustBookModel = getArguments().getParcelable("args_entrust_mode");
        mClientName = getArguments().getString("args_client_name");
        mClientIdCard = getArguments().getString("args_client_idcard");
        mValidationPhone = getArguments().getString("args_client_phone");
        if (mHouseDetailModel == null || entrustBookModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(entrustBookModel.getShareAppId())) {
        }
    }

    /**
     * 人脸识别
     */
    @Override
    public void checkFace() {
        // The client name and ID card from the arguments identify the person to check; this
        // presenter is the callback, so the outcome comes back through requestResult.
        getView().startFace(this, mClientName, mClientIdCard, "5");
    }

    /**
     * Hands the stored house model to the view's follow-up dialog unchanged.
     */
    @Override
    public void entrustBookToFollowUp() {
        getView().entrustBookToFollowUpDialog(mHouseDetailModel);
    }

    /**
     * 根据权限和公司参数判断能否显示业主号码，再进入短信验证
     */
    @Override
    public void entrustBookToSMS() {
        // The two lookups are zipped, so the dialog opens only after both succeed; if either one
        // fails, onSuccess never runs and no dialog is shown.
        Single<Map<String, UserPermissionModel>> userPermissionsSingle = mMemberRepository.getUserPermissions();
        Single<Map<String, SysParamInfoModel>> compSysParamsSingel = mCommonRepository.getCompSysParams();

        Single.zip(userPermissionsSingle, compSysParamsSingel, (userPermissionModelMap, sysParamInfoModelMap) -> {
            SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("IS_OPEN_HIDE_SELF_PHONE_HOUSE");
            SysParamInfoModel sysParamInfoModelBig = sysParamInfoModelMap.get("IS_OPEN_HIDEPHONE");
            // True when the user holds HOUSE_VOIP_SHOW_PHONE, or when either hide-phone parameter
            // is missing or set to "0". It is false only when the permission is absent and both
            // parameters exist with values other than "0". For example, no permission with
            // IS_OPEN_HIDEPHONE "1" and IS_OPEN_HIDE_SELF_PHONE_HOUSE "0" still gives true.
            return userPermissionModelMap.get("HOUSE_VOIP_SHOW_PHONE") != null || sysParamInfoModelBig == null || "0".equals(sysParamInfoModelBig.getParamValue()) || sysParamInfoModel == null || "0".equals(sysParamInfoModel.getParamValue());
        }).subscribe(new DefaultDisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The flag tells the view whether the owner's number may be shown; the common
                // repository is passed along with it.
                getView().entrustBookToSMS(mValidationPhone, mCommonRepository, aBoolean);
            }
        });
    }

    /**
     * 发送手机短信验证码
     */
    @Override
    public void sentCheckPhoneCode(String phone) {
        // Empty and malformed numbers are rejected with a hint before any request is made, so no
        // countdown starts for them.
        if (StringUtil.isEmpty(phone)) {
            getView().showErrorHintMessage("电话号码不能为空");
        } else if (!PhoneNumberUtil.checkPhone(phone)) {
            getView().showErrorHintMessage("请输入正确的电话号码");
        } else {
            VerificationCodeBody verificationCodeBody = new VerificationCodeBody();
            verificationCodeBody.setMobile(phone);
            verificationCodeBody.setSendType(PRESENTER_MODIFY_PHONE_NUMBER_VERIFICATION_CODE);
            // Bound to the view's lifecycle, so the request is dropped when the screen ends and
            // neither callback then reaches the view.
            mMemberRepository
                    .getVerificationVode(verificationCodeBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The countdown starts only after the server accepts the send request.
                            verifyCodeTime();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Any failure shows a generic toast, except when the message is
                            // exactly the one saying this number has already passed three sends;
                            // that case gets only the superclass handling.
                            if (!"该号码发送短信已超过3次".equals(e.getMessage())) {
                                getView().toast("验证码获取失败");
                            }
                        }
                    });
        }
    }

    /**
     * 分享到小程序
     */

    @Override
    public void shareMini() {
        // Sharing needs both models and a non-empty validation phone on the entrust book; a
        // missing model makes the call a silent no-op.
        if (mHouseDetailModel != null && entrustBookModel != null) {
            if (TextUtils.isEmpty(entrustBookModel.getValidationPhone())) {
                getView().toast("业主电话号码未完善，不能分享");
            } else {
                getView().shareMiniInfo(entrustBookModel.getShareUrl(), entrustBookModel.getShareTitle(), entrustBookModel.getShareContent(), entrustBookModel.getShareImage(), entrustBookModel.getShareAppPath(), entrustBookModel.getShareAppId());
            }
        }
    }

    public String getValidationPhone() {
        return mValidationPhone;
    }

    /**
     * FaceDiscernHelper callback; a failed check is dropped here, so nothing is posted and no
     * progress bar appears.
     */
    @Override
    public void requestResult(FaceZimIdModel data, String response, boolean success) {
        //人脸验证成功更新房源代理状态
        if (success) {
            updateHouseProxyStatus(data, null);
        }
    }

    /**
     * 更新房源代理状态
     */
    public void updateHouseProxyStatus(FaceZimIdModel data, SMSVerificationDialog.PhoneInfo phoneInfo) {
        // The progress bar is dismissed in both onSuccess and onError, so it is hidden again
        // whichever way the request ends. The house id, case type and proxy id always come from
        // mHouseDetailModel.
        getView().showProgressBar();
        HouseSignBody houseSignBody = new HouseSignBody();
        houseSignBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        houseSignBody.setCaseType(mHouseDetailModel.getCaseType());
        houseSignBody.setProxyId(mHouseDetailModel.getHouseInfoModel().getProxyId());

        // Face data wins when both arguments are given; with neither, the body is posted without a
        // validation type or credentials.
        if (data != null) {
            houseSignBody.setValidationType(VERIFICATION_FACE);
            houseSignBody.setFaceAuthZimId(data.getZimId());
        } else if (phoneInfo != null) {
            houseSignBody.setValidationType(VERIFICATION_SMS);
            houseSignBody.setValidationPhone(phoneInfo.phone);
            // The SMS code goes in the mobile key field, next to the phone it was sent to.
            houseSignBody.setMobileKey(phoneInfo.phoneCode);
        }
        mHouseRepository
                .updateHouseProxyStatus(houseSignBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustBookUrl>() {
                    @Override
                    public void onSuccess(EntrustBookUrl entrustBookUrl) {
                        getView().dismissProgressBar();
                        // The server replies with the entrust book's URL, which the view loads.
                        getView().entrustBookloadUrl(entrustBookUrl.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissed before the default error handling runs, so the bar does not
                        // stay up after a failure.
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     *  短信验证码倒计时
     */
    public void verifyCodeTime() {
        // Counts down from 60: take(59) passes interval indexes 0 to 58, and map turns them into
        // 60, 59, down to 2, one per second starting at once. After the last tick, onComplete
        // sends CHECK_CODE_SEND_SUCCESS instead of a number, so onNext never delivers 1 or 0.
        long codeTimes = 60;

        // Ticks are observed on the main thread because onNext updates the view; the lifecycle
        // binding stops the timer when the screen ends, and errors are ignored.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(codeTimes - 1)
                .map(index -> codeTimes - index)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        getView().verifyCodeSuccess(aLong.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        getView().verifyCodeSuccess(SMSVerificationDialog.CHECK_CODE_SEND_SUCCESS);
                    }
                });
    }

}
