/*
 * Drives the splash screen: on creation it picks the API host, shows either the once-a-day advert
 * image or the company background, and keeps any deep-link URI. location() starts positioning, and
 * both outcomes of the location listener call automaticLogin. automaticLogin logs in with the
 * saved mobile and password, or sends the user to the login screen. A successful login then leads
 * to a face, real-name or login check, or it saves the user, starts background loads and zips the
 * system-parameter and department loads before calling CompanyParameterUtils. The edition
 * callbacks load the company organization when needed and call jump(), which holds home navigation
 * until 3 s after the background appeared.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.solvidor.datang.R;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DomainModel;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HomeJupIntentUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter, CompanyParameterUtils.OnInitParameterResultListener {

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    private LocationUtil mLocationUtil;
    private HomeJupIntentUtils mHomeJupIntentUtils;

    /* 登录结果实体类 */
    private LoginResult mLoginResult;
    /**
     * Set when the advert or company background is shown, and 0 when no saved credentials exist,
     * in which case jump() navigates at once.
     */
    private long startTime;

    @Inject
    HostSelectionInterceptor hostSelectionInterceptor;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Uses the Looper of the thread that constructs the presenter, so showAnimationDelayed runs
     * its navigation on that thread.
     */
    private Handler mHandler = new Handler();

    private ArchiveModel mArchiveModel;

    /**
     * Deep-link URI from an ACTION_VIEW launch. If it is still null after login, analyse fills it
     * from HomeJupIntentUtils, and every navigation call passes it on.
     */
    private Uri jumpUrl;

    @Inject
    public SplashPresenter(CommonRepository commonRepository, MemberRepository memberRepository, PrefManager prefManager,
                           LocationUtil locationUtil, HomeJupIntentUtils homeJupIntentUtils) {
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mPrefManager = prefManager;
        mLocationUtil = locationUtil;
        mHomeJupIntentUtils = homeJupIntentUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void startNBSTrack() {
        // Registered before any login starts, so the edition callbacks at the end of the login
        // chain reach this presenter.
        mCompanyParameterUtils.setOnInitParameterResultListener(this);
        setBgPictrue();
        mCommonRepository
                .getDomain()
                .subscribe(new DefaultDisposableSingleObserver<DomainModel>() {
                    @Override
                    public void onSuccess(DomainModel domainModel) {

                        String defaultDomain = domainModel.getDefaultDomain();
                        // An empty default domain leaves the interceptor's current host unchanged;
                        // the change-password URL is saved whatever it holds.
                        if (!TextUtils.isEmpty(defaultDomain)) {
                            hostSelectionInterceptor.setHost(defaultDomain);
                        }
                        mPrefManager.saveChangePwdUrl(domainModel.getChangePwdUrl());
                        if (domainModel != null) {
                            if ("1".equals(domainModel.getOpenTingyun())) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("初始化域名出错", e.toString());
                    }
                });
        // Only an ACTION_VIEW intent supplies a deep link; any other launch leaves jumpUrl null.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()))
            jumpUrl = getIntent().getData();
    }


    /**
     * 设置背景图片
     */
    private void setBgPictrue() {
        String password = mPrefManager.getLoginPassword();
        String mobile = mPrefManager.getLoginMobile();
        // Without both a saved password and a saved mobile, no background is chosen and startTime
        // stays 0.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(mobile)) {
            String newTime = DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM-dd");
            // The advert shows only when the stored day string differs from today's yyyy-MM-dd and
            // an advert URL exists. Today's string is then stored, so a second launch on the same
            // day falls through to the company background.
            if (!newTime.equals(mPrefManager.getLoginTime())
                    && !TextUtils.isEmpty(mPrefManager.getAppAdvUrl())) {
                startTime = System.currentTimeMillis();
                getView().showImag(mPrefManager.getAppAdvUrl());
                mPrefManager.setLoginTime(DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM-dd"));
            } else {
                startTime = System.currentTimeMillis();
                setCompanyBg(mPrefManager.getLoginMobile());
            }
        }
    }

    /**
     * isSucc is null on the first attempt and "1" after a passed face scan. lng, lat and
     * locationAddress hold whatever the location listener stored, which is 0 and null if no
     * location arrived.
     */
    private void automaticLogin(String isSucc) {
        if (18 > mPrefManager.getApkVersionCode()) {
        }


        mPrefManager.getGuidance();
        String password = mPrefManager.getLoginPassword();
        String mobile = mPrefManager.getLoginMobile();
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(mobile)) {
            long time = System.currentTimeMillis();
            // analyse runs in doOnSuccess, so the subscriber's onSuccess has nothing left to do;
            // bindToLifecycle drops the result if the view's lifecycle ends first.
            mMemberRepository.login(mobile, password, null, isSucc, null, lng, lat, locationAddress)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .doOnSuccess(loginResult -> analyse(loginResult, mobile, password))
                    .doOnError(throwable -> getView().dismissProgressBar())
                    .subscribe(new DefaultDisposableSingleObserver<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            long nowTime = System.currentTimeMillis();
                            // A login that fails after more than 3000 ms goes to the login screen
                            // with no wait, and a faster failure waits 1 s. For example, failing
                            // after 800 ms gives a 1 s wait, and failing after 3500 ms gives 0.
                            Observable.timer((nowTime - time) > 3000 ? 0 : 1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    getView().navigateToLogin(lat, lng, jumpUrl);
                                }
                            });
                        }
                    });
        } else {
            // No saved credentials, so the login screen is opened directly.
            getView().navigateToLogin(lat, lng, jumpUrl);
        }
    }

    /**
     * 设置不同产品的背景，logo,图标等
     */
    private void setCompanyBg(String mobile) {
        int version = mPrefManager.getUserVersion(mobile);

        // Versions 2 and 3 each get their own icon, while 1 and any other value get none. Only
        // version 4 skips the company name, and the background and logo URLs are always passed to
        // the view.
        switch (version) {
            case 1:
                break;
            case 2:
                getView().showVersion(R.drawable.icon_version_property);
                break;
            case 3:
                getView().showVersion(R.drawable.icon_version_marketing);
                break;
        }
        if (version != 4) {
            getView().setCompanyName(mPrefManager.getUserCompanyName(mobile));
        }
        getView().showLoginBg(mPrefManager.getAppBgUrl(), mPrefManager.getAppLogUrl());
    }

    public void analyse(LoginResult result, String mobile, String password) {

        // validateLogin "1" means an extra check is needed before entry; any other value is
        // handled as a finished login.
        if ("1".equals(result.getValidateLogin())) {
            mArchiveModel = result.getArchive();
            mMemberRepository.saveLoginUser(result, mobile, password);
            getView().dismissProgressBar();
            // Types "1" and "3" need a face scan. It is offered only when the archive has a
            // non-empty ID card number and user name and userRight is 1; otherwise the user goes
            // to real-name verification.
            if ("1".equals(result.getValidateType()) || "3".equals(result.getValidateType())) {
                if (result.getArchive() != null && !TextUtils.isEmpty(result.getArchive().getIdCard())
                        && !TextUtils.isEmpty(result.getArchive().getUserName())
                        && 1 == result.getArchive().getUserRight()) {
                    // Only type "1" enables the SMS fallback that checkFaildWithFace offers after
                    // a failed scan.
                    guideMessage = "1".equals(result.getValidateType()) ? true : false;
                    getView().showFaceDialg(result.getArchive().getIdCard(), result.getArchive().getUserName(),
                            "为保证信息安全， 每次更换设备登录需要进行扫脸认证", "1");
                } else {
                    getView().showRealName();
                }
            } else {
                //不需要人脸
                getView().navigateToLoginCheck(mobile, password, lat, lng, locationAddress);
            }

        } else {
            mArchiveModel = result.getArchive();
            mLoginResult = result;
            mMemberRepository.saveLoginUser(result, mobile, password);
            // A deep link from the launching intent takes priority over the target that
            // HomeJupIntentUtils derives from the login result.
            if (jumpUrl == null)
                jumpUrl = mHomeJupIntentUtils.getJupIntent(getIntent(), result);
            loginIm();
        }
    }


    private void loginIm() {
        loginYunXin();
    }

    /**
     * The dictionary, tag, region and permission loads and the IM login are not bound to the lifecycle, and their
     * failures never stop startAnimation().
     */
    public void loginYunXin() {
        mCommonRepository.initializeDicDefinitions()
                .subscribe(new DefaultDisposableCompletableObserver());
        mCommonRepository.initializeDicFunTags()
                .subscribe(new DefaultDisposableCompletableObserver());
        mCommonRepository.initializeCityRegSection()
                .subscribe(new DefaultDisposableCompletableObserver());
        mMemberRepository.getUserPermissions()
                .subscribe(new DefaultDisposableSingleObserver<>());
        // Only the IM login is subscribed on the io scheduler. startAnimation runs right after
        // these subscriptions without waiting for any of them.
        mMemberRepository.loginIm(false).subscribeOn(Schedulers.io()).subscribe(new DefaultDisposableCompletableObserver());
        startAnimation();
    }

    private void startAnimation() {
        // zip emits only when both loads succeed. The department Completable becomes a Single with
        // a placeholder so it can be paired, and the combiner discards the parameter map.
        Single.zip(
                mCommonRepository.initAdminSysParams()
                , mCommonRepository.initializeAdminComDept().toSingleDefault(new Object()), (map, obj) -> obj
        )
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // Home navigation is not started here; jump() is called only from the
                        // edition callbacks further down.
                        mCompanyParameterUtils.judgeVip(mMemberRepository, mCommonRepository);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If either load fails, the progress bar is hidden and this chain starts
                        // no navigation.
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * When startTime is set and under 3000 ms have passed, navigation goes through
     * RxTimerUtil.timer with the remaining time. Otherwise (no background shown, or 3 s already
     * gone) it happens at once.
     */
    private void jump() {
        long nowTime = System.currentTimeMillis();
        // For example, with startTime set and 1200 ms elapsed, the timer waits 1800 ms; with 3200
        // ms elapsed, navigation happens immediately.
        long time = nowTime - startTime;
        if (startTime > 0 && time < 3000) {
            RxTimerUtil.timer(3000 - time, number -> {
                getView().navigateToHome(jumpUrl);
            });
        } else {
            getView().navigateToHome(jumpUrl);
        }
    }


    /**
     * 展示动画
     */
    public void showAnimationDelayed() {
        // Fixed 3000 ms delay through the Handler, independent of startTime and RxTimerUtil.
        mHandler.postDelayed(() -> {
            getView().navigateToHome(jumpUrl);
        }, 3000);
    }

    /**
     * Filled by the location listener and used by the login and navigation calls. lng and lat stay
     * 0 and locationAddress stays null until a location arrives.
     */
    private String locationAddress;
    private double lng, lat;

    LocationUtil.ShowMapLocationListener listener = new LocationUtil.ShowMapLocationListener() {
        @Override
        public void onFailed() {
            // Both callbacks release the location client first and then attempt login, so a failed
            // fix still logs in, only without coordinates.
            mLocationUtil.destroy();
            automaticLogin(null);
        }

        @Override
        public void onShowMapLocationListener(BDLocation location) {
            mLocationUtil.destroy();
            if (location != null) {
                lng = location.getLongitude();//经度
                lat = location.getLatitude();//纬度
                // The address is province, city and district followed by the first POI name, each
                // skipped when empty. For example, province "P", city "C", no district and POI "X"
                // give "PCX"; if all parts are empty, the SDK's own address string is used.
                StringBuilder sb = new StringBuilder();
                Address address = location.getAddress(); //获取逆地址信息
                if (address != null) {
                    sb.append(!TextUtils.isEmpty(address.province) ? address.province : "");
                    sb.append(!TextUtils.isEmpty(address.city) ? address.city : "");
                    sb.append(!TextUtils.isEmpty(address.district) ? address.district : "");
                }

                List<Poi> poiList = location.getPoiList();
                if (null != poiList && poiList.size() > 0) {
                    Poi poi = poiList.get(0);
                    if (poi != null) {
                        sb.append(!TextUtils.isEmpty(poi.getName()) ? poi.getName() : "");
                    }
                }

                if (!TextUtils.isEmpty(sb.toString())) {
                    locationAddress = sb.toString();
                } else {
                    locationAddress = location.getAddrStr();
                }

            }
            // Reached even when location is null, in which case the previously stored coordinates
            // and address are kept.
            automaticLogin(null);
        }
    };

    @Override
    public void location() {
        // Starts positioning; the result arrives through listener, which is set right after.
        mLocationUtil.locationCurrentPosition(getApplicationContext());
        mLocationUtil.setShowMapLocationListener(listener);
    }

    @Override
    public void noPermission() {
        // Opens the login screen with the stored coordinates, which are 0 if none were obtained.
        getView().navigateToLogin(lat, lng, jumpUrl);
    }

    @Override
    public void gotoLoginCheck() {
        // Takes the saved credentials, not those of the last login result.
        String password = mPrefManager.getLoginPassword();
        String mobile = mPrefManager.getLoginMobile();
        getView().navigateToLoginCheck(mobile, password, lat, lng, locationAddress);
    }

    @Override
    public void checkSuccessdWithFace() {
        // Repeats the saved-credential login with isSucc "1" after a passed scan.
        automaticLogin("1");
    }

    /**
     * Set in analyse and true only for validateType "1".
     */
    private boolean guideMessage;

    @Override
    public void checkFaildWithFace(int errorCode) {
        if (guideMessage) {
            // Error code 101 gets the data-verification message and any other code a general one.
            // Both dialogs use mode "2" with no ID card or name.
            if (101 == errorCode) {
                getView().showFaceDialg(null, null
                        , "人脸识别数据验证失败，是否通过短信验证码进行认证", "2");
            } else {
                getView().showFaceDialg(null, null
                        , "人脸识别失败，是否通过短信验证码进行认证", "2");
            }
        } else {
            getView().toast("人脸识别失败");
        }
    }

    @Override
    public void onEliteVersionSuccess() {
        // A null archive or userEdition 2 skips loading the company organization. Otherwise
        // navigation waits for that load and follows whether it completes or fails.
        if (mArchiveModel == null || mArchiveModel.getUserEdition() == 2) {
            getView().dismissProgressBar();
            jump();
            return;
        }
        mCommonRepository.initializeCompanyOrganization()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable t, boolean throwsException) {
                        super.onError(t, throwsException);
                        getView().dismissProgressBar();
                        jump();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                        jump();
                    }
                });
    }

    @Override
    public void onRunModelSuccess() {

    }

    @Override
    public void onOtherVersionSuccess() {
        // Same steps as onEliteVersionSuccess.
        if (mArchiveModel == null || mArchiveModel.getUserEdition() == 2) {
            getView().dismissProgressBar();
            jump();
            return;
        }
        mCommonRepository.initializeCompanyOrganization()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable t, boolean throwsException) {
                        super.onError(t, throwsException);
                        getView().dismissProgressBar();
                        jump();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                        jump();
                    }
                });
    }
}
