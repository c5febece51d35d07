/*
 * Runs the login screen, from activity creation to the home screen. On creation it reads intent
 * extras, may clear the stored user, and then either logs in automatically with the stored
 * credentials or shows the form and checks for an upgrade. A manual login is validated and handed
 * to the view's getPermission; location() stores the credentials and starts a location fix. The
 * shared listener fills lng, lat and locationAddress and then calls logiong or logOut, depending
 * on isLogin. analyse routes the login result to the SMS check, the face check, a real-name prompt
 * or profile completion, or it goes on to loginIm. From loginIm, delayed waits for system
 * parameters and department data and then calls judgeVip, whose version callbacks end in
 * navigateToHome(jupUri).
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HomeJupIntentUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, CompanyParameterUtils.OnInitParameterResultListener {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private PrefManager mPrefManager;
    private LocationUtil mLocationUtil;

    /**
     * Set by analyse and by checkSuccessdWithFace. The version callbacks read its user edition to
     * decide whether the company organization is loaded before going home.
     */
    private ArchiveModel mArchiveModel;

    private HomeJupIntentUtils mJupIntentUtils;

    /**
     * Selects what the location listener does once a fix arrives or fails: true runs logiong and
     * false runs logOut. location() sets it to true and loginOut() sets it to false.
     */
    private boolean isLogin = true;

    /**
     * Built by the location listener from the fix. It stays null until a fix gives an address, and
     * it is sent with login and logout requests.
     */
    private String locationAddress;
    /**
     * Set only in location(). logiong, checkSuccessdWithFace and gotoLoginCheck read it together
     * with password, so those calls see whatever the latest location() stored.
     */
    private String userMobile;
    private String password;
    /**
     * Together with clientKey, filled only when the clear-user extra is set, so logOut sends null
     * keys otherwise.
     */
    private String appClientKey;
    private String clientKey;
    /**
     * Together with lat, starts from the intent extras (0 when they are absent). A successful fix
     * overwrites both, while a failed fix leaves them as they were.
     */
    private double lng;
    private double lat;

    /**
     * True when the face check was started for validate type "1" and false for "3". It decides
     * whether a failed face check offers the SMS fallback.
     */
    private boolean guideMessage;

    /**
     * Read from the intent. It allows an automatic login once, and autoLogin resets it.
     */
    private boolean isUpload;

    /**
     * Derived from the launching intent and the login result, then passed to navigateToHome by
     * both version callbacks.
     */
    private Uri jupUri;

    /**
     * Constructor injection covers five dependencies. mCompanyParameterUtils is injected into the
     * field after construction, so it is still null inside this constructor.
     */
    @Inject
    public LoginPresenter(MemberRepository memberRepository, CommonRepository commonRepository, PrefManager prefManager,
                          LocationUtil locationUtil, HomeJupIntentUtils jupIntentUtils) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mPrefManager = prefManager;
        this.mLocationUtil = locationUtil;
        this.mJupIntentUtils = jupIntentUtils;
    }

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void checkLoginArchiveInfo() {
        // Registers this presenter first so that the callbacks triggered later by judgeVip reach
        // it.
        mCompanyParameterUtils.setOnInitParameterResultListener(this);
        getView().stopStepService();
        boolean isClearLoginUser = getIntent().getBooleanExtra("intent_params_clear_login_user", false);
        lng = getIntent().getDoubleExtra("intent_params_location_lng", 0);
        lat = getIntent().getDoubleExtra("intent_params_location_lat", 0);

        if (isClearLoginUser) {
            // The keys are read before clearLoginUser and clearCommomCache run, and logOut sends
            // them later.
            clientKey = mPrefManager.getClientKey();
            appClientKey = mPrefManager.getAppClientKey();
            mMemberRepository.clearLoginUser();
            mCommonRepository.clearCommomCache();
        }

        isUpload = getIntent().getBooleanExtra("intent_params_upload", false);
        // Prefills the last mobile number in both branches below.
        if (!TextUtils.isEmpty(mPrefManager.getLoginMobile())) {
            getView().showUserMobil(mPrefManager.getLoginMobile());
        }

        // Auto-login needs both the upload extra and a stored password. On that path
        // upgradeVersion is not called.
        if (isUpload && !TextUtils.isEmpty(mPrefManager.getLoginPassword())) {
            autoLogin();
        } else {
            //展示登录页面
            getView().showLoginView();
            upgradeVersion();
        }
        // judgeLogout and judgePrivacy run after either branch.
        judgeLogout();
        judgePrivacy();
    }


    public void autoLogin() {
        String passWord = mPrefManager.getLoginPassword();
        String mobile = mPrefManager.getLoginMobile();
        // Re-checks both stored values and falls back to the form if either is empty.
        if (TextUtils.isEmpty(passWord) || TextUtils.isEmpty(mobile)) {
            getView().showLoginView();
        } else {
            getView().showAutoLoginView();
            //获取权限
            getView().getPermission(mobile, passWord);
        }
        // Cleared whatever the outcome, so the auto-login happens at most once per flag.
        isUpload = false;
    }

    /**
     * 获取版本信息
     */
    public void upgradeVersion() {
        // The upgrade check is bound to the view lifecycle, and an error is ignored without
        // feedback.
        mCommonRepository.getUpgradeVersionInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UpgradeVersionModel>() {

                    @Override
                    public void onSuccess(UpgradeVersionModel upgradeVersionModel) {

                        Integer serverVersionCode = upgradeVersionModel.getServerVersionCode();
                        // A null code, or any code of 18 or lower, clears the has-new-version flag
                        // in the else branch.
                        if (serverVersionCode != null && serverVersionCode > 18) {
                            // A force value of "1" starts the forced download. Every other value
                            // takes the optional path below.
                            mPrefManager.setHasNewVersion(true);
                            //判断是否是强制更新
                            if ("1".equals(upgradeVersionModel.getForce())) {
                                //进入强制更新流程
                                getView().downLoadApk(true, upgradeVersionModel);
                            } else {
                                //进入非强制更新流程
                                if (!TextUtils.isEmpty(upgradeVersionModel.getAdvanceDown()) && !"0".equals(upgradeVersionModel.getAdvanceDown())) {
                                    // 非强制更新且后台控制需要提前下载
                                    boolean hasNewApk = getView().judgeApk(upgradeVersionModel, upgradeVersionModel.getServerVersionCode());
                                    // Here advanceDown is non-empty and not "0". Only "2" also
                                    // asks for install guidance, and any other value only
                                    // downloads ahead of time.
                                    boolean needInstall = "2".equals(upgradeVersionModel.getAdvanceDown());
                                    long currentTimeMillis = System.currentTimeMillis();
                                    if (hasNewApk) {
                                        if (needInstall) {
                                            //存在新包且需要引导安装
                                            String time = mPrefManager.getGuideInstallTime();
                                            // The stored time must be a numeric millisecond
                                            // string. The integer division gives whole days, so a
                                            // gap of 86,399,999 ms gives 0 and is skipped, while
                                            // 90,000,000 ms gives 1 and the guide is shown.
                                            if (TextUtils.isEmpty(time) || (!TextUtils.isEmpty(time) && ((currentTimeMillis - Long.valueOf(time)) / 1000 / (3600 * 24) >= 1))) {
                                                getView().GuideInstallApk();
                                                mPrefManager.setGuideInstallTim(String.valueOf(currentTimeMillis));
                                            }
                                        }
                                    } else {
                                        // With no package on hand, a hidden download starts, and
                                        // the guide time is reset so the install guide waits at
                                        // least a day.
                                        getView().hiddendownLoadApk(upgradeVersionModel, needInstall);
                                        mPrefManager.setGuideInstallTim(String.valueOf(currentTimeMillis));
                                    }
                                } else {
                                    // This branch only reads the popup time; it is written through
                                    // setCurrentTime, so the daily limit depends on the view
                                    // calling that method.
                                    String time = mPrefManager.getShowUpdatePopupwindow();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    if (TextUtils.isEmpty(time) || (!TextUtils.isEmpty(time) && ((currentTimeMillis - Long.valueOf(time)) / 1000 / (3600 * 24) >= 1))) {
                                        getView().downLoadApk(false, upgradeVersionModel);
                                    }
                                }

                            }
                        } else {
                            mPrefManager.setHasNewVersion(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /***
     * 保存提示的时间
     */
    @Override
    public void setCurrentTime(String time) {
        mPrefManager.setShowUpdatePopupwindow(time);
    }

    //登录
    @Override
    public void doLogin(String userMobile, String password) {
        // Checks run in order: empty mobile, mobile format, then empty password. Each failure
        // shows a toast and returns, so only valid input reaches getPermission.
        if (TextUtils.isEmpty(userMobile)) {
            getView().toast("请输入您的手机号码");
            return;
        }
        if (!StringUtil.isMobile(userMobile)) {
            getView().toast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            getView().toast("密码不能为空");
            return;
        }
        getView().getPermission(userMobile, password);
    }

    /**
     * Uses the credentials stored by location(). The mobile is saved before the request, so it is
     * remembered even if the login fails.
     */
    @SuppressLint("CheckResult")
    private void logiong() {
        mPrefManager.setLoginMobile(userMobile);

        // doOnSuccess runs analyse before the subscriber's onSuccess, so routing and saving happen
        // before the Hongtu flag is stored.
        mMemberRepository.login(userMobile, password, null, null, "1", lng, lat, locationAddress)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(loginResult -> analyse(loginResult, userMobile, password))
                .doOnError(throwable -> getView().dismissProgressBar())
                .subscribe(new DefaultDisposableSingleObserver<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        super.onSuccess(loginResult);
                        // Stores true only when getHongtuComp() equals 1.
                        mPrefManager.setHongtu(loginResult.getHongtuComp() == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().showLoginView();
                        getView().hiddenAutoLogingView();
                    }
                });

    }

    /**
     * When validate login is "1", the user is saved with a null password and further checks
     * follow. Otherwise the result either opens profile completion or completes the login
     * directly.
     */
    public void analyse(LoginResult result, String mobile, String pwd) {
        if ("1".equals(result.getValidateLogin())) {
            mArchiveModel = result.getArchive();
            //验证登录
            mMemberRepository.saveLoginUser(result, mobile, null);
            getView().dismissProgressBar();
            // Any validate type other than "1" or "3" opens the SMS check screen.
            if (!"1".equals(result.getValidateType()) && !"3".equals(result.getValidateType())) {
                //验证码登录
                getView().navigateToLoginCheck(mobile, pwd, lng, lat, locationAddress);
            } else {
                // A missing archive, an empty ID card or name, or a user right other than 1 opens
                // the real-name prompt. In that case the method returns without touching
                // guideMessage.
                if (result.getArchive() == null || TextUtils.isEmpty(result.getArchive().getIdCard()) || TextUtils.isEmpty(result.getArchive().getUserName()) || 1 != result.getArchive().getUserRight()) {
                    getView().showRealName();
                    return;
                }
                guideMessage = "1".equals(result.getValidateType());
                getView().showFaceDialg(result.getArchive().getIdCard(), result.getArchive().getUserName(), "为保证信息安全， 每次更换设备登录需要进行扫脸认证", "1");
            }
        } else {
            ArchiveModel archive = result.getArchive();
            // Profile completion only applies when an archive exists and is not registered. A null
            // archive falls through to the normal login.
            if (archive != null && !archive.isRegist()) {
                getView().navigateToPerfectInformationActivity(result, mobile, pwd);
                getView().dismissProgressBar();
            } else {
                // On this path the password is saved, and the progress bar stays up until a
                // version callback navigates home.
                mArchiveModel = result.getArchive();
                mMemberRepository.saveLoginUser(result, mobile, pwd);
                jupUri = mJupIntentUtils.getJupIntent(getIntent(), result);
                loginIm();
            }
        }
    }

    @Override
    public void gotoLoginCheck() {
        // Passes the stored credentials and the last location to the SMS check screen.
        getView().navigateToLoginCheck(userMobile, password, lng, lat, locationAddress);
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkSuccessdWithFace() {
        getView().showProgressBar("正在登录....",false);
        // Repeats the login with "1" as the fourth argument. On success it does the same steps as
        // the direct path in analyse, and an error only dismisses the progress bar.
        mMemberRepository.login(userMobile, password, null, "1", "1", lng, lat, locationAddress)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(result -> {
                    mArchiveModel = result.getArchive();
                    mMemberRepository.saveLoginUser(result, userMobile, password);
                    jupUri = mJupIntentUtils.getJupIntent(getIntent(), result);
                    loginIm();
                })
                .doOnError(throwable -> getView().dismissProgressBar()).subscribe(new DefaultDisposableSingleObserver<LoginResult>());

    }

    @Override
    public void checkFaildWithFace(int code) {
        // With guideMessage set, both failures offer the SMS option "2", and code 101 only changes
        // the message. Without it, a toast is shown.
        if (guideMessage) {
            if (101 == code){
                getView().showFaceDialg(null, null, "人脸识别数据验证失败，是否通过短信验证码进行认证", "2");
            }else{
                getView().showFaceDialg(null, null, "人脸识别失败，是否通过短信验证码进行认证", "2");
            }
        } else {
            getView().toast("人脸识别失败");
        }
    }

    private void loginIm() {
        loginYunXin();
    }

    public void loginYunXin() {
        // These five requests are started without waiting for them and are not bound to the
        // lifecycle. Only the loginIm call sets its own io scheduler here.
        mCommonRepository.initializeDicDefinitions().subscribe(new DefaultDisposableCompletableObserver());
        mCommonRepository.initializeDicFunTags().subscribe(new DefaultDisposableCompletableObserver());
        mCommonRepository.initializeCityRegSection().subscribe(new DefaultDisposableCompletableObserver());
        mMemberRepository.getUserPermissions().subscribe(new DefaultDisposableSingleObserver<>());
        mMemberRepository.loginIm(false).subscribeOn(Schedulers.io()).subscribe(new DefaultDisposableCompletableObserver());

        // The progress bar stays up through delayed until a version callback or an error dismisses
        // it.
        getView().showProgressBar("正在登录....",false);
        delayed();
    }

    private void delayed() {
        Single<Map<String, SysParamInfoModel>> mapSingle = mCommonRepository.initAdminSysParams();
        // Turns the completable into a Single that emits a placeholder object, so it can be zipped
        // with the parameter map.
        Single<Object> objectSingle = mCommonRepository.initializeAdminComDept().toSingleDefault(new Object());
        // Zip waits for both sources and drops the map. If either fails, only onError runs, so
        // judgeVip is called only after both succeed.
        Single.zip(mapSingle, objectSingle, (map, o) -> o)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        mCompanyParameterUtils.judgeVip(mMemberRepository, mCommonRepository);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestReadPhoneStatusPermission(boolean isGranted) {
        // When granted, the IMEI comes from getImei on Android O and above, otherwise from
        // getDeviceId. The Android ID is used if getDeviceId throws or both values are empty. When
        // denied, the app shows a toast and the process exits.
        if (isGranted) {
            String imei = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = getView().getTelephonyManager().getImei();
                }
            } catch (Exception e) {
                // falls back to the device id below
            } finally {
                // Runs in finally, so the device-id fallback is tried whether or not getImei
                // threw.
                try {
                    String deviceId = getView().getTelephonyManager().getDeviceId();
                    // A non-empty IMEI wins. For example, an empty getImei result on O stores the
                    // device id instead.
                    mPrefManager.setIMEI(TextUtils.isEmpty(imei) ? deviceId : imei);
                } catch (Exception e) {
                    mPrefManager.setIMEI(getAndroidId());
                }
            }
            // Covers the case where both the IMEI and the device id came back empty.
            if (TextUtils.isEmpty(mPrefManager.getIMEI())) {
                mPrefManager.setIMEI(getAndroidId());
            }
        } else {
            getView().toast("请授予相关权限");
            System.exit(0);
        }
    }


    private String getAndroidId() {
        return Settings.System.getString(getActivity().getContentResolver(), Settings.System.ANDROID_ID);
    }


    @Override
    public void location(String mobile, String pwd) {
        // Stores the credentials for the later request, marks the flow as a login, then registers
        // the listener before starting the fix.
        userMobile = mobile;
        password = pwd;
        this.isLogin = true;
        getView().showProgressBar("正在登录....",false);
        mLocationUtil.setShowMapLocationListener(listener);
        mLocationUtil.locationCurrentPosition(getApplicationContext());
    }

    @Override
    public void loginOut() {
        // With isLogin false, the shared listener calls logOut instead of logiong.
        isLogin = false;
        mLocationUtil.locationCurrentPosition(getApplicationContext());
        mLocationUtil.setShowMapLocationListener(listener);
    }

    public void logOut() {
        // Sends the keys captured at creation together with the stored mobile and the last
        // location. The response is ignored.
        mMemberRepository.loginOut(clientKey, appClientKey, mPrefManager.getLoginMobile(), null, lng, lat, locationAddress)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                });
    }


    public void judgeLogout() {
        // The stored flag is reset before acting, so the logout runs once for each time it is set.
        if (mPrefManager.getLogout()) {
            mPrefManager.saveLogout(false);
            //初始化返回
            mCompanyParameterUtils.clear();
            loginOut();
        }
    }

    /**
     * 初始化版本类型成功
     */
    @Override
    public void onEliteVersionSuccess() {
        // A null archive, or user edition 2, goes straight home. Otherwise the company
        // organization loads first, and the screen goes home on completion or on error alike.
        if (mArchiveModel != null && mArchiveModel.getUserEdition() != 2) {
            mCommonRepository.initializeCompanyOrganization()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onError(Throwable e, boolean isNetWorkError) {
                            super.onError(e, isNetWorkError);
                            getView().dismissProgressBar();
                            getView().navigateToHome(jupUri);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            getView().navigateToHome(jupUri);
                        }
                    });
        } else {
            getView().dismissProgressBar();
            getView().navigateToHome(jupUri);
        }
    }

    @Override
    public void onOtherVersionSuccess() {
        // The same logic as onEliteVersionSuccess.
        if (mArchiveModel != null && mArchiveModel.getUserEdition() != 2) {
            mCommonRepository.initializeCompanyOrganization()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onError(Throwable e, boolean isNetWorkError) {
                            super.onError(e, isNetWorkError);
                            getView().dismissProgressBar();
                            getView().navigateToHome(jupUri);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            getView().navigateToHome(jupUri);
                        }
                    });
        } else {
            getView().dismissProgressBar();
            getView().navigateToHome(jupUri);
        }
    }

    /**
     * No action is taken for this callback.
     */
    @Override
    public void onRunModelSuccess() {

    }

    @Override
    public void judgePrivacy() {
        // The dialog appears only while the rule is non-empty and the user has not agreed. Once
        // angreePrivacy is called it is not shown again.
        if (!mPrefManager.hasAgreePrivacy() && !TextUtils.isEmpty(mCompanyParameterUtils.getPrivacyRule())) {
            getView().showPrivacyDialog(mCompanyParameterUtils.getPrivacyRule());
        }
    }

    @Override
    public void angreePrivacy() {
        mPrefManager.setAgreePrivacy(true);
    }

    @Override
    public void seePrivacyRule() {
        getView().navigateToWeb(mCompanyParameterUtils.getPrivacyRule());
    }

    @Override
    public void findPassWord() {
        getView().navigateToPwdFind(mCompanyParameterUtils.getChangePwdUrl());
    }


    /**
     * Shared by the login and logout flows. Both callbacks destroy the locator first and then
     * branch on isLogin, so a failed fix still continues with the previous lng, lat and address.
     */
    LocationUtil.ShowMapLocationListener listener = new LocationUtil.ShowMapLocationListener() {
        @Override
        public void onFailed() {
            mLocationUtil.destroy();
            if (isLogin) {
                logiong();
            } else {
                logOut();
            }
        }

        @Override
        public void onShowMapLocationListener(BDLocation bdLocation) {
            // 关闭定位功能
            mLocationUtil.destroy();
            // A null fix keeps the old values but still continues with the request.
            if (bdLocation != null) {
                lng = bdLocation.getLongitude();
                lat = bdLocation.getLatitude();
                // Joins province, city, district and the first POI name, skipping empty parts. For
                // example, province "A", city "B", no district and POI "C" give "ABC".
                StringBuilder sb = new StringBuilder();

                Address address = bdLocation.getAddress();
                if (address != null) {
                    sb.append(TextUtils.isEmpty(address.province) ? "" : address.province);
                    sb.append(TextUtils.isEmpty(address.city) ? "" : address.city);
                    sb.append(TextUtils.isEmpty(address.district) ? "" : address.district);
                }
                List<Poi> poiList = bdLocation.getPoiList();
                if (poiList != null && poiList.size() > 0) {
                    Poi poi = poiList.get(0);
                    if (poi != null) {
                        sb.append(TextUtils.isEmpty(poi.getName()) ? "" : poi.getName());
                    }
                }
                // An empty result falls back to getAddrStr, which may itself be null.
                if (!TextUtils.isEmpty(sb.toString())) {
                    locationAddress = sb.toString();
                }else{
                    locationAddress =  bdLocation.getAddrStr();
                }
            }
            if (isLogin) {
                logiong();
            } else {
                logOut();
            }
        }

    };


}
