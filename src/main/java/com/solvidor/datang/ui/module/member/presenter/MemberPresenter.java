/*
 * Drives the member screen. On create and on resume it queries the member, common, organization,
 * work circle, workbench and workload repositories, combines the answers with company flags from
 * CompanyParameterUtils (elite, direct selling, marketing, property, company, general manager) and
 * pushes the results to the view. ON_CREATE may switch the account view type and starts the store
 * index, work circle unread and team loads. ON_RESUME registers on EventBus and reloads user info
 * and system parameters, and ON_PAUSE unregisters. Some results are kept in fields (money type,
 * range ids and type, store index URL, guide URL, grade flag) that click handlers read later, so
 * those handlers see nulls or defaults until the matching load has succeeded. Most click handlers
 * fetch the admin system parameters again and open a web page only when the named URL parameter is
 * non-empty.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.ScoreCountModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DeptTargetInfoModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.HouseTakesLookTypeModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.MemberVoiceListModel;
import com.solvidor.datang.model.entity.MemberVoiceModel;
import com.solvidor.datang.model.entity.MemberWorkModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.PersonProfitSumModel;
import com.solvidor.datang.model.entity.PersonalServiceEvaluateModel;
import com.solvidor.datang.model.entity.ShowGradeModel;
import com.solvidor.datang.model.entity.SpiderModel;
import com.solvidor.datang.model.entity.StatisticDetailModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.PersionRedEven;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.member.model.CompanyManagerItemsModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.utils.CompanyManagerPermissionUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ActivityScope
public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {

    /**
     * Supplies the team count, archive refresh, user info, profit sum, workbench data, bulletins,
     * account money, dept target info and login archive used across this presenter.
     */
    private MemberRepository mMemberRepository;
    private CommonRepository commonRepository;
    /**
     * Source of the self manage range and score averages; its range list decides both the store
     * index (initDeptIndex) and the work index (getSelfManageRange).
     */
    private WorkLoadConditionRepository mWorkLoadConditionRepository;
    /**
     * 账户金额类型
     */
    private int mMoneyType = 1;

    /**
     * Last range ids and range type handed to getAppWorkCountRank. onWorkIntergralClick builds its
     * URL from them and the error path of getSelfManageRange reads rangeType. Both stay null until
     * the first successful range load for a company version, and rangeIds is cleared when the type
     * is 6.
     */
    private String rangeIds;
    private Integer rangeType;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    CompanyManagerPermissionUtil mCompanyManagerPermissionUtil;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    @Inject
    FristZanUtils mFristZanUtils;
    @Inject
    WorkCircleRepository mWorkCircleRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Store index page URL, read from the DEPT_EXP_ROUTE_URL admin parameter in initDeptIndex and
     * then extended with an isCompany query flag; onDeptIndexClick opens it only when it is
     * non-empty.
     */
    private String mDeptIndexUrl;

    /**
     * Recomputed from the user edition on each user info response (edition value 2 sets it). It
     * decides whether the admin dept request runs before the member info is shown.
     */
    private boolean isEliteVersion;

    private Disposable mDisposable;

    /**
     * Account opening guide URL, filled by the initDeptIndex zip or by getAdminSystem from
     * OPEN_ACCOUNT_GUIDE_PAGE. getGuidToAcquiring returns null until one of them has seen a
     * non-empty value.
     */
    private String guidToAcquiring;


    private final long MAX_TIP_TIME = 7 * 24 * 60 * 60 * 1000;


    //是否显示工作评分
    private boolean ifShowGrade = true;

    @Inject
    public MemberPresenter(MemberRepository memberRepository,
                           CommonRepository commonRepository, WorkLoadConditionRepository
                                   workLoadConditionRepository) {
        mMemberRepository = memberRepository;
        this.commonRepository = commonRepository;
        mWorkLoadConditionRepository = workLoadConditionRepository;
    }

    /**
     * Runs on ON_CREATE. initailConditionView goes first, so mMoneyType is already settled for any
     * balance refresh that follows creation. The other loads are independent requests, and their
     * responses can arrive in any order.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void inital() {
        initailConditionView();
        initDeptIndex();
        queryWorkCricelUnread();
        mFristZanUtils.intailZan();
        initTeamAndRecruit();
    }


    /**
     * 判断团队和招新逻辑
     */
    private void initTeamAndRecruit() {
        // Non direct-selling companies hide the team and recruit blocks and show real name, VIP,
        // service location and gender. Direct selling does the reverse and also loads the team
        // count and the position name.
        boolean isDrectSelling = mCompanyParameterUtils.isDirectSelling();
        if (!isDrectSelling){
            getView().showTeamAndRecruit(false);
            getView().showRealNameAndVip(true);
            getView().showMemberServiceLocation(true);
            getView().showGenderView(true);
        } else {
            getView().showTeamAndRecruit(true);
            getView().showRecruit(true);
            getView().showRealNameAndVip(false);
            getView().showMemberServiceLocation(false);
            getView().showGenderView(false);
            ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
            if (archiveModel != null){
                // Uses the cached archive's user id. getUserCorrelation() is dereferenced
                // directly, so a cached archive must carry a user correlation at this point.
                int userId = archiveModel.getUserCorrelation().getUserId();
                mMemberRepository.userTreamNumber(String.valueOf(userId))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String,String>>(){
                            @Override
                            public void onSuccess(Map<String, String> map) {
                                super.onSuccess(map);
                                // The count comes back under the "treamNumber" key. A missing or
                                // empty value falls back to "0", so an empty map shows 0 and
                                // {"treamNumber":"12"} shows 12.
                                String treamNumber = map.get("treamNumber");
                                if (TextUtils.isEmpty(treamNumber)) {
                                    treamNumber = "0";
                                }
                                getView().showTeamCount(StringUtil.parseInteger(treamNumber));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
            // Refreshes the archive from the server to read the position name. An empty name hides
            // the position row (the name is passed along anyway); a non-empty name shows it.
            mMemberRepository.updateArchivInfo()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>(){
                        @Override
                        public void onSuccess(ArchiveModel model) {
                            super.onSuccess(model);
                            String userPositionName = model.getUserPositionName();
                            if (!TextUtils.isEmpty(userPositionName)){
                                getView().showPosition(true,userPositionName);
                            } else {
                                getView().showPosition(false,userPositionName);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Runs on ON_RESUME. It registers for EventBus, then starts independent requests for system
     * parameters, user info, the recommendation URL and, for direct selling, the monthly profit
     * sum. unRegister on ON_PAUSE undoes the registration. EventBus throws when an already
     * registered subscriber registers again, so the two calls must stay paired.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void loadMemberInfo() {
        EventBus.getDefault().register(MemberPresenter.this);
        // Margin view visibility comes straight from the true house flag and is evaluated again on
        // each resume.
        getView().showMarginView(mNormalOrgUtils.isOpenTrueHouse());//展示o2o保证金
        //加载我的界面用户信息
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        // Every switch below is read from the admin parameters. A switch counts as
                        // on only when its value is exactly "1". A missing key or other value
                        // leaves the related view untouched rather than hiding it.
                        if (sysParamInfoModelMap != null) {
                            if(sysParamInfoModelMap.containsKey("PROMOTE_CASHBACK_STATE")){
                                if("1".equals(sysParamInfoModelMap.get("PROMOTE_CASHBACK_STATE").getParamValue())){
                                    getView().showReturnMoney();
                                }
                            }
                            if(sysParamInfoModelMap.containsKey("PROMOTE_CASHBACK_COMPANY_STATE")){
                                if("1".equals(sysParamInfoModelMap.get("PROMOTE_CASHBACK_COMPANY_STATE").getParamValue())){
                                    getView().showCompanyReturnMoney();
                                }
                            }

                            // Unlike the switches, the exam entry is set both ways. It is shown
                            // with its URL when EXAMINATION_URL has a non-empty value, and hidden
                            // with an empty URL otherwise.
                            if(sysParamInfoModelMap.get("EXAMINATION_URL")!=null&&!TextUtils.isEmpty(sysParamInfoModelMap.get("EXAMINATION_URL").getParamValue())){

                                getView().showRlexam(true,sysParamInfoModelMap.get("EXAMINATION_URL").getParamValue());
                            }else{
                                getView().showRlexam(false,"");

                            }

                            if(sysParamInfoModelMap.get("INVITATION_GIFT_URL")!= null && sysParamInfoModelMap.get("INVITATION_GIFT_URL").getParamValue()  != null
                                    && sysParamInfoModelMap.get("INVITATION_GIFT_DESC")!=null
                                    &&sysParamInfoModelMap.get("INVITATION_GIFT_DESC").getParamValue()!=null){
                                // Builds the cashback label from INVITATION_GIFT_DESC. %% yields a
                                // literal percent sign, so a description of "5" becomes 返现5%. It
                                // is shown only when both the URL and the description values are
                                // non-null.
                                String s = String.format("返现%s%%",sysParamInfoModelMap.get("INVITATION_GIFT_DESC").getParamValue());
                                getView().showInvitation(sysParamInfoModelMap.get("INVITATION_GIFT_URL").getParamValue(),s);
                            }

                            //显示引力指数的更多
                            if(sysParamInfoModelMap.containsKey("OPERATING_STATISTICS")){
                                if("1".equals(sysParamInfoModelMap.get("OPERATING_STATISTICS").getParamValue())){
                                    getView().showExponentMoreView();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // The user info response feeds the member card, the star grade and the house statistics;
        // how it is shown depends on the edition worked out next.
        mMemberRepository.getUserInfoData()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                    @Override
                    public void onSuccess(UserInfoDataModel userInfoDataModel) {
                        super.onSuccess(userInfoDataModel);
                        // Non-elite users wait for the admin company dept before their member info
                        // is shown, so the OTO flag and customer level can be copied into the
                        // archive first. Elite users get everything at once, with the work grade
                        // hidden.
                        isEliteVersion = userInfoDataModel.getArchiveVo().getUserEdition() == 2;
                        if (!isEliteVersion) {
                            ifShowGrade = true;
                            // Nested request. Its result arrives after showWorkGrade below has
                            // already run with ifShowGrade set to true.
                            commonRepository.getAdminCompDept()
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                                        @SuppressLint("StringFormatMatches")
                                        @Override
                                        public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                                            super.onSuccess(adminCompDeptModel);
                                            // When the admin dept is null, nothing in this
                                            // callback runs. The member info, the star grade and
                                            // the statistics then stay unshown for that resume.
                                            if (adminCompDeptModel.getAdminDept() != null) {
                                                userInfoDataModel.getArchiveVo().setOTO(adminCompDeptModel.getAdminDept().isOTO());
                                                userInfoDataModel.getArchiveVo().setCustLevel(adminCompDeptModel.getAdminDept().getCustLevel());
                                                // Property companies with a service building name
                                                // show that name. Everyone else gets the
                                                // organization text built below, with a fallback to
                                                // dealSituationInfo when no text can be built or no
                                                // correlation is cached.
                                                if (mCompanyParameterUtils.isProperty() && !TextUtils.isEmpty(adminCompDeptModel.getAdminDept().getServiceBuildName())) {
                                                    getView().showServiceInfo(adminCompDeptModel.getAdminDept().getServiceBuildName());
                                                } else {
                                                    //取组织架构中的部门和小组名称
                                                    ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
                                                    if (archiveModel != null && archiveModel.getUserCorrelation() != null) {
                                                        String deptsNmae = "";
                                                        // New organization mode takes the whole name from
                                                        // the NEW_ORG dictionary by organization id; the old
                                                        // mode joins the dept and group names.
                                                        if (mCompanyParameterUtils.isNewOrganization()) {
                                                            deptsNmae = DicConverter.getDicCnVal("NEW_ORG", String.valueOf(archiveModel.getUserCorrelation().getOrganizationId()));
                                                        } else {
                                                            // Looks the user's dept up in the cached dept map; a
                                                            // missing entry or empty name leaves the text empty.
                                                            DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(archiveModel.getUserCorrelation().getDeptId());
                                                            //部门
                                                            if (deptsListModel != null && !TextUtils.isEmpty(deptsListModel.getDeptCname())) {
                                                                deptsNmae += deptsListModel.getDeptCname();
                                                            }
                                                            //小组
                                                            if (archiveModel.getUserCorrelation().getGroupId() > 0) {
                                                                GroupModel groupModel = mNormalOrgUtils.getGroupMap().get(archiveModel.getUserCorrelation().getGroupId());
                                                                if (groupModel != null && !TextUtils.isEmpty(deptsNmae) && !TextUtils.isEmpty(groupModel.getGroupName())) {
                                                                    deptsNmae += "-" + groupModel.getGroupName();
                                                                }
                                                            }
                                                        }
                                                        // An empty result falls back to dealSituationInfo
                                                        // with the archive.
                                                        if (!TextUtils.isEmpty(deptsNmae)) {
                                                            getView().setUserDeptsName(deptsNmae);
                                                        } else {
                                                            getView().dealSituationInfo(userInfoDataModel.getArchiveVo());
                                                        }
                                                    } else {
                                                        getView().dealSituationInfo(userInfoDataModel.getArchiveVo());
                                                    }
                                                }
                                                // The authentication tag is only ever turned on
                                                // here, when PropertyAuthentication is exactly "1";
                                                // it is never turned off in this presenter.
                                                if (adminCompDeptModel.getAdminDept() != null) {
                                                    if ("1".equals(adminCompDeptModel.getAdminDept().getPropertyAuthentication())) {
                                                        getView().showAuthenticationTag(true);
                                                    }
                                                }
                                                // Shown after the archive has been updated with OTO
                                                // and customer level. The last flag is true only
                                                // when the VIP type equals "VIP".
                                                getView().showMemberInfo(userInfoDataModel.getArchiveVo(), mCompanyParameterUtils, mCompanyParameterUtils.isVip(), "VIP".equals(mCompanyParameterUtils.getVipType()));
                                                showGrade(userInfoDataModel.getArchiveVo().getArchiveScore());
                                                filterHouseType(userInfoDataModel.getStatisticDetailVO());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        } else {
                            ifShowGrade = false;
                            getView().showMemberInfo(userInfoDataModel.getArchiveVo(), mCompanyParameterUtils, mCompanyParameterUtils.isVip(), "VIP".equals(mCompanyParameterUtils.getVipType()));
                            getView().dealSituationInfo(userInfoDataModel.getArchiveVo());
                            showGrade(userInfoDataModel.getArchiveVo().getArchiveScore());
                            filterHouseType(userInfoDataModel.getStatisticDetailVO());
                        }
                        // Runs synchronously after the branch. For non-elite users it reports true
                        // even while the nested dept request is still pending.
                        getView().showWorkGrade(ifShowGrade);

                        /**
                         * 非精英版时，把职称同步到组织架构中的用户
                         */
                        if (userInfoDataModel.getArchiveVo().getZhiCheng() != null && mCompanyParameterUtils != null && !mCompanyParameterUtils.isElite()) {
                            // Copies the user map's values into a new list. The copy is shallow,
                            // so setZhiCheng acts on the same objects the map holds. Only the
                            // first user whose archive id matches is updated, then the loop stops.
                            // A null user map gives an empty list and changes nothing.
                            List<UsersListModel> usersListModels = mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getUserMap().values());
                            for (UsersListModel usersList : usersListModels) {
                                if (usersList.getArchiveId() == userInfoDataModel.getArchiveVo().getArchiveId()) {
                                    usersList.setZhiCheng(userInfoDataModel.getArchiveVo().getZhiCheng());
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        getRecommendInformation();

        getPersonProfitSum();
    }

    /**
     * Returns the value set by the last user info response. It is true before any response and
     * after non-elite ones, and false after an elite one.
     */
    public boolean isIfShowGrade() {
        return ifShowGrade;
    }

    //直销版获取个人收益汇总
    private void getPersonProfitSum() {
        // Only for direct selling. The month argument is the current date formatted as yyyy-MM. A
        // null summary is ignored.
        if(mCompanyParameterUtils.isDirectSelling()){
            mMemberRepository.getPersonProfitSum(DateTimeHelper.formatDateTimetoString(new Date(), "yyyy-MM")).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<PersonProfitSumModel>() {
                @Override
                public void onSuccess(PersonProfitSumModel personProfitSumModel) {
                    super.onSuccess(personProfitSumModel);
                    if(null!=personProfitSumModel){
                        getView().dealPersonProfit(personProfitSumModel);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        }

    }

    /**
     * Skipped for elite users. The zip waits for all three requests. If any of them fails, or the
     * combiner throws, onError only prints the stack trace and the store index stays hidden.
     */
    private void initDeptIndex() {
        if (!mCompanyParameterUtils.isElite()) {
            Single.zip(
                    mWorkLoadConditionRepository.getSelfManageRange(),
                    commonRepository.getAdminSysParams(),
                    commonRepository.getCompSysParams(),
                    (manageRangeListModel, adminParams, companyParams) -> {
                        // The URL fields are stored before the flag check, so they are set even
                        // when the index is then suppressed by the throw below.
                        SysParamInfoModel sysParamInfoModel = adminParams.get("DEPT_EXP_ROUTE_URL");
                        if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                            mDeptIndexUrl = sysParamInfoModel.getParamValue();
                        }
                        if(adminParams.get("OPEN_ACCOUNT_GUIDE_PAGE")!=null&&!TextUtils.isEmpty(adminParams.get("OPEN_ACCOUNT_GUIDE_PAGE").getParamValue())){
                            guidToAcquiring =adminParams.get("OPEN_ACCOUNT_GUIDE_PAGE").getParamValue();
                        }
                        SysParamInfoModel companyModel = companyParams.get("DEPT_EXP_FLAG");
                        // A missing DEPT_EXP_FLAG or a value of "0" throws on purpose to route the
                        // zip into onError, which leaves the index hidden. Any other value,
                        // including empty, lets the range list through.
                        if (companyModel == null || "0".equals(companyModel.getParamValue())) {
                            throw new Exception("不显示门店指数");
                        }
                        return manageRangeListModel;
                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
                        @Override
                        public void onSuccess(ManageRangeListModel manageRangeListModel) {
                            super.onSuccess(manageRangeListModel);
                            // Takes the smallest range type over all ranges, starting from 6 and
                            // skipping null types. For example, types [5, 3, null] give 3. A value
                            // below 4 means isCompany=1 and the company form of the index. With no
                            // ranges, or only 6 and nulls, it stays 6 and nothing is shown.
                            int rangeType = 6;
                            if (manageRangeListModel != null && manageRangeListModel.getManageRangeList() != null) {
                                for (ManageRange range : manageRangeListModel.getManageRangeList()) {
                                    if (range.getRangeType() != null) {
                                        rangeType = Math.min(rangeType, range.getRangeType());
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(mDeptIndexUrl)) {
                                // Appends isCompany with & when the URL already has a query and
                                // with ? otherwise. initDeptIndex runs only on ON_CREATE, so the
                                // flag is appended once per presenter.
                                if (mDeptIndexUrl.contains("?")) {
                                    mDeptIndexUrl = String.format("%s&isCompany=%s", mDeptIndexUrl, rangeType < 4 ? "1" : "0");
                                } else {
                                    mDeptIndexUrl = String.format("%s?isCompany=%s", mDeptIndexUrl, rangeType < 4 ? "1" : "0");
                                }
                            }
                            // Only types below 6 show the index and load its radar data.
                            if (rangeType < 6) {
                                getView().showDeptIndex(rangeType < 4);
                                getDeptTargetInfo();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors, including the deliberate one from the flag check, are only
                            // printed; the view is not updated.
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Pairs with the registration in loadMemberInfo. While the screen is paused, PersionRedEven
     * posts do not reach setPersionRed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void unRegister() {
        EventBus.getDefault().unregister(MemberPresenter.this);
    }

    /**
     * 查询工作圈未读消息
     */
    private void queryWorkCricelUnread() {
        //若公司没开启工作圈，则不请求数据
        if (mCompanyParameterUtils.isOpenWorkCricle()) {
            mWorkCircleRepository.getUnreadMsgNum()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WorkCricleUnreadModel>() {
                        @Override
                        public void onSuccess(WorkCricleUnreadModel workCricleUnreadModel) {
                            super.onSuccess(workCricleUnreadModel);
                            getView().showWorkCricleUread(workCricleUnreadModel, false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, false);
                        }
                    });

        }
    }

    /**
     * A non-null evaluation is shown, then a PersionRedEven(0) is posted. While registered, that
     * post comes back to setPersionRed and refreshes the task red dot.
     */
    public void getServiceEvaluateData() {

        mMemberRepository.getServiceEvaluate()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalServiceEvaluateModel>() {
                    @Override
                    public void onSuccess(PersonalServiceEvaluateModel data) {
                        super.onSuccess(data);
                        if (data != null) {
                            getView().showServiceEvalateData(data);
                            EventBus.getDefault().post(new PersionRedEven(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, false);
                    }
                });
    }

    /**
     * The company (Link) version hides the grade. Other versions show it and load workbench data:
     * marketing always asks as manager "1", and property decides through judgeProperty. Non-elite
     * users then load bulletins and the manage range, which for company versions triggers its own
     * workbench load.
     */
    public void updataData() {
        if (mCompanyParameterUtils.isCompany()) {
            getView().changeGradeVisibility(View.GONE);
        } else {
            getView().changeGradeVisibility(View.VISIBLE);
            if (mCompanyParameterUtils.isMarketing()) {
                getWorkBenchInfo("1");
            } else if (mCompanyParameterUtils.isProperty()) {
                judgeProperty();
            }
        }
        if (!mCompanyParameterUtils.isElite()) {
            getWorkNotification();
            getSelfManageRange();
        } else {
            // Elite users skip the range lookup. The work index is shown empty with true and
            // labelled 精英指数.
            getView().showWorkIntegral(null, true);
            getView().setExpresionText("精英指数");
        }
    }

    /**
     * Only a user whose cached position is exactly "GENERAL_MANAGER" counts as manager "1". A
     * missing archive, correlation or position gives "0".
     */
    private void judgeProperty() {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null && archiveModel.getUserCorrelation() != null && !TextUtils.isEmpty(archiveModel.getUserCorrelation().getUserPosition()) &&
                "GENERAL_MANAGER".equals(archiveModel.getUserCorrelation().getUserPosition())) {
            getWorkBenchInfo("1");
        } else {
            getWorkBenchInfo("0");
        }
    }

    /**
     * Hands a fresh subject to the permission util and hides the workbench manager entry when that
     * subject emits a null or empty item list. A non-empty list leaves the entry as it is. The
     * three other subjects are passed but not observed here.
     */
    public void ifHideManager(TextView mWorkBenchManager) {
        PublishSubject<ArrayList<CompanyManagerItemsModel>> myTabSubject = PublishSubject.create();
        mCompanyManagerPermissionUtil.getCompanyItems(
                commonRepository,
                mOrganizationRepository,
                mMemberRepository,
                mWorkBenchRepository,
                mCompanyParameterUtils,
                mWorkLoadConditionRepository, getView().getThisActivity(), getView(), myTabSubject, PublishSubject.create(), PublishSubject.create(), PublishSubject.create());

        myTabSubject.subscribe(companyManagerItemsModels -> {
            if (companyManagerItemsModels == null || companyManagerItemsModels.size() == 0) {
                getView().hideWorkBenchManager(true, mWorkBenchManager);
            }
        });
    }

    /**
     * 工作台
     */
    private void showBenchInfo(String isManager, boolean showSalary, boolean showTrade, OrganizationManageLevelModel organizationManageLevelModel, boolean showUpAndDown) {
        // Marketing builds a local MemberWorkModel with fixed counts instead of requesting one,
        // and passes true as the second flag. The unread-task flag is read from preferences keyed
        // by the IM account parsed as an int, so that account must be a numeric string.
        if (mCompanyParameterUtils.isMarketing()) {
            MemberWorkModel model = new MemberWorkModel();
            model.setIsManager("1");
            model.setMyProcessingOrWaitAuditCount("6");
            model.setActualAttendanceCount("3");
            model.setShouldAttendanceCount("6");

            boolean hasUnreadTask = mPrefManager.getHasUnreadStask(Integer.parseInt(NimUIKit.getAccount()));
            getView().showWorkBenchInfo(model, true, hasUnreadTask, showSalary, showTrade, organizationManageLevelModel, showUpAndDown);
        } else {
            UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
            // The attendance view level picks which id is passed to workBenchInfo as rangeId, with
            // the level itself as rangeType: 0 uses getCompId, 2 getAreaId, 3 getRegId, 4
            // getDeptId and 5 getGroupId. Any other level, such as 1, keeps the user id. For
            // example, level 4 with dept id 88 requests rangeId 88 and rangeType 4. Without a user
            // correlation the id stays 0.
            int attendanceCountView = mPermissionUtils.getAttendanceCountView();
            int attendanceCount = 0;

            if (userCorrelationModel != null) {
                attendanceCount = userCorrelationModel.getUserId();
            }
            switch (attendanceCountView) {
                case 0:
                    if (userCorrelationModel != null) {
                        attendanceCount = userCorrelationModel.getCompId();
                    }
                    break;
                case 2:
                    if (userCorrelationModel != null) {
                        attendanceCount = userCorrelationModel.getAreaId();
                    }
                    break;
                case 3:
                    if (userCorrelationModel != null) {
                        attendanceCount = userCorrelationModel.getRegId();
                    }
                    break;
                case 4:
                    if (userCorrelationModel != null) {
                        attendanceCount = userCorrelationModel.getDeptId();
                    }
                    break;
                case 5:
                    if (userCorrelationModel != null) {
                        attendanceCount = userCorrelationModel.getGroupId();
                    }
                    break;
                default:
                    break;
            }
            workBenchInfo(isManager, attendanceCount, attendanceCountView, showSalary, showTrade, organizationManageLevelModel, showUpAndDown);

        }
    }

    /**
     * The public entry takes isManager as "1" or "0". Lambdas can only capture effectively final
     * locals, so one-element arrays carry the salary parameters and the dept model out of the zip
     * combiner. The combiner runs before onSuccess, so the arrays are filled by the time they are
     * read.
     */
    public void getWorkBenchInfo(String isManager) {
        // 工作台

        SysParamInfoModel[] sysParamInfoModel = new SysParamInfoModel[]{null, null};
        AdminCompDeptModel[] adminCompDeptModels = new AdminCompDeptModel[]{null};
        Single.zip(
                mOrganizationRepository.getManageLevelByModelCode(),
                commonRepository.getAdminSysParams(),
                commonRepository.getAdminCompDept(),
                (organizationManageLevelModel, sysParamInfoModelMap, adminCompDeptModel) -> {
                    sysParamInfoModel[0] = sysParamInfoModelMap.get("SHOW_SALARY_ALLOCATION");
                    sysParamInfoModel[1] = sysParamInfoModelMap.get("SALARY_URL");
                    adminCompDeptModels[0] = adminCompDeptModel;
                    return organizationManageLevelModel;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrganizationManageLevelModel>() {
                    @Override
                    public void onSuccess(OrganizationManageLevelModel organizationManageLevelModel) {
                        super.onSuccess(organizationManageLevelModel);
                        boolean showExanman = true;
                        // The trade approval entry is hidden (false) only when the dept has the
                        // youjia flag and either lease or sale deals need examination. Any null
                        // along the chain keeps it shown.
                        if (adminCompDeptModels[0] != null && adminCompDeptModels[0].getAdminDept() != null && adminCompDeptModels[0].getAdminDept().isYoujiaDeptFlag() &&//有家是配置的
                                (adminCompDeptModels[0].getAdminDept().isYouLeaseDealNeedExamine() || adminCompDeptModels[0].getAdminDept().isYouSaleDealNeedExamine())) {
                            showExanman = false;
                        }

                        boolean ifShowSalary = false;//true 显示
                        // The salary entry needs SHOW_SALARY_ALLOCATION equal to "1" and a
                        // non-empty SALARY_URL. Direct selling then forces it off, and turns the
                        // rank entry on for everyone but the general manager.
                        if (sysParamInfoModel[0] != null && "1".equals(sysParamInfoModel[0].getParamValue())
                                && sysParamInfoModel[1] != null
                                && !TextUtils.isEmpty(sysParamInfoModel[1].getParamValue())) {
                            ifShowSalary = true;
                        }
                        boolean showUpAndDown = false;//直销版非总经理时显示排行
                        if(mCompanyParameterUtils.isDirectSelling()){
                            ifShowSalary = false;//直销版默认就不显示物业版的薪资管理
                            if(!mCompanyParameterUtils.isGeneralManager()){
                                showUpAndDown = true;
                            }else {
                                showUpAndDown = false;//总经理不显示
                            }
                        }
                        // Passes the computed switches on; showBenchInfo then decides between the
                        // local marketing model and a server request.
                        showBenchInfo(isManager, ifShowSalary, showExanman, organizationManageLevelModel, showUpAndDown);
                    }
                });

    }

    /**
     * Requests workbench data for the given range and stamps isManager onto the returned model
     * before showing it with false as the second flag. A null result shows nothing. The IM account
     * must parse as an int here too.
     */
    public void workBenchInfo(String isManager, int rangeId, int rangeType, boolean showSalary, boolean showTrade, OrganizationManageLevelModel organizationManageLevelModel, boolean showUpAndDown) {
        Single<MemberWorkModel> workBenchInfo = mMemberRepository.getWorkBenchInfo(isManager, rangeId, rangeType);
        workBenchInfo.compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MemberWorkModel>() {
                    @Override
                    public void onSuccess(MemberWorkModel memberWorkModel) {
                        super.onSuccess(memberWorkModel);
                        if (memberWorkModel != null) {
                            boolean hasUnreadTask = mPrefManager.getHasUnreadStask(Integer.parseInt(NimUIKit.getAccount()));
                            memberWorkModel.setIsManager(isManager);
                            getView().showWorkBenchInfo(memberWorkModel, false, hasUnreadTask, showSalary, showTrade, organizationManageLevelModel, showUpAndDown);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Marketing shows a single placeholder bulletin with an upgrade tip and the publish title
     * instead of loading any bulletins.
     */
    public void getWorkNotification() {
        if (mCompanyParameterUtils.isMarketing()) {
            List<MemberVoiceModel> voiceList = new ArrayList<>();
            MemberVoiceModel voiceModel = new MemberVoiceModel();
            voiceModel.setBulletSubject("暂无公告信息");
            voiceList.add(voiceModel);
            String tip;
            if (mCompanyParameterUtils.isMarketing()) {
                tip = "赢销版用户暂不可使用公告，如需使用请提醒门店管理员升级Link版";
            } else {
                tip = "物业版用户暂不可使用公告，如需使用请提醒项目管理员升级Link版";
            }
            getView().showNotification(voiceList, false, "发公告", true, true, tip, true);
        } else {
            // Requests the bulletin list with the arguments "1" and "3". A null result becomes an
            // empty model, so the placeholder logic below still runs.
            mMemberRepository.getBulletinList("" + 1, "" + 3)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<MemberVoiceListModel>() {
                        @Override
                        public void onSuccess(MemberVoiceListModel memberVoiceListModel) {
                            super.onSuccess(memberVoiceListModel);
                            if (memberVoiceListModel == null) {
                                memberVoiceListModel = new MemberVoiceListModel();
                            }
                            int int_manage = mPermissionUtils.getManageBullet();
                            if (mCompanyParameterUtils.isNewOrganization()) {

                                // The manager flag is true for any bullet management level other
                                // than 6; both organization modes use the same rule.
                                memberVoiceListModel.setManager(int_manage != 6);
                            } else {
                                memberVoiceListModel.setManager(int_manage != 6);
                            }

                            boolean ifPush = false;
                            boolean ifScroll = true;
                            String title = "";
                            // With no bulletins, the view gets one placeholder item without a
                            // bullet id, scrolling off, the publish title and push enabled.
                            // onclickVoice(MemberVoiceModel) ignores that item because its id is
                            // empty.
                            if (memberVoiceListModel.getBulletList() == null || memberVoiceListModel.getBulletList().isEmpty()) {
                                ifPush = true;
                                ifScroll = false;
                                title = "发公告";
                                List<MemberVoiceModel> memberVoiceModels = new ArrayList<>();
                                MemberVoiceModel memberVoiceModel = new MemberVoiceModel();
                                memberVoiceModel.setBulletSubject("暂无公告信息");
                                memberVoiceModels.add(memberVoiceModel);
                                memberVoiceListModel.setBulletList(memberVoiceModels);
                            }
                            getView().showNotification(memberVoiceListModel.getBulletList(), ifScroll, title, false, ifPush, null, memberVoiceListModel.isManager());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

    }

    /**
     * 获取开户引导页的url
     */
    public String getGuidToAcquiring() {
        return guidToAcquiring;
    }

    /**
     * 初始化账户切换视图
     */
    private void initailConditionView() {
        // Only non-elite general managers start on the company account (type 2). Everyone else
        // keeps the default 1, for which refreshUserAccount calls showMemberAccountMoney.
        if (!mCompanyParameterUtils.isElite() && mCompanyParameterUtils.isGeneralManager()) {
            mMoneyType = 2;
            getView().changeMoneyView(2);
        }
    }

    @Override
    public void refreshUserAccount() {
        //获取账户资金
        final int moneyType = mMoneyType;
        mMemberRepository.getUserAccountMoney(moneyType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel userAccountModel) {
                        super.onSuccess(userAccountModel);
                        // The type is captured when the request is made, so a type change made
                        // before the response does not change which view gets the result.
                        if (moneyType == 2) {
                            getView().showCompanyAccountMoney(userAccountModel);
                        } else {
                            getView().showMemberAccountMoney(userAccountModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public boolean setMoneyType(int moneyType) {
        // Returns false and changes nothing when the type is the same as before, and true after
        // storing a new one. It does not reload the balance itself.
        if (mMoneyType == moneyType) {
            return false;
        }

        mMoneyType = moneyType;

        return true;
    }

    @Override
    public int getMoneyType() {
        return mMoneyType;
    }

    /**
     * 点击工作指数
     */
    @Override
    public void onWorkIntergralClick(int type) {
        // Builds the work index list URL from the last stored range. rangeIds is null before any
        // load and after a type 6 range, rangeType is added only when set, and selectedValue is
        // the clicked type. For example, ids "12,34", type 4 and a click on 2 give rangeIds=12,34,
        // rangeType=4 and selectedValue=2 for the workintegrallist page.
        Map<String, String> params = new HashMap<>();
        params.put("rangeIds", rangeIds);
        if (rangeType != null) {
            params.put("rangeType", String.valueOf(rangeType));
        }
        params.put("selectedValue", String.valueOf(type));
        String webUrl = StringUtil.contactWebUrl(mPrefManager, "workintegrallist", params);
        getView().navigateWorkIntergral(webUrl);
    }

    /**
     * 点击公告
     */
    @Override
    public void onclickVoice(MemberVoiceModel memberVoiceModel) {
        // Items without a bullet id, such as the placeholder built in getWorkNotification, open
        // nothing.
        if (TextUtils.isEmpty(memberVoiceModel.getBulletId())) {
            return;
        }
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("BULLET_DETAIL_URL")) {
                            SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("BULLET_DETAIL_URL");
                            if (TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                return;
                            }
                            String url = sysParamInfoModel.getParamValue();

                            // Uri.Builder encodes bulletId and adds it after any query parameters
                            // the URL already has. Nothing opens when BULLET_DETAIL_URL is absent
                            // or empty.
                            Uri.Builder builder = Uri.parse(url).buildUpon();
                            builder.appendQueryParameter("bulletId", memberVoiceModel.getBulletId());

                            getView().navigateFullWebActivity(builder.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onclickVoice(boolean isPush) {
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap != null) {
                            SysParamInfoModel sysParamInfoModel;
                            // Push goes to BULLET_PUBLISH_URL; anything else goes to
                            // BULLET_LIST_URL. A missing or empty value opens nothing.
                            if (isPush) {
                                sysParamInfoModel = stringSysParamInfoModelMap.get("BULLET_PUBLISH_URL");
                            } else {
                                sysParamInfoModel = stringSysParamInfoModelMap.get("BULLET_LIST_URL");
                            }
                            if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                getView().navigateFullWebActivity(sysParamInfoModel.getParamValue());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDeptIndexClick() {
        // The new house project check runs first, with isNeedShowTip true. When it returns true,
        // the click stops there.
        if (isNewHouseProject(true)) return;
        if (!TextUtils.isEmpty(mDeptIndexUrl)) {
            getView().navigateFullWebActivity(mDeptIndexUrl);
        }
    }

    @Override
    public void getWebUrl(String key) {
        // The progress bar is dismissed on both success and error. If the key has no parameter,
        // the bar closes and nothing opens.
        getView().showProgressBar();
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        super.onSuccess(map);
                        getView().dismissProgressBar();
                        SysParamInfoModel sysParamInfoModel = map.get(key);
                        if (sysParamInfoModel != null) {
                            ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
                            // Always appends "?userId=". Nothing opens when the archive model or
                            // its user correlation is not cached.
                            if (archiveModel != null && archiveModel.getUserCorrelation() != null) {
                                getView().navigateToWebFullActivity(String.format("%s?userId=%s", sysParamInfoModel.getParamValue(), archiveModel.getUserCorrelation().getUserId()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Loads the store index radar once the index is shown. The scale's max comes from level 1's
     * max score and its min from level 3's min score, each 0 when that level is absent. A later
     * entry with the same level overwrites an earlier one.
     */
    private void getDeptTargetInfo() {
        mMemberRepository.getDeptTargetInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DeptTargetInfoModel>() {
                    @Override
                    public void onSuccess(DeptTargetInfoModel deptTargetInfoModel) {
                        super.onSuccess(deptTargetInfoModel);
                        if (deptTargetInfoModel != null && deptTargetInfoModel.getLevel() != null && !deptTargetInfoModel.getLevel().isEmpty()) {
                            List<SpiderModel> spiderModels = new ArrayList<>();
                            int maxScore = 0;
                            int minScore = 0;
                            for (DeptTargetInfoModel.LevelModel levelModel : deptTargetInfoModel.getLevel()) {
                                if (levelModel.getLevel() == 1) {
                                    maxScore = levelModel.getMaxScore();
                                } else if (levelModel.getLevel() == 3) {
                                    minScore = levelModel.getMinScore();
                                }
                            }
                            getView().setDeptMaxAndMin(maxScore, minScore);
                            // Up to five axes are added in a fixed order: data, mobile, manage,
                            // business, marketing. Each present block adds one axis with its
                            // score, a tip from getDeptTip and its dimension name or a default
                            // title. A null block drops its axis.
                            if (deptTargetInfoModel.getDataVO() != null) {
                                SpiderModel model = new SpiderModel();
                                model.setValue(deptTargetInfoModel.getDataVO().getDataScore());
                                model.setTipText(getDeptTip(deptTargetInfoModel.getLevel(), model.getValue()));
                                model.setTitle(TextUtils.isEmpty(deptTargetInfoModel.getDataVO().getDimensionName()) ? "数据能力" : deptTargetInfoModel.getDataVO().getDimensionName());
                                spiderModels.add(model);
                            }
                            if (deptTargetInfoModel.getMobileVO() != null) {
                                SpiderModel model = new SpiderModel();
                                model.setValue(deptTargetInfoModel.getMobileVO().getMobileScore());
                                model.setTipText(getDeptTip(deptTargetInfoModel.getLevel(), model.getValue()));
                                model.setTitle(TextUtils.isEmpty(deptTargetInfoModel.getMobileVO().getDimensionName()) ? "移动能力" : deptTargetInfoModel.getMobileVO().getDimensionName());
                                spiderModels.add(model);
                            }
                            if (deptTargetInfoModel.getManageVO() != null) {
                                SpiderModel model = new SpiderModel();
                                model.setValue(deptTargetInfoModel.getManageVO().getManageScore());
                                model.setTipText(getDeptTip(deptTargetInfoModel.getLevel(), model.getValue()));
                                model.setTitle(TextUtils.isEmpty(deptTargetInfoModel.getManageVO().getDimensionName()) ? "管理能力" : deptTargetInfoModel.getManageVO().getDimensionName());
                                spiderModels.add(model);
                            }
                            if (deptTargetInfoModel.getBusinessVO() != null) {
                                SpiderModel model = new SpiderModel();
                                model.setValue(deptTargetInfoModel.getBusinessVO().getBusinessScore());
                                model.setTipText(getDeptTip(deptTargetInfoModel.getLevel(), model.getValue()));
                                model.setTitle(TextUtils.isEmpty(deptTargetInfoModel.getBusinessVO().getDimensionName()) ? "业务能力" : deptTargetInfoModel.getBusinessVO().getDimensionName());
                                spiderModels.add(model);
                            }
                            if (deptTargetInfoModel.getMarketingVO() != null) {
                                SpiderModel model = new SpiderModel();
                                model.setValue(deptTargetInfoModel.getMarketingVO().getMarketingScore());
                                model.setTipText(getDeptTip(deptTargetInfoModel.getLevel(), model.getValue()));
                                model.setTitle(TextUtils.isEmpty(deptTargetInfoModel.getMarketingVO().getDimensionName()) ? "营销能力" : deptTargetInfoModel.getMarketingVO().getDimensionName());
                                spiderModels.add(model);
                            }
                            // Rankings are formatted by NumberUtil. The total score is parsed as a
                            // float and truncated to an int, so "87.9" gives 87 and an empty score
                            // gives 0.
                            getView().setDeptIndexData(spiderModels, NumberUtil.formatData(String.valueOf(deptTargetInfoModel.getCityRanking())),
                                    NumberUtil.formatData(String.valueOf(deptTargetInfoModel.getCounRanking())),
                                    TextUtils.isEmpty(deptTargetInfoModel.getTotalScore()) ? 0 : (int) Float.parseFloat(deptTargetInfoModel.getTotalScore()));
                        }
                    }

                    // Errors are swallowed; the index keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Walks the levels in list order and returns the first match. Level 1 matches any value at or
     * above its min, with no upper bound. Other levels need min ≤ value ≤ max and give 中等 for
     * level 2 and 待提升 for any other level. Example with levels 1 [80,100], 2 [60,79] and 3 [0,59]:
     * 85 gives 优秀, 70 gives 中等, and 79.5 matches nothing and falls back to 待提升.
     */
    private String getDeptTip(List<DeptTargetInfoModel.LevelModel> levelModels, float value) {
        for (DeptTargetInfoModel.LevelModel levelModel : levelModels) {
            if (levelModel.getLevel() == 1) {
                if (levelModel.getMinScore() <= value) {
                    return "(优秀)";
                }
            } else {
                if (levelModel.getMinScore() <= value && levelModel.getMaxScore() >= value) {
                    return levelModel.getLevel() == 2 ? "(中等)" : "(待提升)";
                }
            }
        }
        return "(待提升)";
    }

    /**
     * Reads the unread-task flag for the IM account, parsed as an int, and shows or hides the task
     * red dot. It is called directly and through setPersionRed.
     */
    public void refreshEed() {
        boolean hasUnreadTask = mPrefManager.getHasUnreadStask(Integer.parseInt(NimUIKit.getAccount()));
        getView().showTaskRed(hasUnreadTask);
    }

    /**
     * The Link version is the company flag under another name.
     */
    @Override
    public boolean isLinkVersion() {
        return mCompanyParameterUtils.isCompany();
    }

    @Override
    public void operatingStatistics() {
        // Reads OPERATING_STATISTICS again at click time. Navigation happens only if the switch is
        // still "1", not just because the more view was shown on resume.
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap != null) {
                            SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("OPERATING_STATISTICS");
                            if (sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue())) {
                                getView().navigateToOperationStatus();
                            }
                        }
                    }
                });
    }

    @Override
    public void marketingBecomeVip() {
        // Passes the marketing money amount from the company parameters to the recharge screen.
        getView().navigateToAccountRechargeActivity(mCompanyParameterUtils.getMarketingMoney());
    }

    @Override
    public void onBecomeOtoClick() {
        // Property and marketing get different dialog texts; other editions get no dialog.
        if (mCompanyParameterUtils.isProperty()) {
            getView().showOtoDialog(getApplicationContext().getResources().getString(R.string.update_o2o_content_property));
        } else if (mCompanyParameterUtils.isMarketing()) {
            getView().showOtoDialog(getApplicationContext().getResources().getString(R.string.update_o2o_content));
        }
    }


    /**
     * Turns the statistic detail into four bars in a fixed order: house, fk, cust, dk. Their names
     * come from R.array.HouseTypes by index, so that array needs at least four entries in the same
     * order. The view receives the original model alongside the bars.
     */
    private void filterHouseType(StatisticDetailModel statisticDetailModel) {
        Single.just(statisticDetailModel)
                .map(detailModel -> {
                    List<HouseTakesLookTypeModel> houseTypeModels = new ArrayList<>();
                    List<String> houseTypevalue = new ArrayList<>();
                    List<String> houseTypeMaxValue = new ArrayList<>();
                    List<String> houseRaidValue = new ArrayList<>();

                    // For each metric: with a non-empty target and a count other than "0", the max
                    // is the target and the ratio value is the count. Otherwise the max falls back
                    // to "100" and the ratio to "0". The displayed number is the count in both
                    // cases. Example: target "20" and count "5" give 5 of 20; target "20" and
                    // count "0" give 0 of 100 with ratio 0.
                    if (!TextUtils.isEmpty(statisticDetailModel.getTargetHouseCount()) && !"0".equals(statisticDetailModel.getHouseCount())) {
                        houseTypeMaxValue.add(statisticDetailModel.getTargetHouseCount());
                        houseRaidValue.add(statisticDetailModel.getHouseCount());
                        houseTypevalue.add(statisticDetailModel.getHouseCount());
                    } else {
                        houseTypeMaxValue.add("100");
                        houseRaidValue.add("0");
                        houseTypevalue.add(statisticDetailModel.getHouseCount());
                    }
                    if (!TextUtils.isEmpty(statisticDetailModel.getTargetFkCount()) && !"0".equals(statisticDetailModel.getFkCount())) {
                        houseTypeMaxValue.add(statisticDetailModel.getTargetFkCount());
                        houseRaidValue.add(statisticDetailModel.getFkCount());
                        houseTypevalue.add(statisticDetailModel.getFkCount());
                    } else {
                        houseTypeMaxValue.add("100");
                        houseRaidValue.add("0");
                        houseTypevalue.add(statisticDetailModel.getFkCount());
                    }
                    if (!TextUtils.isEmpty(statisticDetailModel.getTargetCustCount()) && !"0".equals(statisticDetailModel.getCustCount())) {
                        houseTypeMaxValue.add(statisticDetailModel.getTargetCustCount());
                        houseRaidValue.add(statisticDetailModel.getCustCount());
                        houseTypevalue.add(statisticDetailModel.getCustCount());
                    } else {
                        houseTypeMaxValue.add("100");
                        houseRaidValue.add("0");
                        houseTypevalue.add(statisticDetailModel.getCustCount());
                    }
                    if (!TextUtils.isEmpty(statisticDetailModel.getTargetDkCount()) && !"0".equals(statisticDetailModel.getDkCount())) {
                        houseTypeMaxValue.add(statisticDetailModel.getTargetDkCount());
                        houseRaidValue.add(statisticDetailModel.getDkCount());
                        houseTypevalue.add(statisticDetailModel.getDkCount());
                    } else {
                        houseTypeMaxValue.add("100");
                        houseRaidValue.add("0");
                        houseTypevalue.add(statisticDetailModel.getDkCount());
                    }

                    String[] stringArray = getApplicationContext().getResources().getStringArray(R.array.HouseTypes);
                    for (int i = 0; i < houseTypevalue.size(); i++) {
                        HouseTakesLookTypeModel houseTakesLookTypeModel = new HouseTakesLookTypeModel();
                        houseTakesLookTypeModel.setLookTypeName(stringArray[i]);
                        houseTakesLookTypeModel.setLookTypeNumber(houseTypevalue.get(i));
                        houseTakesLookTypeModel.setLookTypeMax(houseTypeMaxValue.get(i));
                        houseTakesLookTypeModel.setLookTypeRatioNumber(houseRaidValue.get(i));
                        houseTypeModels.add(houseTakesLookTypeModel);
                    }
                    return houseTypeModels;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseTakesLookTypeModel>>() {
                    @Override
                    public void onSuccess(List<HouseTakesLookTypeModel> houseTakesLookTypeModels) {
                        getView().showStatisticDetail(statisticDetailModel, houseTakesLookTypeModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the raw score as text first, then maps it to five star slots in half-point bands. A
     * full star has showStar and showAStar set, a half star only showStar, and an empty slot
     * neither. Example: 3.7 gives 3 full, 1 half and 1 empty; 2.2 gives 2 full and 3 empty.
     * Exactly 5.0 gives five full stars. A score below 0, above 5 or NaN gives an empty list.
     */
    public void showGrade(double i) {
        getView().showGrade(i + "");
        Single.just(i)
                .map(grade -> {
                    List<ShowGradeModel> gradeModels = new ArrayList<>();

                    // Each band includes its lower bound and excludes its upper bound. The lambda
                    // reads i directly, which holds the same value as grade.
                    if (i >= 0.0 && i < 0.5) {
                        gradeModels.addAll(getShowNoStar(5));
                    } else if (i >= 0.5 && i < 1.0) {
                        ShowGradeModel gradeModel = new ShowGradeModel();
                        gradeModel.setShowStar(true);
                        gradeModel.setShowAStar(false);
                        gradeModels.add(gradeModel);
                        gradeModels.addAll(getShowNoStar(4));
                    } else if (i >= 1.0 && i < 1.5) {
                        gradeModels.addAll(getShowAStar(1));
                        gradeModels.addAll(getShowNoStar(4));
                    } else if (i >= 1.5 && i < 2.0) {
                        gradeModels.addAll(getShowAStar(1));
                        ShowGradeModel gradeModel = new ShowGradeModel();
                        gradeModel.setShowStar(true);
                        gradeModel.setShowAStar(false);
                        gradeModels.add(gradeModel);
                        gradeModels.addAll(getShowNoStar(3));
                    } else if (i >= 2.0 && i < 2.5) {
                        gradeModels.addAll(getShowAStar(2));
                        gradeModels.addAll(getShowNoStar(3));
                    } else if (i >= 2.5 && i < 3.0) {
                        gradeModels.addAll(getShowAStar(2));
                        ShowGradeModel gradeModel = new ShowGradeModel();
                        gradeModel.setShowStar(true);
                        gradeModel.setShowAStar(false);
                        gradeModels.add(gradeModel);
                        gradeModels.addAll(getShowNoStar(2));
                    } else if (i >= 3.0 && i < 3.5) {
                        gradeModels.addAll(getShowAStar(3));
                        gradeModels.addAll(getShowNoStar(2));
                    } else if (i >= 3.5 && i < 4.0) {
                        gradeModels.addAll(getShowAStar(3));
                        ShowGradeModel gradeModel = new ShowGradeModel();
                        gradeModel.setShowStar(true);
                        gradeModel.setShowAStar(false);
                        gradeModels.add(gradeModel);
                        gradeModels.addAll(getShowNoStar(1));
                    } else if (i >= 4.0 && i < 4.5) {
                        gradeModels.addAll(getShowAStar(4));
                        gradeModels.addAll(getShowNoStar(1));
                    } else if (i >= 4.5 && i < 5.0) {
                        gradeModels.addAll(getShowAStar(4));
                        ShowGradeModel gradeModel = new ShowGradeModel();
                        gradeModel.setShowStar(true);
                        gradeModel.setShowAStar(false);
                        gradeModels.add(gradeModel);
                    } else if (i == 5.0) {
                        gradeModels.addAll(getShowAStar(5));
                    }
                    return gradeModels;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ShowGradeModel>>() {
                    @Override
                    public void onSuccess(List<ShowGradeModel> gradeModels) {
                        // The list has five entries for any score from 0 to 5, so the view always
                        // gets a complete row in that range.
                        getView().showGrade(gradeModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds count full stars; a count of 0 or less returns an empty list.
     */
    public List<ShowGradeModel> getShowAStar(int count) {
        List<ShowGradeModel> gradeModels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ShowGradeModel gradeModel = new ShowGradeModel();
            gradeModel.setShowStar(true);
            gradeModel.setShowAStar(true);
            gradeModels.add(gradeModel);
        }
        return gradeModels;
    }

    /**
     * Bound until ON_DESTROY explicitly, unlike the other loads. When OPEN_ACCOUNT_GUIDE_PAGE is
     * non-empty, the URL is stored for getGuidToAcquiring and then opened. Errors are only
     * printed.
     */
    public void getAdminSystem() {
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(modelMap -> {
                    if (modelMap.containsKey("OPEN_ACCOUNT_GUIDE_PAGE")) {
                        SysParamInfoModel sysParamInfoModel = modelMap.get("OPEN_ACCOUNT_GUIDE_PAGE");
                        if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                            guidToAcquiring = sysParamInfoModel.getParamValue();
                            getView().navigateFullWebActivity(guidToAcquiring);

                        }
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * The acquiring entry shows only for general managers whose company has online collection set
     * to "1". When online money unify management is on, the user must also be a platform user;
     * otherwise that condition passes.
     */
    public void ifShowAcquiring() {
        commonRepository.getAdminCompDept()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(adminCompDeptModel -> {
                    boolean showUnifit;
                    if (mNormalOrgUtils.onlineMoneyUnifyManagement()) {
                        showUnifit = mNormalOrgUtils.isPlatformUser();
                    } else {
                        showUnifit = true;
                    }
                    AdminCompModel adminCompModel = adminCompDeptModel.getAdminComp();
                    if (showUnifit && adminCompModel != null && "1".equals(adminCompModel.getOpenOnlineCollection()) && mCompanyParameterUtils.isGeneralManager()) {
                        getView().ifShowAcquiring(true);
                    } else {
                        getView().ifShowAcquiring(false);
                    }
                }, Throwable::printStackTrace);
    }

    public void clickAcquiring() {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null) {
            // Checks the account status by archive id, city id and company id and caches the open
            // status and account id in preferences, keyed by archive id, before the view routes on
            // the result. Without a cached archive nothing happens.
            mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(), archiveModel.getCityId(), archiveModel.getUserCorrelation().getCompId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
                        @Override
                        public void onSuccess(OpenAccountStatusResultModel resultModel) {
                            super.onSuccess(resultModel);
                            mPrefManager.saveAcquiringState(resultModel.getOpenAccountStatus() + "", archiveModel.getArchiveId() + "");
                            mPrefManager.saveAcquiringAccountId("" + resultModel.getAccountId(), archiveModel.getArchiveId() + "");
                            getView().goWhichForAcquiring(resultModel);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }
    }

    public List<ShowGradeModel> getShowNoStar(int count) {

        List<ShowGradeModel> gradeModels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ShowGradeModel gradeModel = new ShowGradeModel();
            gradeModel.setShowStar(false);
            gradeModel.setShowAStar(false);
            gradeModels.add(gradeModel);
        }
        return gradeModels;
    }


    public void getRecommendInformation() {
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);

                        // Passes RECOMMEND_FRIEND_URL's value whenever the key has a model, even
                        // if the value is empty.
                        SysParamInfoModel recommendModel = stringSysParamInfoModelMap.get("RECOMMEND_FRIEND_URL");
                        if (recommendModel != null) {
                            getView().showRecommendInformation(recommendModel.getParamValue());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 相关操作参数需要cityid和archiveId
     */
    public void getCityIdAndArchiveId() {
        // Maybe-based: when no login archive is stored, onSuccess never fires and the view
        // receives nothing.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        getView().getCityIdAndArchiveId(archiveModel.getCityId(), archiveModel.getArchiveId());

                    }
                });
    }

    /**
     * 获取工作指数，rangeType为6（运营管控）时不传rangeIds
     *
     * @param isManager 是否为管理人员
     */
    private void getAppWorkCountRank(String rangeIds, Integer rangeType, boolean isManager) {
        // Stores the ids and type for onWorkIntergralClick before the request. Type 6 clears the
        // stored ids, while the request itself still receives the ids as passed in.
        this.rangeIds = rangeIds;
        this.rangeType = rangeType;
        if (rangeType != null && rangeType == 6) {
            this.rangeIds = null;
        }
        mWorkLoadConditionRepository.getScoreCountAvg(rangeIds, rangeType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ScoreCountModel>() {
                    @Override
                    public void onSuccess(ScoreCountModel scoreCountModel) {
                        super.onSuccess(scoreCountModel);
                        if (scoreCountModel != null) {
                            // The second flag is !isManager in new organization mode and rangeType
                            // == 6 otherwise. The error path sends the same flag with a null
                            // model.
                            getView().showWorkIntegral(scoreCountModel, mCompanyParameterUtils.isNewOrganization() ? !isManager : rangeType == 6);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showWorkIntegral(null, mCompanyParameterUtils.isNewOrganization() ? !isManager : rangeType == 6);
                    }
                });
    }

    /**
     * Loads the user's manage ranges. A null or empty list does nothing: no work index, label or
     * workbench update.
     */
    public void getSelfManageRange() {
        mWorkLoadConditionRepository.getSelfManageRange()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
                    @Override
                    public void onSuccess(ManageRangeListModel manageRangeListModel) {
                        if (manageRangeListModel.getManageRangeList() != null && !manageRangeListModel.getManageRangeList().isEmpty()) {
                            // Joins range ids with commas, so ranges 12 and 34 give "12,34" and a
                            // single range gives "12".
                            StringBuilder rangeIds = new StringBuilder();

                            for (ManageRange manageRange : manageRangeListModel.getManageRangeList()) {
                                if (TextUtils.isEmpty(rangeIds.toString())) {
                                    rangeIds.append(manageRange.getRangeId());
                                } else {
                                    rangeIds.append(",").append(manageRange.getRangeId());
                                }
                            }

                            //rangeType为空或为6（运营管控）时不是管理人员
                            String isManager;
                            // Only the first range decides the manager status: "0" when its type
                            // is null or 6, "1" otherwise. Later ranges are not consulted.
                            if (manageRangeListModel.getManageRangeList().get(0).getRangeType() == null
                                    || (6 == manageRangeListModel.getManageRangeList().get(0).getRangeType())) {
                                isManager = "0";
                            } else {
                                isManager = "1";
                            }
                            // Company versions load the work index with the first range's type (0
                            // when null) and reload the workbench with that manager value. Other
                            // versions show an empty work index with true. The label follows the
                            // manager value in both cases.
                            if (mCompanyParameterUtils.isCompany()) {
                                int rangeType = 0;
                                if (manageRangeListModel.getManageRangeList().get(0).getRangeType() != null) {
                                    rangeType = manageRangeListModel.getManageRangeList().get(0).getRangeType();
                                }
                                getAppWorkCountRank(rangeIds.toString(), rangeType, "1".equals(isManager));
                                getWorkBenchInfo(isManager);
                            } else {
                                getView().showWorkIntegral(null, true);
                            }
                            getView().setExpresionText("1".equals(isManager) ? "运营情况" : "精英指数");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On the company error path the flag is true when no type has been stored
                        // yet or the last stored type was 6, using the field left by an earlier
                        // success.
                        if (mCompanyParameterUtils.isCompany()) {
                            getView().showWorkIntegral(null, rangeType == null || rangeType == 6);
                        } else {
                            getView().showWorkIntegral(null, true);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private String convertTimeString(Context context, String minuteStringId, long time) {
        StringBuilder tip = new StringBuilder(minuteStringId);
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time - (day * (24 * 60 * 60 * 1000))) / (60 * 60 * 1000);
        long min = ((time - (day * (24 * 60 * 60 * 1000))) - hour * (60 * 60 * 1000)) / (60 * 1000);
        tip.append(String.valueOf(day < 0 ? 0 : day) + " 天 ");
        if (hour >= 10) {
            tip.append(String.valueOf(hour < 0 ? 0 : hour) + " 时 ");
        } else {
            tip.append("0" + String.valueOf(hour < 0 ? 0 : hour) + " 时 ");
        }

        if (min <= 0) {
            min = ((time - hour * (60 * 60 * 1000)) % (60 * 1000)) > 1000 ? 1 : 0;
        }
        if (min >= 10) {
            tip.append(String.valueOf(min) + " 分 ");
        } else {
            tip.append("0" + String.valueOf(min) + " 分");
        }
        return tip.toString();
    }

    /**
     * EventBus subscriber for PersionRedEven. The event's content is not read; any post received
     * while registered just refreshes the red dot.
     */
    @Subscribe
    public void setPersionRed(final PersionRedEven even) {
        refreshEed();
    }

    /**
     * Marketing gets a dialog saying salary management needs the Link version. Other editions open
     * SALARY_URL when it is non-empty.
     */
    public void onSalaryClick() {
        if (mCompanyParameterUtils.isMarketing()) {
            String tip;
            if (mCompanyParameterUtils.isMarketing()) {
                tip = "赢销版用户暂不可使用薪资管理，如需使用请提醒门店管理员升级Link版";
            } else {
                tip = "物业版用户暂不可使用薪资管理，如需使用请提醒项目管理员升级Link版";
            }
            getView().showDialog(tip);
        } else {
            commonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                            super.onSuccess(modelMap);
                            SysParamInfoModel sysParamInfoModel = modelMap.get("SALARY_URL");
                            if (sysParamInfoModel != null) {
                                String url = sysParamInfoModel.getParamValue();
                                if (!TextUtils.isEmpty(url)) {
                                    getView().navigateFullWebActivity(url);

                                }
                            }
                        }
                    });

        }

    }

    /**
     * Delegates to the new house project helper with the current activity and the view's lifecycle
     * provider. onDeptIndexClick treats true as a signal to stop.
     */
    public boolean isNewHouseProject(boolean isNeedShowTip) {
        return mHouseProjectUtils.judgeNewProject(getActivity(), getView().getLifecycleProvider(), isNeedShowTip);
    }

    /**
     * Opens RANK_SITUATION_URL when it is non-empty; this is the rank entry that getWorkBenchInfo
     * enables for non-manager direct selling.
     */
    public void onUpAndDownClick() {
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                        super.onSuccess(modelMap);
                        SysParamInfoModel sysParamInfoModel = modelMap.get("RANK_SITUATION_URL");
                        if (sysParamInfoModel != null) {
                            String url = sysParamInfoModel.getParamValue();
                            if (!TextUtils.isEmpty(url)) {
                                getView().navigateFullWebActivity(url);

                            }
                        }
                    }
                });
    }

    /**
     * Opens INVITATION_REGISTRATION_URL when it is non-empty. A missing key or empty value leaves
     * the click without effect.
     */
    public void onClickEnlistTeam() {
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                        super.onSuccess(modelMap);
                        SysParamInfoModel sysParamInfoModel = modelMap.get("INVITATION_REGISTRATION_URL");
                        if (sysParamInfoModel != null) {
                            String url = sysParamInfoModel.getParamValue();
                            if (!TextUtils.isEmpty(url)) {
                                getView().navigateFullWebActivity(url);

                            }
                        }
                    }
                });
    }

    /**
     * Opens FINANCIAL_STATEMENTS_DETAIL_URL when it is non-empty, read fresh from the admin
     * parameters on each click.
     */
    public void onClickMyAchievement() {
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                        super.onSuccess(modelMap);
                        SysParamInfoModel sysParamInfoModel = modelMap.get("FINANCIAL_STATEMENTS_DETAIL_URL");
                        if (sysParamInfoModel != null) {
                            String url = sysParamInfoModel.getParamValue();
                            if (!TextUtils.isEmpty(url)) {
                                getView().navigateFullWebActivity(url);

                            }
                        }
                    }
                });
    }
}
