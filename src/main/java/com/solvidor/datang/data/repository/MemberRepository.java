/*
 * Acts as the data gateway for the signed-in member. It builds request bodies or parameter maps
 * for MemberService, ErpWebService, NoEncryptService and ImClickService, and passes each response
 * through a ReactivexCompat transformer. A login result is stored in three places: PrefManager,
 * the in-memory archiveModelOptional and the ArchiveDao table. Later reads of the login archive,
 * the permission map and the company roles check the in-memory Optional first and go to the
 * database or network only when it is empty. loginIm needs that archive cache to be filled first,
 * and clearLoginUser empties the caches, the stored keys and the IM session.
 */
package com.solvidor.datang.data.repository;

import android.os.Build;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.ErpWebService;
import com.solvidor.datang.data.api.ImClickService;
import com.solvidor.datang.data.api.MemberService;
import com.solvidor.datang.data.api.NoEncryptService;
import com.solvidor.datang.data.dao.ArchiveDao;
import com.solvidor.datang.data.exception.AccessTokenException;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.interceptor.PrivateHostSelectionInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.annotation.RegisteredBody;
import com.solvidor.datang.model.body.AllocationGoodBody;
import com.solvidor.datang.model.body.AssessBody;
import com.solvidor.datang.model.body.AssessConfigurationBody;
import com.solvidor.datang.model.body.AssessConfigurationWeekBody;
import com.solvidor.datang.model.body.CheckPasswordBody;
import com.solvidor.datang.model.body.FeedBackBody;
import com.solvidor.datang.model.body.FundAccountBody;
import com.solvidor.datang.model.body.GoinWebInfoBody;
import com.solvidor.datang.model.body.LoginBody;
import com.solvidor.datang.model.body.LoginLogRequestBody;
import com.solvidor.datang.model.body.NameAuthenticationBody;
import com.solvidor.datang.model.body.PasswordModifyBody;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.body.PhoneNumberModifyBody;
import com.solvidor.datang.model.body.QualificationCertificationBody;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.body.VerificationCodeBody;
import com.solvidor.datang.model.body.YunXinTokenBody;
import com.solvidor.datang.model.entity.AcquiringAccountModel;
import com.solvidor.datang.model.entity.AllocationGoodModel;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.ApproveResultModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.CompanyConditionListModel;
import com.solvidor.datang.model.entity.CompanyConditionStatusModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.DepositListModel;
import com.solvidor.datang.model.entity.DeptTargetInfoModel;
import com.solvidor.datang.model.entity.FaceOpenOrCloseModel;
import com.solvidor.datang.model.entity.FindPassWordModel;
import com.solvidor.datang.model.entity.GoinWebInfoModel;
import com.solvidor.datang.model.entity.IMTokenModel;
import com.solvidor.datang.model.entity.LastConfigrationAllModel;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.model.entity.LoginLogModel;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.MemberDetailModel;
import com.solvidor.datang.model.entity.MemberVoiceListModel;
import com.solvidor.datang.model.entity.MemberWorkModel;
import com.solvidor.datang.model.entity.MyPrerogativeListModel;
import com.solvidor.datang.model.entity.PersonProfitSumModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.PersonalServiceEvaluateModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.model.entity.RefundCashModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.TrueHouseDepositModel;
import com.solvidor.datang.model.entity.UploadCompPhotoModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.model.entity.UserPermissionListModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.common.model.TrainingPayModel;
import com.solvidor.datang.ui.module.im.session.IMCache;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingInfoModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersListModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersRecordListModel;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Optional;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance, so the cached Optionals below are seen by every caller in the app and live
 * until clearLoginUser resets them.
 */
@Singleton
public class MemberRepository {
    private MemberService mMemberService;
    private ArchiveDao mArchiveDao;
    private PrefManager mPrefManager;
    private ImClickService mImClickService;
    /**
     * Field-injected members are filled in only after the constructor returns, so the constructor
     * must not use them; the methods below use them freely.
     */
    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;
    @Inject
    Gson mGson;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Only saveLoginUser(LoginResult, ...) changes its host, and only when the login result
     * carries a non-empty custom URL.
     */
    private PrivateHostSelectionInterceptor mPrivateHostSelectionInterceptor;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Empty means "not loaded yet". getLoginArchive, getUserPermissions and getCompanyRoles fill
     * these lazily, and clearLoginUser resets all three.
     */
    private Optional<ArchiveModel> archiveModelOptional = Optional.empty();
    private Optional<Map<String, UserPermissionModel>> userPermissionMapOptional = Optional.empty();
    private Optional<List<CompanyRoleModel>> companyRolesOptional = Optional.empty();
    /**
     * Used only by queryWebInfo and savePushInfo; every other call goes through the member, ERP or
     * IM-click services.
     */
    private NoEncryptService noEncryptService;
    private ErpWebService mErpWebService;

    @Inject
    public MemberRepository(MemberService memberService, ArchiveDao archiveDao, PrefManager prefManager, ImClickService imClickService, PrivateHostSelectionInterceptor hostSelectionInterceptor, NoEncryptService noEncryptService, ErpWebService erpWebService) {
        mMemberService = memberService;
        mArchiveDao = archiveDao;
        mPrefManager = prefManager;
        mImClickService = imClickService;
        mPrivateHostSelectionInterceptor = hostSelectionInterceptor;
        this.noEncryptService = noEncryptService;
        mErpWebService = erpWebService;
    }

    /**
     * Builds a LoginBody from the arguments plus device data from Build. The version string and
     * deviceType "1" are fixed values. IMEI, key, faceLogin and loginFlag are copied only when
     * non-empty, so an empty argument leaves that field at its default instead of sending "".
     */
    public Single<LoginResult> login(String userMobile, String loginPassword, String key, String faceLogin, String loginFlag, double lng, double lat, String loginAddress) {
        LoginBody loginBody = new LoginBody();
        loginBody.userMobile = userMobile;
        loginBody.loginPassword = loginPassword;
        loginBody.versionNo = "1.1.7";
        loginBody.mobileBrand = Build.BRAND;
        loginBody.deviceName = Build.MODEL;
        loginBody.mobileModel = Build.MODEL;
        loginBody.deviceType = String.valueOf(1);
        loginBody.lng = lng;
        loginBody.lat = lat;
        loginBody.loginAddress = loginAddress;
        // The identifier comes from the IMEI stored in PrefManager, not from a caller argument. If
        // nothing is stored, identifier is left unset.
        String imei = mPrefManager.getIMEI();
        if (!TextUtils.isEmpty(imei))
            loginBody.identifier = imei;
        if (!TextUtils.isEmpty(key))
            loginBody.key = key;
        if (!TextUtils.isEmpty(faceLogin))
            loginBody.faceLogin = faceLogin;
        if (!TextUtils.isEmpty(loginFlag))
            loginBody.loginFlag = loginFlag;
        return mMemberService.login(loginBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends a logout body that mirrors the login one but has no password, mobileModel, faceLogin
     * or loginFlag. clientKey and appClientKey go to the service as separate arguments rather than
     * in the body.
     */
    public Single<Object> loginOut(String clientKey, String appClientKey, String userMobile, String key, double lng, double lat, String loginAddres) {
        LoginBody loginBody = new LoginBody();
        loginBody.userMobile = userMobile;
        loginBody.versionNo = "1.1.7";
        loginBody.mobileBrand = Build.BRAND;
        loginBody.deviceName = Build.MODEL;
        loginBody.deviceType = String.valueOf(1);
        loginBody.loginAddress = loginAddres;
        String imei = mPrefManager.getIMEI();
        loginBody.lng = lng;
        loginBody.lat = lat;
        if (!TextUtils.isEmpty(imei))
            loginBody.identifier = imei;
        if (!TextUtils.isEmpty(key))
            loginBody.key = key;
        return mMemberService.loginOut(clientKey, appClientKey, loginBody)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * Requests a login key for the mobile number; the result stays untyped and is handed back to
     * the caller as is.
     */
    public Single<Object> getLoginKey(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        return mMemberService.getLoginKey(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Persists a successful login. It attaches userCorrelation to the archive, flags the message
     * list for clearing when the same archive has switched company, then writes server URLs,
     * client keys, product names and credentials to preferences. It also refreshes the in-memory
     * cache and the database row, and records a user version chosen from the company type.
     */
    public void saveLoginUser(@Nonnull LoginResult result, String userMobile, String password) {
        ArchiveModel archive = result.getArchive();
        archive.setUserCorrelation(result.getUserCorrelation());
        // Reads the previously stored archive before it is overwritten below, so the company
        // comparison sees the old values. A missing stored archive gives null, and the null check
        // that follows covers it.
        ArchiveModel oldArchive = mGson.fromJson(mPrefManager.getArchiveModel(), ArchiveModel.class);

        // Example: stored archive 42 with compId 7, new login archive 42 with compId 9, so
        // needClearMessageList(42, true) runs. A different archive id, or a missing correlation on
        // either side, skips the flag.
        if (oldArchive != null &&
                oldArchive.getUserCorrelation() != null &&
                archive.getUserCorrelation() != null &&
                oldArchive.getArchiveId() == archive.getArchiveId() &&
                oldArchive.getUserCorrelation().getCompId() != archive.getUserCorrelation().getCompId()) {
            mPrefManager.needClearMessageList(archive.getArchiveId(), true);
        }

        // This first write happens before the URL fields are set on the archive.
        // saveLoginUser(archive) further down writes the archive again, including those fields.
        mPrefManager.saveArchiveModel(mGson.toJson(archive));
        archive.setCustomServerInfo(result.getCustomServerInfo());
        archive.setCloudServiceUrl(result.getCloudServiceUrl());
        archive.setScriptUrl(result.getScriptUrl());
        archive.setCssUrl(result.getCssUrl());
        // Switches the request host only when a non-empty custom URL arrives. Otherwise the
        // interceptor keeps whatever host it already had.
        if (result.getCustomServerInfo() != null && !TextUtils.isEmpty(result.getCustomServerInfo().getCustomUrl())) {
            mPrivateHostSelectionInterceptor.setHost(result.getCustomServerInfo().getCustomUrl());
        }
        //用于全局使用的数据保存进sp
        mPrefManager.setClientKey(result.getClientKey());

        mPrefManager.setAppClientKey(result.getAppClientKey());

        mPrefManager.setappWebBizHomePage(result.getAppWebBizHomePage());
        mPrefManager.setAppAdvUrl(result.getAdvertisingUrl());
        mPrefManager.saveOrganizationType(result.getOrganizationType());
        // Writes the login mobile, the archive JSON, the in-memory cache and the database row
        // using the archive that now carries the server URLs.
        saveLoginUser(archive);


        // Names are always stored in preferences. The static AppNameUtils names change only for
        // non-empty values, so an empty name keeps the previous one.
        mSharedPreferencesUtils.setProductName(result.getProductName());
        mSharedPreferencesUtils.setBeanName(result.getBeanName());

        if (!TextUtils.isEmpty(result.getProductName())) {
            AppNameUtils.APP_PROJECT_NAME = result.getProductName();
        }
        if (!TextUtils.isEmpty(result.getBeanName())) {
            AppNameUtils.APP_MONEY_NAME = result.getBeanName();
        }


        // The login mobile is taken from the returned archive, not from the userMobile argument.
        mPrefManager.setLoginMobile(archive.getUserMobile());
        mPrefManager.setLoginPassword(password);
        // This version code is written only when a password was given. A null or empty password
        // leaves the stored value unchanged.
        if (!TextUtils.isEmpty(password))
            mPrefManager.setApkVersionCode(18);


        // Repeats the cache and table refresh that saveLoginUser(archive) already started. The
        // delete-then-insert runs on the io scheduler and is not awaited.
        archiveModelOptional = Optional.ofNullable(archive);
        new CompletableFromAction(() -> mArchiveDao.nukeTable())
                .andThen(new CompletableFromAction(() -> mArchiveDao.inertLoginArchive(archive))).subscribeOn(Schedulers.io()).subscribe();
        // The first matching company flag decides the version, in the order elite 4, marketing 3,
        // property 2, company 1. For example, a company that is both elite and marketing gets 4.
        // If no flag matches, nothing is written.
        if (mCompanyParameterUtils.isElite()) {
            mPrefManager.setUserVersion(archive.getUserMobile(), 4);
        } else if (mCompanyParameterUtils.isMarketing()) {
            mPrefManager.setUserVersion(archive.getUserMobile(), 3);
        } else if (mCompanyParameterUtils.isProperty()) {
            mPrefManager.setUserVersion(archive.getUserMobile(), 2);
        } else if (mCompanyParameterUtils.isCompany()) {
            mPrefManager.setUserVersion(archive.getUserMobile(), 1);
        }
    }

    /**
     * A shorter save that skips the company-switch check, the server URLs, the product names and
     * the user version. The returned Completable repeats the table rewrite and runs it only when
     * subscribed, on io.
     */
    public Completable saveLoginUserForOperation(@Nonnull LoginResult result, String userMobile, String password) {
        ArchiveModel archive = result.getArchive();
        archive.setUserCorrelation(result.getUserCorrelation());
        mPrefManager.setClientKey(result.getClientKey());
        mPrefManager.setAppClientKey(result.getAppClientKey());
        mPrefManager.setAppAdvUrl(result.getAdvertisingUrl());
        // This call already starts its own background table rewrite before the Completable below
        // is returned.
        saveLoginUser(archive);
        mPrefManager.setLoginMobile(archive.getUserMobile());
        mPrefManager.setLoginPassword(password);

        archiveModelOptional = Optional.ofNullable(archive);
        return new CompletableFromAction(() -> mArchiveDao.nukeTable())
                .andThen(new CompletableFromAction(() -> mArchiveDao.inertLoginArchive(archive))).subscribeOn(Schedulers.io());
    }

    /**
     * Keeps the three stores in step: preferences hold the mobile and the archive JSON, memory
     * holds the Optional, and the table is cleared before this archive is inserted. The database
     * part runs on io in the background, so the method returns before it finishes.
     */
    public void saveLoginUser(ArchiveModel archive) {
        mPrefManager.setLoginMobile(archive.getUserMobile());
        mPrefManager.saveArchiveModel(mGson.toJson(archive));
        archiveModelOptional = Optional.ofNullable(archive);
        new CompletableFromAction(() -> mArchiveDao.nukeTable())
                .andThen(new CompletableFromAction(() -> mArchiveDao.inertLoginArchive(archive))).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Resets all three caches, clears the stored password, image URLs, client keys and IM token,
     * and logs out of the NIM SDK. It then empties the archive table in the background. The stored
     * login mobile is not cleared.
     */
    public void clearLoginUser() {
        archiveModelOptional = Optional.empty();
        userPermissionMapOptional = Optional.empty();
        companyRolesOptional = Optional.empty();
        mPrefManager.setLoginPassword(null);
        mPrefManager.setAppBgUrl(null);
        mPrefManager.setAppAdvUrl(null);
        mPrefManager.setAppLogUrl(null);
        mPrefManager.setClientKey(null);
        mPrefManager.setAppClientKey(null);
        mPrefManager.setIMToken(null);
        NIMClient.getService(AuthService.class).logout();
        new CompletableFromAction(() -> mArchiveDao.nukeTable())
                .subscribeOn(Schedulers.io()).subscribe();

    }

    /**
     * Maybe.concat subscribes to its sources in order, and firstElement stops at the first present
     * Optional, so the database is read only when the memory cache is empty. A database hit
     * refills the cache. Maybe.just captures the field's value when the chain is built, not when
     * it is subscribed. Any error yields a blank ArchiveModel, and finding nothing completes
     * empty.
     */
    public Maybe<ArchiveModel> getLoginArchive() {
        return Maybe.concat(Maybe.just(archiveModelOptional),
                mArchiveDao.getLoginArchive()
                        .filter(archive -> !ObjectsCompat.equals(archive.getArchiveId(), null))
                        .map(archiveModel -> {
                            archiveModelOptional = Optional.of(archiveModel);
                            return archiveModelOptional;
                        })
        ).filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .compose(ReactivexCompat.maybeThreadSchedule())
                .onErrorReturn(throwable -> new ArchiveModel());
    }

    /**
     * Fetches an IM token and logs into the NIM SDK. The account is the cached archive id as a
     * string. The refresh flag is sent as 1 or 0 and also decides whether failures carry a
     * message.
     */
    public Completable loginIm(boolean refrsh) {
        YunXinTokenBody body = new YunXinTokenBody();
        if (refrsh) {
            body.setRefresh(1);
        } else {
            body.setRefresh(0);
        }
        // retry(5) resubscribes the raw token call up to five more times, six attempts in total,
        // before the error reaches the transformer.
        return mMemberService.getToken(body)
                .retry(5)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .flatMap((Function<IMTokenModel, SingleSource<LoginInfo>>) tokenModel -> {
                    // The archive cache must already be filled, for example by saveLoginUser or
                    // getLoginArchive. If it is empty, the chain fails with AccessTokenException
                    // instead of logging in.
                    if (archiveModelOptional.isPresent()) {
                        String token = tokenModel.getYunxinToken();
                        return Single.just(new LoginInfo(String.valueOf(archiveModelOptional.get().getArchiveId()), token));
                    } else {
                        return Single.error(new AccessTokenException("您的账号在其它设备登录，如非本人操作请及时修改密码"));
                    }
                })
                .flatMap((Function<LoginInfo, SingleSource<?>>) loginInfo -> Single.create(emitter -> NIMClient.getService(AuthService.class).login(loginInfo)
                        .setCallback(new RequestCallback() {
                            @Override
                            public void onSuccess(Object param) {
                                // The account and token are saved only after the SDK confirms the
                                // login, so a failed attempt leaves the previous token in place.
                                IMCache.setAccount(loginInfo.getAccount());
                                mPrefManager.setIMToken(loginInfo.getToken());
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                // Refresh attempts fail with a message for display, while ordinary
                                // attempts fail with a bare ResultFailException.
                                if (refrsh) {
                                    emitter.onError(new ResultFailException("IM登录失败"));
                                } else {
                                    emitter.onError(new ResultFailException());
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {
                                if (refrsh) {
                                    emitter.onError(new ResultFailException("IM登录失败"));
                                } else {
                                    emitter.onError(new ResultFailException());
                                }
                            }
                        })))
                .compose(ReactivexCompat.singleThreadSchedule())
                .toCompletable();
    }

    /**
     * Returns operId → permission. Uses the cache when present; otherwise it loads from the
     * network with up to three retries, caches the map and seeds PermissionUtils. Any error
     * returns a new empty HashMap that is not cached, so the next call tries the network again.
     */
    public Single<Map<String, UserPermissionModel>> getUserPermissions() {
        return Single.concat(Single.just(userPermissionMapOptional),
                mMemberService.getUserPermissions()
                        .retry(3)
                        .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                        .filter(userPermissionListModel -> !ObjectsCompat.equals(null, userPermissionListModel.getUserOpersList()) && !userPermissionListModel.getUserOpersList().isEmpty())
                        .map(UserPermissionListModel::getUserOpersList)
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .toMap(UserPermissionModel::getOperId)
                        .map(stringUserPermissionModelMap -> {
                            userPermissionMapOptional = Optional.of(stringUserPermissionModelMap);
                            mPermissionUtils.initPermissionMap(userPermissionMapOptional.get());
                            return userPermissionMapOptional;
                        })
        ).filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .toSingle()
                .compose(ReactivexCompat.singleThreadSchedule())
                .onErrorReturn(throwable -> new HashMap<>());
    }

    /**
     * Loads the company roles (three retries) and attaches to each role a map of its rank entries
     * keyed by level id. The role list is then cached. Emits the resulting Optional typed as
     * Object.
     */
    public Single<Object> initCompanyRoles() {
        return mMemberService.getCompRoles(new HashMap<>())
                .retry(3)
                .compose(ReactivexCompat.singleTransform())
                .map(companyRoleModels -> {
                    // Example: ranks (roleId "A", level 1) and ("A", level 2) give A → {"1":
                    // rank1, "2": rank2}. A role with no ranks gets null from map.get.
                    Map<String, Map<String, RoleRankModel>> map = new HashMap<>();
                    if (companyRoleModels.getRoleRankList() != null) {
                        for (RoleRankModel rankModel : companyRoleModels.getRoleRankList()) {
                            Map<String, RoleRankModel> roleRankModelMap = map.get(rankModel.getRoleId());
                            if (roleRankModelMap == null)
                                roleRankModelMap = new HashMap<>();
                            roleRankModelMap.put(String.valueOf(rankModel.getRoleLevelId()), rankModel);
                            map.put(rankModel.getRoleId(), roleRankModelMap);
                        }
                    }
                    if (companyRoleModels.getCompRoleList() != null) {
                        for (CompanyRoleModel companyRoleModel : companyRoleModels.getCompRoleList()) {
                            companyRoleModel.setRoleRank(map.get(companyRoleModel.getRoleId()));
                        }
                    }
                    // A null role list stores an empty Optional. getCompanyRoles then finds
                    // nothing present and emits an empty list.
                    companyRolesOptional = Optional.ofNullable(companyRoleModels.getCompRoleList());
                    return companyRolesOptional;
                });
    }

    /**
     * Serves the cached role list when present and calls initCompanyRoles only when it is empty,
     * because firstElement stops the concat at the first present value. Any error, including a
     * role with a null id reaching equals, returns an empty list.
     */
    public Single<List<CompanyRoleModel>> getCompanyRoles() {
        return Single.concat(Single.just(companyRolesOptional),
                initCompanyRoles().map(o -> companyRolesOptional))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .toObservable()
                .flatMap(Observable::fromIterable)
                //去掉COMMON_ADMIN和SYSTEM_MANAGE角色
                .filter(companyRoleModel -> !companyRoleModel.getRoleId().equals("COMMON_ADMIN") && !companyRoleModel.getRoleId().equals("SYSTEM_MANAGE"))
                .toList()
                .compose(ReactivexCompat.singleThreadSchedule())
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    /**
     * Uses the same cache-then-network source as getCompanyRoles, but keeps the two filtered
     * roles, keys by roleId (a later duplicate wins) and applies no thread scheduling.
     */
    public Single<Map<String, CompanyRoleModel>> getCompanyRolesMap() {
        return Single.concat(Single.just(companyRolesOptional),
                initCompanyRoles().map(o -> companyRolesOptional))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMap(CompanyRoleModel::getRoleId)
                .onErrorReturn(throwable -> new HashMap<>());
    }

    /**
     * Sends the given type as accountType; the no-argument overload below always sends 1.
     */
    public Single<UserAccountModel> getUserAccountMoney(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountType", type);
        return mMemberService.getUserAccount(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<UserAccountModel> getUserAccountMoney() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountType", 1);
        return mMemberService.getUserAccount(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Completable wrappers such as this one discard the response body. A failure from the service
     * or the transformer still reaches the subscriber as an error.
     */
    public Completable loadHeadPortraitUrl(UploadHeadPortraitBody uploadHeadPortraitBody) {
        return mMemberService.loadHeadPortraitUrl(uploadHeadPortraitBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * Same pattern: the body is forwarded as given and only success or failure is reported.
     */
    public Completable passwordModify(PasswordModifyBody passwordModifyBody) {
        return mMemberService.passwordModify(passwordModifyBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable getVerificationVode(VerificationCodeBody verificationCodeBody) {
        return mMemberService.getVerificationVode(verificationCodeBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable checkMsgForMobile(PhoneNumberModifyBody phoneNumberModifyBody) {
        return mMemberService.checkMsgForMobile(phoneNumberModifyBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable submitNewPhoneNumber(PhoneNumberModifyBody phoneNumberModifyBody) {
        return mMemberService.submitNewPhoneNumber(phoneNumberModifyBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable updateMyAccount(FundAccountBody fundAccountBody) {
        return mMemberService.updateMyAccount(fundAccountBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    public Completable checkPassword(CheckPasswordBody checkPasswordBody) {
        return mMemberService.checkPassword(checkPasswordBody)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * Certification and the other plain getters below forward to MemberService and return the
     * transformed response unchanged.
     */
    public Single<ApproveResultModel> qualificationCertification(QualificationCertificationBody qualificationCertificationBody) {
        return mMemberService.qualificationCertification(qualificationCertificationBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<UserInfoDataModel> getUserInfoData() {
        return mMemberService.getUserInfoData()
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<RefundCashModel> getRefundInfo() {
        return mMemberService.getRefundInfo()
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<RechargeListModel> getRechargeVip() {
        return mMemberService.getRechargeVip()
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<MyPrerogativeListModel> getPrivilegeIcon() {
        return mMemberService.getPrivilegeIcon()
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<PersonalAccountModel> getAmountRecordList(PersonalAccountRequestBody personalAccountRequestBody) {
        return mMemberService.getAmountRecordList(personalAccountRequestBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<AcquiringAccountModel> getQcquiringAccountData(PersonalAccountRequestBody personalAccountRequestBody) {
        return mMemberService.getQcquiringAccountData(personalAccountRequestBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Looks a member up by userId. getMemberInfoByArchiveId does the same with the archiveId key
     * on a different endpoint.
     */
    public Single<MemberDetailModel> getMemberInfo(String userId) {
        Map<String, String> request = new HashMap<>();
        request.put("userId", userId);
        return mMemberService.getMemberInfo(request)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<MemberDetailModel> getMemberInfoByArchiveId(String archiveId) {
        Map<String, String> request = new HashMap<>();
        request.put("archiveId", archiveId);
        return mMemberService.getMemberInfoByArchiveId(request)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<DepositListModel> getDepositList() {
        return mMemberService.getDepositList()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * After a successful response, copies the list-level hasRechargeCoin onto the first item only.
     * A null model or an empty list skips this.
     */
    public Single<RechargeBeanListModel> getRechargeCoin() {
        return mMemberService.getRechargeCoin()
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(rechargeBeanListModel -> {
                    if (rechargeBeanListModel != null && rechargeBeanListModel.getRechargeBeanModels() != null && !rechargeBeanListModel.getRechargeBeanModels().isEmpty()) {
                        rechargeBeanListModel.getRechargeBeanModels().get(0).setHasRechargeCoin(rechargeBeanListModel.getHasRechargeCoin());
                    }
                });
    }

    public Single<ApproveResultModel> realNameAuthentication(NameAuthenticationBody nameAuthenticationBody) {
        return mMemberService.realNameAuthentication(nameAuthenticationBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Values go in an untyped map, so they keep their Java types (int, double, String) when the
     * map is serialized.
     */
    public Completable applyWithdrawals(int ptType, double totleFee, String depositId) {
        Map<String, Object> withdrawals = new HashMap<>();
        withdrawals.put("ptType", ptType);
        withdrawals.put("totleFee", totleFee);
        withdrawals.put("depositId", depositId);
        return mMemberService.applyWithdrawals(withdrawals)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * The capitalType argument is sent under the key "acountType", and type goes under "type".
     */
    public Single<ApplyGetMoneyModel> applyGetMoney(double money, int type, int capitalType) {
        Map<String, Object> applyMoneys = new HashMap<>();
        applyMoneys.put("money", money);
        applyMoneys.put("type", type);
        applyMoneys.put("acountType", capitalType);
        return mMemberService.applyGetMoney(applyMoneys)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Delegates with an empty resource, so both overloads reach the same endpoint.
     */
    public Single<BindWeChatModel> getBindWeChatInfo() {
        return getBindWeChatInfo("");
    }
    public Single<BindWeChatModel> getBindWeChatInfo(String resource) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("resource",resource);
        return mMemberService.getBindWeChatInfo(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Requests a check code for the mobile number. verificationCheckCode then sends the number as
     * userMobile and the entered code under "key".
     */
    public Single<Object> getCheckCode(String phoneNumber) {
        Map<String, String> request = new HashMap<>();
        request.put("mobile", phoneNumber);
        return mMemberService.getCheckCode(request)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> verificationCheckCode(String phoneNumber, String checkCode) {
        Map<String, String> mRequestMap = new HashMap<>();
        mRequestMap.put("userMobile", phoneNumber);
        mRequestMap.put("key", checkCode);
        return mMemberService.verificationCheckCode(mRequestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Forwards the registration body unchanged; the untyped result goes straight to the caller.
     */
    public Single<Object> registered(RegisteredBody requestBody) {
        return mMemberService.registered(requestBody)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<FindPassWordModel> getFindPhone() {
        return mMemberService.getFindPassPhone()
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<TrueHouseDepositModel> getTrueHouseDeposit() {
        return mMemberService.getTrueHouseDeposit()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The refund amount stays a String under "totleFee", unlike applyWithdrawals, which sends a
     * double. refundDiDiBail below builds the same map for another endpoint.
     */
    public Single<ApplyGetMoneyModel> refundTrueHouseDeposit(String refundDeposit) {
        Map<String, Object> map = new HashMap<>();
        map.put("totleFee", refundDeposit);
        return mMemberService.refundTrueHouseDeposit(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<FaceOpenOrCloseModel> getBrokerFaceRecognitionFlagt() {
        return mMemberService.getBrokerFaceRecognitionFlagt()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The flag is sent as the given string under "faceFlag", and the updated flag model is
     * returned.
     */
    public Single<FaceOpenOrCloseModel> updateBrokerFaceRecognitionFlag(String faceFlag) {
        Map<String, Object> map = new HashMap<>();
        map.put("faceFlag", faceFlag);
        return mMemberService.updateBrokerFaceRecognitionFlag(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the alert title and description as given; the untyped result is handed back.
     */
    public Single<Object> validateUserRight(String alertTitle, String alertDesc) {
        Map<String, Object> map = new HashMap<>();
        map.put("alertTitle", alertTitle);
        map.put("alertDesc", alertDesc);
        return mMemberService.validateUserRight(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<ApplyGetMoneyModel> refundDiDiBail(String refundDeposit) {
        Map<String, Object> map = new HashMap<>();
        map.put("totleFee", refundDeposit);
        return mMemberService.refundDiDiBail(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Fetches the server's archive, then reads the current login archive. Custom server info and
     * user correlation are copied from the current archive onto the fresh one, which is then
     * cached and saved. If no login archive exists, toSingle on the empty Maybe fails the chain
     * with NoSuchElementException.
     */
    public Single<ArchiveModel> updateArchivInfo() {

        // A one-slot array holds the first response across the two flatMaps, because lambdas can
        // only capture effectively final locals.
        LoginResult[] result = new LoginResult[1];
        return mMemberService.getArchiveInfo()
                .compose(ReactivexCompat.singleTransform())
                .flatMap((Function<LoginResult, SingleSource<ArchiveModel>>) loginResult -> {
                    result[0] = loginResult;
                    return getLoginArchive().toSingle();
                })
                .flatMap(archiveModel -> {
                    ArchiveModel archive = result[0].getArchive();
                    archive.setCustomServerInfo(archiveModel.getCustomServerInfo());
                    archive.setUserCorrelation(archiveModel.getUserCorrelation());
                    archiveModelOptional = Optional.ofNullable(archive);
                    // This rewrite and the one inside saveLoginUser both clear the table and
                    // insert the same archive in the background.
                    new CompletableFromAction(() -> mArchiveDao.nukeTable())
                            .andThen(new CompletableFromAction(() -> mArchiveDao.inertLoginArchive(archive)))
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                    saveLoginUser(archive);
                    return Single.just(archive);
                });
    }

    public Single<TrainingInfoModel> getUserTrainingVouchersInfo() {
        return mMemberService.getUserTrainingVouchersInfo()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Paging values go as boxed Integers under pageOffset and pageRows, and
     * getTrainingVouchersList uses the same keys.
     */
    public Single<TrainingVouchersRecordListModel> getUserTrainingVouchersRecordsPageList(Integer pageOffset, Integer pageRows) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageOffset", pageOffset);
        map.put("pageRows", pageRows);
        return mMemberService.getUserTrainingVouchersRecordsPageList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<TrainingVouchersListModel> getTrainingVouchersList(Integer pageOffset, Integer pageRows) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageOffset", pageOffset);
        map.put("pageRows", pageRows);
        return mMemberService.getTrainingVouchersList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Looks up a voucher's payment data by its id.
     */
    public Single<TrainingPayModel> getTrainingVouchersAccount(Integer id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mMemberService.getTrainingVouchersAccount(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the voucher id with the amount to share; shareTrainingVouchersOperationReback below
     * sends only the id.
     */
    public Single<ShareTrainVouchersModel> shareTrainingVouchersOperation(Integer voucherId, Integer operationMoney) {
        Map<String, Object> map = new HashMap<>();
        map.put("voucherId", voucherId);
        map.put("operationMoney", operationMoney);
        return mMemberService.shareTrainingVouchersOperation(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> shareTrainingVouchersOperationReback(Integer voucherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("voucherId", voucherId);
        return mMemberService.shareTrainingVouchersOperationReback(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Reports a tap on a recent-contact row: a fixed peer tag, the current NIM account as
     * sectionId, the contact id as actId, and the unread count inside extJson.
     */
    public Single<Object> imItemClick(RecentContact recent) {
        Map<String, Object> map = new HashMap<>();
        map.put("peer", "zshft-android");
        map.put("sectionId", NimUIKit.getAccount());
        map.put("actType", "im-chat-list");
        map.put("actId", recent.getContactId());
        JSONObject object = new JSONObject();
        // If put throws, the exception is printed and extJson is still sent with whatever the
        // object holds at that point.
        try {
            object.put("unread", recent.getUnreadCount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("extJson", object.toString());
        return mImClickService.imItemClick(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Reports a message tap. extJson carries the receive time and, only when the remote extension
     * holds "android_router_url", that value as routeUrl.
     */
    public Single<Object> imMessageClick(IMMessage message) {
        Map<String, Object> map = new HashMap<>();
        map.put("peer", "zshft-android");
        map.put("sectionId", NimUIKit.getAccount());
        map.put("actType", "im-chat-msg");
        map.put("actId", message.getSessionId());
        // The remote extension can be null, and a missing key also just leaves routeUrl out.
        Map<String, Object> ImMap = message.getRemoteExtension();
        JSONObject object = new JSONObject();
        try {

            object.put("recvTime", message.getTime());
            if (ImMap != null && ImMap.get("android_router_url") != null) {
                object.put("routeUrl", ImMap.get("android_router_url").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("extJson", object.toString());
        return mImClickService.imMessageClick(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The argument named accountType is sent under the key "amountType".
     */
    public Single<CompanyConditionStatusModel> companyDeposit(int accountType) {
        Map<String, Object> map = new HashMap<>();
        map.put("amountType", accountType);
        return mMemberService.companyDeposit(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<CompanyConditionListModel> getCompShareMoneyInfo() {
        return mMemberService.getCompShareMoneyInfo()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Goes through noEncryptService instead of MemberService; the body is forwarded unchanged.
     */
    public Single<GoinWebInfoModel> queryWebInfo(GoinWebInfoBody body) {
        return noEncryptService.queryWebInfo(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The status is sent under "requestStatus" together with the activity id.
     */
    public Single<Object> savePushInfo(int activityId, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("requestStatus", status);
        return noEncryptService.savePushInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the manager flag as a string and the range id and type as ints.
     */
    public Single<MemberWorkModel> getWorkBenchInfo(String isManager, int rangeId, int rangeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("isManager", isManager);
        map.put("rangeId", rangeId);
        map.put("rangeType", rangeType);
        return mMemberService.getWorkBenchInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Paging for bulletins comes in as strings and is sent that way, unlike the Integer paging
     * used for vouchers.
     */
    public Single<MemberVoiceListModel> getBulletinList(String offset, String pageRows) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageOffset", offset);
        map.put("pageRows", pageRows);
        return mErpWebService.getBulletinList(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * Three updateAssess/updateWeekAssess overloads share one ERP endpoint and differ only in the
     * body type passed.
     */
    public Single<Object> updateAssess(AssessConfigurationBody body) {
        return mErpWebService.updateWorkCountTargetDetail(body)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<LastConfigrationAllModel> getLastConfigrationData(Map<String, Object> map) {
        return mErpWebService.getLastConfigrationData(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> updateWeekAssess(AssessConfigurationWeekBody body) {
        return mErpWebService.updateWorkCountTargetDetail(body)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> updateAssess(AssessBody body) {
        return mErpWebService.updateWorkCountTargetDetail(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends an empty parameter map; submitData below posts the edited config body.
     */
    public Single<AllocationGoodModel> getPaidConfig() {
        Map<String, Object> map = new HashMap<>();
        return mErpWebService.getPaidConfig(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> submitData(AllocationGoodBody body) {
        return mErpWebService.savePaidConfig(body)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * Also sends an empty map, here to MemberService.
     */
    public Single<DeptTargetInfoModel> getDeptTargetInfo() {
        return mMemberService.getDeptTargetInfo(new HashMap<>())
                .compose(ReactivexCompat.singleTransform());
    }

    //    上传启动页
    public Single<UploadCompPhotoModel> uploadStartPhoto(HashMap<String, String> requestMap) {
        // Forwards the caller's map unchanged; uploadCompLogo works the same way against its own
        // endpoint.
        return mMemberService.uploadStartPhoto(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    //    上传公司的logo
    public Single<UploadCompPhotoModel> uploadCompLogo(HashMap<String, String> requestMap) {
        return mMemberService.uploadCompLogo(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    //    查询个人中心是否显示申请提现入口
    public Single<Map<String, String>> judgePersonalCenterRefundBtn() {
        // Returns the server's string map as is; the caller reads the flags it needs from it.
        return mMemberService.judgePersonalCenterRefundBtn(new HashMap<>())
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * The id is sent under "refundId".
     */
    public Single<Map<String, String>> passFace(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("refundId", id);
        return mMemberService.passFace(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Copies the body through a Gson round trip so the caller's object is never changed. For PC
     * logs the time range moves into date1/date2 and startTime/endTime are cleared; phone logs
     * keep startTime/endTime.
     */
    public Single<LoginLogModel> getAppLoginLogsNotTransform(LoginLogRequestBody body, boolean isPhoneAppLogin) {
        final LoginLogRequestBody requestBody = mGson.fromJson(mGson.toJson(body), LoginLogRequestBody.class);
        //pc日志接口用date1/date2传时间范围
        if (!isPhoneAppLogin) {
            requestBody.setDate1(requestBody.getStartTime());
            requestBody.setDate2(requestBody.getEndTime());
            requestBody.setStartTime(null);
            requestBody.setEndTime(null);
        }
        return isPhoneAppLogin
                ? mMemberService.getAppLoginLogs(requestBody).compose(ReactivexCompat.singleTransform())
                : mMemberService.getPCLoginLogs(requestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Adds an organization name to each log item by looking the user up first in the active user
     * map, then in the write-off map. Users found in neither keep their item unchanged.
     */
    public Single<LoginLogModel> getAppLoginLogs(LoginLogRequestBody body, boolean isPhoneAppLogin) {
        return getAppLoginLogsNotTransform(body, isPhoneAppLogin)
                .doOnSuccess(loginLogModel -> {
                    // A null model or null list leaves the response as it is and returns early.
                    if (loginLogModel != null && loginLogModel.getList() != null) {

                    } else {
                        return;
                    }
                    for (LoginLogItemModel loginLogItemModel : loginLogModel.getList()) {
                        // Each userId must parse as an int. A non-numeric id makes parseInt throw
                        // inside doOnSuccess, and the Single fails.
                        UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(Integer.parseInt(loginLogItemModel.getUserId()));
                        if (usersListModel == null) {
                            usersListModel = mNormalOrgUtils.getWriteoffUserMap().get(Integer.parseInt(loginLogItemModel.getUserId()));
                        }
                        if (usersListModel != null) {
                            loginLogItemModel.setOrganizationName(DicConverter.getDicCnVal("NEW_ORG", String.valueOf(usersListModel.getOrganizationId())));
                        }
                    }
                });
    }

    /**
     * Sends the userId and returns the server's string map unchanged.
     */
    public Single<Map<String, String>> userTreamNumber(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return mMemberService.userTreamNumber(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * The month is sent as the caller's string under "monthStr".
     */
    public Single<PersonProfitSumModel> getPersonProfitSum(String monthStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("monthStr", monthStr);
        return mMemberService.getPersonProfitSum(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * The feedback body and the evaluation query both forward to MemberService with the usual
     * transform.
     */
    public Single<Object> saveUserFeedback(FeedBackBody body) {
        return mMemberService.saveUserFeedback(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<PersonalServiceEvaluateModel> getServiceEvaluate() {
        return mMemberService.getServiceEvaluate().compose(ReactivexCompat.singleTransform());
    }
}
