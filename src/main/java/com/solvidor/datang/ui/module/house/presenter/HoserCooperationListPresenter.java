/*
 * Drives a paged list of housing cooperation records and chooses the query scope from the user's
 * role, permissions and an organization picker. On create it registers with EventBus and reads
 * optional preset cooperation ids from the intent. It then either hides the filters or runs
 * judgeRole, which picks the source value the view refreshes with. Nullable id fields hold the
 * chosen scope: onIntentScope clears and refills them from the picker result, and loadData sends
 * them with every page request. Once judgeChangeInfo has run, each resume fetches cooperation
 * change notices since the last stored server time, merges them with saved pending notices and
 * shows them.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoListModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoModel;
import com.solvidor.datang.model.entity.CooperationModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.ImRecentRefreshEvent;
import com.solvidor.datang.model.event.RefreshUnreadEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 房源合作列表Presenter
 */
@ActivityScope
public class HoserCooperationListPresenter extends BasePresenter<HouseCooperationListContract.View> implements HouseCooperationListContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    PrefManager mPrefManager;

    @Inject
    Gson mGson;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    /**
     * These repositories arrive through the constructor, unlike the field-injected members above.
     */
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;

    /**
     * Picker settings built on the first scope click and reused afterwards, so the last selection
     * is still selected when the picker reopens.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * These scope ids are sent with every loadData request. onIntentScope nulls all of them before
     * setting the ones for the newly chosen node.
     */
    private Integer compId;       //查询合作列表的公司Id
    private Integer areaId;       //查询合作列表的区域Id
    private Integer regId;          //查询合作列表的板块Id
    private Integer deptId;         //查询合作列表的部门Id
    private Integer grId;           //查询合作列表的小组Id
    private Integer userId;          //查询合作列表的经纪人的userId
    private String cooperateIds;    //指定的合作编号,不为空时隐藏筛选
    private Integer organizationId;//新组织架构的组织Id
    private Integer defId;//新组织架构的defId

    /**
     * Stays true until judgeChangeInfo runs, so ON_RESUME fetches no change notices before then.
     */
    private boolean isFirstIn = true;//是否首次进入
    /**
     * Model from the first page. Later pages append their rows into its list, so the view always
     * receives the whole accumulated list.
     */
    private CooperationModel mCooperationModel;

    @Inject
    public HoserCooperationListPresenter(HouseRepository mHouseRepository, MemberRepository memberRepository, SessionHelper sessionHelper, CompanyParameterUtils companyParameterUtils) {
        this.mHouseRepository = mHouseRepository;
        this.mMemberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;


    }

    /**
     * Registers this presenter to receive ImRecentRefreshEvent and posts RefreshUnreadEvent(true);
     * onDestory later posts the false counterpart.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initUnReadInfo() {
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new RefreshUnreadEvent(true));

        // A non-empty id list from the launching intent bypasses the role check below and hides
        // the filters.
        cooperateIds = getIntent().getStringExtra("INTENT_PARAMS_COOPERATE_IDS");
        // Users who are not elite are limited to their own user id until they pick another scope.
        if (!mCompanyParameterUtils.isElite()) {
            userId = mCompanyParameterUtils.getUserCorrelationModel().getUserId();
        }
        // The scope is hidden for elite users and whenever the cooperation management range is 6;
        // the user name is also passed to the view.
        getView().hideScope(mCompanyParameterUtils.isElite() ? true : (mCompanyParameterUtils.isNewOrganization() ? 6 == mPermissionUtils.getCooperateManagePermissionRange() : 6 == mPermissionUtils.getCooperateManagePermissionRange()), mCompanyParameterUtils.getUserName());
        if (TextUtils.isEmpty(cooperateIds)) {
            judgeRole();
        } else {
            getView().hideFilter();
            // A null source is sent when specific cooperation ids were given.
            getView().refreshData(null);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // Unregisters only if ON_CREATE registered this presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().post(new RefreshUnreadEvent(false));
    }

    //页面显示时判断是否应该弹合作消息提示
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void showChangeTips() {
        if (!isFirstIn) {
            judgeChangeInfo();
        }
    }

    /**
     * 请求成功再刷新列表, 根据权限等类型获取不同合作列表
     */
    public void judgeRole() {
        //如果不是物业人员不需要调用接口,直接获取全部合作列表数据
        if (!mCompanyParameterUtils.isProperty()) {
            // Users who are not property staff skip the request and refresh with an empty source
            // string, the same value a manager gets below.
            getView().refreshData("");
            return;
        }

        // Store managers are detected by the user position string, read once before the
        // asynchronous call.
        final boolean isManager = ObjectsCompat.equals(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserPosition(), "BRANCH_MANAGER");

        mCommonRepository.getAdminCompDept()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel model) {
                        super.onSuccess(model);
                        //不是店长且不是物业经理时按"0"查询并隐藏来源筛选
                        if (!isManager && (mCompanyParameterUtils.getUserCorrelationModel() == null || model.getAdminDept() == null || mCompanyParameterUtils.getUserCorrelationModel().getUserId() != model.getAdminDept().getPropertyManagerUserId())) {
                            getView().refreshData("0");
                            getView().hiddenSourceView();
                        } else {
                            getView().refreshData("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed lookup falls back to the restricted "0" source rather than the
                        // empty one.
                        getView().refreshData("0");
                        getView().hiddenSourceView();
                    }
                });
    }

    /**
     * 处理未读消息
     *
     * @param event
     */
    @Subscribe
    public void setUreadNum(ImRecentRefreshEvent event) {
        // Uses EventBus's default thread mode, so it runs on whichever thread posted the event.
        getView().refreshUnRead(event.getRecentContacts());
    }


    @Override
    public void loadData(final int pageOffset, String source, String date, String status) {
        // Every page request carries the preset cooperation ids and all the scope ids, whichever
        // of them are set.
        mHouseRepository.getHouseCooperationList(pageOffset, source, date, status, cooperateIds, compId, areaId, regId, deptId, grId, userId, organizationId, defId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperationModel>() {
                    @Override
                    public void onSuccess(CooperationModel model) {
                        super.onSuccess(model);
                        // Example: page 1 stores its model; page 2's rows are appended to that
                        // model's list and the whole list is shown again; an empty page 2 only
                        // ends the load-more.
                        if (pageOffset > 1) {
                            if (model != null && model.getCooperateVOList() != null && model.getCooperateVOList().size() > 0) {
                                mCooperationModel.getCooperateVOList().addAll(model.getCooperateVOList());
                                getView().onLoadSuceese(mCooperationModel, mCompanyParameterUtils.getArchiveModel());
                            } else {
                                getView().finishLoad();
                            }
                        } else {
                            // An empty first page shows the empty view and leaves the previously
                            // stored mCooperationModel in place.
                            if (model == null || model.getCooperateVOList() == null || model.getCooperateVOList().size() == 0) {
                                getView().showEmpty();
                            } else {
                                mCooperationModel = model;
                                getView().onLoadSuceese(model, mCompanyParameterUtils.getArchiveModel());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error view is shown only when netExceptionMessage returns text, but
                        // the loading state is always finished.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showError();
                        }
                        getView().finishLoad();
                    }
                });
    }

    @Override
    public void onChatClick(String sessionId) {
        // Empty session ids are ignored and no chat is opened.
        if (!TextUtils.isEmpty(sessionId)) {
            getView().navigateChatActivity(sessionId);
        }
    }

    /**
     * 是否有合作变动信息
     */
    public void judgeChangeInfo() {
        //非首次进入
        isFirstIn = false;
        getLatestCooperationInfo();
    }

    /**
     * 获取最新合作变动信息,并过滤
     */
    private void getLatestCooperationInfo(){
        // The login archive is fetched first because its archive id keys every stored preference
        // read and written below.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(final ArchiveModel mArchiveModel) {
                        super.onSuccess(mArchiveModel);

                        // Requests only the changes made after the server time saved by the
                        // previous successful fetch.
                        mHouseRepository.getLatestDynamicList(mPrefManager.getCooperationChangeInfoTime(getApplicationContext(), mArchiveModel.getArchiveId()))
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<CooperationChangeInfoListModel>() {
                                    @Override
                                    public void onSuccess(CooperationChangeInfoListModel cooperationChangeInfoListModel) {
                                        super.onSuccess(cooperationChangeInfoListModel);

                                        //最新合作变动信息
                                        List<CooperationChangeInfoModel> latestChangeinfos = cooperationChangeInfoListModel.getDynamicList();
                                        //清除合作红点提示
                                        mPrefManager.setRedTipOfCooperation(getApplicationContext(), mArchiveModel.getArchiveId(), false);
                                        //存储最后请求时间
                                        mPrefManager.setCooperationChangeInfoTime(getApplicationContext(), mArchiveModel.getArchiveId(), cooperationChangeInfoListModel.getServerTime());
                                        //之前待显示变动信息
                                        List<CooperationChangeInfoModel> beforeChangeInfos = mPrefManager.getCooperationChangeInfo(getApplicationContext(), mArchiveModel.getArchiveId());
                                        //过滤后的最新变动信息
                                        List<CooperationChangeInfoModel> filterChangeInfos = new ArrayList<>();
                                        // For each new notice, any pending notice with the same
                                        // cooperation id gets the new description in place; only
                                        // notices with no pending match are added. Example:
                                        // pending {1,2} and new {2,3} updates 2's text and appends
                                        // 3, giving {1,2,3}.
                                        if (latestChangeinfos != null && latestChangeinfos.size() > 0) {
                                            for (CooperationChangeInfoModel changeInfoModel : latestChangeinfos) {
                                                boolean isExisted = false;
                                                if (beforeChangeInfos != null && beforeChangeInfos.size() > 0) {
                                                    for (CooperationChangeInfoModel beforeInfoModel : beforeChangeInfos) {
                                                        //将待显示的同一个合作的变动信息替换
                                                        if (changeInfoModel.getCooperateId() == beforeInfoModel.getCooperateId()) {
                                                            beforeInfoModel.setDynamicDesc(changeInfoModel.getDynamicDesc());
                                                            isExisted = true;
                                                        }
                                                    }
                                                }
                                                if (!isExisted) {
                                                    filterChangeInfos.add(changeInfoModel);
                                                }
                                            }
                                        }
                                        //最终待显示的合作变动信息
                                        if (filterChangeInfos.size() > 0) {
                                            // When nothing was pending, the filtered list itself
                                            // becomes the pending list.
                                            if (beforeChangeInfos == null) {
                                                beforeChangeInfos = filterChangeInfos;
                                            } else {
                                                beforeChangeInfos.addAll(filterChangeInfos);
                                            }
                                        }
                                        // The merged list is saved only when the server returned
                                        // changes; otherwise the stored pending list is left as it
                                        // was but is still shown.
                                        if (latestChangeinfos != null && latestChangeinfos.size() > 0) {
                                            //最终待显示的合作变动信息存入本地
                                            mPrefManager.setCooperationChangeInfo(getApplicationContext(), mArchiveModel.getArchiveId(), mGson.toJson(beforeChangeInfos));
                                        }
                                        // The view gets the merged pending list, which can be null
                                        // when nothing was stored and no changes came back.
                                        getView().showCooperationTips(beforeChangeInfos);
                                    }

                                    // Errors from this fetch are swallowed, so no error UI appears
                                    // for change notices.
                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }
                });
    }

    /**
     * 点击机构
     */
    public void onClickScope() {
        //判断企业参数
        if (!mCompanyParameterUtils.isElite()) {
            int permissionRange = mPermissionUtils.getCooperateManagePermissionRange();
            boolean isNewOrg = mCompanyParameterUtils.isNewOrganization();
            //新组织架构或权限范围不为6时才打开选择器
            if (isNewOrg || 6 != permissionRange) {
                // Built only once; the selected list set later survives between clicks.
                if (mCommonChooseOrgModel == null) {
                    mCommonChooseOrgModel = new CommonChooseOrgModel();
                    mCommonChooseOrgModel.setAbsoluteNode(null);
                    mCommonChooseOrgModel.setAddHead(false);
                    mCommonChooseOrgModel.setCanCancelCheck(true);
                    // The picker's range runs from the user's permission range as the maximum down
                    // to 6 as the minimum.
                    mCommonChooseOrgModel.setMaxPermission(permissionRange);
                    mCommonChooseOrgModel.setMinPermission(6);
                    mCommonChooseOrgModel.setSelectedList(null);
                    mCommonChooseOrgModel.setSelectedType(2);
                    mCommonChooseOrgModel.setShowBottom(true);
                    mCommonChooseOrgModel.setShowHeadDept(false);
                    mCommonChooseOrgModel.setShowNoGroup(true);
                    mCommonChooseOrgModel.setCanChooseNotGroup(false);
                    mCommonChooseOrgModel.setShowSearch(true);
                    if (isNewOrg) {
                        // Choose type 3 is set only for the new organization layout.
                        mCommonChooseOrgModel.setChooseType(3);
                    }
                    //标题
                    mCommonChooseOrgModel.setTitle("选择查看范围");
                }
                //默认选中（已选列表为空，默认选择自己查看范围）
                if (mCommonChooseOrgModel.getSelectedList() == null || mCommonChooseOrgModel.getSelectedList().isEmpty()) {
                    //从组织架构里面获取用户信息
                    UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    // If the user is not in the organization map, nothing is preselected and the
                    // picker opens empty.
                    if (usersListModel != null) {
                        ArrayList<AddressBookListModel> list = new ArrayList<>();
                        AddressBookListModel model = null;
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            // In the new layout the single user is converted through the cache
                            // repository, and the first result is taken.
                            model = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(usersListModel))).get(0);
                        } else {
                            model = mNormalOrgUtils.getUserAdressMap().get(usersListModel.getUserId());
                        }
                        if (model != null) {
                            model.setUsersListModel(usersListModel);
                            list.add(model);
                        }
                        // Set even when no address entry was found, leaving an empty list, so this
                        // preselection is tried again on the next click.
                        mCommonChooseOrgModel.setSelectedList(list);
                    }
                }
                getView().navigateToCommonChooseOrgActivity(mCommonChooseOrgModel);
            }
        }
    }

    /**
     * 选择之后回传的数据设置
     *
     * @param intent
     */
    public void onIntentScope(Intent intent) {
        // Results are ignored when the picker was never opened or no intent came back.
        if (mCommonChooseOrgModel == null || intent == null) {
            return;
        }
        //把结果回传到对象里
        List<AddressBookListModel> lists = intent.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
        // Stored back so that reopening the picker shows this selection; an empty result clears
        // the selection.
        mCommonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) lists);
        if (Lists.notEmpty(lists)) {//单选我们取第一个数据
            AddressBookListModel model = lists.get(0);
            //设置显示的文案
            getView().setScopeText(model.getItemName());
            //选中后,先清空请求使用的id
            clearIds();
            // In the new layout one request model supplies the organization, def, user and
            // hierarchy ids together.
            if (mCompanyParameterUtils.isNewOrganization()) {
                //新版组织架构链的请求参数
                NewOrgnizationRequestModel requestModel = mNormalOrgUtils.getNewOrganizationRequestParams(model);
                organizationId = requestModel.getOrganizationId();
                userId = requestModel.getUserId();
                defId = requestModel.getDefId();

                areaId = requestModel.getAreaId();
                regId = requestModel.getRegId();
                deptId = requestModel.getDeptId();
                grId = requestModel.getGroupId();
            } else {
                //老版组织架构链参数数据（层级不是一级一级往下的,互斥的）
                switch (model.getItemType()) {
                    // In the old layout only the field matching the node type is set, and the rest
                    // stay null from clearIds. compId ignores the item id and uses the login
                    // company id, and an unrecognised type leaves every id null.
                    case "compId"://公司 选择当前登录用户的公司Id
                        compId = mCompanyParameterUtils.getCompanyId();
                        break;
                    case "areaId"://区
                        areaId = model.getItemId();
                        break;
                    case "regId"://板块
                        regId = model.getItemId();
                        break;
                    case "deptId"://部门
                        deptId = model.getItemId();
                        break;
                    case "grId"://小组
                        grId = model.getItemId();
                        break;
                    case "userId"://人
                        userId = model.getItemId();
                        break;
                }
            }
            // Asks the view to auto refresh once the ids have changed.
            getView().autoRefreshData();
        }
    }

    /**
     * 清空id
     */
    private void clearIds() {
        // Also resets the user id restriction set during ON_CREATE.
        compId = null;
        areaId = null;
        regId = null;
        deptId = null;
        grId = null;
        userId = null;
        organizationId = null;
        defId = null;
    }
}
