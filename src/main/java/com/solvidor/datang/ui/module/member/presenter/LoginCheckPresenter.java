/*
 * Completes a login that needs an SMS code on an unfamiliar device. On create it copies the phone,
 * password and location passed in the intent. getvertifyCode requests a code for that phone, and
 * loginWithKey logs in with it, saves the user, works out the home URI and then signs in to the
 * messaging service. delayed() finishes both the success path and a messaging failure after a good
 * login: it loads system parameters and, for editions other than 2, the company organization
 * before navigating home.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.HomeJupIntentUtils;
import com.solvidor.datang.utils.Optional;

import javax.inject.Inject;

/**
 * 登录验证
 *
 */

@ActivityScope
public class LoginCheckPresenter extends BasePresenter<LoginCheckContract.View> implements LoginCheckContract.Presenter {
    /**
     * Filled only when the intent carries a non-empty mobile; otherwise phone and password stay
     * null and both coordinates stay at zero.
     */
    private String phone;
    private String passWord;
    private double lng;
    private double lat;
    private String locationAddress;

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    /**
     * Home target worked out from the launching intent and the login result; delayed passes it to
     * navigateToHome on every path.
     */
    private Uri uri;

    /**
     * Set as soon as the account login succeeds; whether it is set is what separates a messaging
     * failure from a failed login in onError below.
     */
    private ArchiveModel mArchiveModel;
    private HomeJupIntentUtils mHomeJupIntentUtils;

    @Inject
    public LoginCheckPresenter(MemberRepository memberRepository, CommonRepository commonRepository, HomeJupIntentUtils homeJupIntentUtils) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mHomeJupIntentUtils = homeJupIntentUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        // The remaining extras are read only under this check; missing coordinates default to 0.0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intent_param_login_mobile"))) {
            phone = getIntent().getStringExtra("intent_param_login_mobile");
            passWord = getIntent().getStringExtra("intent_param_login_password");
            lng = getIntent().getDoubleExtra("intent_params_location_lng", 0.0);
            lat = getIntent().getDoubleExtra("intent_params_location_lat", 0.0);
            locationAddress = getIntent().getStringExtra("intent_params_location_address");
            getView().setRemindText("系统检测到该账户未在常用设备上登录，需进行短信验证，验证码将发送至：" + phone);
        }
    }


    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void loginWithKey(String key) {
        // Passes the entered key as the verification code, along with the values captured from the
        // intent; the null and "1" arguments are fixed in this call.
        mMemberRepository.login(phone, passWord, key, null, "1", lng, lat, locationAddress)
                .compose(getView().<LoginResult>getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(loginResult -> {
                    mArchiveModel = loginResult.getArchive();
                    mMemberRepository.saveLoginUser(loginResult, phone, passWord);
                    uri = mHomeJupIntentUtils.getJupIntent(getIntent(), loginResult);
                })
                .doOnError(throwable -> getView().dismissProgressBar())
                .flatMap(loginResult -> mMemberRepository.loginIm(false).toSingleDefault(Optional.empty()))
                .toCompletable()
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        delayed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With a wrong code no archive was stored, so the default error handling
                        // runs and the user stays on this screen; a messaging failure after a
                        // saved login still goes on to delayed.
                        if (mArchiveModel == null) {
                            super.onError(e);
                            return;
                        }
                        delayed();
                    }
                });
    }

    private void delayed() {

        // Started without lifecycle binding and not waited for; the navigation below does not
        // depend on its result.
        mCommonRepository.initAdminSysParams().subscribe(new DefaultDisposableSingleObserver());

        // Edition 2 skips organization setup and navigates at once; any other edition navigates
        // only after that setup completes or fails.
        if (mArchiveModel.getUserEdition() != 2) {
            mCommonRepository.initializeCompanyOrganization()
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().navigateToHome(uri);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                            getView().navigateToHome(uri);
                        }
                    });
        } else {
            getView().navigateToHome(uri);
        }

    }

    @Override
    public void getvertifyCode() {
        // The result goes only to the default observer; nothing here updates the view.
        mMemberRepository.getLoginKey(phone)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver());
    }
}
