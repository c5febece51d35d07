/*
 * Keeps the signed-in user's edition, membership and company settings in preferences so the rest
 * of the app can read them without waiting on the network. judgeVip first wipes the stored values
 * with clear, then starts several independent reactive requests for the login archive, the company
 * parameters and the admin parameters. Their success handlers write flags and strings into
 * PrefManager and SharedPreferencesUtils, and the archive handler starts further admin and
 * company/department requests of its own. An optional listener is told once the edition or run
 * mode is known. The getters read those stored values back, decode stored JSON with Gson, or
 * return a few in-memory fields that last only as long as this singleton.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomServerInfo;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.tencent.bugly.webank.crashreport.CrashReport;

import dagger.Lazy;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/***
 * 描述：当前用户配置参数。
 * <p>
 * 万能工具类，用来保存和获取当前操作用户对应的管理员信息、系统参数信息、用户信息等
 */
@Singleton
public class CompanyParameterUtils {

    /**
     * The three stores come in through the constructor, while mNormalOrgUtils below is
     * field-injected and so is set only after construction finishes.
     */
    @Inject
    public CompanyParameterUtils(PrefManager prefManager, Gson gson, SharedPreferencesUtils sharedPreferencesUtils) {
        mPrefManager = prefManager;
        mGson = gson;
        this.sharedPreferencesUtils = sharedPreferencesUtils;
    }

    /**
     * Lazy defers creating the organization helper until get() is called; in this class only
     * isShopCreateTypeDefault calls it.
     */
    @Inject
    Lazy<NormalOrgUtils> mNormalOrgUtils;

    private PrefManager mPrefManager;

    private Gson mGson;

    private SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Static flags shared by every instance. clear resets hasTipped to false but leaves
     * hasNewBuildTipped alone, so that one keeps its value until its setter is called again.
     */
    public static boolean hasTipped = false, hasNewBuildTipped = false;
    /**
     * 认证成功标识。
     */
    private boolean propertyAuthentication;

    /**
     * VR是否已上传
     */
    private boolean vrHasUplod = false;

    /**
     * Callback driven by judgeVip. onEliteVersionSuccess fires after the elite branch saves its
     * flags, and onOtherVersionSuccess after the company/department result is stored.
     * onRunModelSuccess fires only when the company parameters contain SYSTEM_RUN_MODEL.
     */
    public interface OnInitParameterResultListener {
        /**
         * 精英版本。
         */
        void onEliteVersionSuccess();

        /**
         * 不是精英版。
         */
        void onOtherVersionSuccess();

        /**
         * 运行模式
         */
        void onRunModelSuccess();

    }

    /**
     * A single listener slot; null is allowed because each call site checks for it before calling.
     */
    private OnInitParameterResultListener onInitParameterResultListener;


    /**
     * A later call replaces the earlier listener. It must be set before the judgeVip responses
     * arrive, or those notifications are skipped.
     */
    public void setOnInitParameterResultListener(OnInitParameterResultListener onInitParameterResultListener) {
        this.onInitParameterResultListener = onInitParameterResultListener;
    }

    /**
     * 判断是否为红途版本。
     */
    public boolean isHongtu() {
        return mPrefManager.getHongtu();
    }


    /**
     * 初始化企业参数
     */
    public void judgeVip(MemberRepository mMemberRepository, CommonRepository mCommonRepository) {
        // Resetting first keeps a previous user's values from lingering. The requests below are
        // all subscribed straight away and run on their own, so the order in which their writes
        // land depends on when each source emits. For example, isHouseNo is written by clear, by
        // the elite branch and by the company parameter handler, and whichever runs last decides
        // the stored value.
        clear();
        //判断是否为vip
        mMemberRepository.getLoginArchive().subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {

            @Override
            public void onSuccess(ArchiveModel archiveModel) {
                super.onSuccess(archiveModel);
                if (archiveModel != null) {
                    // Tags crash reports with the user's mobile number as the user id; clear sets
                    // it back to null.
                    CrashReport.setUserId(String.valueOf(archiveModel.getUserMobile()));
                }

                // The archive is kept as JSON; getArchiveModel, getUserName, getCustomServerInfo,
                // isGeneralManager and isRealVip all decode this same string.
                mPrefManager.saveArchiveModel(mGson.toJson(archiveModel));
                //是否是plus版本
                mPrefManager.saveIsPlusVip("1".equals(archiveModel.getPlusVip()));
                //升级plusvip
                if (archiveModel.isFreeUser()) {
                    // Free users are stored as plus members even when plusVip is not "1".
                    mPrefManager.saveIsPlusVip(true);
                }
                // Query values for the plus page address. The built address is cached in mPlusUrl
                // so callers get a ready link from getmPlusUrl without adding parameters
                // themselves.
                Map<String, String> map = new HashMap<>();
                map.put("needfullscreen", "1");
                map.put("isPlus", archiveModel.getPlusVip());
                map.put("plusEndTime", archiveModel.getPlusEndTime());
                mPlusUrl = StringUtil.contactWebUrl(mPrefManager, "plus", map);
                // A separate admin parameter request used only for branding and link settings.
                // Each key is written only when the map contains it, so a missing key leaves
                // whatever clear stored.
                mCommonRepository.getAdminSysParams()
                        .subscribe(adminSysParams -> {
                            // C端名称
                            if (adminSysParams.containsKey("C_END_NAME")) {
                                SysParamInfoModel sysParamInfoModel = adminSysParams.get("C_END_NAME");
                                // Null or blank values are skipped, which keeps the default name
                                // that clear wrote.
                                if (null != sysParamInfoModel && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                    sharedPreferencesUtils.setCEndName(sysParamInfoModel.getParamValue());
                                }
                            }
                            // C端用户名称
                            if (adminSysParams.containsKey("C_END_USER")) {
                                SysParamInfoModel sysParamInfoModel = adminSysParams.get("C_END_USER");
                                if (null != sysParamInfoModel && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                    // Same rule as the name above: a blank user name keeps the
                                    // default from clear.
                                    sharedPreferencesUtils.setCEndUser(sysParamInfoModel.getParamValue());
                                }
                            }
                            // C端icon小图
                            if (adminSysParams.containsKey("C_END_ICON_SMALL")) {
                                SysParamInfoModel sysParamInfoModel = adminSysParams.get("C_END_ICON_SMALL");
                                if (!TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                    sharedPreferencesUtils.setCEndSmallIcon(sysParamInfoModel.getParamValue());
                                }
                            }
                            // C端icon大图
                            if (adminSysParams.containsKey("C_END_ICON_BIG")) {
                                SysParamInfoModel sysParamInfoModel = adminSysParams.get("C_END_ICON_BIG");
                                if (!TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                    sharedPreferencesUtils.setCEndBigIcon(sysParamInfoModel.getParamValue());
                                }
                            }
                            // C端来源icon
                            if (adminSysParams.containsKey("C_END_ICON_FROM")) {
                                SysParamInfoModel sysParamInfoModel = adminSysParams.get("C_END_ICON_FROM");
                                if (!TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                    sharedPreferencesUtils.setCEndcomeFromIcon(sysParamInfoModel.getParamValue());
                                }
                            }
                            // 在线标签
                            if (adminSysParams.containsKey("SHOW_ONLINE_SIGN")) {
                                SysParamInfoModel sysParamInfoModel = adminSysParams.get("SHOW_ONLINE_SIGN");
                                if (!TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                    // "1" turns the online sign on; any other non-empty value
                                    // turns it off.
                                    mPrefManager.saveOnLineSign("1".equals(sysParamInfoModel.getParamValue()));
                                }
                            }
                            //开通直播收益功能
                            if (adminSysParams != null && adminSysParams.containsKey("PERSONNAL_LIVE_EARNINGS_INFO_VIEW")) {
                                String liveShowIncome = adminSysParams.get("PERSONNAL_LIVE_EARNINGS_INFO_VIEW").getParamValue();
                                // "1" enables the live income view; any other value, including
                                // null, stores false.
                                mPrefManager.saveOpenLiveIncome("1".equals(liveShowIncome));
                            }
                            //未开通直播小店链接
                            if (adminSysParams != null && adminSysParams.containsKey("SMALL_SHOP_URL")) {
                                String smallShopUrl = adminSysParams.get("SMALL_SHOP_URL").getParamValue();
                                // Stored as received, so an empty or null value replaces the
                                // stored link.
                                mPrefManager.saveSmallShopUrl(smallShopUrl);
                            }


                            //获取信希相机购买的links
                            if (adminSysParams.containsKey("XIXUN_CAMERA_PURCHASE_LINK")) {
                                SysParamInfoModel mSysParamInfoModel = adminSysParams.get("XIXUN_CAMERA_PURCHASE_LINK");
                                // Link values are stored as received; an empty value is stored
                                // too.
                                mPrefManager.saveXiXunNoBuyLink(mSysParamInfoModel.getParamValue());
                            }
                            //获取信希 拍摄的links
                            if (adminSysParams.containsKey("XIXUN_CAMERA_SHOOT_PAGE_LINK")) {
                                SysParamInfoModel mSysParamInfoModel = adminSysParams.get("XIXUN_CAMERA_SHOOT_PAGE_LINK");
                                mPrefManager.saveXiXunShootLink(mSysParamInfoModel.getParamValue());
                            }
                            //获取信希套餐购买的链接
                            if (adminSysParams.containsKey("XIXUN_CAMERA_RENEW_LINK")) {
                                SysParamInfoModel mSysParamInfoModel = adminSysParams.get("XIXUN_CAMERA_RENEW_LINK");
                                mPrefManager.saveXiXunPayLink(mSysParamInfoModel.getParamValue());
                            }
                            //信希相机显示不需要购买信希相机状态
                            if (adminSysParams.containsKey("XIXUN_VR_COMBO_STATE")) {
                                SysParamInfoModel mSysParamInfoModel = adminSysParams.get("XIXUN_VR_COMBO_STATE");
                                // "1" hides the price display; any other value shows it.
                                mPrefManager.hideXiXunMoney("1".equals(mSysParamInfoModel.getParamValue()));
                            }


                        }, Throwable::printStackTrace);
                //判断是否为精英版本
                if (archiveModel.getUserEdition() == 2) {
                    //设置是否为vip
                    if (archiveModel.isVip()) {
                        // Edition 2 is the elite edition. Here VIP status comes straight from the
                        // archive, and the type is "VIP" only when the user is a VIP.
                        mPrefManager.saveIsVip(true);
                        mPrefManager.saveVipType("VIP");
                    } else {
                        mPrefManager.saveIsVip(false);
                    }
                    //保存版本 1为普遍 2为精英
                    mPrefManager.saveIsElite(true);
                    //保存用户相关信息
                    mPrefManager.saveUserCorrelationModel(mGson.toJson(archiveModel.getUserCorrelation()));
                    //在回调中先判定版本再跳转下一级菜单
                    if (onInitParameterResultListener != null) {
                        // Elite users do not start the company/department request, so this fires
                        // inside the archive handler, right after the flags above are saved.
                        onInitParameterResultListener.onEliteVersionSuccess();
                    }
                    //处理深圳核心信息不需要编辑问题,因为给接口传递默认false。
                    mPrefManager.saveIsHouseNo(false);
                } else {

                    //记录是否开通plus会员
                    if ("2".equals(archiveModel.getCustLevel())) {
                        // Customer level "2" also marks a plus member, in addition to the plusVip
                        // and free-user checks above.
                        mPrefManager.saveIsPlusVip(true);
                    }
                    //保存用户相关信息
                    mPrefManager.saveUserCorrelationModel(mGson.toJson(archiveModel.getUserCorrelation()));

                    //保存版本
                    Single.zip(mCommonRepository.getAdminSysParams(), mCommonRepository.getAdminCompDept(),
                            (stringSysParamInfoModelMap, adminCompDeptModel) -> {
                                // The zip emits only after both the admin parameters and the
                                // company/department request succeed. SALE_COIN_PRICE must parse
                                // as an int: a value such as "abc" throws inside this function,
                                // and that error reaches the subscriber as a null model.
                                SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("SALE_COIN_PRICE");
                                if (sysParamInfoModel != null) {
                                    mPrefManager.saveMarketingMoney(Integer.parseInt(sysParamInfoModel.getParamValue()));
                                }
                                // Keeps the whole admin parameter map for later lookups; clear
                                // writes null here.
                                sharedPreferencesUtils.setAdminConfigData(stringSysParamInfoModelMap);
                                return adminCompDeptModel;
                            })
                            .subscribe((adminCompDeptModel, throwable) -> {
                                //请求失败时没有门店信息
                                if (adminCompDeptModel == null) {
                                    // A null model means the zipped request failed, so nothing in
                                    // this branch is stored and onOtherVersionSuccess is not
                                    // called.
                                    return;
                                }
                                // The company model is saved together with the archive id
                                // converted to text.
                                mPrefManager.saveCompanyModel(adminCompDeptModel.getAdminComp(), archiveModel.getArchiveId() + "");
                                //判断门店是否开通区域
                                mPrefManager.saveIsOpenArea(adminCompDeptModel.getAdminComp() != null && adminCompDeptModel.getAdminComp().isAreaFlag());

                                // VIP when the department is O2O or the archive marks the user as
                                // VIP.
                                if ((adminCompDeptModel != null && adminCompDeptModel.getAdminDept() != null && adminCompDeptModel.getAdminDept().isOTO()) ||
                                        archiveModel.isVip()) {
                                    mPrefManager.saveIsVip(true);
                                    if (adminCompDeptModel.getAdminDept() != null && adminCompDeptModel.getAdminDept().isOTO()) {
                                        mPrefManager.saveVipType("O2O");
                                    } else {
                                        mPrefManager.saveVipType("O2O");
                                    }
                                } else {
                                    mPrefManager.saveIsVip(false);
                                }

                                //设置营销中心版本
                                if (adminCompDeptModel.getAdminComp() != null && "4".equals(adminCompDeptModel.getAdminComp().getCompType())) {
                                    // Company types are tested in this order: "4" marketing; "5",
                                    // or a department support flag of "1", property; "7" new house
                                    // project; anything else company. Example: compType "4" with
                                    // supportPropertyFlag "1" is stored as marketing only, because
                                    // the first matching branch wins.
                                    mPrefManager.saveIsMarketing(true);
                                    // 物业管理公司版本
                                } else if (adminCompDeptModel.getAdminComp() != null && ("5".equals(adminCompDeptModel.getAdminComp().getCompType()) || (adminCompDeptModel.getAdminDept() != null && "1".equals(adminCompDeptModel.getAdminDept().getSupportPropertyFlag())))) {
                                    mPrefManager.saveIsProperty(true);
                                    // The property branch also sets the company code flag, which
                                    // clear resets to false.
                                    sharedPreferencesUtils.setCompayCode(true);
                                    //新盘管理版本
                                } else if (adminCompDeptModel.getAdminComp() != null && "7".equals(adminCompDeptModel.getAdminComp().getCompType())) {
                                    mPrefManager.saveIsNewHouseProject(true);
                                    //设置加盟项目模式
                                } else {
                                    if (adminCompDeptModel.getAdminComp() != null && "6".equals(adminCompDeptModel.getAdminComp().getCompType())) {
                                        // Type "6" is a single department but still counts as a
                                        // company below.
                                        mPrefManager.saveIsSigleDept(true);
                                    }
                                    mPrefManager.saveIsCompany(true);
                                    mPrefManager.saveIsProperty(false);
                                }

                                //在回调中先判定版本再跳转下一级菜单
                                if (onInitParameterResultListener != null) {
                                    // Called after the version flags above are written, so the
                                    // listener can already read isMarketing, isProperty and the
                                    // rest.
                                    onInitParameterResultListener.onOtherVersionSuccess();
                                }
                                //保存物业认证标识
                                if (adminCompDeptModel.getAdminDept() != null && "1".equals(adminCompDeptModel.getAdminDept().getPropertyAuthentication())) {
                                    // Held in memory only; clear does not reset it, and it is lost
                                    // when the process ends.
                                    propertyAuthentication = true;
                                } else {
                                    propertyAuthentication = false;
                                }
                            });
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure, nothing from the archive branch is stored: the values from clear
                // stay, and mPlusUrl keeps its earlier value.
                super.onError(e);
            }
        });
        //请求企业参数
        mCommonRepository.getCompSysParams().subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            // Company parameters are requested independently of the archive, so this handler may
            // run before or after it.
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                super.onSuccess(stringSysParamInfoModelMap);
                SysParamInfoModel coreInfoType = stringSysParamInfoModelMap.get("CORE_INFO_TYPE");
                if (coreInfoType != null) {
                    // "2" turns on house number mode; a missing key stores false.
                    mPrefManager.saveIsHouseNo(coreInfoType != null && "2".equals(coreInfoType.getParamValue()));
                } else {
                    mPrefManager.saveIsHouseNo(false);
                }
                //获取运行模式
                SysParamInfoModel sysParamRunModel = stringSysParamInfoModelMap.get("SYSTEM_RUN_MODEL");
                // The run model string is later read by isPublicModel. The listener fires only
                // when the key exists, so with no key clear's empty string remains and no run-mode
                // callback is made.
                if (sysParamRunModel != null) {
                    mPrefManager.saveSystemRunModel(sysParamRunModel.getParamValue());
                    if (onInitParameterResultListener != null) {
                        onInitParameterResultListener.onRunModelSuccess();
                    }
                }

                SysParamInfoModel sysParamWorkCricleModel = stringSysParamInfoModelMap.get("OPEN_COMP_WORK_CIRCLE");
                if (sysParamWorkCricleModel != null) {
                    // "1" opens the work circle; a missing key keeps clear's false.
                    mPrefManager.saveWorkCricle("1".equals(sysParamWorkCricleModel.getParamValue()));
                }
                //获取管理设置
                SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("COMP_MANAGEMENT_MODEL");
                if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                    // Only non-empty values are stored; otherwise the empty string from clear
                    // remains.
                    mPrefManager.saveCompManageMent(sysParamInfoModel.getParamValue());
                }
                //获取是否需要配置项
                SysParamInfoModel sysParamInfoModel1 = stringSysParamInfoModelMap.get("CUSTOMIZED_TYPE");
                if (sysParamInfoModel1 != null && !TextUtils.isEmpty(sysParamInfoModel1.getParamValue())) {
                    mPrefManager.saveCustomizedType(sysParamInfoModel1.getParamValue());
                }
                //获取邀请是否需要审核
                SysParamInfoModel sysParamInfoModel2 = stringSysParamInfoModelMap.get("INVITE_AUDIT_FLAG");
                if (sysParamInfoModel2 != null && !TextUtils.isEmpty(sysParamInfoModel2.getParamValue())) {
                    mPrefManager.saveInviteAuditFlag(sysParamInfoModel2.getParamValue());
                }

                //是否开通信希VR平台交易
                SysParamInfoModel sysParamVrModel = stringSysParamInfoModelMap.get("HAS_XIXUN_PURCHASE_PLAN");
                if (sysParamVrModel != null && !TextUtils.isEmpty(sysParamVrModel.getParamValue())) {
                    // "1" enables the VR purchase plan; a missing or empty value stores false.
                    mPrefManager.saveBuyVr123("1".equals(sysParamVrModel.getParamValue()));
                } else {
                    mPrefManager.saveBuyVr123(false);
                }

            }
        });

        //请求系统参数
        mCommonRepository.getAdminSysParams().subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                super.onSuccess(stringSysParamInfoModelMap);
                // This handler checks the map for null before reading it.
                if (stringSysParamInfoModelMap != null) {
                    SysParamInfoModel feedBackModel = stringSysParamInfoModelMap.get("ADVISE_FEEDBACK_SWITCH");
                    if (feedBackModel != null) {
                        // "1" enables feedback; a missing key keeps the false from clear.
                        mPrefManager.saveFeedBack("1".equals(feedBackModel.getParamValue()));
                    }
                    SysParamInfoModel baiduTraceModel = stringSysParamInfoModelMap.get("OPEN_BAIDU_TRACE");
                    if (baiduTraceModel != null) {
                        mPrefManager.saveOpenBaiduTrace("1".equals(baiduTraceModel.getParamValue()));
                    }
                }
            }

            // Errors are ignored here, so the feedback and trace flags keep the false values from
            // clear.
            @Override
            public void onError(Throwable throwable) {

            }
        });

        //请求jsAndCss参数
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {

                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        // A missing key stores an empty string, so a previous user's script
                        // setting is not reused by getJoinJsAndCss.
                        if (stringSysParamInfoModelMap.containsKey("SCRIPT_INJECT_CONFIG")) {
                            SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("SCRIPT_INJECT_CONFIG");
                            mPrefManager.saveJsAndCss(sysParamInfoModel.getParamValue());
                        } else {
                            mPrefManager.saveJsAndCss("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void clear() {
        //清空判断vip的信息
        CrashReport.setUserId(null);
        //清空版本信息
        mPrefManager.saveIsElite(false);
        mPrefManager.saveIsMarketing(false);
        mPrefManager.saveIsProperty(false);
        mPrefManager.saveIsCompany(false);
        mPrefManager.saveIsPlusVip(false);
        mPrefManager.saveIsNewHouseProject(false);
        mPrefManager.saveSystemRunModel("");
        mPrefManager.saveIsHouseNo(false);
        mPrefManager.saveIsOpenArea(false);
        mPrefManager.saveIsSigleDept(false);
        mPrefManager.saveIsHouseNo(false);
        mPrefManager.saveCompManageMent("");
        mPrefManager.saveInviteAuditFlag("");
        mPrefManager.saveCustomizedType("");
        mPrefManager.saveOpenBaiduTrace(false);
        mPrefManager.saveFeedBack(false);
        mPrefManager.saveSmallShopUrl(null);
        // Default client-facing names, used when the admin parameters give no value.
        sharedPreferencesUtils.setCEndName("样例客");
        sharedPreferencesUtils.setCEndUser("样例客用户");
        sharedPreferencesUtils.setCEndSmallIcon(null);
        sharedPreferencesUtils.setCEndBigIcon(null);
        sharedPreferencesUtils.setCEndcomeFromIcon(null);
        sharedPreferencesUtils.setAdminConfigData(null);
        sharedPreferencesUtils.setCompayCode(false);
        hasTipped = false;
        mPrefManager.saveWorkCricle(false);
        mPrefManager.saveOnLineSign(false);
        mPrefManager.saveCompManageMent(null);

        //信希相机跳转
        mPrefManager.saveBuyVr123(false);
        //信希相机显示不需要购买信希相机状态
        mPrefManager.hideXiXunMoney(false);
    }


    //是不是物业用户[null,false true]
    public boolean isProperty() {
        return mPrefManager.isProperty();
    }

    //是不是vip[null,false true]
    public boolean isVip() {
        return mPrefManager.isVip();
    }

    //vip的类型[VIP,O2O]
    public String getVipType() {
        return mPrefManager.getVipType();
    }

    //是不是精英版本[null,false true]
    public boolean isElite() {
        return mPrefManager.isElite();
    }

    //是不是营销中心版本[null,false true]
    public boolean isMarketing() {
        return mPrefManager.isMarketing();
    }

    //是不是新盘管理版本[null,false true]
    public boolean isNewHouseProject() {
        return mPrefManager.isNewHouseProject();
    }

    /**
     * 是否为企业版
     */
    public boolean isCompany() {
        // True for a company or a new house project; type "7" users count as a company here even
        // though judgeVip saves only the new house flag for them.
        return mPrefManager.isCompany() || mPrefManager.isNewHouseProject();
    }

    //获取营销币的价格[0,100,1000.....]
    public int getMarketingMoney() {
        return mPrefManager.getMarketingMoney();
    }

    //获取公司id
    public int getCompanyId() {
        // Gson returns null for null or empty input, so a missing stored record gives company id 0
        // instead of throwing.
        UserCorrelationModel userCorrelationModel = mGson.fromJson(mPrefManager.getUserCorrelationModel(), UserCorrelationModel.class);
        return userCorrelationModel != null ? userCorrelationModel.getCompId() : 0;
    }

    //获取用户相关配置
    public UserCorrelationModel getUserCorrelationModel() {
        return mGson.fromJson(mPrefManager.getUserCorrelationModel(), UserCorrelationModel.class);
    }

    //获取用户真实姓名
    public String getUserName() {
        ArchiveModel archiveModel = getArchiveModel();
        return archiveModel.getUserName();
    }

    //获取客服信息
    public CustomServerInfo getCustomServerInfo() {
        ArchiveModel archiveModel = getArchiveModel();
        return archiveModel.getCustomServerInfo();
    }

    //是不是总经理
    public boolean isGeneralManager() {
        ArchiveModel archiveModel = getArchiveModel();
        // Each step of the chain is null-checked, so a missing archive, correlation or position
        // gives false.
        return archiveModel != null && archiveModel.getUserCorrelation() != null && !TextUtils.isEmpty(archiveModel.getUserCorrelation().getUserPosition())
                && "GENERAL_MANAGER".equals(archiveModel.getUserCorrelation().getUserPosition());
    }

    //获取用户信息
    public ArchiveModel getArchiveModel() {
        return mGson.fromJson(mPrefManager.getArchiveModel(), ArchiveModel.class);
    }


    public static void setHasTipped(boolean hasTipped) {
        CompanyParameterUtils.hasTipped = hasTipped;
    }

    public static void setHasNewBuildTipped(boolean hasNewBuildTipped) {
        CompanyParameterUtils.hasNewBuildTipped = hasNewBuildTipped;
    }

    /**
     * 返回从登陆页面进入app的标识
     */
    public boolean getLoginOut() {
        return mPrefManager.getLogout();
    }

    /**
     * 返回物业认证标识。
     */
    public boolean isPropertyAuthentication() {
        return propertyAuthentication;
    }

    /**
     * 设置物业认证标识。
     */
    public void setPropertyAuthentication(boolean propertyAuthentication) {
        this.propertyAuthentication = propertyAuthentication;
    }

    /**
     * 是否是共享模式.
     */
    public boolean isPublicModel(int caseType) {
        String s = mPrefManager.getSystemRunModel();
        // Example: run model "PUBFUN" with caseType 1 or 2 is true, but with caseType 3 it is
        // false; "PUBCUST" matches caseType 3 or 4; "PUBLIC" is true for any caseType.
        return ((1 == caseType || 2 == caseType) && "PUBFUN".equals(s))
                || ((3 == caseType || 4 == caseType) && "PUBCUST".equals(s))
                || "PUBLIC".equals(s);
    }


    //是不是plus版本[null,false true]
    public boolean isPlusVip() {
        return false;
    }

    public boolean isRealVip() {
        // A user right of exactly 1 counts as a real VIP.
        return getArchiveModel().getUserRight() == 1;
    }

    //获取plus版本的链接,带参数了不用使用助手另外拼接了。
    private String mPlusUrl;

    /**
     * Null until the archive handler in judgeVip has run.
     */
    public String getmPlusUrl() {
        return mPlusUrl;
    }


    public boolean isHouseNo() {
        return mPrefManager.isHouseNo();
    }

    public boolean isOpenArea() {
        return mPrefManager.isOpenArea();
    }

    public boolean isSingleDept() {
        return mPrefManager.isSingleDept();
    }

    public boolean isOpenWorkCricle() {
        // Elite users never get the work circle, whatever the stored flag says.
        return mPrefManager.getWorkCricle() && !isElite();
    }

    public void setVrHasUplod(boolean vrHasUplod) {
        this.vrHasUplod = vrHasUplod;
    }

    public boolean isVrHasUplod() {
        return vrHasUplod;
    }

    public boolean isFJD() {
        // True only when CUSTOMIZED_TYPE was saved as "1".
        return "1".equals(mPrefManager.getCustomizedType());
    }

    //是否为直营管理模式
    public boolean isDirectSelling() {
        // COMP_MANAGEMENT_MODEL "2" means direct selling, but elite users are excluded.
        return "2".equals(mPrefManager.getCompManageMent()) && !isElite();
    }

    public boolean isInviteNeedAudit() {
        return "1".equals(mPrefManager.getInviteAuditFlag());
    }

    public boolean isNeedRealOpen() {
        // Example: direct selling, user right 0 and a position that is not general manager gives
        // true; the same user as general manager, or with right 1, gives false.
        return isDirectSelling() && 1 != getArchiveModel().getUserRight() && !isGeneralManager();
    }

    /**
     * In-memory flag set through setHasPositionRule; clear does not reset it.
     */
    private boolean hasPositionRule;

    public boolean isOpenFeedBack() {
        return mPrefManager.getFeedBack();
    }


    public boolean isOpenBaiduTrace() {
        return mPrefManager.getOpenBaiduTrace();
    }

    public boolean showOnlineSign() {
        return mPrefManager.getOnlineSing();
    }

    public boolean isNewOrganization() {
        // Organization type 1 counts as the new organization.
        return mPrefManager.getOrganizationType() == 1;
    }

    public String getJoinJsAndCss() {
        // Script config saved by judgeVip from SCRIPT_INJECT_CONFIG; it is empty when that key was
        // absent.
        return mPrefManager.getJsAndCss();
    }

    public boolean getLiveShowIncome() {
        return mPrefManager.getOpenLiveIncome();
    }

    public void setHasPositionRule(boolean agrenn) {
        hasPositionRule = agrenn;
    }

    public boolean getHasPositionRule() {
        return hasPositionRule;
    }

    public String getPrivacyRule() {
        return "https://privacy.example/cancellation/privacy";

    }

    /**
     * 返回直播小店链接
     */
    public String getSmallShopUrl() {
        // Saved from SMALL_SHOP_URL in judgeVip; clear writes null.
        return mPrefManager.getSmallShopUrl();
    }

    /**
     * 获取供货源创建供货源配置，默认是需要企业创建
     */
    public boolean isShopCreateTypeDefault() {
        // Only "2" means the shop is not created by the company. Null or any other value, for
        // example "1", keeps the default of true.
        String value = mNormalOrgUtils.get().getPlatformSysparamValue("SHOP_CREATE_TYPE");
        if ("2".equals(value)) {
            return false;
        }
        return true;
    }

    public boolean openPay() {
        return false;
    }


    public String getChangePwdUrl() {
        return mPrefManager.getChangePwdUrl();
    }
}
